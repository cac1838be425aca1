package net.brasaro.trips.domain

/**
 * Holds one hotel search response; status tells whether results are still pending.
 */
data class HotelSearchResult(
        val searchId: String,
        val status: HotelSearchResultTypeEnum,
        val count: Int,
        val nights: Int,
        val results: List<HotelWithOffer>
)
