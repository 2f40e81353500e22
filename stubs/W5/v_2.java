// Stand-in for kotlinx.coroutines' scheduler ThreadState (obfuscated W5.v_2; internal to the library): only the type app/dispatch2/FunctionDispatcher casts to.
package W5;

public class v_2 {
}
