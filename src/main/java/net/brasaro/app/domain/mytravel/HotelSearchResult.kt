/*
 * Wraps one hotel search response whose status is PENDING or COMPLETED. searchId is private, so
 * callers cannot read it.
 */
package net.brasaro.app.domain.mytravel

data class HotelSearchResult(private val searchId: String,
                             val status: HotelSearchResultTypeEnum,
                             val count: Int,
                             val nights: Int,
                             val results: List<HotelWithOffer>)
