/*
 * Wraps an image URL read from the url property into the domain Image.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.domain.mytravel.Image

data class ImageEntity(
    @JsonProperty("url")
    private val url: String
) : BaseEntity<Image> {
    /**
     * The URL string is passed through unchanged.
     */
    override fun toModel(): Image =
        Image(url)
}
