// Stand-in for kotlinx.serialization's EnumSerializer (renamed app.serialization.generated.EnumValuesSerializer; kotlinx.serialization is not in the build): the enum constants it serializes.
package app.serialization.generated

class EnumValuesSerializer(val values: Array<out Enum<*>>)
