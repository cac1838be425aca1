/*
 * Holds the trip-detail payload and builds the TripDetail domain model from it, converting the
 * nested sections and the optional addition dialog.
 */
package net.brasaro.trips.data.entity

import java.util.Date

import net.brasaro.trips.domain.TripDetail

class TripDetailEntity(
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
     * Sections use map rather than mapNotNull, so their count and order are kept and
     * selected_section_index, passed through unchecked, still points at the same entry. A null
     * dialog gives a null tripAdditionDialog, and price_tracked is exposed as isTripAlertsEnabled.
     */
    fun toModel(): TripDetail {
        val sections = sections.map { it.toModel() }
        val tripAddition = trip_addition_dialog?.toModel()
        return TripDetail(
            tripId = id,
            title = title,
            headerImageUrl = header_image_url,
            isPast = is_past,
            startTime = start_time_utc,
            endTime = end_time_utc,
            initialSectionIndex = selected_section_index,
            tripSections = sections,
            tripAdditionDialog = tripAddition,
            isTripAlertsEnabled = price_tracked
        )
    }
}
