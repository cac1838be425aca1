// Stands in for the maker's share link generator (shell/deeplinking/domain/branchlinkgenerator/BranchGeneratorService:
// GET api/generate?deeplink=&campaign=, POST api/v2/generate with a JSON body) and for the link service's session
// API that the Branch SDK stand-in (stubs/io/branch/referral/Branch) asks when the app opens one of its links
// (POST v1/install at the installation's first session, v1/open after). A generated link is kept with its deep link,
// campaign, channel and link data; a session request names the opened link and gets that link's data back.
package localserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class BranchLinkService {

    private class Link(val deeplink: String, val campaign: String, val channel: String?, val data: Map<String, JsonElement>)

    private val links = ConcurrentHashMap<String, Link>()
    private val next = AtomicInteger(1)
    private val sessions = AtomicInteger(0)

    /**
     * Makes a new link to [deeplink] for [campaign] (as the generator does) and returns its URL.
     */
    fun createLink(deeplink: String, campaign: String, channel: String? = null, data: Map<String, JsonElement> = emptyMap()): String {
        val id = Integer.toString(next.getAndIncrement() * 7919 + 100_000, 36)
        links[id] = Link(deeplink, campaign, channel, data)
        return LINK_ROOT + id
    }

    /** The deep link behind a link this service made, null for any other URL. */
    fun deeplinkOf(url: String): String? = links[url.removePrefix(LINK_ROOT)]?.takeIf { url.startsWith(LINK_ROOT) }?.deeplink

    /** The maker's generator, mounted under its base URL's path. */
    val generator = object : Service {
        override fun answer(request: RecordedRequest, path: String): MockResponse = when {
            path == "api/generate" && request.method == "GET" -> {
                val url = request.requestUrl!!
                generated(url.queryParameter("deeplink"), url.queryParameter("campaign"), null, emptyMap())
            }
            path == "api/v2/generate" && request.method == "POST" -> {
                val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
                    ?: return MockResponse().setResponseCode(400)
                generated(body.text("deeplink"), body.text("campaign"), body.text("channel"),
                    (body["deeplink_data"] as? JsonObject) ?: emptyMap())
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** The link service's session API, mounted under its base URL's path. */
    val sessionApi = object : Service {
        override fun answer(request: RecordedRequest, path: String): MockResponse {
            if (request.method != "POST" || (path != "install" && path != "open")) return MockResponse().setResponseCode(404)
            val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
                ?: return MockResponse().setResponseCode(400)
            val opened = body.text("link_identifier")
            val link = opened?.takeIf { it.startsWith(LINK_ROOT) }?.let { links[it.removePrefix(LINK_ROOT)] }
            val data = buildJsonObject {
                put("+clicked_branch_link", link != null)
                put("+is_first_session", path == "install")
                if (link != null) {
                    put("~referring_link", opened)
                    put("~campaign", link.campaign)
                    link.channel?.let { put("~channel", it) }
                    link.data.forEach { (key, value) -> put(key, value) }
                    put("link", link.deeplink)
                }
            }
            return json(buildJsonObject {
                put("session_id", sessions.incrementAndGet().toString())
                put("data", data.toString())
            })
        }
    }

    private fun generated(deeplink: String?, campaign: String?, channel: String?, data: Map<String, JsonElement>): MockResponse {
        if (deeplink.isNullOrBlank() || campaign.isNullOrBlank()) return MockResponse().setResponseCode(400)
        return json(buildJsonObject { put("url", createLink(deeplink, campaign, channel, data)) })
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.jsonPrimitive?.content

    private fun json(body: JsonObject) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    companion object {
        /** Where the links this service makes live. */
        const val LINK_ROOT = "https://travelapp.app.link/"
    }
}
