// Stand-in for kotlinx.serialization's SerialDescriptor (kotlinx.serialization is not in the build): the name of a serialized type and its named elements, as tools/ResultHandler and the h6 descriptors use them.
package kotlinx.serialization.descriptors

interface SerialDescriptor {
    val serialName: String
    val elementsCount: Int

    fun getElementName(index: Int): String

    fun getElementDescriptor(index: Int): SerialDescriptor
}
