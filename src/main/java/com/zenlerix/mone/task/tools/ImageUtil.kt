package com.zenlerix.mone.task.tools

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Multipart parts for the image upload (CommonApi.upload): the image file as "file", and the task number as "no"
 * when there is one (feedback images have none).
 */
object ImageUtil {

    @JvmStatic
    fun createBody(path: String, no: String?): List<MultipartBody.Part> {
        val file = File(path)
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg").toMediaTypeOrNull()
        val parts = ArrayList<MultipartBody.Part>()
        parts.add(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type)))
        if (!no.isNullOrEmpty()) {
            parts.add(MultipartBody.Part.createFormData("no", no))
        }
        return parts
    }
}
