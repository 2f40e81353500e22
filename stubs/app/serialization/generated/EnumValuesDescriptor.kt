// Stand-in for kotlinx.serialization's EnumDescriptor (renamed app.serialization.generated.EnumValuesDescriptor; kotlinx.serialization is not in the build): an enum's name and its constants' names, added one by one.
package app.serialization.generated

import app.serialization.descriptor.DescriptorKind
import app.serialization.descriptor.ElementDescriptor

class EnumValuesDescriptor(val serialName: String, elementsCount: Int) : ElementDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: DescriptorKind get() = DescriptorKind.ENUM

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun elementCount(): Int = names.size

    override fun elementName(index: Int): String = names[index]

    override fun elementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
