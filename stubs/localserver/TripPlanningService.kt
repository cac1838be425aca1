// Stands in for the maker's trip planning service: GET pricecalendar, the flight and hotel price
// calendars of one origin and destination. It keeps daily flight prices per route (origin and
// destination flight ids) and nightly prices per hotel place, and bands each calendar's days into
// low, medium and high by where their price ranks among that calendar's prices.
package localserver

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TripPlanningService : Service {

    private val flightPrices = ConcurrentHashMap<Pair<String, String>, MutableMap<LocalDate, Long>>()
    private val hotelPrices = ConcurrentHashMap<String, MutableMap<LocalDate, Long>>()

    /**
     * Keeps the cheapest fare found for flights from [originSkyId] to [destinationSkyId] leaving
     * on [date]; a dearer one for the same day is ignored.
     */
    fun putFlightPrice(originSkyId: String, destinationSkyId: String, date: LocalDate, price: Long) {
        flightPrices.getOrPut(originSkyId to destinationSkyId) { ConcurrentHashMap() }.merge(date, price, ::minOf)
    }

    /**
     * Keeps the cheapest nightly price found for hotels of place [hotelEntityId] on [date].
     */
    fun putHotelPrice(hotelEntityId: String, date: LocalDate, price: Long) {
        hotelPrices.getOrPut(hotelEntityId) { ConcurrentHashMap() }.merge(date, price, ::minOf)
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "pricecalendar") return MockResponse().setResponseCode(404)
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val url = request.requestUrl!!
        val names = listOf(
            "originId", "originRelevantFlightSkyId", "destinationId", "destinationRelevantFlightSkyId",
            "destinationRelevantHotelEntityId"
        )
        val params = names.associateWith { url.queryParameter(it)?.takeIf(String::isNotBlank) }
        params.filterValues { it == null }.keys.firstOrNull()?.let {
            return MockResponse().setResponseCode(400).setBody("missing $it")
        }
        val route = params.getValue("originRelevantFlightSkyId")!! to params.getValue("destinationRelevantFlightSkyId")!!
        val body = buildJsonObject {
            put("flights", calendar(flightPrices[route].orEmpty()))
            put("hotels", calendar(hotelPrices[params.getValue("destinationRelevantHotelEntityId")!!].orEmpty()))
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun calendar(prices: Map<LocalDate, Long>): JsonObject {
        val sorted = prices.values.sorted()
        // A day's band is the third of the sorted prices its price first appears in.
        val bandOf = prices.mapValues { (_, price) -> BANDS[sorted.indexOf(price) * BANDS.size / sorted.size] }
        val bands = BANDS.filter { it in bandOf.values }
        return buildJsonObject {
            put("noPriceLabel", "No price")
            putJsonArray("groups") {
                bands.forEach { band ->
                    val bandPrices = prices.filterKeys { bandOf[it] == band }.values
                    addJsonObject {
                        put("id", band)
                        put("label", if (band == "high") "From £${bandPrices.minOrNull()}" else "Up to £${bandPrices.maxOrNull()}")
                    }
                }
            }
            putJsonArray("days") {
                bandOf.toSortedMap().forEach { (day, band) ->
                    addJsonObject {
                        put("day", day.toString())
                        put("group", band)
                    }
                }
            }
        }
    }

    companion object {
        private val BANDS = listOf("low", "medium", "high")
    }
}
