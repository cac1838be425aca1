// Stands in for the maker's geo service that the flights SDK client looks places up in (GET
// {market}/lookup/{id}/all) and finds places near a place in (GET
// {market}/geo/v1.1/nearby/code/{source}/{code}?type=&limit=&maxDistancekm=). It keeps places
// (airports, cities, countries) with their parent and time zone (in which the pricing stand-in gives
// a flight's arrival), and answers a lookup with the place, its
// ancestors from the nearest up, and its children (the result's own keys capitalised, the places' in
// camel case, as the client's parser reads them); a nearby search with the place under that code and
// the places of that type nearest it within the distance, with their distance in km.
package localserver

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FlightsGeoService : Service {

    private class Entity(
        val id: Int, val displayCode: String, val name: String, val type: String, val latitude: Double,
        val longitude: Double, val olsonTimeZoneId: String, val parentId: Int?
    )

    private val entities = ConcurrentHashMap<Int, Entity>()

    /**
     * Keeps a place under [id]; [type] is "Airport", "City" or "Country", [parentId] the place it
     * lies in.
     */
    fun put(
        id: Int, displayCode: String, name: String, type: String, latitude: Double, longitude: Double,
        olsonTimeZoneId: String, parentId: Int? = null
    ) {
        require(parentId == null || entities.containsKey(parentId)) { "the parent is kept first" }
        entities[id] = Entity(id, displayCode, name, type, latitude, longitude, olsonTimeZoneId, parentId)
    }

    /** The display code, name and type of the kept place [id], or null when none is kept under it. */
    fun place(id: Int): Triple<String, String, String>? = entities[id]?.let { Triple(it.displayCode, it.name, it.type) }

    /** The display code, name and type of the kept place whose display code is [code], or null. */
    fun placeByCode(code: String): Triple<String, String, String>? =
        entities.values.firstOrNull { it.displayCode == code }?.let { Triple(it.displayCode, it.name, it.type) }

    /** The places the kept airport [code] lies in (display code, name and type), nearest first; none for an airport not kept. */
    fun placesAround(code: String): List<Triple<String, String, String>> =
        generateSequence(airport(code)?.parentId?.let { entities[it] }) { place -> place.parentId?.let { entities[it] } }
            .map { Triple(it.displayCode, it.name, it.type) }.toList()

    private fun airport(code: String) = entities.values.firstOrNull { it.displayCode == code && it.type == "Airport" }

    /**
     * The local time at the kept airport [to] when a flight leaving the kept airport [from] at [departure] (its local
     * time) lands [minutes] later; with either airport not kept, [departure] plus [minutes].
     */
    fun arrival(departure: LocalDateTime, from: String, to: String, minutes: Int): LocalDateTime {
        fun zone(code: String) = airport(code)?.let { ZoneId.of(it.olsonTimeZoneId) }
        val leaves = zone(from) ?: return departure.plusMinutes(minutes.toLong())
        val lands = zone(to) ?: return departure.plusMinutes(minutes.toLong())
        return departure.atZone(leaves).plusMinutes(minutes.toLong()).withZoneSameInstant(lands).toLocalDateTime()
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val parts = path.trimEnd('/').split('/')
        if (parts.size == 7 && parts[1] == "geo" && parts[3] == "nearby" && parts[4] == "code") return nearby(request, parts[6])
        if (parts.size != 4 || parts[1] != "lookup" || parts[3] != "all") return MockResponse().setResponseCode(404)
        val id = parts[2].toIntOrNull() ?: return MockResponse().setResponseCode(400).setBody("not a place id: ${parts[2]}")
        val entity = entities[id] ?: return MockResponse().setResponseCode(404).setBody("no place $id")
        val ancestors = generateSequence(entity.parentId?.let(entities::get)) { it.parentId?.let(entities::get) }
        val body = buildJsonObject {
            put("Entity", json(entity))
            put("Ancestors", buildJsonArray { ancestors.forEach { add(json(it)) } })
            put("Children", buildJsonArray { entities.values.filter { it.parentId == id }.sortedBy { it.id }.forEach { add(json(it)) } })
            put("Concordances", buildJsonArray { })
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun nearby(request: RecordedRequest, code: String): MockResponse {
        val url = request.requestUrl!!
        val type = url.queryParameter("type")
        val limit = url.queryParameter("limit")?.toIntOrNull()
        val maxKm = url.queryParameter("maxDistancekm")?.toDoubleOrNull()
        if (type == null || limit == null || maxKm == null) return MockResponse().setResponseCode(400).setBody("type, limit and maxDistancekm wanted")
        val entity = entities.values.firstOrNull { it.displayCode.equals(code, true) }
            ?: return MockResponse().setResponseCode(404).setBody("no place $code")
        val near = entities.values.filter { it.id != entity.id && it.type.equals(type, true) }
            .map { it to km(entity, it) }.filter { it.second <= maxKm }.sortedBy { it.second }.take(limit)
        val body = buildJsonObject {
            put("Entity", json(entity))
            put("Nearby", buildJsonArray {
                near.forEach { (place, km) -> add(buildJsonObject { put("entity", json(place)); put("distanceKm", km) }) }
            })
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    /** The great-circle distance between two places. */
    private fun km(a: Entity, b: Entity): Double {
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = Math.sin(dLat / 2).pow(2) + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2).pow(2)
        return 2 * 6371.0 * Math.asin(Math.sqrt(h))
    }

    private fun json(entity: Entity): JsonObject = buildJsonObject {
        put("id", entity.id)
        put("name", entity.name)
        put("displayCode", entity.displayCode)
        put("type", entity.type)
        put("latitude", entity.latitude)
        put("longitude", entity.longitude)
        put("olsonTimeZoneId", entity.olsonTimeZoneId)
        put("parentId", entity.parentId)
    }
}
