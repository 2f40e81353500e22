// Stand-in for kotlinx.serialization's SerialDescriptor (renamed app.serialization.descriptor.ElementDescriptor; kotlinx.serialization is not in the build): the members app/dispatch/PlayStoreCompleteCallback reads.
package app.serialization.descriptor

interface ElementDescriptor {
    val kind: DescriptorKind

    fun elementCount(): Int

    fun elementName(index: Int): String

    fun elementAnnotations(index: Int): List<Annotation>
}
