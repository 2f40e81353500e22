// Stand-in for kotlinx.serialization's JsonElement (kotlinx.serialization is not in the build): a JSON value that prints as its JSON text, which is all tools/ResultHandler asks of it.
package kotlinx.serialization.json

abstract class JsonElement
