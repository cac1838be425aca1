// Stands in for the maker's booking self-service: GET booking/v1/{bookingId}/check_anonymous_booking (whether a
// booking was made without an account) and GET bookings_list, for the user whose utid the
// "Authorization: Bearer <access token>" header carries (as the trips service reads it). It keeps each user's flight and hotel bookings and computes
// the list the app shows from them: newest first, with dates, nights, travellers and a status that
// follows from cancellation and whether the trip has begun.
package localserver

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class BookingListService : Service {

    private sealed class Booking(val id: String, val start: LocalDate, val partnerLogo: String?, val cancelled: Boolean)

    private class Flight(
        id: String, val origin: String, val destination: String, start: LocalDate, val passengers: Int,
        partnerLogo: String?, cancelled: Boolean
    ) : Booking(id, start, partnerLogo, cancelled)

    private class Hotel(
        id: String, val hotel: String, start: LocalDate, val end: LocalDate, val guests: Int,
        partnerLogo: String?, cancelled: Boolean
    ) : Booking(id, start, partnerLogo, cancelled)

    private val bookings = ConcurrentHashMap<String, CopyOnWriteArrayList<Booking>>()

    /**
     * The server's today: trips that begin before it are completed.
     */
    @Volatile
    var today: LocalDate = LocalDate.now(ZoneOffset.UTC)

    fun putFlight(
        utid: String, id: String, origin: String, destination: String, date: LocalDate, passengers: Int,
        partnerLogo: String? = null, cancelled: Boolean = false
    ) {
        require(passengers > 0) { "a flight booking needs a passenger" }
        bookingsOf(utid).add(Flight(id, origin, destination, date, passengers, partnerLogo, cancelled))
    }

    fun putHotel(
        utid: String, id: String, hotel: String, checkIn: LocalDate, checkOut: LocalDate, guests: Int,
        partnerLogo: String? = null, cancelled: Boolean = false
    ) {
        require(checkOut.isAfter(checkIn)) { "check-out must follow check-in" }
        bookingsOf(utid).add(Hotel(id, hotel, checkIn, checkOut, guests, partnerLogo, cancelled))
    }

    private fun bookingsOf(utid: String) = bookings.getOrPut(utid) { CopyOnWriteArrayList() }

    /** The ids of the bookings made without an account, which no user holds yet. */
    private val anonymousBookings = ConcurrentHashMap.newKeySet<String>()

    /** Keeps a booking made without an account under [id]. */
    fun putAnonymousBooking(id: String) {
        anonymousBookings.add(id)
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val check = Regex("booking/v1/([^/]+)/check_anonymous_booking").matchEntire(path)
        if (check != null && request.method == "GET") return checkAnonymous(check.groupValues[1])
        if (path != "bookings_list") return MockResponse().setResponseCode(404)
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val utid = TripsService.utidOf(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("no valid access token")

        val body = buildJsonObject {
            put("empty_title", "No bookings yet")
            put("empty_description", "Trips you book will show up here.")
            put("empty_button", "Start searching")
            putJsonArray("items") {
                bookings[utid].orEmpty().sortedByDescending { it.start }.forEach { booking ->
                    addJsonObject {
                        when (booking) {
                            is Flight -> {
                                put("type", "FLIGHT_BOOKING")
                                put("title", "${booking.origin} to ${booking.destination}")
                                put("from_text", "From ${booking.origin}")
                                put("date_text", DATE.format(booking.start))
                                put("passengers_text", plural(booking.passengers, "passenger"))
                            }
                            is Hotel -> {
                                put("type", "HOTEL_BOOKING")
                                put("title", booking.hotel)
                                put("date_text", "${DATE.format(booking.start)} - ${DATE.format(booking.end)}")
                                put("nights_text", plural(ChronoUnit.DAYS.between(booking.start, booking.end).toInt(), "night"))
                                put("guests_text", plural(booking.guests, "guest"))
                            }
                        }
                        common(booking)
                    }
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun JsonObjectBuilder.common(booking: Booking) {
        put("booking_id", booking.id)
        put("booking_type", "BWS")
        put("partner_logo", booking.partnerLogo)
        val (status, style) = when {
            booking.cancelled -> "Cancelled" to "ERROR"
            booking.start.isBefore(today) -> "Completed" to "DEFAULT"
            else -> "Confirmed" to "SUCCESS"
        }
        put("status_text", status)
        put("status_style", style)
        putJsonArray("buttons") {
            addJsonObject { put("type", "BOOKING_DETAILS"); put("text", "See details") }
            addJsonObject { put("type", "GET_HELP"); put("text", "Get help") }
        }
    }

    private fun plural(count: Int, noun: String) = if (count == 1) "1 $noun" else "$count ${noun}s"

    companion object {
        private val DATE = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.UK)
    }

    /** Whether the booking [id] was made without an account: true for one no user holds, false for a user's; else 404. */
    private fun checkAnonymous(id: String): MockResponse {
        val anonymous = when {
            id in anonymousBookings -> true
            bookings.values.any { held -> held.any { it.id == id } } -> false
            else -> return MockResponse().setResponseCode(404).setBody("no booking $id")
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { put("is_anonymous_booking", anonymous) }.toString())
    }
}
