// Stands in for the partner's device profile service that the fraud detection bridge reports to
// (POST createClientId, then POST uploadDeviceProfile, both JSON). It keeps the app ids it serves;
// a device of a served app gets a client id (the same id again for the same device), any other app
// gets no id and a message; a profile sent with an id it gave out is kept under that id.
package localserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class DeviceProfileService : Service {

    private val apps = ConcurrentHashMap.newKeySet<String>()
    private val clientIds = ConcurrentHashMap<String, String>()
    private val profiles = ConcurrentHashMap<String, JsonObject>()
    private val nextId = AtomicLong(1)

    /** Serves the app [appId]: its devices get client ids. */
    fun putApp(appId: String) {
        apps += appId
    }

    /** The last profile sent under [clientId], or null. */
    fun profile(clientId: String): JsonObject? = profiles[clientId]

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
            ?: return MockResponse().setResponseCode(400).setBody("the body is not a JSON object")
        fun field(name: String) = body[name]?.jsonPrimitive?.contentOrNull.orEmpty()
        val answer = when (path) {
            "createClientId" -> {
                val appId = field("appId")
                val deviceId = field("deviceId")
                when {
                    appId !in apps -> buildJsonObject { put("clientId", ""); put("message", "app $appId is not served") }
                    deviceId.isEmpty() -> buildJsonObject { put("clientId", ""); put("message", "no deviceId") }
                    else -> buildJsonObject {
                        put("clientId", clientIds.getOrPut("$appId/$deviceId") { "3" + nextId.getAndIncrement().toString().padStart(19, '0') })
                    }
                }
            }
            "uploadDeviceProfile" -> {
                val clientId = field("clientId")
                if (clientId in clientIds.values && field("appId") in apps) {
                    profiles[clientId] = body
                    buildJsonObject { put("resultCode", 1) }
                } else {
                    buildJsonObject { put("resultCode", 0); put("message", "unknown clientId $clientId") }
                }
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
    }
}
