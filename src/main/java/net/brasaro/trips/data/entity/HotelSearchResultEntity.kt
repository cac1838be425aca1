/*
 * Converts a hotel search response into the domain result, mapping the status and every hotel
 * entry through their own toModel.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.HotelSearchResult

data class HotelSearchResultEntity(
    private val search_id: String,
    private val status: HotelSearchResultTypeEnumEntity,
    private val count: Int,
    private val results: List<HotelWithOfferEntity>,
    private val nights: Int
) : BaseEntity<HotelSearchResult> {
    /**
     * nights comes before results in the domain constructor, unlike the field order here.
     */
    override fun toModel(): HotelSearchResult =
        HotelSearchResult(
            search_id,
            status.toModel(),
            count,
            nights,
            results.map { hotelWithOfferEntity -> hotelWithOfferEntity.toModel() }
        )
}
