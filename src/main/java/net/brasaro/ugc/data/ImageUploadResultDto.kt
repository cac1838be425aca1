/*
 * Id and url returned by the upload-token request for one image.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class ImageUploadResultDto(
    val id: String,
    val url: String
)
