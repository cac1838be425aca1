/*
 * Removes and returns a mutable list's last element, or returns null instead of throwing when the
 * list is empty.
 */
package net.brasaro.shell.navigation.param.reactnative

fun <T> MutableList<T>.removeLast(): T? = if (size > 0) removeAt(size - 1) else null
