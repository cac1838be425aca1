/*
 * Data snapshot of one trip with its sections and flags; start and end times may be null, and
 * tripAdditionDialog is null unless passed.
 */
package net.brasaro.trips.domain

import java.util.Date

data class TripDetail constructor(
    val tripId: String,
    val title: String,
    val headerImageUrl: String,
    val isPast: Boolean,
    val startTime: Date?,
    val endTime: Date?,
    val initialSectionIndex: Int,
    val tripSections: List<TripDetailSection>,
    val tripAdditionDialog: TripAdditionDialog? = null,
    val isTripAlertsEnabled: Boolean,
)
