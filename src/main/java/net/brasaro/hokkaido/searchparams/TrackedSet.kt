/*
 * A thin wrapper over a mutable set that offers add, remove, contains and clear. elements returns
 * the backing set itself with a read-only type, so it reflects later changes.
 */
package net.brasaro.hokkaido.searchparams

class TrackedSet<T> {
    private val elementSet = mutableSetOf<T>()
    val elements: Set<T>
        get() = elementSet

    fun add(element: T): Boolean {
        return elementSet.add(element)
    }

    fun clear() {
        elementSet.clear()
    }

    operator fun contains(element: T): Boolean {
        return elementSet.contains(element)
    }

    fun remove(element: T): Boolean {
        return elementSet.remove(element)
    }
}
