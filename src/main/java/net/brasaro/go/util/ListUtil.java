package net.brasaro.go.util;

import java.util.Collection;

/**
 * Null-safe checks on collections.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /**
     * True for null and for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
