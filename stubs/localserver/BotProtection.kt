// Stands in for the bot protection in front of the maker's HTTP services: requests to a guarded
// path that carry no bot protection authorization are refused with the protection's challenge
// answer (a 403 whose JSON body names the protection's app id and asks for a captcha).
package localserver

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class BotProtection(private val appId: String = "PXlocal") {

    private val guarded = CopyOnWriteArrayList<String>()
    private val blocked = AtomicInteger()

    /**
     * Guards every path that starts with [pathPrefix] (e.g. "/g/traveller-auth-service/").
     */
    fun guard(pathPrefix: String) {
        guarded.add(pathPrefix)
    }

    /** Stops guarding the paths that start with [pathPrefix]. */
    fun release(pathPrefix: String) {
        guarded.remove(pathPrefix)
    }

    /**
     * How many requests were answered with a challenge.
     */
    fun blocked(): Int = blocked.get()

    /**
     * The challenge for [request] when its path is guarded and it holds no authorization header
     * of the protection, else null (the request goes on to its service).
     */
    fun challenge(request: RecordedRequest, path: String): MockResponse? {
        if (guarded.none { path.startsWith(it) }) return null
        if (!request.getHeader(AUTHORIZATION).isNullOrBlank()) return null
        blocked.incrementAndGet()
        val body = buildJsonObject {
            put("appId", appId)
            put("action", "captcha")
            put("uuid", UUID.randomUUID().toString())
            put("page", path)
        }
        return MockResponse().setResponseCode(403).setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private companion object {
        const val AUTHORIZATION = "X-PX-AUTHORIZATION"
    }
}
