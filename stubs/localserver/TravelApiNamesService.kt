// Stands in for the maker's travel API names service (GET v1/names?ids=&external_ids=&locale=&market=),
// which the car hire deeplink asks for the names of the places a link names by id. It keeps places
// with their entity id, code, type and names by locale, and answers each asked id it knows (entity
// ids in "ids", "SKY:CODE" ids in "external_ids") with its name in the asked locale (all its names
// when it has none there) and an index from the asked id to the place's position in the results.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TravelApiNamesService : Service {

    /**
     * A place: [entityId] its numeric id, [code] its code ("EDI"), [type] "Airport", "City", ...,
     * [names] its name by locale ("en-GB" to "Edinburgh").
     */
    data class Place(val entityId: String, val code: String, val type: String, val names: Map<String, String>)

    private val places = CopyOnWriteArrayList<Place>()

    fun putPlace(place: Place) {
        places += place
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        if (path != "v1/names") return MockResponse().setResponseCode(404)
        val url = request.requestUrl!!
        val locale = url.queryParameter("locale")
        val ids = url.queryParameter("ids")?.split(',').orEmpty()
        val externalIds = url.queryParameter("external_ids")?.split(',').orEmpty()
        if (locale.isNullOrEmpty() || ids.isEmpty() && externalIds.isEmpty()) {
            return MockResponse().setResponseCode(400).setBody("locale and ids or external_ids are required")
        }
        val asked = ids.map { id -> id to places.firstOrNull { it.entityId == id } } +
            externalIds.map { id -> id to places.firstOrNull { "SKY:" + it.code.uppercase() == id.uppercase() } }
        val found = asked.mapNotNull { it.second }.distinct()
        val body = buildJsonObject {
            putJsonArray("results") {
                found.forEach { place ->
                    addJsonObject {
                        put("id", place.entityId)
                        put("@type", place.type)
                        putJsonObject("name") {
                            val names = place.names[locale]?.let { mapOf(locale to it) } ?: place.names
                            names.forEach { (language, name) -> put(language, name) }
                        }
                    }
                }
            }
            putJsonObject("index") {
                asked.forEach { (id, place) -> if (place != null) put(id, found.indexOf(place)) }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
