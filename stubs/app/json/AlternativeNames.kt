// Stand-in for kotlinx.serialization's @JsonNames (renamed app.json.AlternativeNames; kotlinx.serialization is not in the build): other names a property may have in JSON.
package app.json

@Target(AnnotationTarget.PROPERTY)
annotation class AlternativeNames(vararg val names: String)
