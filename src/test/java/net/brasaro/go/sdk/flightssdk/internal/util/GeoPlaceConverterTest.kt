/*
 * Parses a nearby places answer for Heathrow and checks GeoPlaceConverter.toNearbyPlaces. The
 * reference airport and each nearby entity give one place. Airports whose parentId names the
 * nearby city get that city as parent, and nearby entries point back to the reference place.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto
import net.brasaro.shell.localization.manager.model.CultureSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The geo service's nearby places of a place, as the flights SDK's geo client converts them.
 */
class GeoPlaceConverterTest {

    @Test
    fun nearbyPlacesOfAnAirportWhoseCityIsAmongThemHangUnderTheCity() {
        // Both airports have parentId 2, which is London's id, and London itself has no parent.
        val dto = ObjectMapper().readValue("""{
            "entity": {"id": 3, "name": "London Heathrow", "displayCode": "LHR", "type": "Airport", "parentId": 2},
            "nearby": [
                {"entity": {"id": 4, "name": "London Gatwick", "displayCode": "LGW", "type": "Airport", "parentId": 2}, "distanceKm": 40.0},
                {"entity": {"id": 2, "name": "London", "displayCode": "LOND", "type": "City"}, "distanceKm": 20.0}
            ]}""", NearbyPlacesResultDto::class.java)

        val places = GeoPlaceConverter(UtcTimeZoneTranslator(), CultureSettings("UK", "en-GB", "GBP")).toNearbyPlaces(dto)

        // Compared as a set, so order is not checked; the three ids each appear.
        assertEquals(setOf("LHR", "LGW", "LOND"), places.map { it.place.id }.toSet())
        val gatwick = places.single { it.place.id == "LGW" }
        assertEquals("LOND", gatwick.place.parent.id)
        // The nearby airport's reference is Heathrow, the entity the answer was asked about.
        assertEquals("LHR", gatwick.referencePlace.id)
        // The reference airport also gets its parent from the nearby city.
        assertEquals("LOND", places.single { it.place.id == "LHR" }.place.parent.id)
    }
}
