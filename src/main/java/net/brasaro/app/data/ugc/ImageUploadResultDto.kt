/*
 * Holds the identifier and URL that an image upload yields.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class ImageUploadResultDto(
    val id: String,
    val url: String
)
