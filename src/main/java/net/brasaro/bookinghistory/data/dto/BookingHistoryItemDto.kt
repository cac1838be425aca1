package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * An item of the booking history list; its "type" property names the kind (the subclasses'
 * JsonTypeName). An unknown kind reads as null and is dropped by the mapper.
 */
@Keep
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = Void::class)
@JsonSubTypes(
    JsonSubTypes.Type(FlightBookingItemDto::class),
    JsonSubTypes.Type(HotelBookingItemDto::class),
    JsonSubTypes.Type(TravelInsuranceItemDto::class)
)
interface BookingHistoryItemDto
