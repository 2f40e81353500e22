/*
 * Serializable response envelope: integer code, message text, nullable typed data.
 */
package com.zenlerix.mone.task.api

import java.io.Serializable

class BaseResponse<T: Any>: Serializable {
    var code = 0
    var msg = ""

    var  data: T ? = null

}
