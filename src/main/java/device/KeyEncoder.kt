package device

import android.util.Base64

/** Encodes the heartbeat's "&"-joined device record for its `key` field: UTF-8, Base64 without line breaks. */
object KeyEncoder {

    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
