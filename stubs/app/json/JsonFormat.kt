// Stand-in for kotlinx.serialization's Json (renamed app.json.JsonFormat; kotlinx.serialization is not in the build): only the type the JSON-names lambda in app/dispatch/PlayStoreCompleteCallback takes.
package app.json

class JsonFormat
