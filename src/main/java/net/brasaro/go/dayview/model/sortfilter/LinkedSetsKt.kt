/*
 * Builds an insertion-ordered set from varargs, where a duplicate keeps its first position.
 */
package net.brasaro.go.dayview.model.sortfilter

internal fun <T : Any> createLinkedSet(vararg elements: T) = elements.toLinkedSet()

private fun <T> Array<out T>.toLinkedSet() = toCollection(LinkedHashSet(size))
