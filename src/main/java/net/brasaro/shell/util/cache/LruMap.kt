/*
 * Caps a LinkedHashMap at maxSize entries: after each insertion that pushes size past maxSize, the
 * earliest-inserted entry is dropped.
 */
package net.brasaro.shell.util.cache

import java.util.LinkedHashMap

class LruMap<KEY, VALUE>(private val maxSize: Int) : LinkedHashMap<KEY, VALUE>() {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<KEY, VALUE>?): Boolean {
        return size > maxSize
    }
}
