// Stand-in for androidx activity's ActivityResultRegistry.CallbackAndContract (obfuscated g.d_2; private in activity 1.3.1): a = the callback.
package g;

public class d_2 <O> {
    public final Object a;

    public d_2(Object callback) {
        this.a = callback;
    }
}
