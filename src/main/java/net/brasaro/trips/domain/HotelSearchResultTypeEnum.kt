package net.brasaro.trips.domain

/**
 * Marks a hotel search as still PENDING or COMPLETED.
 */
enum class HotelSearchResultTypeEnum {
    PENDING,
    COMPLETED
}
