/*
 * Builds a pipe-separated segment id from a flight's departure and arrival airports, its departure
 * date after the time-zone adjustment and its split flight number. If parsing fails or the flight
 * number does not match, it returns null.
 */
package net.brasaro.go.upcomingflights

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class MyTravelIdConverter constructor(private val upcomingFlightsMyTravelTimezoneAdjustment: UpcomingFlightsMyTravelTimezoneAdjustment =
                                              UpcomingFlightsMyTravelTimezoneAdjustment()) {

    fun toMyTravelId(flight: UpcomingFlightDto): String? {
        var myTravelId: String? = null

        try {
            val form = flight.departure_airport_id
            val to = flight.arrival_airport_id

            val localTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH).parse(flight.departure_time)
            // The parsed time is adjusted from the device's default zone to UTC before it is
            // reduced to yyyyMMdd.
            val utcTime = upcomingFlightsMyTravelTimezoneAdjustment.adjustWithLocalTimezone(localTime, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"))
            val timeStamp = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(utcTime)

            // A two-character carrier code is followed by digits. For example, "LH123" gives "LH"
            // and "123", which produces "from|to|yyyyMMdd|LH|123".
            val matcher = Pattern.compile("([a-zA-Z0-9][a-zA-Z0-9])(\\d+)").matcher(flight.flight_number)
            if (matcher.find()) {
                myTravelId = form + "|" + to + "|" + timeStamp + "|" + matcher.group(1) + "|" + matcher.group(2)
            }

        } catch (exception: Exception) {
        }

        return myTravelId
    }
}
