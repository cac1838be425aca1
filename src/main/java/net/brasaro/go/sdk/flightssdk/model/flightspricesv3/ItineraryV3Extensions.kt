/*
 * Converts a v3 itinerary into a saved-flight reference. Each leg becomes a saved leg with its
 * segment ids and dates, and the first pricing option supplies the price. Segments with every
 * field present are keyed by segment id into search-config entries. Segment ids come from
 * toSegmentId, which yields null when any part is missing, so such segments are dropped both from
 * leg id lists and from the map.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import java.util.Date
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.shell.util.daterange.asLocalDate
import net.brasaro.shell.util.daterange.asLocalDateTime
import net.brasaro.trips.savedflights.contract.SavedFlightReference
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

private const val DATE_PATTERN = "yyyyMMdd"

fun ItineraryV3.toSavedFlightReference(): SavedFlightReference {
    // A segment without a complete id is left out of its leg's list, so the list can be shorter
    // than the leg's segments; missing leg dates stay null.
    val savedLegs = legs.map { leg ->
        SavedFlightReference.SavedFlightReferenceLeg(
            leg.id,
            leg.segments.mapNotNull { it.toSegmentId() },
            leg.departureDate?.toLocalDate(),
            leg.arrivalDate?.toLocalDate(),
            leg.origin.id,
            leg.destination.id,
            leg.stopsCount
        )
    }
    // Null when there are no pricing options.
    val price = pricingOptions.firstOrNull()?.price

    // Only segments with every field needed for the search config are mapped
    val legSegmentMap = legs
        .flatMap { leg ->
            leg.segments
                .filter { segment ->
                    listOf(
                        segment.carrier?.id,
                        segment.destination?.id,
                        segment.origin?.id,
                        segment.arrivalDate,
                        segment.departureDate,
                        segment.toSegmentId()
                    ).all { it != null }
                }
                .map { segment ->
                    segment.toSegmentId()!! to SavedFlightReference.SearchConfigParamsSegment(
                        segment.carrier!!.id.toInt(),
                        segment.destination!!.id!!,
                        segment.arrivalDate!!.toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        segment.origin!!.id!!,
                        segment.departureDate!!.toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    )
                }
        }
        .toMap()

    // The map is built with toMap, so when two segments share an id only the later one is kept.
    return SavedFlightReference(id, savedLegs, price, legSegmentMap)
}

/**
 * Returns null as soon as any one of the origin id, destination id, departure date, carrier
 * display code or flight number is absent.
 */
fun Flight.toSegmentId(): String? {
    val departureEntityId = origin?.id ?: return null
    val arrivalEntityId = destination?.id ?: return null
    val flightDate = departureDate?.toLocalDate()?.format(DateTimeFormatter.ofPattern(DATE_PATTERN)) ?: return null
    val carrierId = carrier?.displayCode ?: return null
    val flightNumber = flightNumber ?: return null
    // For example, origin A, destination B, carrier XY and flight 123 give "A|B|<yyyyMMdd
    // date>|XY|123".
    return "$departureEntityId|$arrivalEntityId|$flightDate|$carrierId|$flightNumber"
}

private fun Date.toLocalDate(): LocalDate = asLocalDate()

private fun Date.toLocalDateTime(): LocalDateTime = asLocalDateTime()
