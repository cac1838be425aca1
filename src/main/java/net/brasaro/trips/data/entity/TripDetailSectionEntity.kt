/*
 * Converts one trip-detail section, with its type, empty-state texts and travel items, into the
 * domain section.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import net.brasaro.trips.domain.TripDetailSection

@Keep
class TripDetailSectionEntity(
    private val name: String,
    private val type: TripDetailSectionTypeEntity,
    private val empty_title: String,
    private val empty_description: String,
    private val items: List<TravelItemEntity?>

) {

    fun toModel(): TripDetailSection {
        // Null entries are skipped, so an items list of only nulls gives an empty item list.
        val itemModels = items.mapNotNull { it?.toModel() }
        return TripDetailSection(
            name = name,
            type = type.toModel(),
            emptyTitle = empty_title,
            emptyDescription = empty_description,
            items = itemModels
        )
    }
}
