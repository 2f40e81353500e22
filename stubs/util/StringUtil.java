// Stand-in for a library's string helper (renamed into the invented package util): the one app/storage/Joiner calls.
package util;

public class StringUtil {
    /** Appends the text and the closing character, and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
