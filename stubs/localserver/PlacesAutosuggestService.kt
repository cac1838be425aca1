// Stands in for the maker's place autosuggest service that the hotels and car hire search forms ask
// (GET {market}/{locale}/{query}?rf=map, with programme=carhire and limit_taxonomy=... from the car
// hire form). It keeps places (airports, cities, train stations) in their countries and lists those
// with a word of the name or the id starting with the query, of the asked taxonomies only: for car hire as an object
// holding a "result" array, for hotels as a bare array.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PlacesAutosuggestService : Service {

    /**
     * A place as the service lists it: [type] is its taxonomy ("Airport", "City", "TrainStation"),
     * [city] the city it lies in (itself for a city), [countryCode] and [countryName] its country.
     */
    data class Place(val id: String, val name: String, val type: String, val city: String, val countryCode: String, val countryName: String)

    private val places = CopyOnWriteArrayList<Place>()

    fun putPlace(place: Place) {
        places += place
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val url = request.requestUrl!!
        val segments = path.trim('/').split('/')
        if (segments.size != 3 || segments.any { it.isEmpty() }) return MockResponse().setResponseCode(404)
        val query = url.pathSegments.filter { it.isNotEmpty() }.last()
        val taxonomies = url.queryParameter("limit_taxonomy")?.split(',')
        val found = places.filter { place ->
            (taxonomies == null || place.type in taxonomies) &&
                (place.name.split(' ').any { it.startsWith(query, ignoreCase = true) } || place.id.startsWith(query, ignoreCase = true))
        }
        val items = buildJsonArray {
            found.forEachIndexed { index, place ->
                addJsonObject {
                    put("country_code", place.countryCode)
                    put("individual", place.id)
                    put("class", place.type)
                    put("query_id", index)
                    put("resulting_phrase", "${place.name}, ${place.countryName}")
                    put("type", place.type)
                    putJsonObject("result") {
                        putJsonObject("entity") { put("value", place.name); putJsonArray("highlighting") {} }
                        putJsonObject("city") { put("value", place.city); putJsonArray("highlighting") {} }
                        putJsonObject("nation") { put("value", place.countryName); putJsonArray("highlighting") {} }
                    }
                }
            }
        }
        val body = if (url.queryParameter("programme") == "carhire") buildJsonObject { put("result", items) }.toString() else items.toString()
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
    }
}
