/*
 * Defines the common type for every trip element. Jackson picks the concrete entity class from a
 * JSON type property, and each entity then converts itself into a TravelItem.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import net.brasaro.app.domain.mytravel.TravelItem

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = FlightSegmentEntity::class),
    JsonSubTypes.Type(value = LayoverEntity::class),
    JsonSubTypes.Type(value = HotelEntity::class),
    JsonSubTypes.Type(value = CrossSellWidgetEntity::class),
    JsonSubTypes.Type(value = TravelInsuranceWidgetEntity::class),
    JsonSubTypes.Type(value = SavedFlightsWidgetEntity::class),
    JsonSubTypes.Type(value = PlaceReviewWidgetEntity::class)
)
interface TravelItemEntity : BaseEntity<TravelItem>
