/*
 * Builds analytics schema messages describing one flight search result from a day-view itinerary.
 * The itinerary overload of createFlightSearchResultsOptionEvent wraps a
 * FlightsSearchResultsOption built from the itinerary's cheapest price, tags, legs and pricing
 * option count. Each leg is expanded into segments, and dates and carriers are converted by small
 * private helpers. The search guid is read from the injected id store, so the event carries
 * whatever id is stored under that key at call time. A second overload builds the same outer
 * message from plain index, page and guid values, with an empty flights option.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import java.util.Date

import kotlin.math.ceil

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.EcoDayViewItinerary
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Clients.FlightsSearchResultsOption
import net.brasaro.schemas.Clients.SearchResultsOption
import net.brasaro.schemas.Commons.DateTime
import net.brasaro.schemas.Commons.Money
import net.brasaro.schemas.Commons.Price
import net.brasaro.schemas.Flights.Carrier
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

/**
 * The id store is read only by the itinerary overload; the other overload never sets a search
 * guid.
 */
class FlightSearchResultsOptionEventFactory(
        private val eventIdStore: GrapplerEventIdStore
) {

    /**
     * The eco flag depends on the runtime type, so only an EcoDayViewItinerary instance gets true.
     * The deal count is the number of pricing options, so an itinerary with none reports 0.
     */
    private fun createFlightsSearchOption(itinerary: DayViewItinerary, currency: String) : FlightsSearchResultsOption {
        return FlightsSearchResultsOption
                .newBuilder()
                .setPrice(this.getPriceFromItinerary(itinerary, currency))
                .addAllLabels(itinerary.tagsWithoutCheapest.map { it.name })
                .addAllLegs(this.getLegsFromItinerary(itinerary))
                .setNumberDeals(itinerary.itinerary.pricingOptions.size)
                .setIsMarkedAsEcoOption(itinerary is EcoDayViewItinerary)
                .build()
    }

    private fun createSkyscannerCarrier(carrierId: DetailedCarrier) : Carrier {
        return Carrier
                .newBuilder()
                .setCarrierEncoding(Carrier.Encoding.SKYSCANNER_CARRIER_ID)
                .setCarrierId(carrierId.id)
                .build()
    }

    /**
     * Every date is sent with minute precision, but the value is the Date's full epoch
     * milliseconds and is not rounded.
     */
    private fun getDateTimeFromDate(date: Date) : DateTime {
        return DateTime
                .newBuilder()
                .setDateTimeKind(DateTime.Precision.MINUTE)
                .setUnixTimeMillis(date.time)
                .build()
    }

    /**
     * Leg numbers are zero-based positions in the itinerary's leg list, so a return trip gives
     * legs 0 and 1.
     */
    private fun getLegsFromItinerary(itinerary: DayViewItinerary) : List<Clients.FlightsSearchResultsOption.FlightLeg> {
        return itinerary.itinerary.legs.mapIndexed { index, detailedFlightLeg: DetailedFlightLeg ->
            val leg = FlightsSearchResultsOption.FlightLeg
                    .newBuilder()
                    .setDurationMins(detailedFlightLeg.durationMinutes)
                    .setLegNumber(index)
                    .setOrigin(CommonsFactory.createLocation(detailedFlightLeg.origin))
                    .setDestination(CommonsFactory.createLocation(detailedFlightLeg.destination))

            // A missing arrival or departure date leaves that field unset on the leg rather than
            // failing.
            detailedFlightLeg.arrivalDate?.let { leg.setArrivalDatetime(this.getDateTimeFromDate(it)) }
            detailedFlightLeg.departureDate?.let { leg.setDepartureDatetime(this.getDateTimeFromDate(it)) }
            leg.addAllSegment(this.getSegmentsFromLeg(detailedFlightLeg))

            return@mapIndexed leg.build()
        }
    }

    /**
     * Returns the builder, not a built Price; setPrice in createFlightsSearchOption accepts the
     * builder form. The amount is the cheapest pricing option's price rounded up to a whole
     * number: 123.01 becomes 124. With no pricing option the amount is 0.
     */
    private fun getPriceFromItinerary(itinerary: DayViewItinerary, currency: String) : Price.Builder {
        return Price
                .newBuilder()
                .setTotalPrice(
                        Money
                                .newBuilder()
                                .setUnitValue(3)
                                .setAmount(ceil(itinerary.itinerary.minPricingOption?.price ?: 0.0).toLong())
                                .setCurrency(currency)
                                .build()
                )
    }

    /**
     * Segment numbers restart at 0 within each leg. Each optional field of the flight is copied
     * only when present, and both the operating carrier and the carrier (sent as the marketing
     * carrier) go through the same carrier helper.
     */
    private fun getSegmentsFromLeg(leg: DetailedFlightLeg) : List<FlightsSearchResultsOption.Segment> {
        return leg.segments.mapIndexed { index, flight: Flight ->
            val segment = FlightsSearchResultsOption.Segment
                    .newBuilder()
                    .setSegmentNumber(index)
                    .setDurationMins(flight.durationMinutes)
            flight.departureDate?.let { segment.setDepartureDatetime(this.getDateTimeFromDate(it)) }
            flight.arrivalDate?.let { segment.setArrivalDatetime(this.getDateTimeFromDate(it)) }

            flight.origin?.let { segment.setOrigin(CommonsFactory.createLocation(it)) }
            flight.destination?.let { segment.setDestination(CommonsFactory.createLocation(it)) }

            flight.operatingCarrier?.let { segment.setOperatingCarrier(this.createSkyscannerCarrier(it)) }
            flight.carrier?.let { segment.setMarketingCarrier(this.createSkyscannerCarrier(it)) }

            return@mapIndexed segment.build()
        }
    }

    /**
     * The itinerary index becomes the option index and the itinerary's own id becomes the
     * itinerary guid; no page is set on this path.
     */
    fun createFlightSearchResultsOptionEvent(
            itinerary: DayViewItinerary,
            itineraryIndex: Int,
            currency: String,
            searchResultsPageGuid: String
    ) : Clients.SearchResultsOption {
        return Clients.SearchResultsOption
                .newBuilder()
                .setIndex(itineraryIndex)
                .setSearchResultsPageGuid(searchResultsPageGuid)
                .setItineraryGuid(itinerary.itinerary.id)
                .setSearchGuid(eventIdStore.get("clients.Search"))
                .setFlightsSearchResultsOption(this.createFlightsSearchOption(itinerary, currency))
                .build()
    }

    /**
     * Builds the outer message without an itinerary: index and page default to 0, and the
     * itinerary guid is set only when given. No search guid is set, and the flights option is an
     * empty message.
     */
    fun createFlightSearchResultsOptionEvent(searchResultsPageGuid: String, index: Int = 0, page: Int = 0, itineraryGuid: String? = null) : Clients.SearchResultsOption =
        SearchResultsOption
                .newBuilder()
                .setIndex(index)
                .setPage(page)
                .setSearchResultsPageGuid(searchResultsPageGuid)
                .apply { itineraryGuid?.let { setItineraryGuid(it) } }
                .setFlightsSearchResultsOption(FlightsSearchResultsOption.newBuilder().build())
                .build()
}
