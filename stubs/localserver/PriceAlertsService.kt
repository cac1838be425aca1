// Stands in for the maker's price alert service that the app's price alert client
// (pricealerts/PriceAlertsHTTPClient) calls, each for the traveller its skyscanner-utid header names: GET lists
// that traveller's alerts, POST of {"AlertDto": ...} keeps a new alert of theirs under a new id and answers that id,
// DELETE {alertId} drops their alert with that id. The list names the places its alerts go from and to (AlertInfo's
// Origin and Destination, place ids) as the geo stand-in keeps them.
package localserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PriceAlertsService(private val geo: FlightsGeoService) : Service {

    // Each kept alert (the AlertDto as posted, with AlertInfo.AlertId set) under its id, in creation order.
    private val alerts = ConcurrentHashMap<String, JsonObject>()
    private val order = java.util.concurrent.CopyOnWriteArrayList<String>()
    // The traveller (utid) each kept alert belongs to; "" for none.
    private val owners = ConcurrentHashMap<String, String>()

    /**
     * Keeps [alertDto] (an AlertDto object) as a new alert of the traveller [utid] and returns its id.
     */
    fun put(alertDto: JsonObject, utid: String? = null): String {
        val id = UUID.randomUUID().toString()
        val info = alertDto["AlertInfo"]?.jsonObject ?: JsonObject(emptyMap())
        alerts[id] = JsonObject(alertDto + ("AlertInfo" to JsonObject(info + ("AlertId" to JsonPrimitive(id)))))
        owners[id] = utid.orEmpty()
        order.add(id)
        return id
    }

    /**
     * The ids of the alerts kept now, oldest first.
     */
    fun ids(): List<String> = order.filter { alerts.containsKey(it) }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val utid = request.getHeader("skyscanner-utid").orEmpty()
        return when {
            path.isEmpty() && request.method == "GET" -> {
                val listed = ids().filter { owners[it] == utid }.mapNotNull { alerts[it] }
                json(buildJsonObject {
                    put("Alerts", JsonArray(listed))
                    put("Places", JsonArray(places(listed)))
                })
            }
            path.isEmpty() && request.method == "POST" -> create(request, utid)
            path.isNotEmpty() && !path.contains('/') && request.method == "DELETE" && owners[path] == utid ->
                if (alerts.remove(path) != null) MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun places(listed: List<JsonObject>): List<JsonObject> =
        listed.flatMap { alert ->
            val info = alert["AlertInfo"]?.jsonObject
            listOf("Origin", "Destination").mapNotNull { (info?.get(it) as? JsonPrimitive)?.content?.toIntOrNull() }
        }.distinct().mapNotNull { id ->
            geo.place(id)?.let { (displayCode, name, type) ->
                buildJsonObject {
                    put("Id", id)
                    put("GeoType", type)
                    put("Name", name)
                    put("DisplayCode", displayCode)
                    put("GeoServiceType", type)
                }
            }
        }

    private fun create(request: RecordedRequest, utid: String): MockResponse {
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
        val alertDto = body?.get("AlertDto") as? JsonObject ?: return MockResponse().setResponseCode(400)
        val id = put(alertDto, utid)
        return json(buildJsonObject {
            put("AlertId", id)
            put("InvalidEmailAddress", false)
            put("RequiresConfirmationEmail", false)
        })
    }

    private fun json(body: JsonObject) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
