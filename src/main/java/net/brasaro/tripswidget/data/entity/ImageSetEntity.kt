/*
 * Maps one network image URL into the ImageSet domain type.
 */
package net.brasaro.tripswidget.data.entity

import net.brasaro.tripswidget.domain.ImageSet

data class ImageSetEntity(val url: String) {
    fun toModel(): ImageSet {
        return ImageSet(url)
    }
}
