/*
 * Polymorphic Jackson entity for trip addition items, each of which converts to the domain
 * TripAdditionItem.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import net.brasaro.trips.domain.TripAdditionItem

/**
 * Jackson picks the subtype from the JSON "type" property. It matches the value against the type
 * names of the four listed classes, which are their simple names unless a class declares its own.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = TripAdditionNewTripItemEntity::class),
    JsonSubTypes.Type(value = TripAdditionFlightsDayViewItemEntity::class),
    JsonSubTypes.Type(value = TripAdditionHotelsDayViewItemEntity::class),
    JsonSubTypes.Type(value = TripAdditionTripPlanningItemEntity::class)
)
/**
 * Every subtype converts to a TripAdditionItem.
 */
interface TripAdditionItemEntity : BaseEntity<TripAdditionItem>
