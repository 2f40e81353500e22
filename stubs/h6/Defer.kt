// Stand-in for kotlinx.serialization-json's internal defer() (obfuscated h6.p; kotlinx.serialization is not in the build): a descriptor worked out on first use from the function that builds it.
package h6

import kotlinx.serialization.descriptors.SerialDescriptor

fun p(deferred: () -> Any?): SerialDescriptor = object : SerialDescriptor {
    private val original: SerialDescriptor by lazy { deferred() as SerialDescriptor }
    override val serialName: String get() = original.serialName
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
}
