/*
 * Checks whether an upcoming-flight record and a FlightSegment are the same flight. The flight
 * numbers must match first. Then the record's departure text is parsed and passed to the injected
 * adjustment, with UTC as the source zone and the device's default zone as the target. Its
 * calendar day is then compared with the segment's local departure date, ignoring time of day. The
 * formatter and calendar belong to the instance, and every call reuses them.
 */
package net.brasaro.go.upcomingflights

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import net.brasaro.app.domain.mytravel.FlightSegment

class UpcomingFlightsToFlightSegmentComparator constructor(
        private val upcomingFlightsMyTravelTimezoneAdjustment: UpcomingFlightsMyTravelTimezoneAdjustment,
        private val inputDataFormat: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH),
        private val calendar: Calendar = Calendar
                .getInstance(TimeZone.getTimeZone("UTC"))
) {

    fun isEqualTo(upcomingFlight: UpcomingFlightDto, flightSegment: FlightSegment) : Boolean {
        return when {
            upcomingFlight.flight_number == flightSegment.flightCode -> {
                try {
                    val upcomingFlightInLocalTimeZone = adjustWithLocalTimezone(inputDataFormat
                            .parse(upcomingFlight.departure_time))

                    // Each call overwrites the shared calendar's time, and the fields are then
                    // read in the calendar's UTC zone.
                    calendar.time = upcomingFlightInLocalTimeZone
                    val upcomingFlightYear  = calendar[Calendar.YEAR]
                    val upcomingFlightMonth = calendar[Calendar.MONTH]
                    val upcomingFlightDay   = calendar[Calendar.DAY_OF_MONTH]

                    val flightSegmentDate = flightSegment.departureDateLocal
                    val flightSegmentYear  = flightSegmentDate.year
                    // monthValue runs 1–12, but Calendar.MONTH runs 0–11, so March is 3 here and
                    // becomes 2 to match.
                    val flightSegmentMonth = flightSegmentDate.monthValue - 1
                    val flightSegmentDay   = flightSegmentDate.dayOfMonth

                    (flightSegmentYear == upcomingFlightYear &&
                            flightSegmentMonth == upcomingFlightMonth &&
                            flightSegmentDay == upcomingFlightDay)
                } catch (exception: Exception) {
                    // A parse failure or a null departure time gives false instead of an
                    // exception.
                    false
                }
            }
            else -> false
        }
    }

    private fun adjustWithLocalTimezone(toAdjustDate: Date) : Date =
            upcomingFlightsMyTravelTimezoneAdjustment.adjustWithLocalTimezone(toAdjustDate, TimeZone.getTimeZone("UTC"), TimeZone.getDefault())

    companion object {
        // This pattern accepts minute precision with no zone suffix, and the formatter reads it in
        // its own default zone.
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"

        fun newInstance(timezoneAdjustment: UpcomingFlightsMyTravelTimezoneAdjustment) : UpcomingFlightsToFlightSegmentComparator {
            return UpcomingFlightsToFlightSegmentComparator(timezoneAdjustment)
        }
    }
}
