// Stand-in for the descriptors of kotlinx.serialization-json's element serializers (obfuscated h6.*; kotlinx.serialization is not in the build): a named JSON type with no elements of its own.
package h6

import kotlinx.serialization.descriptors.SerialDescriptor

class JsonTypeDescriptor(override val serialName: String) : SerialDescriptor {
    override val elementsCount: Int get() = 0
    override fun getElementName(index: Int): String = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementDescriptor(index: Int): SerialDescriptor = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun toString(): String = serialName
}
