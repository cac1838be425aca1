/*
 * Converts a hotel search response into the domain HotelSearchResult, copying the scalar fields
 * and converting the status and every result entry.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.HotelSearchResult

data class HotelSearchResultEntity (
    private val search_id: String,
    private val status: HotelSearchResultTypeEnumEntity,
    private val count: Int,
    private val results: List<HotelWithOfferEntity>,
    private val nights: Int
) : BaseEntity<HotelSearchResult> {
    /**
     * results is mapped element by element in order, and an empty list gives an empty one; count
     * is copied as given, not taken from results.size.
     */
    override fun toModel(): HotelSearchResult {
        return HotelSearchResult(
            searchId = search_id,
            status = status.toModel(),
            count = count,
            nights = nights,
            results = results.map { result -> result.toModel() }
        )
    }
}
