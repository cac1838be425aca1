/*
 * Checks that changing the origin of a multi-city trip through TripTypeUpdater replaces the origin
 * of the first leg alone. The other leg and the dates keep their order and values. Real selection,
 * date and subtitle mappers are used, over string resources that return empty text.
 */
package net.brasaro.hokkaido.di.factories

import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Route
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * A multi-city search box changes the places of one leg, the one at its leg index.
 */
class TripTypeUpdaterTest {

    /**
     * Empty text for any resource, so subtitles do not affect the outcome.
     */
    private val strings = object : StringResources {
        override fun getString(resId: Int) = ""
        override fun formatString(resId: Int, vararg params: Any) = ""
    }

    /**
     * The name is used for every id and name field, so entityId equals the name.
     */
    private fun place(name: String) = EntityPlace(
        name, name, PlaceType2.CITY,
        EntityPlace.FlightParams(name, name, DestinationType.CITY),
        EntityPlace.HotelParams(name, name, PlaceType2.CITY)
    )

    @Test
    fun `a new origin for the first leg keeps the legs in their order`() {
        // Two legs, the second starting where the first ends.
        val trip = MultiCity(listOf(
            Route(place("DUB"), place("BCN")) to LocalDate.of(2030, 5, 1),
            Route(place("BCN"), place("ROM")) to LocalDate.of(2030, 5, 8)
        ))
        // With the last argument 0, the test expects only the first leg to change.
        val updater = TripTypeUpdater(
            PlaceSelectionToEntityPlaceMapper(), EntityPlaceToPlaceSelectionMapper(), DateSelectionMapper(), SubtitleMapper(strings), 0
        )
        // The new origin is built by the same mapper the updater uses; the cast fails if the
        // result is not MultiCity.
        val updated = updater.withPlaces(trip, origin = EntityPlaceToPlaceSelectionMapper()(place("ORK"))) as MultiCity
        // The first leg keeps its destination and date, and the second leg still starts at BCN, so
        // the legs are not re-linked.
        assertEquals(
            listOf("ORK-BCN 2030-05-01", "BCN-ROM 2030-05-08"),
            updated.routePlan.map { (route, date) -> "${route.origin.entityId}-${route.destination.entityId} $date" }
        )
    }
}
