/*
 * Wraps a single image URL read from the JSON "url" property and maps it to Image.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.trips.domain.Image

data class ImageEntity(@JsonProperty("url") private val url: String) : BaseEntity<Image> {
    override fun toModel() = Image(url)
}
