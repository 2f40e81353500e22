// Stand-in for kotlinx.serialization-json's JsonElement (obfuscated h6.m_2; kotlinx.serialization is not in the build): the element type that merged lambdas keep and hand to a tree encoder.
package h6;

public abstract class m_2 {
}
