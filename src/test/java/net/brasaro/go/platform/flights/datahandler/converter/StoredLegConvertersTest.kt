/*
 * Checks the converters between flights SDK legs and places and their stored counterparts used for
 * watched flights. Each leg converter is built from a carrier converter and a place converter of
 * the same direction. A place converts together with its parent chain, so an airport keeps its
 * city and country. Tests convert a leg to stored form and back, convert places alone, and map a
 * stored search config to an SDK one. They also turn a stored watched flight into booking
 * parameters through the search config converter and the stored-to-SDK leg converter.
 */
package net.brasaro.go.platform.flights.datahandler.converter

import java.util.Date
import java.util.TimeZone
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.platform.flights.pojo.stored.*
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The watched flights keep their legs in stored form: a flights SDK leg converted to stored and back
 * keeps its places (ids, names, types, parent chains, coordinates), dates and stops.
 */
class StoredLegConvertersTest {

    private val toStored = DetailedFlightLegConverterFromSdkToStored(CarrierConverterFromSdkToStored(), PlaceConverterFromSdkToStored())
    private val toSdk = DetailedFlightLegConverterFromStoredToSdk(CarrierConverterFromStoredToSdk(), PlaceConverterFromStoredToSdk())

    /**
     * The places form chains: Heathrow under London under the United Kingdom, Barcelona under
     * Spain, and Paris with no parent.
     */
    private val uk = Place("UK", "United Kingdom", "en-GB", PlaceType.COUNTRY, null)
    /**
     * Only London carries coordinates, a time zone and a region, for the place test below;
     * GeoCoordinate takes longitude first, as that test's lng and lat checks show.
     */
    private val london = Place("LOND", "London", "en-GB", PlaceType.CITY, uk, GeoCoordinate(-0.12, 51.5), TimeZone.getTimeZone("Europe/London"), "ENG")
    private val heathrow = Place("LHR", "Heathrow", "en-GB", PlaceType.AIRPORT, london)
    private val spain = Place("ES", "Spain", "en-GB", PlaceType.COUNTRY, null)
    private val barcelona = Place("BCN", "Barcelona", "en-GB", PlaceType.AIRPORT, spain)
    private val paris = Place("CDG", "Paris Charles de Gaulle", "en-GB", PlaceType.AIRPORT, null)

    @Test
    fun legSurvivesTheRoundTripThroughStoredForm() {
        val departure = Date(1_800_000_000_000L)
        // Arrival is 185 minutes after departure, 185 × 60,000 ms, matching the duration passed to
        // the leg.
        val arrival = Date(1_800_000_000_000L + 185 * 60_000L)
        // Paris is passed in the list that comes back as the leg's stops.
        val leg = DetailedFlightLeg(heathrow, barcelona, departure, "13554-1805-9772", 185, arrival, 1,
                emptyList(), emptyList(), listOf(paris), emptyList(), null)

        val stored = toStored.convert(leg)
        assertEquals("13554-1805-9772", stored.legId)
        assertEquals(GoStoredPlaceType.AIRPORT, stored.origin.type)
        // The stored origin keeps the airport's parent chain up to the country, each level with
        // its own stored type.
        assertEquals(GoStoredPlaceType.CITY, stored.origin.parent!!.type)
        assertEquals(GoStoredPlaceType.COUNTRY, stored.origin.parent!!.parent!!.type)

        val back = toSdk.convert(stored)
        // After the round trip, ids and SDK place types match the originals at every level of the
        // chain.
        assertEquals("LHR", back.origin.id)
        assertEquals(PlaceType.AIRPORT, back.origin.type)
        assertEquals("LOND", back.origin.parent.id)
        assertEquals(PlaceType.CITY, back.origin.parent.type)
        assertEquals("UK", back.origin.parent.parent.id)
        assertEquals(PlaceType.COUNTRY, back.origin.parent.parent.type)
        assertEquals("BCN", back.destination.id)
        assertEquals("Spain", back.destination.parent.name)
        // Dates come back equal to the ones passed in, to the millisecond.
        assertEquals(departure, back.departureDate)
        assertEquals(arrival, back.arrivalDate)
        assertEquals(185, back.durationMinutes)
        assertEquals(1, back.stopsCount)
        assertEquals(listOf("CDG"), back.stops.map { it.id })
    }

