// Stands in for the maker's trip planning service: GET pricecalendar, the flight and hotel price
// calendars of one origin and destination, the destinations offered for an origin (POST
// destination, GET inputdestination for a typed query) and the origins offered (POST origin, GET
// inputorigin). It keeps places, daily flight prices per route (origin and destination flight ids)
// and nightly prices per hotel place; it bands each calendar's days into low, medium and high by
// where their price ranks among that calendar's prices, offers as destinations the kept places that
// flights from the origin go to, and as origins those that flights leave from (to the destination,
// when one is given).
package localserver

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.contentOrNull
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
            destinations(body["originId"]?.jsonPrimitive?.contentOrNull) { offered ->
                // The recent searches' places that flights from the origin still go to come first.
                val recent = recentPlaces(body, offered)
                put("recent", places(recent))
                put("popular", places(offered - recent.toSet()))
            }
        } else MockResponse().setResponseCode(405)
        "inputdestination" -> destinations(request.requestUrl!!.queryParameter("originId")) { offered ->
            put("showEverywhere", false)
            put("inputSuggest", places(offered.filter { it.matches(request) }))
        }
        "origin" -> if (request.method == "POST") {
            val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
            origins(body["destinationId"]?.jsonPrimitive?.contentOrNull) { offered ->
                // The server keeps no positions, so it names no current location.
                val recent = recentPlaces(body, offered)
                put("current", JsonNull)
                put("recent", places(recent))
                put("nearby", places(offered - recent.toSet()))
            }
        } else MockResponse().setResponseCode(405)
        "inputorigin" -> origins(request.requestUrl!!.queryParameter("destinationId")) { offered ->
            put("inputSuggest", places(offered.filter { it.matches(request) }))
        }
        else -> MockResponse().setResponseCode(404)
    }

    /**
     * The recent searches' places of the request's body that are among [offered], in its order; a
     * search names its place by entity id or, without one, by flight id.
     */
    private fun recentPlaces(body: JsonObject, offered: List<Place>) = body["recentFlightSearches"]?.jsonArray.orEmpty()
        .mapNotNull { search ->
            fun id(key: String) = search.jsonObject[key]?.jsonPrimitive?.contentOrNull
            id("entityId")?.let(places::get) ?: id("skyId")?.let { skyId -> offered.firstOrNull { it.skyId == skyId } }
        }
        .filter { it in offered }

    /** Whether a word of the place's name starts with the request's query. */
    private fun Place.matches(request: RecordedRequest): Boolean {
        val query = request.requestUrl!!.queryParameter("query").orEmpty().lowercase()
        return name.lowercase().split(' ', '-').any { it.startsWith(query) }
    }

    /**
     * Answers with what [fill] puts from the places flights leave from (to [destinationId], when
     * given), cheapest first; an unknown destination gets 400.
     */
    private fun origins(destinationId: String?, fill: JsonObjectBuilder.(List<Place>) -> Unit): MockResponse {
        val destination = destinationId?.let { places[it] ?: return MockResponse().setResponseCode(400).setBody("unknown destinationId") }
        val offered = flightPrices.filterKeys { destination == null || it.second == destination.skyId }.entries
            .groupBy({ it.key.first }, { it.value.values.min() })
            .mapNotNull { (skyId, fares) -> places.values.firstOrNull { it.skyId == skyId }?.let { it to fares.min() } }
            .sortedBy { it.second }.map { it.first }
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { fill(offered) }.toString())
    }

    /**
     * Answers with what [fill] puts from the places flights from [originId] go to, cheapest
     * first; an unknown origin gets 400.
     */
    private fun destinations(originId: String?, fill: JsonObjectBuilder.(List<Place>) -> Unit): MockResponse {
        val origin = originId?.let(places::get) ?: return MockResponse().setResponseCode(400).setBody("unknown originId")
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
