/*
 * Common supertype for the trip item entities, each of which converts into a domain TripItem.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import net.brasaro.trips.domain.TripItem

/**
 * Jackson reads the JSON property "type" and picks the listed subtype whose type name matches it.
 * For example, SAVED_HOTEL_ELEMENT gives SavedHotelEntity, and only the subtypes listed here can
 * be produced.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = HotelsCrossSellWidgetEntity::class),
    JsonSubTypes.Type(value = CarHireCrossSellWidgetEntity::class),
    JsonSubTypes.Type(value = TravelInsuranceWidgetEntity::class),
    JsonSubTypes.Type(value = SavedFlightEntity::class),
    JsonSubTypes.Type(value = FlightBookingEntity::class),
    JsonSubTypes.Type(value = TripDetailHotelBookingEntity::class),
    JsonSubTypes.Type(value = SavedHotelEntity::class)
)
interface TravelItemEntity : BaseEntity<TripItem>
