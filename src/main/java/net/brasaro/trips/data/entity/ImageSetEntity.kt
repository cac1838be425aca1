/*
 * Wraps a single URL read from the JSON "url" property and maps it to ImageSet.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.trips.domain.ImageSet

data class ImageSetEntity(@JsonProperty("url") private val url: String) : BaseEntity<ImageSet> {
    override fun toModel() = ImageSet(url)
}
