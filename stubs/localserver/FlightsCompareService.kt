// Stands in for the maker's flights compare search service ("radar"): POST api/v1/search starts a
// search of one or more legs (each a date, an origin and a destination place id) for some travellers
// and answers with its results under a new session id; GET api/v1/search/{sessionId} answers that
// session's results again; api/v1/unified-search does the same for the combined results, its
// flights under "itineraries" beside no hotels. It keeps scheduled flights (airports, carrier, time
// of day, duration, fare a traveller) and makes each result from one flight a leg, priced for all the travellers;
// a leg's place is an airport, or a city taken as the airports the geo service keeps in it.
package localserver

import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FlightsCompareService(private val geo: FlightsGeoService) : Service {

    /** A flight; one made of [segments] (flights of the same day) is a connection through their airports. */
    class Flight(
        val origin: String, val destination: String, val carrier: String,
        val departs: LocalTime, val minutes: Int, val fare: Long, val segments: List<Flight> = emptyList()
    ) {
        /** The flights flown: the segments of a connection, else this flight. */
        val parts: List<Flight> get() = segments.ifEmpty { listOf(this) }
    }

    private val flights = CopyOnWriteArrayList<Flight>()
    private val sessions = ConcurrentHashMap<String, JsonObject>()

    /**
     * Keeps a daily flight of [carrier] from airport [origin] to [destination] (place ids, shown as
     * the airports' codes), leaving at [departs] and taking [minutes], for [fare] pounds a traveller.
     */
    fun putFlight(origin: String, destination: String, carrier: String, departs: LocalTime, minutes: Int, fare: Long) {
        flights.add(Flight(origin, destination, carrier, departs, minutes, fare))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse = when {
        (path == "api/v1/search" || path == "api/v1/unified-search") && request.method == "POST" -> {
            val search = try {
                Json.parseToJsonElement(request.body.readUtf8()).jsonObject
            } catch (e: IllegalArgumentException) {
                null
            }
            val answer = search?.let(::results)
            if (answer == null) {
                MockResponse().setResponseCode(400).setBody("not a search")
            } else {
                val sessionId = UUID.randomUUID().toString()
                sessions[sessionId] = answer
                json(sessionId, answer, path)
            }
        }
        path.matches(Regex("api/v1/(unified-)?search/.+")) && request.method == "GET" ->
            path.substringAfterLast('/').let { id ->
                sessions[id]?.let { json(id, it, path.substringBeforeLast('/')) } ?: MockResponse().setResponseCode(404)
            }
        else -> MockResponse().setResponseCode(404)
    }

    /** The itineraries of [search] (one kept flight a leg, every combination), cheapest first. */
    private fun results(search: JsonObject): JsonObject? {
        val legs = (search["legs"] as? JsonArray)?.takeIf { it.isNotEmpty() } ?: return null
        val travellers = (search["adults"]?.jsonPrimitive?.int ?: return null) +
            (search["childAges"]?.jsonArray?.size ?: 0)
        val options = legs.map { element ->
            val leg = element.jsonObject
            val date = LocalDate.parse(leg["date"]?.jsonPrimitive?.content ?: return null)
            val origin = leg["origin"]?.jsonPrimitive?.content
            val destination = leg["destination"]?.jsonPrimitive?.content
            flights(origin, destination).map { date to it }
        }
        val itineraries = options.fold(listOf(listOf<Pair<LocalDate, Flight>>())) { made, legOptions ->
            made.flatMap { legsSoFar -> legOptions.map { legsSoFar + it } }
        }.sortedBy { legsOf -> legsOf.sumOf { it.second.fare } }
        return buildJsonObject {
            put("count", itineraries.size)
            putJsonArray("results") {
                itineraries.forEach { legsOf ->
                    val price = legsOf.sumOf { it.second.fare } * travellers
                    addJsonObject {
                        put("id", legsOf.joinToString("|") { (date, flight) -> legId(date, flight) })
                        putJsonObject("price") {
                            put("raw", price.toDouble())
                            put("formatted", "£%,d".format(price))
                        }
                        putJsonArray("legs") { legsOf.forEach { (date, flight) -> add(leg(date, flight)) } }
                        put("isSelfTransfer", false)
                        put("isMashUp", false)
                    }
                }
            }
        }
    }

    /** The kept flights from [origin] to [destination] (airports, or cities: see [at]). */
    fun flights(origin: String?, destination: String?): List<Flight> =
        flights.filter { at(it.origin, origin) && at(it.destination, destination) }

    /** The kept flights from [origin] (an airport, or a city: see [at]). */
    fun flightsFrom(origin: String?): List<Flight> = flights.filter { at(it.origin, origin) }

    /** Whether [airport] is the asked place [asked], or lies in the city [asked] as the geo service keeps it. */
    fun at(airport: String, asked: String?) = airport == asked || geo.placesAround(airport).any { it.first == asked && it.third == "City" }

    /** A kept flight's number: its carrier flies it daily, numbered by its time of departure (07:30 is 730). */
    fun flightNumber(flight: Flight) = "${flight.departs.hour * 100 + flight.departs.minute}"

    fun legId(date: LocalDate, flight: Flight) = "${flight.origin}-${flight.destination}-${flight.carrier}-$date-${flight.departs}"

    private fun leg(date: LocalDate, flight: Flight): JsonObject {
        val departure = date.atTime(flight.departs)
        val arrival = departure.plusMinutes(flight.minutes.toLong())
        fun airport(code: String) = buildJsonObject {
            put("id", code); put("name", code); put("displayCode", code); put("city", code); put("isHighlighted", false)
        }
        return buildJsonObject {
            put("id", legId(date, flight))
            put("origin", airport(flight.origin))
            put("destination", airport(flight.destination))
            put("durationInMinutes", flight.minutes)
            put("stopCount", 0)
            put("isSmallestStops", true)
            put("departure", departure.toString())
            put("arrival", arrival.toString())
            put("timeDeltaInDays", arrival.toLocalDate().toEpochDay() - date.toEpochDay())
            putJsonObject("carriers") {
                putJsonArray("marketing") { addJsonObject { put("name", flight.carrier) } }
                put("operationType", "fully_operated")
            }
        }
    }

    private fun json(sessionId: String, answer: JsonObject, search: String): MockResponse {
        fun part(count: Int, results: JsonArray) = buildJsonObject {
            putJsonObject("context") {
                put("status", "complete")
                put("sessionId", sessionId)
                put("totalResults", count)
            }
            put("results", results)
        }
        val flights = part(answer.getValue("count").jsonPrimitive.int, answer.getValue("results").jsonArray)
        val body = if (search.endsWith("unified-search")) buildJsonObject {
            put("itineraries", flights)
            put("accommodations", part(0, JsonArray(emptyList())))
        } else flights
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
