/*
 * Maps a stored timeline, with an optional name and hero image and a list of travel items, into
 * the domain Timeline.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Timeline

data class TimelineEntity(
    private val name: String?,
    private val hero_img: String?,
    private val elements: List<TravelItemEntity?>
) : BaseEntity<Timeline> {
    /**
     * A null name or image becomes an empty string, and null entries in elements are dropped, so
     * the model never holds null items. For example, [a, null, b] gives two items.
     */
    override fun toModel(): Timeline {
        return Timeline(
            heroTitle = name ?: "",
            heroImageUrl = hero_img ?: "",
            travelItems = elements.mapNotNull { travelItemEntity ->
                travelItemEntity?.toModel()
            }
        )
    }
}
