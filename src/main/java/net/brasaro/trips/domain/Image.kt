/*
 * Wraps a single image URL; two images are equal when their URLs match.
 */
package net.brasaro.trips.domain

data class Image(
    val url: String
)
