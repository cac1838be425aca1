// Stands in for the maker's price alert service that the app's price alert client
// (pricealerts/PriceAlertsHTTPClient) calls: GET lists the alerts it keeps, POST of {"AlertDto": ...} keeps a new
// alert under a new id and answers that id, DELETE {alertId} drops the alert with that id.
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

class PriceAlertsService : Service {

    // Each kept alert (the AlertDto as posted, with AlertInfo.AlertId set) under its id, in creation order.
    private val alerts = ConcurrentHashMap<String, JsonObject>()
    private val order = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Keeps [alertDto] (an AlertDto object) as a new alert and returns its id.
     */
    fun put(alertDto: JsonObject): String {
        val id = UUID.randomUUID().toString()
        val info = alertDto["AlertInfo"]?.jsonObject ?: JsonObject(emptyMap())
        alerts[id] = JsonObject(alertDto + ("AlertInfo" to JsonObject(info + ("AlertId" to JsonPrimitive(id)))))
        order.add(id)
        return id
    }

    /**
     * The ids of the alerts kept now, oldest first.
     */
    fun ids(): List<String> = order.filter { alerts.containsKey(it) }

    override fun answer(request: RecordedRequest, path: String): MockResponse = when {
        path.isEmpty() && request.method == "GET" -> json(buildJsonObject {
            put("Alerts", JsonArray(ids().mapNotNull { alerts[it] }))
            put("Places", JsonArray(emptyList()))
        })
        path.isEmpty() && request.method == "POST" -> create(request)
        path.isNotEmpty() && !path.contains('/') && request.method == "DELETE" ->
            if (alerts.remove(path) != null) MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        else -> MockResponse().setResponseCode(404)
    }

    private fun create(request: RecordedRequest): MockResponse {
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
        val alertDto = body?.get("AlertDto") as? JsonObject ?: return MockResponse().setResponseCode(400)
        val id = put(alertDto)
        return json(buildJsonObject {
            put("AlertId", id)
            put("InvalidEmailAddress", false)
            put("RequiresConfirmationEmail", false)
        })
    }

    private fun json(body: JsonObject) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
