/*
 * Image identifier and URL, kept from code shrinking by @Keep.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class ImageDto(
    val id: String,
    val url: String
)
