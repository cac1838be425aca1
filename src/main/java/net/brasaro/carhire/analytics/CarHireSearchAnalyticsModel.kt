package net.brasaro.carhire.analytics

import org.threeten.bp.LocalDateTime

/**
 * This class holds analytics model for car hire search.
 * This class is used as holder for analytics data.
 */
data class CarHireSearchAnalyticsModel(
        val pickUpPlaceId: String? = null,
        val dropOffPlaceId: String? = null,
        val pickUpPlaceName: String? = null,
        val dropOffPlaceName: String? = null,
        val pickUpDate: LocalDateTime? = null,
        val dropOffDate: LocalDateTime? = null
)
