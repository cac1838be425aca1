// Stands in for the chat service that the Twilio Chat SDK stand-in (stubs/com/twilio/chat) talks to. The help centre's
// back end side is the Kotlin API (issue a token for an identity, open a channel, post an agent's message); the SDK side
// is HTTP, each request naming its token in the X-Chat-Token header: GET Me, GET Users/{identity}, GET Channels/{sid},
// GET Channels/{sid}/Messages?count=&before=, POST Channels/{sid}/Messages {"body"} and POST Channels/{sid}/Consumption
// {"index", "advance"} or {"all": true}, which answers the identity's last consumed index and how many messages follow it.
package localserver

import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ChatService : Service {

    class Message(val sid: String, val index: Long, val author: String, val body: String, val dateCreated: String)

    private class Channel(val sid: String, val friendlyName: String, val uniqueName: String) {
        val messages = CopyOnWriteArrayList<Message>()
        val consumed = ConcurrentHashMap<String, Long>()
    }

    private val tokens = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, String>()
    private val channels = ConcurrentHashMap<String, Channel>()
    private val next = AtomicInteger(1)

    /** A token for [identity], as the help centre's back end issues one to the app's chat screen. */
    fun token(identity: String, friendlyName: String = identity): String {
        users[identity] = friendlyName
        return "chat-token-${next.getAndIncrement()}".also { tokens[it] = identity }
    }

    /** Opens a channel for a conversation and returns its sid. */
    fun openChannel(friendlyName: String, uniqueName: String): String {
        val sid = "CH" + next.getAndIncrement()
        channels[sid] = Channel(sid, friendlyName, uniqueName)
        return sid
    }

    /** Posts [body] to channel [sid] as [author] (an agent answering). */
    fun post(sid: String, author: String, body: String): Message {
        val channel = channels.getValue(sid)
        synchronized(channel) {
            val message = Message("IM" + next.getAndIncrement(), channel.messages.size.toLong(), author, body, Instant.now().toString())
            channel.messages.add(message)
            return message
        }
    }

    /** The messages of channel [sid], oldest first. */
    fun messages(sid: String): List<Message> = channels.getValue(sid).messages.toList()

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val identity = request.getHeader("X-Chat-Token")?.let { tokens[it] } ?: return error(401, "Invalid token")
        val parts = path.split('/')
        if (path == "Me") return json(buildJsonObject { put("identity", identity) })
        if (parts.size == 2 && parts[0] == "Users") {
            val friendlyName = users[parts[1]] ?: return error(404, "User not found")
            return json(buildJsonObject { put("identity", parts[1]); put("friendlyName", friendlyName) })
        }
        val channel = parts.takeIf { it.size >= 2 && it[0] == "Channels" }?.let { channels[it[1]] }
            ?: return error(404, "Channel not found")
        return when {
            parts.size == 2 -> json(buildJsonObject {
                put("sid", channel.sid)
                put("friendlyName", channel.friendlyName)
                put("uniqueName", channel.uniqueName)
                channel.consumed[identity]?.let { put("lastConsumedMessageIndex", it) }
            })
            parts.size == 3 && parts[2] == "Messages" && request.method == "GET" -> {
                val url = request.requestUrl!!
                val before = url.queryParameter("before")?.toLongOrNull() ?: Long.MAX_VALUE
                val count = url.queryParameter("count")?.toIntOrNull() ?: return error(400, "No count")
                json(buildJsonArray { channel.messages.filter { it.index < before }.takeLast(count).forEach { add(it.toJson()) } })
            }
            parts.size == 3 && parts[2] == "Messages" && request.method == "POST" -> {
                val body = body(request)?.get("body")?.let { it as? JsonPrimitive }?.content ?: return error(400, "No body")
                json(post(channel.sid, identity, body).toJson())
            }
            parts.size == 3 && parts[2] == "Consumption" && request.method == "POST" -> {
                val body = body(request) ?: return error(400, "No body")
                synchronized(channel) {
                    val last = channel.messages.size - 1L
                    val index = if ((body["all"] as? JsonPrimitive)?.booleanOrNull == true) last
                    else (body["index"] as? JsonPrimitive)?.longOrNull ?: return error(400, "No index")
                    val current = channel.consumed[identity]
                    val advance = (body["advance"] as? JsonPrimitive)?.booleanOrNull == true
                    if (!advance || current == null || index > current) channel.consumed[identity] = index
                    val consumed = channel.consumed.getValue(identity)
                    json(buildJsonObject { put("lastConsumedMessageIndex", consumed); put("unconsumed", last - consumed) })
                }
            }
            else -> error(404, "Not found")
        }
    }

    private fun Message.toJson() = buildJsonObject {
        put("sid", sid)
        put("index", index)
        put("author", author)
        put("body", body)
        put("dateCreated", dateCreated)
    }

    private fun body(request: RecordedRequest): JsonObject? =
        runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()

    private fun error(code: Int, message: String) =
        json(buildJsonObject { put("message", message) }).setResponseCode(code)

    private fun json(body: Any) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
