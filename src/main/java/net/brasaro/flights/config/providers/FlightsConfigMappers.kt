/*
 * Builds analytics schema messages from flights config entities: carriers, date-times, itinerary
 * legs with their segments, and passenger groups. toItineraryLegs is the main entry point. It
 * calls toLocationInformation, toDateTime and toCarrier for every leg and segment, so the one
 * cabin class and locale it receives end up on all of them.
 */
package net.brasaro.flights.config.providers

import net.brasaro.flights.config.entity.Airport
import net.brasaro.flights.config.entity.Carrier
import net.brasaro.flights.config.entity.Itinerary
import net.brasaro.flights.config.providers.events.ConfigPollReceivedEventRequest
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Flights
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

fun toCarrier(carrier: Carrier): Flights.Carrier {
    return Flights.Carrier.newBuilder()
        .setCarrierEncoding(Flights.Carrier.Encoding.SKYSCANNER_CARRIER_ID)
        .setCarrierId(carrier.id)
        .build()
}

/**
 * The date has no zone, so it is read as UTC and the offset is fixed at zero. For example,
 * 1970-01-01T00:01 becomes 60000 millis whatever the device time zone.
 */
fun toDateTime(date: LocalDateTime): Commons.DateTime {
    return Commons.DateTime.newBuilder()
            .setDateTimeKind(Commons.DateTime.Precision.MINUTE)
            .setUnixTimeMillis(date.toInstant(ZoneOffset.UTC).toEpochMilli())
            .setTimezoneOffsetMins(0)
            .build()
}

fun toItineraryLegs(cabinClass: Flights.CabinClass, itinerary: Itinerary, locale: String): List<Flights.ItineraryLeg> {
    // Leg numbers are zero-based list positions, so a return trip gives legs 0 and 1. An itinerary
    // with no legs yields an empty list.
    return itinerary.legs.mapIndexed { legIndex, leg ->
        Flights.ItineraryLeg.newBuilder()
            .setLegNumber(legIndex)
            .setFromLocation(toLocationInformation(leg.origin, locale))
            .setToLocation(toLocationInformation(leg.destination, locale))
            .setDepartureOn(toDateTime(leg.departure))
            .setArrivalOn(toDateTime(leg.arrival))
            .setDuration(leg.duration)
            .addAllSegment(
                leg.segments.mapIndexed { segmentIndex, segment ->
                    Flights.ItinerarySegment.newBuilder()
                        .setSegmentNumber(segmentIndex)
                        .setDepartureOn(toDateTime(segment.departure))
                        .setArrivalOn(toDateTime(segment.arrival))
                        .setCabinClass(cabinClass)
                        .setOperatingCarrier(toCarrier(segment.operatingCarrier))
                        .setMarketingCarrier(toCarrier(segment.marketingCarrier))
                        .setDuration(segment.duration)
                        .setFromLocation(toLocationInformation(segment.origin, locale))
                        .setToLocation(toLocationInformation(segment.destination, locale))
                        .build()

                }
            )
            .build()
    }
}

/**
 * Each airport is described by its id and name under the geo id encoding, with the descriptor
 * level always set to AIRPORT.
 */
private fun toLocationInformation(airport: Airport, locale: String): Flights.ExtendedLocationInformation {
    return Flights.ExtendedLocationInformation.newBuilder()
        .setGeoId(
            Commons.Location.newBuilder().setLocationAttribute(
                Commons.LocationAttribute.newBuilder()
                    .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID)
                    .setLocationId(airport.id)
                    .setLocationName(airport.name)
                    .setLocationDescriptorLevel("AIRPORT")
                    .setLocale(locale)
                    .build()
            ).build()

        )
        .build()
}

/**
 * Copies the three passenger counts from the poll request unchanged, with no range check on them.
 */
fun toPassengerGroup(request: ConfigPollReceivedEventRequest): Flights.PassengerGroup {
    return Flights.PassengerGroup.newBuilder()
        .setAdultCount(request.adults)
        .setChildCount(request.children)
        .setInfantCount(request.infants)
        .setGroupModelValue(1)
        .build()
}
