/*
 * Strips the Unicode left-to-right embedding, pop-directional-formatting and left-to-right mark
 * characters from a string, which must be non-null.
 */
package net.brasaro.carhire.common;

public class TextSanitizer {
    public static String sanitize(String text) {
        return text
                .replaceAll("\u202a", "")
                .replaceAll("\u202c", "")
                .replaceAll("\u200e", "");
    }
}
