// Stand-in for kotlinx.serialization's SerialKind (renamed app.serialization.descriptor.DescriptorKind; kotlinx.serialization is not in the build): the kinds the merged lambdas here tell apart.
package app.serialization.descriptor

enum class DescriptorKind { CLASS, ENUM }
