/*
 * Maps a deserialized saved-hotel trip item into the domain SavedHotel, with nested info, price
 * and price trend each converted by its own toModel.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName
import net.brasaro.trips.domain.SavedHotel
import org.threeten.bp.LocalDate

@JsonTypeName("SAVED_HOTEL_ELEMENT")
data class SavedHotelEntity(
    private val start_date: LocalDate,
    private val end_date: LocalDate,
    private val nights: Int,
    private val rooms: Int,
    private val guests: Int,
    private val children: List<Int>?,
    private val price: PriceEntity?,
    private val hotel_info: SavedHotelInfoEntity,
    private val price_trend: PriceTrendEntity
) : TravelItemEntity {
    override fun toModel(): SavedHotel {
        // Arguments are positional, so their order must match the SavedHotel constructor. A
        // missing children list becomes empty, a missing price stays null, and price_trend is
        // required.
        return SavedHotel(
            hotel_info.toModel(),
            nights,
            rooms,
            guests,
            children ?: emptyList(),
            start_date,
            end_date,
            price?.toModel(),
            price_trend.toModel()
        )
    }
}
