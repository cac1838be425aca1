/*
 * Carries the places and dates of a car hire search for push campaign analytics; every field is
 * optional and defaults to null.
 */
package net.brasaro.carhire.analytics2

import org.threeten.bp.LocalDateTime

data class CarHireSearchAnalyticsModel(
    val pickUpPlaceId: String? = null,
    val dropOffPlaceId: String? = null,
    val pickUpPlaceName: String? = null,
    val dropOffPlaceName: String? = null,
    val pickUpDate: LocalDateTime? = null,
    val dropOffDate: LocalDateTime? = null
)
