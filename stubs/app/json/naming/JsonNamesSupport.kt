// Stand-in for kotlinx.serialization's JSON naming checks (renamed app.json.naming.JsonNamesSupport; kotlinx.serialization is not in the build): the check app/dispatch/PlayStoreCompleteCallback runs before mapping names.
package app.json.naming

import app.json.JsonFormat
import app.serialization.descriptor.ElementDescriptor

object JsonNamesSupport {
    /** Checks the descriptor against the format's naming settings: the stand-in format has none to check. */
    @JvmStatic
    fun checkDescriptor(descriptor: ElementDescriptor, format: JsonFormat) {
    }
}
