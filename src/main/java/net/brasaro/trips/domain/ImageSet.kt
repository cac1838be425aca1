/*
 * Has the same shape as Image but is a distinct type holding one URL.
 */
package net.brasaro.trips.domain

data class ImageSet(
    val url: String
)