    @Test
    fun storedPlaceKeepsCoordinatesTimeZoneAndRegion() {
        val stored = PlaceConverterFromSdkToStored().convert(london)
        // A zero delta asks for exact equality: -0.12 as longitude and 51.5 as latitude.
        assertEquals(-0.12, stored.geoCoordinates!!.lng, 0.0)
        assertEquals(51.5, stored.geoCoordinates!!.lat, 0.0)
        assertEquals("Europe/London", stored.timezone!!.id)
        assertEquals("ENG", stored.regionId)
    }

    @Test
    fun missingPlacesAndLegsStayMissing() {
        // Null in gives null out for both the place and the leg converters, in both directions.
        assertNull(PlaceConverterFromSdkToStored().convert(null))
        assertNull(PlaceConverterFromStoredToSdk().convert(null))
        assertNull(toStored.convert(null))
        assertNull(toSdk.convert(null))
        // A place without a parent ends its chain in both forms.
        assertNull(PlaceConverterFromStoredToSdk().convert(PlaceConverterFromSdkToStored().convert(paris)).parent)
    }

    @Test
    fun storedSearchForAMonthComesBackAsAMonthSearch() {
        val places = PlaceConverterFromSdkToStored()
        // One leg whose date is typed MONTH; the conversion must carry that type into the SDK's
        // SkyDateType.
        val search = GoStoredSearchConfig(listOf(GoStoredLeg(places.convert(heathrow), places.convert(barcelona),
                GoStoredSkyDate(Date(1_800_000_000_000L), GoStoredSkyDateType.MONTH))), GoStoredTripType.ONE_WAY, 1, GoStoredCabinClass.ECONOMY, 0, 0)

        // This converter is called through invoke rather than convert.
        assertEquals(SkyDateType.MONTH, SearchConfigConverterFromStoredToSdk().invoke(search).departureDate.type)
    }

    @Test
    fun watchedFlightOpensItsBookingWithTheStoredLegsSearchAndPrice() {
        // Arrival 1_800_011_100_000 is 11,100,000 ms, or 185 minutes, after departure.
        val leg = toStored.convert(DetailedFlightLeg(heathrow, barcelona, Date(1_800_000_000_000L), "13554-1805-9772", 185,
                Date(1_800_011_100_000L), 0, emptyList(), emptyList(), emptyList(), emptyList(), null))
        // The search's leg reuses the stored leg's places and departure date, typed DAY.
        val search = GoStoredSearchConfig(listOf(GoStoredLeg(leg.origin, leg.destination, GoStoredSkyDate(leg.departureDate, GoStoredSkyDateType.DAY))),
                GoStoredTripType.ONE_WAY, 2, GoStoredCabinClass.BUSINESS, 1, 0)
        // Price 123.0 is the value checked below as the itinerary's minimum price.
        val flight = GoStoredFlight(search, listOf(leg), "GBP", "UK", 123.0, Date(), StoredBaggagePolicy(0, null),
                StoredAgentFarePolicy(null, null, false, false, false))

        // The stored search config feeds the booking's search config and the stored legs pass
        // through the stored-to-SDK leg converter; the result is asserted non-null.
        val params = WatchedFlightConverterFromStoredToBooking(SearchConfigConverterFromStoredToSdk(), toSdk).convert(flight)!!
        assertEquals(listOf("13554-1805-9772"), params.itinerary.legs.map { it.id })
        // London as the origin's parent shows that places in the booking legs keep their stored
        // parent chain.
        assertEquals("London", params.itinerary.legs[0].origin.parent!!.name)
        assertEquals(123.0, params.itinerary.minPrice!!, 0.0)
        // 2 adults and BUSINESS come from the stored search, so both values pass unchanged through
        // the search config converter.
        assertEquals(2, params.searchConfig.adults)
        assertEquals(CabinClass.BUSINESS, params.searchConfig.cabinClass)
    }
}
