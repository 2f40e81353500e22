// Stand-in for kotlinx.serialization's TripleSerializer (obfuscated g6.p0_2; kotlinx.serialization is not in the build): the serializers of the first, second and third element (a, b, c) whose descriptors its class descriptor lists.
package g6;

import c6.b_2;

public class p0_2<A, B, C> {
    public final b_2<A> a;
    public final b_2<B> b;
    public final b_2<C> c;

    public p0_2(b_2<A> first, b_2<B> second, b_2<C> third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
