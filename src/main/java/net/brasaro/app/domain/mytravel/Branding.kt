/*
 * Holds a colour string and two image URLs as one value.
 */
package net.brasaro.app.domain.mytravel

data class Branding(
    val color: String,
    val logoImageUrl: String,
    val thumbnailImageUrl: String
)
