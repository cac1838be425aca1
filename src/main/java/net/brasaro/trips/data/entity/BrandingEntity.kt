/*
 * Maps a branding entity to Branding, passing main colour, logo and thumbnail strings through
 * unchanged and in that order.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Branding

data class BrandingEntity(
    private val main_color: String,
    private val logo_img: String,
    private val thumbnail_img: String
) : BaseEntity<Branding> {
    override fun toModel() = Branding(main_color, logo_img, thumbnail_img)
}
