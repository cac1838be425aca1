// Stands in for the maker's subscription store: the marketing consents of the signed-in user (GET and
// PUT v2/subscriptions, JSON), for the user whose utid the "Authorization: Bearer <access token>"
// header carries. It keeps each user's push, email and web push consent and culture; a PUT changes
// the channels it names and answers with what is kept.
package localserver

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SubscriptionStoreService : Service {

    /** Utid to the user's kept subscriptions document. */
    private val documents = ConcurrentHashMap<String, JsonObject>()

    /** Whether the user [utid] has agreed to [channel] ("push", "email" or "webpush"); null when never asked. */
    fun consent(utid: String, channel: String): Boolean? =
        (documents[utid]?.get(channel) as? JsonObject)?.get("enabled")?.jsonPrimitive?.booleanOrNull

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "v2/subscriptions") return MockResponse().setResponseCode(404)
        val utid = TripsService.utidOf(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("no valid access token")
        return when (request.method) {
            // A user never asked has no document: 404, which the app reads as no consents.
            "GET" -> documents[utid]?.let { json(200, it) } ?: MockResponse().setResponseCode(404)
            "PUT" -> put(utid, request)
            else -> MockResponse().setResponseCode(405)
        }
    }

    private fun put(utid: String, request: RecordedRequest): MockResponse {
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
            ?: return MockResponse().setResponseCode(400).setBody("the body is not JSON")
        val culture = body["culture"] as? JsonObject
        if (culture?.get("locale") == null || culture["market"] == null) {
            return MockResponse().setResponseCode(400).setBody("culture needs a locale and a market")
        }
        val kept = documents.compute(utid) { _, old ->
            JsonObject((old ?: JsonObject(emptyMap())) + body.filterValues { it is JsonObject })
        }!!
        return json(200, kept)
    }

    private fun json(code: Int, body: JsonObject) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())
}
