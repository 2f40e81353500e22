// Stand-in for kotlin.text's MatcherMatchResult (renamed app.text.MatcherMatch; internal to the standard library): a match found by a matcher in an input.
package app.text

import java.util.regex.Matcher

class MatcherMatch(val matcher: Matcher, val input: CharSequence) {
    val value: String get() = matcher.group()

    val range: IntRange get() = matcher.start() until matcher.end()
}
