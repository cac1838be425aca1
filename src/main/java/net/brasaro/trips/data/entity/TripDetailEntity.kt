package net.brasaro.trips.data.entity

import java.util.Date

import net.brasaro.trips.domain.TripDetail

internal class TripDetailEntity(
    private val id: String,
    private val title: String,
    private val header_image_url: String,
    private val is_past: Boolean,
    private val start_time_utc: Date?,
    private val end_time_utc: Date?,
    private val selected_section_index: Int,
    private val sections: List<TripDetailSectionEntity>,
    private val trip_addition_dialog: TripAdditionDialogEntity?,
    private val price_tracked: Boolean
) {

    /**
     * Sections keep their order, so selected_section_index still points at the same section; the
     * index is not range-checked.
     */
    fun toModel(): TripDetail {
        val sections = sections.map { it.toModel() }
        // A missing dialog stays null rather than becoming an empty one.
        val tripAddition = trip_addition_dialog?.toModel()
        return TripDetail(
            id = id,
            title = title,
            headerImage  = header_image_url,
            isPast = is_past,
            startTimeUTC = start_time_utc,
            endTimeUTC  = end_time_utc,
            selectedSectionIndex = selected_section_index,
            sections = sections,
            tripAdditionDialog = tripAddition,
            priceTracked = price_tracked
        )
    }
}
