/*
 * Removes the Unicode directional controls U+202A, U+202C and U+200E from the text; a null
 * argument throws NullPointerException.
 */
package net.brasaro.go.attachment.core.util;

public class TransformerUtil {

    public static String removeSpecialChars(String srcText) {
        String outText = srcText;

        outText = outText.replaceAll("\u202A", "");
        outText = outText.replaceAll("\u202C", "");
        outText = outText.replaceAll("\u200E", "");

        return outText;
    }
}
