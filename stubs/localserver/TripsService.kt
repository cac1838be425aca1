// Stands in for the maker's trips service (the app's VoyagerApi): GET android/v2/trips?time_filter=future|past,
// POST android/v2/trips (a new trip by name) and DELETE android/v2/trips/{tripId}, for the user whose utid
// the "Authorization: Bearer <access token>" carries (the unsigned JWTs the identity services hand out).
// It keeps each user's trips and works out from the server's today which are current, upcoming or past,
// and how long is left until an upcoming one begins.
package localserver

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.addJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TripsService : Service {

    private class Trip(
        val id: String, val name: String, val start: LocalDate?, val end: LocalDate?, val imageUrls: List<String>,
        val priceTracked: Boolean
    )

    private val trips = ConcurrentHashMap<String, CopyOnWriteArrayList<Trip>>()

    /**
     * The server's today: a trip whose last day is before it is past, one it falls within is current.
     */
    @Volatile
    var today: LocalDate = LocalDate.now(ZoneOffset.UTC)

    /**
     * Keeps a trip of the user [utid] from [start] to [end] (both or neither) and returns its id.
     */
    fun putTrip(
        utid: String, name: String, start: LocalDate?, end: LocalDate?, imageUrls: List<String> = emptyList(),
        priceTracked: Boolean = false
    ): String {
        require((start == null) == (end == null)) { "a trip has both dates or neither" }
        require(start == null || !end!!.isBefore(start)) { "a trip cannot end before it starts" }
        val id = UUID.randomUUID().toString()
        tripsOf(utid).add(Trip(id, name, start, end, imageUrls, priceTracked))
        return id
    }

    /**
     * The names of the trips the user [utid] has, in the order they were kept.
     */
    fun tripNames(utid: String): List<String> = trips[utid].orEmpty().map { it.name }

    private fun tripsOf(utid: String) = trips.getOrPut(utid) { CopyOnWriteArrayList() }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val utid = utidOf(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("no valid access token")
        val segments = path.split('/')
        if (segments.take(3) != listOf("android", "v2", "trips")) return MockResponse().setResponseCode(404)
        return when (segments.size) {
            3 -> when (request.method) {
                "GET" -> list(utid, request.requestUrl?.queryParameter("time_filter"))
                "POST" -> create(utid, request.body.readUtf8())
                else -> MockResponse().setResponseCode(405)
            }
            4 -> when (request.method) {
                "DELETE" -> if (trips[utid]?.removeIf { it.id == segments[3] } == true) {
                    MockResponse().setResponseCode(204)
                } else {
                    MockResponse().setResponseCode(404)
                }
                else -> MockResponse().setResponseCode(405)
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun list(utid: String, timeFilter: String?): MockResponse {
        val all = trips[utid].orEmpty()
        val chosen = when (timeFilter) {
            // Upcoming and current trips, soonest first; trips without dates come last.
            "future" -> all.filterNot { isPast(it) }.sortedWith(compareBy(nullsLast()) { it.start })
            // Past trips, the latest first.
            "past" -> all.filter { isPast(it) }.sortedByDescending { it.end }
            else -> return MockResponse().setResponseCode(400).setBody("time_filter must be future or past")
        }
        val body = buildJsonArray { chosen.forEach { add(entity(it)) } }
        return json(200, body.toString())
    }

    private fun create(utid: String, body: String): MockResponse {
        val name = runCatching { Json.parseToJsonElement(body).jsonObject["name"]?.jsonPrimitive?.content }.getOrNull()
            ?.trim()?.takeIf { it.isNotEmpty() }
            ?: return MockResponse().setResponseCode(400).setBody("a trip needs a name")
        val trip = Trip(UUID.randomUUID().toString(), name, null, null, emptyList(), false)
        tripsOf(utid).add(trip)
        return json(201, entity(trip).toString())
    }

    private fun isPast(trip: Trip) = trip.end?.isBefore(today) == true

    private fun entity(trip: Trip): JsonObject {
        val past = isPast(trip)
        val current = trip.start != null && !trip.start.isAfter(today) && !past
        val daysToGo = trip.start?.let { ChronoUnit.DAYS.between(today, it) }
        return buildJsonObject {
            put("id", trip.id)
            put("name", trip.name)
            putJsonArray("images") { trip.imageUrls.forEach { url -> addJsonObject { put("url", url) } } }
            put("start_time", trip.start?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toString())
            put("start_date_local", trip.start?.toString())
            put("end_time", trip.end?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toString())
            put("end_date_local", trip.end?.toString())
            put(
                "time_to_departure",
                when {
                    daysToGo == null || daysToGo <= 0 -> null
                    daysToGo == 1L -> "Tomorrow"
                    else -> "In $daysToGo days"
                }
            )
            put("is_current", current)
            put("is_past", past)
            putJsonArray("elements") {}
            put("price_tracked", trip.priceTracked)
        }
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        private const val UTID_CLAIM = "https://brasaro.net/utid"

        /**
         * The utid claim of the bearer token, or null when there is none, the token is not a JWT or it has
         * expired.
         */
        fun utidOf(authorization: String?): String? {
            val token = authorization?.removePrefix("Bearer ")?.trim() ?: return null
            val claims = runCatching {
                Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject
            }.getOrNull() ?: return null
            val expiry = claims["exp"]?.jsonPrimitive?.longOrNull
            if (expiry != null && expiry < System.currentTimeMillis() / 1000) return null
            return claims[UTID_CLAIM]?.jsonPrimitive?.content
        }
    }
}
