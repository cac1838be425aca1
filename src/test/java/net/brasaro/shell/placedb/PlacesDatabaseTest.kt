package net.brasaro.shell.placedb

import android.app.Application
import io.reactivex.schedulers.Schedulers
import net.brasaro.shell.placedb.model.DbPlaceDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The places database the app ships, as the helper copies it out and queries it: the nearest airport
 * (never a city) within the radius, nothing beyond it, and places by code with their city and time
 * zone, as the current location and the geo lookup read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacesDatabaseTest {

    private val places = PlacesDatabaseHelper(RuntimeEnvironment.getApplication(), Schedulers.trampoline())

    private fun nearest(lat: Double, lng: Double, km: Double): DbPlaceDto? =
        places.getPlacesNearby(lat, lng, km).firstElement().blockingGet()

    @Test
    fun `the nearest airport within the radius`() {
        // Livingston: Edinburgh airport 14 km away, Glasgow's 60 km; the city of Edinburgh is nearer than both
        assertEquals("EDI", nearest(55.90, -3.52, 200.0)!!.id)
        // Amiens: Paris Charles de Gaulle, 100 km
        assertEquals("CDG", nearest(49.89, 2.30, 200.0)!!.id)
        assertNull(nearest(49.89, 2.30, 80.0))
        assertNull(nearest(45.0, -30.0, 200.0))
    }

    @Test
    fun `places by code, with their city, route node and time zone`() {
        val found = places.getPlacesByCodes(listOf("edi", "NYCA", "XXX")).blockingFirst()
        assertEquals(listOf("EDI", "NYCA"), found.map { it.id }.sorted())
        val edinburgh = found.single { it.id == "EDI" }
        assertEquals("EDIN", edinburgh.parentId)
        assertEquals("Europe/London", edinburgh.timeZone.id)
        assertEquals(27537542, found.single { it.id == "NYCA" }.routeNodeId)
    }

    @Test
    fun `a lost places table is restored from the shipped copy`() {
        places.writableDatabase.execSQL("DROP TABLE coordinates")
        // The failing lookup replaces the file; the next one reads the restored copy
        places.getPlacesByCodes(listOf("EDI")).blockingFirst(emptyList())
        assertEquals(listOf("EDI"), places.getPlacesByCodes(listOf("EDI")).blockingFirst().map { it.id })
    }
}
