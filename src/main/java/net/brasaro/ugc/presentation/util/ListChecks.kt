package net.brasaro.ugc.presentation.util

/**
 * Fails unless the list holds exactly [size] items.
 */
fun <T> List<T>.checkSize(size: Int) = check(this.size == size) { "expected $size item(s), found ${this.size}" }
