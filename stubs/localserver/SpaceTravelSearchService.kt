// Stands in for the maker's space travel search service: GET itineraries.json?departureDate=yyyy-MM-dd.
// It keeps the destinations, the weekdays their flights leave on and their fares, and answers with
// the flights that leave on the asked date, each priced from its fare and how far ahead the date is.
package localserver

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SpaceTravelSearchService : Service {

    private class Destination(
        val name: String,
        val departureDays: Set<DayOfWeek>,
        val fare: Long,
        val temperature: String,
        val iconUrl: String
    )

    private val destinations = CopyOnWriteArrayList<Destination>()

    /**
     * The server's today: searches for earlier dates are refused, and dates less than
     * [LATE_BOOKING_DAYS] ahead cost more.
     */
    @Volatile
    var today: LocalDate = LocalDate.now(ZoneOffset.UTC)

    /**
     * Keeps a destination whose flights leave on [departureDays] for [fare] (whole pounds).
     */
    fun putDestination(name: String, departureDays: Set<DayOfWeek>, fare: Long, temperature: String, iconUrl: String) {
        require(departureDays.isNotEmpty()) { "a destination needs a departure day" }
        destinations.removeAll { it.name == name }
        destinations.add(Destination(name, departureDays, fare, temperature, iconUrl))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path.isNotEmpty()) return MockResponse().setResponseCode(404)
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val dateText = request.requestUrl?.queryParameter("departureDate")
            ?: return MockResponse().setResponseCode(400).setBody("missing departureDate")
        val date = try {
            LocalDate.parse(dateText)
        } catch (e: DateTimeParseException) {
            return MockResponse().setResponseCode(400).setBody("departureDate is not yyyy-MM-dd")
        }
        if (date.isBefore(today)) return MockResponse().setResponseCode(400).setBody("departureDate is in the past")

        val daysAhead = ChronoUnit.DAYS.between(today, date)
        val body = buildJsonObject {
            putJsonArray("results") {
                destinations.filter { date.dayOfWeek in it.departureDays }.forEach { destination ->
                    addJsonObject {
                        put("id", "${destination.name.lowercase()}-$date")
                        putJsonObject("destination") { put("name", destination.name) }
                        put("priceText", "£%,d".format(price(destination.fare, daysAhead)))
                        putJsonObject("weatherInfo") {
                            put("temperature", destination.temperature)
                            put("iconUrl", destination.iconUrl)
                        }
                    }
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun price(fare: Long, daysAhead: Long): Long {
        // 2% more for each day short of the late booking window.
        val lateDays = (LATE_BOOKING_DAYS - daysAhead).coerceAtLeast(0)
        return fare + fare * 2 * lateDays / 100
    }

    companion object {
        const val LATE_BOOKING_DAYS = 30L
    }
}
