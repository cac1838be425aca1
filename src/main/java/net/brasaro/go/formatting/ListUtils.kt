/*
 * Offers a null-tolerant emptiness check for lists that Java can call statically.
 */
package net.brasaro.go.formatting

import kotlin.jvm.JvmStatic

public object ListUtils {
    @JvmStatic
    public fun isNullOrEmpty(list: List<Any?>?): Boolean {
        return list == null || list.isEmpty()
    }
}
