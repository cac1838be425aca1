/*
 * Models a car hire cross-sell item in a trip, with texts for its normal, dismissed and empty
 * states plus the pickup and dropoff search values; only the dropoff entity may be null.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDateTime

data class CarHireCrossSellWidget(
    override val crossSellId: String,
    val title: String,
    val searchButtonText: String,
    val dismissButtonText: String,
    val dismissedText: String,
    val emptyMessage: String,
    val emptyIconUri: String?,
    val emptySearchButtonText: String,
    val searchDeeplink: String,
    val pickupEntityId: String,
    val pickupDateTime: LocalDateTime,
    val dropoffEntityId: String?,
    val dropoffDateTime: LocalDateTime
) : TitledTripItem
