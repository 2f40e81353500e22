// Stand-in for an unidentified obfuscated class (A1.c_2; its library is not known): only the type that bind_phone/BindPhoneListener's countdown-tick constructor takes and does not use.
package A1;

public class c_2 {
}
