/*
 * Builds a NearbyPlacesResultDto from Jackson-parsed entities and checks what
 * GeoModelConverterImpl.convertNearbyPlacesToGeoPlaceCollection returns. The reference entity and
 * each non-null nearby entity give one place. A parentId that names another entity of the same
 * result becomes that place's parent, and the nearby entry points back to the reference entity.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.EntityDto
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.EntityWithDistanceDto
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto
import net.brasaro.shell.localization.manager.model.CultureSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Nearby places: every entry, the reference and the parents reached by id are converted once, a
 * null entry is skipped.
 */
class GeoModelConverterImplTest {

    /**
     * A new ObjectMapper for each entity.
     */
    private fun entity(json: String) = ObjectMapper().readValue(json, EntityDto::class.java)

    @Test
    fun `reference whose parent is a nearby entry converts, a null entry skipped`() {
        val country = entity("""{"id":1,"name":"Spain","displayCode":"ES","type":"Country"}""")
        // Madrid's parentId 1 is Spain's id, so its parent can be found among the nearby entries.
        val city = entity("""{"id":2,"name":"Madrid","displayCode":"MAD","type":"City","parentId":1}""")
        val result = NearbyPlacesResultDto().apply {
            entity = city
            // The leading null entry is skipped rather than converted.
            nearby = arrayOf(null, EntityWithDistanceDto().apply { entity = country; distanceKm = 300.0 })
        }

        val places = GeoModelConverterImpl(UtcTimeZoneTranslator(), CultureSettings("UK", "en-GB", "GBP"))
            .convertNearbyPlacesToGeoPlaceCollection(result)

        // Sorted because the order of the collection is not checked; the null entry added nothing.
        assertEquals(listOf("ES", "MAD"), places.map { it.place.id }.sorted())
        assertEquals("ES", places.single { it.place.id == "MAD" }.place.parent.id)
        // The nearby country points back to Madrid, the reference entity.
        assertEquals("MAD", places.single { it.place.id == "ES" }.referencePlace.id)
    }
}
