/*
 * Null-tolerant string helpers: an emptiness test, joining any Iterable with a delimiter, and
 * lower-casing in the default locale.
 */
package net.brasaro.shell.util.string;

import java.util.Iterator;
import java.util.Locale;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return (str == null) || (str.length() == 0);
    }

    public static String join(CharSequence delimiter, Iterable molecules) {
        // Null or empty input gives "", not null; iterator() is called twice, so the Iterable must
        // supply a fresh iterator each time.
        if ((molecules == null) || !molecules.iterator().hasNext()) {
            return "";
        }

        if (delimiter == null) {
            delimiter = "";
        }

        Iterator iterator = molecules.iterator();
        StringBuilder result = new StringBuilder();
        // Elements go through StringBuilder.append(Object), so a null element appears as "null":
        // [a, null] joined with "," gives "a,null".
        result.append(iterator.next());

        while (iterator.hasNext()) {
            result.append(delimiter);
            result.append(iterator.next());
        }

        return result.toString();
    }

    /**
     * @param string String to make lower case.
     *
     * @return The same string, null safe.
     */
    public static String toLowerCaseSafe(final String string) {
        // Results depend on the device locale; in a Turkish locale, "TITLE" becomes "tıtle" with a
        // dotless i.
        return (string == null) ? null : string.toLowerCase(Locale.getDefault());
    }
}
