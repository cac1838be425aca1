// Stands in for the maker's places service that the nearby map asks (the app's config_trippy_base_url):
// GET api/v5/categories/all_categories.json lists the attraction and hotel categories it keeps;
// POST api/v5/metasearch/list.json?poi_type= takes the app's filter list (paginate {page, per_page},
// location [lat, lng], and a sort filter: popular_near_me_sort by review count, any other by distance)
// and answers the kept places within 10 km of the location, of the asked type, one page of them.
// POST api/v5/images/flag?id= keeps the reported image; POST api/v5/reviews/flag.json?id=&utid= keeps the
// user's flag of a review (of a place: &place_id=&place_type=), result false if that user had flagged it.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class NearbyPlacesService : Service {

    private class Place(val id: String, val name: String, val type: String, val lat: Double, val lng: Double, val reviews: Int, val categoryId: String)

    private val places = CopyOnWriteArrayList<Place>()
    /** The reported image ids and the flags ("user/review/place") kept so far. */
    val flaggedImages = CopyOnWriteArrayList<String>()
    val flaggedReviews: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    private val categories = linkedMapOf("1" to "Museums", "2" to "Parks", "3" to "Hotels")

    /** Keeps a place of [type] ("Attraction", "Hotel") at [lat], [lng] with [reviews] reviews. */
    fun place(id: String, name: String, type: String, lat: Double, lng: Double, reviews: Int, categoryId: String = "1") {
        places.add(Place(id, name, type, lat, lng, reviews, categoryId))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse = when (path) {
        "api/v5/categories/all_categories.json" -> json(buildJsonObject {
            put("status", 200)
            putJsonObject("result") {
                putJsonArray("Attraction_categories") { categories.filterKeys { it != "3" }.forEach { (id, name) -> addJsonObject { put("id", id); put("name", name) } } }
                putJsonArray("Hotel_categories") { addJsonObject { put("id", "3"); put("name", categories["3"]) } }
            }
        }.toString())
        "api/v5/metasearch/list.json" -> search(request)
        "api/v5/images/flag" -> flag(request) { flaggedImages.add(it); MockResponse() }
        "api/v5/reviews/flag.json" -> flag(request) { id ->
            val key = "${request.requestUrl?.queryParameter("utid")}/$id/${request.requestUrl?.queryParameter("place_id").orEmpty()}"
            json(buildJsonObject { put("status", 200); put("result", flaggedReviews.add(key)) }.toString())
        }
        else -> MockResponse().setResponseCode(404)
    }

    private fun search(request: RecordedRequest): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val filters = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject["filters"]!!.jsonArray.map { it.jsonObject } }
            .getOrElse { return MockResponse().setResponseCode(400).setBody("no filters") }
        val location = filters.firstOrNull { it["filter"]?.jsonPrimitive?.content == "location" }?.get("filter_values")?.jsonArray
            ?.map { it.jsonPrimitive.double }?.takeIf { it.size == 2 }
            ?: return MockResponse().setResponseCode(400).setBody("no location")
        val page = filters.firstOrNull { it["filter"]?.jsonPrimitive?.content == "paginate" }?.get("metadata")?.jsonObject
        val number = page?.get("page")?.jsonPrimitive?.int ?: 1
        val perPage = page?.get("per_page")?.jsonPrimitive?.int ?: 20
        val popular = filters.any { it["filter"]?.jsonPrimitive?.content == "popular_near_me_sort" }
        val type = request.requestUrl?.queryParameter("poi_type")
        val near = places.map { it to km(location[0], location[1], it.lat, it.lng) }
            .filter { (place, distance) -> distance <= 10.0 && (type == null || place.type == type) }
            .sortedWith(if (popular) compareByDescending { it.first.reviews } else compareBy { it.second })
            .map { it.first }.drop((number - 1) * perPage).take(perPage)
        return json(buildJsonObject {
            put("status", 200)
            putJsonArray("results") {
                near.forEach { place ->
                    addJsonObject {
                        put("id", place.id); put("name", place.name); put("type", place.type); put("display_type", place.type)
                        put("has_pictures", true); put("travel_unit", "km"); put("local_favorite", false); put("url", "/places/${place.id}")
                        putJsonObject("address") { put("address", place.name); put("lat", place.lat); put("lng", place.lng) }
                        putJsonObject("media") { put("media_id", place.id.hashCode().toLong()); put("ipad", "https://images.example/${place.id}.jpg"); put("user_id", 1) }
                        put("user_avg_rating", 4.0); put("user_avg_rating_10", 8.0); put("review_count", place.reviews)
                        putJsonArray("categories") { addJsonObject { put("id", place.categoryId); put("name", categories[place.categoryId]) } }
                    }
                }
            }
        }.toString())
    }

    private fun flag(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        return answer(request.requestUrl?.queryParameter("id") ?: return MockResponse().setResponseCode(400).setBody("no id"))
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /** The great-circle distance in km. */
    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}
