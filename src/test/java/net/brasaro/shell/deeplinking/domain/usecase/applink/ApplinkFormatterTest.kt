/*
 * Each case builds a formatter through ApplinkFormatterFactory from a page name and an
 * AppLinkPage, formats a web URL, and compares the result's host and ordered parameter list. In
 * the parameter maps, a numeric key selects the path segment at that index after splitting on '/'.
 * Any other key selects the query parameter of that name. Query parameters that no key names are
 * dropped.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.URL

/**
 * Web links are turned into app links page by page: the schema names the app host and which
 * path segments and query parameters become which deep link parameters.
 */
class ApplinkFormatterTest {

    private fun param(name: String) = AppLinkPage.Param(name, isSameFormat = true, isFragment = false)

    /**
     * linkedMapOf keeps insertion order, and that is the order the expected parameters follow
     * after the variant.
     */
    private val dayViewPage = AppLinkPage(
        "flightsdayview",
        linkedMapOf(
            "3" to param("origin"),
            "4" to param("destination"),
            "5" to param("outbounddate"),
            "6" to param("inbounddate"),
            "adults" to param("adults")
        ),
        listOf("/transport/flights/.*")
    )

    /**
     * A page with a null parameter map, used to check that such pages produce a bare host.
     */
    private val hotelsHome = AppLinkPage("hotelshome", null, listOf("/hotels"))

    /**
     * The !! fails the test when the factory has no formatter for the page name.
     */
    private fun format(page: String, appLinkPage: AppLinkPage, url: String): String =
        ApplinkFormatterFactory.createFormatter(page, appLinkPage)!!.format(URL(url))

    /** The app link's host and its parameters, in order, without empty pieces. */
    private fun parts(link: String): Pair<String, List<String>> {
        // If the link has no '?', substringAfter returns the empty default. Splitting that yields
        // one empty piece, which the filter removes.
        val host = link.substringAfter("://").substringBefore('?')
        return host to link.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
    }

    @Test
    fun aReturnDayViewTakesItsPlacesAndDatesFromThePath() {
        // Splitting the path gives "" at 0, transport at 1 and flights at 2, so indexes 3 to 6 are
        // lond, pari, 210618 and 210625. With both dates present, variant=return comes first, and
        // utm_source is dropped.
        val link = format("FlightsDayView", dayViewPage, "https://www.travel.example/transport/flights/lond/pari/210618/210625/?adults=2&utm_source=x")

        assertEquals(
            "flightsdayview" to listOf("variant=return", "origin=lond", "destination=pari", "outbounddate=210618", "inbounddate=210625", "adults=2"),
            parts(link)
        )
    }

    @Test
    fun aOneWayDayViewHasNoReturnDate() {
        // Only indexes 3 to 5 exist here. inbounddate is therefore absent and the variant is
        // oneway.
        val link = format("FlightsDayView", dayViewPage, "https://www.travel.example/transport/flights/lond/pari/210618/")

        assertEquals(
            "flightsdayview" to listOf("variant=oneway", "origin=lond", "destination=pari", "outbounddate=210618"),
            parts(link)
        )
    }

    @Test
    fun aDayViewUrlOfAnotherShapeIsLeftAsItIs() {
        // With the origin alone, the formatter returns the input URL unchanged.
        val url = "https://www.travel.example/transport/flights/lond/"

        assertEquals(url, format("FlightsDayView", dayViewPage, url))
    }

    @Test
    fun aHotelLinkWithoutALaterSegmentKeepsTheSegmentsItHas() {
        // The path splits to "", hotels, spain, h-46942312, "". Index 3 is the hotel id, and index
        // 4 is the empty piece after the trailing slash, so checkin is left out rather than sent
        // empty.
        val hotelPage = AppLinkPage("hotelsdetails", linkedMapOf("3" to param("hotelid"), "4" to param("checkin")), listOf("/hotels/.*"))
        val link = format("HotelsBooking", hotelPage, "https://www.travel.example/hotels/spain/h-46942312/")

        assertEquals("hotelsdetails" to listOf("hotelid=h-46942312"), parts(link))
    }

    @Test
    fun pageOnlyLinksCarryNoParametersAndUnknownPagesHaveNoFormatter() {
        // With no parameter map, the checkin query value is dropped. The factory returns null for
        // a page name it does not know.
        assertEquals("hotelshome" to emptyList<String>(), parts(format("HotelsHome", hotelsHome, "https://www.travel.example/hotels?checkin=2021-06-18")))
        assertNull(ApplinkFormatterFactory.createFormatter("NoSuchPage", hotelsHome))
    }
}
