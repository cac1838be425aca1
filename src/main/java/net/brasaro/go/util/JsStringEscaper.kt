package net.brasaro.go.util

/**
 * Escapes text for a single-quoted JavaScript string literal in a script run through a
 * javascript: URL.
 */
object JsStringEscaper {

    /**
     * Backslashes go first so the ones added later are not doubled. Line breaks and the
     * U+2028/U+2029 separators would end the literal, and % becomes \x25 so the URL load does not
     * percent-decode it. For example, Joe's becomes Joe\'s.
     */
    @JvmStatic
    fun escape(value: String): String = value.replace("\\", "\\\\").replace("'", "\\'")
        .replace("\n", "\\n").replace("\r", "\\r")
        .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
        .replace("%", "\\x25")
}
