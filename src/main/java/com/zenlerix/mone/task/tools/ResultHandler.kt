/*
 * Function object whose behavior is fixed by the type given at construction. Some types ignore the
 * input, one logs an upload result, one fills a serial descriptor with five Json element entries,
 * and the rest format a map entry as JSON text. Each branch casts the input to the type it expects
 * and throws if it differs.
 */
package com.zenlerix.mone.task.tools

import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted

class ResultHandler(private val type:Int): (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (type) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                val res = input as Boolean
                Logger2.tagLog("FCM", "upload id_token ${if (res) "ok" else "failed"}")
                return Unit
            }
            3 -> {
                val builder = input as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", h6.p(StartupInitializer(20)))
                builder.element("JsonNull", h6.p(StartupInitializer(21)))
                builder.element("JsonLiteral", h6.p(StartupInitializer(22)))
                builder.element("JsonObject", h6.p(StartupInitializer(23)))
                builder.element("JsonArray", h6.p(StartupInitializer(24)))
                return Unit
            }
            else -> {
                // 将键值对输出为 "key":value 形式
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // Example: key a with JsonPrimitive(1) yields "a":1, with the key written quoted
                // and the value as its own toString.
                builder.printQuoted(key)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
