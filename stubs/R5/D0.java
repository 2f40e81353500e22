// Stand-in for an unidentified kotlinx.coroutines type (obfuscated R5.D0): only the type an InMobi lambda in app/dispatch2/OfferResponseFunction passes on.
package R5;

public interface D0 {
}
