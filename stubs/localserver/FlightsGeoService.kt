// Stands in for the maker's geo service that the flights SDK client looks places up in (GET
// {market}/lookup/{id}/all). It keeps places (airports, cities, countries) with their parent, and
// answers a lookup with the place, its ancestors from the nearest up, and its children (the
// result's own keys capitalised, the places' in camel case, as the client's parser reads them).
package localserver

import java.util.concurrent.ConcurrentHashMap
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

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val parts = path.trimEnd('/').split('/')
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

    private fun json(entity: Entity): JsonObject = buildJsonObject {
        put("id", entity.id)
        put("name", entity.name)
        put("displayCode", entity.displayCode)
        put("type", entity.type)
        put("latitude", entity.latitude)
        put("longitude", entity.longitude)
        put("olsonTimeZoneId", entity.olsonTimeZoneId)
    }
}
