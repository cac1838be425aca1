/*
 * Static string helpers: joining any Iterable with a separator, null-tolerant emptiness checks,
 * and lowercasing in the default locale.
 */
package net.brasaro.go.util;

import java.util.Iterator;
import java.util.Locale;

public class StringUtil {

    /**
     * Null or empty tokens give "" and a null separator counts as ""; each element is appended
     * through its string form, so join(",", [a, b, c]) gives "a,b,c" with no trailing separator.
     */
    public static String join(CharSequence separator, Iterable tokens) {
        if (tokens == null || !tokens.iterator().hasNext()) {
            return "";
        }

        if (separator == null)
        {
            separator = "";
        }

        StringBuilder sb = new StringBuilder();
        Iterator iterator = tokens.iterator();
        sb.append(iterator.next());

        while (iterator.hasNext())
        {
            sb.append(separator);
            sb.append(iterator.next());
        }
        return sb.toString();
    }

    public static boolean isEmpty(CharSequence str)
    {
        return str == null || str.length() == 0;
    }

    public static String toLowerCase(String str) {
        // Null passes through unchanged; the result follows the device's default locale, so the
        // same input can lower differently across locales.
        return str == null ? null : str.toLowerCase(Locale.getDefault());
    }

}
