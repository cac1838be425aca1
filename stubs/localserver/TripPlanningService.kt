// Stands in for the maker's trip planning service: GET pricecalendar, the flight and hotel price
// calendars of one origin and destination, and the destinations offered for an origin (POST
// destination, GET inputdestination for a typed query). It keeps places, daily flight prices per
// route (origin and destination flight ids) and nightly prices per hotel place; it bands each
// calendar's days into low, medium and high by where their price ranks among that calendar's
// prices, and offers as destinations the kept places that flights from the origin go to.
package localserver

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TripPlanningService : Service {

    private val flightPrices = ConcurrentHashMap<Pair<String, String>, MutableMap<LocalDate, Long>>()
    private val hotelPrices = ConcurrentHashMap<String, MutableMap<LocalDate, Long>>()

    private class Place(val entityId: String, val name: String, val skyId: String, val type: String, val parentName: String?)

    private val places = ConcurrentHashMap<String, Place>()

    /**
     * Keeps a place ([type] CITY, COUNTRY or AIRPORT) under its [entityId], flown to under [skyId].
     */
    fun putPlace(entityId: String, name: String, skyId: String, type: String = "CITY", parentName: String? = null) {
        places[entityId] = Place(entityId, name, skyId, type, parentName)
    }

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

    override fun answer(request: RecordedRequest, path: String): MockResponse = when (path) {
        "pricecalendar" -> if (request.method == "GET") priceCalendars(request) else MockResponse().setResponseCode(405)
        "destination" -> if (request.method == "POST") {
            val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
            val recentIds = body["recentFlightSearches"]?.jsonArray.orEmpty()
                .mapNotNull { (it.jsonObject["entityId"] as? JsonPrimitive)?.content }
            destinations((body["originId"] as? JsonPrimitive)?.content) { offered ->
                // The recent searches' places that flights from the origin still go to come first.
                val recent = recentIds.mapNotNull(places::get).filter { it in offered }
                put("recent", places(recent))
                put("popular", places(offered - recent.toSet()))
            }
        } else MockResponse().setResponseCode(405)
        "inputdestination" -> {
            val query = request.requestUrl!!.queryParameter("query").orEmpty().lowercase()
            destinations(request.requestUrl!!.queryParameter("originId")) { offered ->
                put("showEverywhere", false)
                put("inputSuggest", places(offered.filter { place ->
                    place.name.lowercase().split(' ', '-').any { it.startsWith(query) }
                }))
            }
        }
        else -> MockResponse().setResponseCode(404)
    }

    /**
     * Answers with what [fill] puts from the places flights from [originId] go to, cheapest
     * first; an unknown origin gets 400.
     */
    private fun destinations(originId: String?, fill: JsonObjectBuilder.(List<Place>) -> Unit): MockResponse {
        val origin = places[originId] ?: return MockResponse().setResponseCode(400).setBody("unknown originId")
        val offered = flightPrices.filterKeys { it.first == origin.skyId }
            .mapNotNull { (route, prices) -> places.values.firstOrNull { it.skyId == route.second }?.let { it to prices.values.min() } }
            .sortedBy { it.second }.map { it.first }
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { fill(offered) }.toString())
    }

    private fun places(list: List<Place>) = buildJsonArray {
        list.forEach { place ->
            addJsonObject {
                putJsonObject("place") { put("id", place.entityId); put("name", place.name) }
                putJsonObject("presentation") {
                    put("title", place.name)
                    put("subtitle", place.parentName)
                }
                putJsonObject("navigation") {
                    put("entityId", place.entityId)
                    put("entityType", place.type)
                    put("localizedName", place.name)
                    putJsonObject("relevantFlightParams") {
                        put("skyId", place.skyId); put("flightPlaceType", place.type); put("localizedName", place.name)
                    }
                    putJsonObject("relevantHotelParams") {
                        put("entityId", place.entityId); put("entityType", place.type); put("localizedName", place.name)
                    }
                }
            }
        }
    }

    private fun priceCalendars(request: RecordedRequest): MockResponse {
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
