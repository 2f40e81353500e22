// Stand-in for kotlinx.serialization's KSerializer (obfuscated c6.b_2; kotlinx.serialization is not in the build): the serializer type the merged lambdas in app/dispatch2 look up, with the descriptor a serializer of a Triple lists.
package c6;

public interface b_2 <T> {
    e6.i_2 getDescriptor();
}
