/*
 * Four counts matching the OpenStatus values, each defaulting to zero.
 */
package net.brasaro.canigo.entity

data class Summary(
    val open: Int = 0,
    val partiallyOpen: Int = 0,
    val closed: Int = 0,
    val unknown: Int = 0
)
