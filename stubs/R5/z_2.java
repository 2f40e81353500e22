// Stand-in for an unidentified kotlinx.coroutines internal (obfuscated R5.z_2; internal to the library): only the type app/dispatch2/DispatchFunction casts to.
package R5;

public class z_2 {
}
