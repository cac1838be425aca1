/*
 * Reads a place service origin answer into OriginResult with Jackson and maps its places, and
 * recent flight places, to the entity places the trip planning flow uses. Recent places take a
 * numeric id given at mapping time for their entity and hotel ids and keep their sky id for
 * flights. Date selections and entity places are then turned into the inspiration page's date and
 * place parameters, with a missing date treated as anytime.
 */
package net.brasaro.tripplanning

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType as RecentPlaceType
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationDate
import net.brasaro.shell.navigation.param.inspiration.PlaceType2
import net.brasaro.tripplanning.combinedsearch.isCountry
import net.brasaro.tripplanning.combinedsearch.toInspirationNavigationPlace
import net.brasaro.tripplanning.combinedsearch.toNavigationDate
import net.brasaro.tripplanning.data.fenryr.dto.OriginResult
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.factory.RecentFlightPlace
import net.brasaro.tripplanning.switchmaps.toEntityPlace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * The places the trip planning flow offers come from the place service's origin answer or from
 * recent flight searches; both become the entity place the flow carries, and that place and the
 * chosen dates become the inspiration page's parameters.
 */
class TripPlanningPlaceMappingTest {

    /**
     * KotlinModule lets Jackson build the Kotlin DTOs, and turning off FAIL_ON_UNKNOWN_PROPERTIES
     * makes fields the DTOs do not declare be skipped instead of failing the read.
     */
    private val mapper = ObjectMapper()
        .registerModule(KotlinModule())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * No current place, one nearby city with weather and one recent country with a parent id and
     * no weather, so each optional part appears once present and once absent.
     */
    private val originJson = """
        {
          "current": null,
          "nearby": [
            {
              "place": {"id": "27544008", "name": "London"},
              "presentation": {"title": "London", "subtitle": "United Kingdom",
                               "weather": {"text": "12°", "icon": "https://icons/cloud.png"}},
              "navigation": {
                "entityId": "27544008", "entityType": "CITY", "localizedName": "London",
                "relevantFlightParams": {"skyId": "LOND", "flightPlaceType": "CITY", "localizedName": "London"},
                "relevantHotelParams": {"entityId": "27544008", "entityType": "CITY", "localizedName": "London"}
              }
            }
          ],
          "recent": [
            {
              "place": {"id": "29475437", "name": "Spain"},
              "presentation": {"title": "Spain", "subtitle": null, "parentId": "EU"},
              "navigation": {
                "entityId": "29475437", "entityType": "COUNTRY", "localizedName": "Spain",
                "relevantFlightParams": {"skyId": "ES", "flightPlaceType": "COUNTRY", "localizedName": "Spain"},
                "relevantHotelParams": {"entityId": "29475437", "entityType": "COUNTRY", "localizedName": "Spain"}
              }
            }
          ]
        }
    """.trimIndent()

    @Test
    fun originAnswerIsReadIntoSuggestedAndRecentPlaces() {
        // The JSON names differ from the DTO names: "nearby" is read as suggestedLocations,
        // "recent" as recentLocations, "presentation" as details, "weather" as geo and "icon" as
        // iconUrl.
        val result = mapper.readValue(originJson, OriginResult::class.java)

        assertNull(result.currentLocation)
        assertEquals(1, result.suggestedLocations.size)
        assertEquals(1, result.recentLocations.size)
        val london = result.suggestedLocations[0]
        assertEquals("27544008", london.place.id)
        assertEquals("United Kingdom", london.details.subtitle)
        assertEquals("https://icons/cloud.png", london.details.geo!!.iconUrl)
        assertEquals("EU", result.recentLocations[0].details.parentId)
        assertNull(result.recentLocations[0].details.geo)
    }

    @Test
    fun servicePlaceBecomesEntityPlaceWithItsFlightAndHotelParams() {
        val result = mapper.readValue(originJson, OriginResult::class.java)

        // The entity place takes its ids and kinds from the item's navigation block.
        val london = result.suggestedLocations[0].toEntityPlace()
        assertEquals("27544008", london.entityId)
        assertEquals(PlaceKind.CITY, london.type)
        assertEquals("LOND", london.relevantFlightParams.skyId)
        assertEquals(FlightPlaceKind.CITY, london.relevantFlightParams.type)
        assertEquals("27544008", london.relevantHotelParams.entityId)

        val spain = result.recentLocations[0].toEntityPlace()
        assertEquals(PlaceKind.COUNTRY, spain.type)
        assertEquals(FlightPlaceKind.COUNTRY, spain.relevantFlightParams.type)
        // A place of kind COUNTRY counts as a country.
        assertTrue(spain.isCountry)
    }

    @Test
    fun recentFlightPlaceUsesTheLocalIdForEntityAndHotelAndTheSkyIdForFlights() {
        // The Long argument becomes the entity id and the hotel entity id as the string
        // "95565050", while "LHR" stays the flight sky id.
        val airport = RecentFlightPlace("LHR", "London Heathrow", RecentPlaceType.AIRPORT).toEntityPlace(95565050L)

        assertEquals("95565050", airport.entityId)
        assertEquals("95565050", airport.relevantHotelParams.entityId)
        assertEquals("LHR", airport.relevantFlightParams.skyId)
        assertEquals(PlaceKind.AIRPORT, airport.type)
        assertEquals(FlightPlaceKind.AIRPORT, airport.relevantFlightParams.type)
    }

    @Test
    fun recentPlaceOfUnknownKindIsOtherAndSearchedAsACity() {
        // An unknown recent kind becomes OTHER for the place and its hotel params, while its
        // flight params are searched as a city.
        val place = RecentFlightPlace("XYZ", "Somewhere", RecentPlaceType.UNKNOWN).toEntityPlace(1L)

        assertEquals(PlaceKind.OTHER, place.type)
        assertEquals(PlaceKind.OTHER, place.relevantHotelParams.type)
        assertEquals(FlightPlaceKind.CITY, place.relevantFlightParams.type)
    }

    @Test
    fun chosenDatesBecomeInspirationDatesAndNoDateIsAnytime() {
        val departure = LocalDate.of(2027, 3, 1)
        val back = LocalDate.of(2027, 3, 9)

        // assertSame checks that a null selection and Anytime both give the one shared Anytime
        // instance.
        assertSame(InspirationNavigationDate.Anytime.instance, (null as DateSelection?).toNavigationDate())
        assertSame(InspirationNavigationDate.Anytime.instance, DateSelection.Anytime.toNavigationDate())
        // One-way and return selections keep their dates unchanged.
        assertEquals(InspirationNavigationDate.OneWay(departure), DateSelection.OneWay(departure).toNavigationDate())
        assertEquals(
            InspirationNavigationDate.Return(departure, back),
            DateSelection.Return(departure, back).toNavigationDate()
        )
    }

    @Test
    fun inspirationPlaceIsTakenFromTheFlightParams() {
        val airport = RecentFlightPlace("LHR", "London Heathrow", RecentPlaceType.AIRPORT).toEntityPlace(95565050L)

        // The inspiration place comes from the flight params: the sky id as code, the localized
        // name, and the airport kind as PlaceType2.AIRPORT.
        val place = airport.toInspirationNavigationPlace()
        assertEquals("LHR", place.code)
        assertEquals("London Heathrow", place.localisedName)
        assertEquals(PlaceType2.AIRPORT, place.type)
    }
}
