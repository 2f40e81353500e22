// Stand-in for kotlinx.serialization-json's printQuoted (kotlinx.serialization is not in the build): appends a string as a quoted JSON string literal, escaping quotes, backslashes and control characters.
package kotlinx.serialization.json.internal

fun StringBuilder.printQuoted(value: String) {
    append('"')
    for (c in value) {
        when {
            c == '"' -> append("\\\"")
            c == '\\' -> append("\\\\")
            c == '\n' -> append("\\n")
            c == '\r' -> append("\\r")
            c == '\t' -> append("\\t")
            c == '\b' -> append("\\b")
            c == '\u000C' -> append("\\f")
            c < ' ' -> append(String.format("\\u%04x", c.code))
            else -> append(c)
        }
    }
    append('"')
}
