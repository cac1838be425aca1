/*
 * Wraps an image URL read from the url property into the domain ImageSet.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.domain.mytravel.ImageSet

data class ImageSetEntity (
    @JsonProperty("url")
    private val url: String
) : BaseEntity<ImageSet> {
    /**
     * Only the URL string is carried into the model.
     */
    override fun toModel(): ImageSet =
        ImageSet(url)

}
