// Stand-in for kotlin.text.Regex's internals (renamed app.text.PatternMatcher): the java.util.regex pattern it wraps.
package app.text

import java.util.regex.Pattern

class PatternMatcher(val pattern: Pattern)
