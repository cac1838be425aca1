package net.brasaro.go.autosuggest.visitor

import net.brasaro.flights.dayviewlegacy.contract.R
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The autosuggest row built for a place: the recent-searches icon only for places searched
 * before (matched by id), the query and list index carried along, the nearby place kept.
 */
class RecentSearchVisitorTest {

    private val london = Place("LOND", "London", "London", PlaceType.CITY)
    private val paris = Place("PARI", "Paris", "Paris", PlaceType.CITY)

    @Test
    fun aPlaceSearchedBeforeGetsTheRecentIconOthersNone() {
        val visitor = RecentSearchVisitor()

        visitor.setPlace(london, "lon", listOf(Place("LOND", "Londres", "Londres", PlaceType.CITY)), 3)
        val recent = visitor.result!!
        assertSame(london, recent.place)
        assertEquals("lon", recent.label)
        // The selection keeps the icon in its position slot and the list index in its count slot,
        // as the content presenter reads them.
        assertEquals(R.drawable.bpk_recent_searches, recent.position)
        assertEquals(3, recent.count)
        assertNull(recent.nearbyPlace)

        visitor.setPlace(paris, "par", listOf(london), 0)
        assertEquals(0, visitor.result!!.position)
        visitor.setPlace(paris, "", emptyList(), 1)
        assertEquals(0, visitor.result!!.position)
    }

    @Test
    fun aNearbyPlaceKeepsItsInnerPlaceAndItself() {
        val nearby = NearbyPlace()
        nearby.place = paris

        val visitor = RecentSearchVisitor()
        visitor.setNearbyPlace(nearby, "pa", listOf(paris), 5)

        val result = visitor.result!!
        assertSame(paris, result.place)
        assertSame(nearby, result.nearbyPlace)
        assertEquals(R.drawable.bpk_recent_searches, result.position)
        assertEquals(5, result.count)
    }
}
