/*
 * Copies a branding record's colour and two image references unchanged into the domain Branding
 * model.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Branding

data class BrandingEntity(
    private val main_color: String,
    private val logo_img: String,
    private val thumbnail_img: String
) : BaseEntity<Branding> {
    /**
     * Only renames the fields; no string is validated or reformatted.
     */
    override fun toModel(): Branding {
        return Branding(
            color = main_color,
            logoImageUrl = logo_img,
            thumbnailImageUrl = thumbnail_img
        )
    }
}
