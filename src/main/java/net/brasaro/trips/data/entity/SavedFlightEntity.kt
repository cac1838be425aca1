/*
 * Represents a saved flight as a travel item and turns it into a SavedFlight. It holds route
 * titles, a variant, dates, legs, search parameters, a price trend, and an optional price and
 * itinerary id.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonTypeName
import org.threeten.bp.LocalDate
import net.brasaro.trips.domain.SavedFlight

/**
 * Jackson uses this name as the type id for this subtype when it reads polymorphic travel items.
 */
@JsonTypeName("SAVED_FLIGHT_ELEMENT")
@Keep
class SavedFlightEntity(
    private val origin_title: String,
    private val origin_subtitle: String,
    private val destination_title: String,
    private val destination_subtitle: String,

    private val variant: String,

    private val start_date: LocalDate,
    private val end_date: LocalDate,

    private val legs: List<SavedFlightLegEntity>,
    private val price: PriceEntity?,
    private val search_config: SearchParametersEntity,
    private val itinerary_id: String?,
    private val price_trend: PriceTrendEntity
) : TravelItemEntity {
    /**
     * Converts the nested entities too, mapping each leg in order; a null price stays null.
     */
    override fun toModel() = SavedFlight(
        origin_title,
        origin_subtitle,
        destination_title,
        destination_subtitle,
        variant,
        start_date,
        end_date,
        legs.map { it.toModel() },
        price?.toModel(),
        search_config.toModel(),
        itinerary_id,
        price_trend.toModel()
    )
}
