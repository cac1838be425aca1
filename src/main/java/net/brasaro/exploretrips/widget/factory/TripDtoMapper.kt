/*
 * Converts a trip DTO into the widget itinerary model as a plain function object, so it can be
 * injected wherever a `(TripDto) -> ExploreTripsWidgetItinerary` is expected. Destination, flight
 * and accommodation fields are copied positionally, and the four date strings are parsed into
 * LocalDate values.
 */
package net.brasaro.exploretrips.widget.factory

import net.brasaro.exploretrips.widget.data.dto.TripDto
import net.brasaro.exploretrips.widget.model.Accommodation
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.exploretrips.widget.model.Flight
import org.threeten.bp.LocalDate

class TripDtoMapper : (TripDto) -> ExploreTripsWidgetItinerary {

    override fun invoke(from: TripDto): ExploreTripsWidgetItinerary {
        // `LocalDate.parse` expects ISO year-month-day text and throws on anything else.
        // `TripsRepository` turns that exception into a GENERIC_ERROR result rather than letting
        // it escape. A null destination country becomes an empty string.
        return ExploreTripsWidgetItinerary(
            from.destinationImage,
            from.destinationName,
            from.destinationCountry ?: "",
            Flight(
                from.flight.price,
                from.flight.isDirect,
                from.flight.originAirport.code,
                from.flight.originAirport.name,
                LocalDate.parse(from.flight.outboundDate),
                from.flight.destinationAirport.code,
                from.flight.destinationAirport.name,
                LocalDate.parse(from.flight.inboundDate),
                from.flight.adults
            ),
            Accommodation(
                from.accommodation.destinationId,
                from.accommodation.destinationName,
                from.accommodation.price,
                from.accommodation.adults,
                from.accommodation.rooms,
                LocalDate.parse(from.accommodation.checkinDate),
                LocalDate.parse(from.accommodation.checkoutDate)
            )
        )
    }
}
