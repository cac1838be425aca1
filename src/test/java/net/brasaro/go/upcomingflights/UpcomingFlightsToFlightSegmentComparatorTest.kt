/*
 * Checks UpcomingFlightsToFlightSegmentComparator with UpcomingFlightsMyTravelTimezoneAdjustment
 * while the JVM's default time zone is changed.
 */
package net.brasaro.go.upcomingflights

import java.util.Date
import java.util.TimeZone
import java.util.UUID
import net.brasaro.app.domain.mytravel.Airport
import net.brasaro.app.domain.mytravel.Branding
import net.brasaro.app.domain.mytravel.Carrier
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.ItemSourceEnum
import net.brasaro.trips.domain.Place
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDateTime

/**
 * A stored upcoming flight matches the trip's segment of the same flight on its local departure
 * day, whatever the device's zone.
 */
class UpcomingFlightsToFlightSegmentComparatorTest {

    /**
     * Read when the test instance is built, before any test changes the zone, so restoreZone can
     * put it back.
     */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun `flight just after midnight matches its segment on a device east of UTC`() {
        // At GMT+05:00, 02:00 local on 2 May is 21:00 UTC on 1 May. Any step that passes the time
        // through UTC and the device zone would therefore land on the wrong day.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
        val departure = LocalDateTime.of(2024, 5, 2, 2, 0)
        val airport = Airport("Dubai", "DXB", Place("Dubai"))
        val segment = FlightSegment("s1", airport, departure, Date(0), departure, departure, Date(0), airport, 60,
            Carrier("Emirates", "EK", Branding("", "", "")), "EK1", null, null, null, ItemSourceEnum.UNKNOWN, null, false, UUID.randomUUID())
        // The stored flight gives the same local departure as text, with the same carrier code and
        // flight number as the segment.
        val upcoming = UpcomingFlightDto("2024-05-02T02:00", "2024-05-02T03:00", "DXB", "Dubai", "MCT", "Muscat", "EK", "Emirates", "EK1")

        assertTrue(UpcomingFlightsToFlightSegmentComparator(UpcomingFlightsMyTravelTimezoneAdjustment()).isEqualTo(upcoming, segment))
    }
}
