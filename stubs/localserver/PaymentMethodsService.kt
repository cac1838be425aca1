// Stands in for the maker's payment methods service: the saved cards of the signed-in user (the user
// whose utid the "Authorization: Bearer <access token>" header carries): GET get/all, POST
// get/single (the card token as a JSON string), POST create, POST update (a payment method, JSON)
// and POST delete (the token). It keeps each user's cards; a created card gets a token of the
// server's own, and the user's first card becomes the default.
package localserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PaymentMethodsService : Service {

    /** Utid to the user's cards, each a payment method as the service gives it. */
    private val cards = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /**
     * Saves a card for the user [utid], as a create from the app would; returns its token.
     */
    fun addCard(utid: String, firstName: String, lastName: String, network: String, last4Digits: String, expirationDate: String): String =
        create(utid, JsonObject(mapOf(
            "type" to JsonPrimitive("card"),
            "details" to JsonObject(mapOf(
                "cardDetails" to JsonObject(mapOf(
                    "token" to JsonPrimitive(""), "expirationDate" to JsonPrimitive(expirationDate),
                    "firstName" to JsonPrimitive(firstName), "lastName" to JsonPrimitive(lastName),
                    "cardNetwork" to JsonPrimitive(network), "maskedNumber" to JsonPrimitive("••••"),
                    "last4Digits" to JsonPrimitive(last4Digits)
                )),
                "billingAddress" to JsonObject(mapOf("country" to JsonPrimitive("GB")))
            ))
        )))

    /** The user's saved cards, in the order they were saved. */
    fun cardsOf(utid: String): List<JsonObject> = cards[utid].orEmpty().toList()

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val utid = TripsService.utidOf(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("no valid access token")
        val body = request.body.readUtf8()
        return when {
            path == "get/all" && request.method == "GET" -> json(JsonArray(cardsOf(utid)))
            request.method != "POST" -> MockResponse().setResponseCode(405)
            path == "get/single" -> find(utid, token(body))?.let { json(it) } ?: MockResponse().setResponseCode(404)
            path == "create" -> parse(body)?.let { create(utid, it); MockResponse() } ?: badRequest()
            path == "update" -> parse(body)?.let { update(utid, it) } ?: badRequest()
            path == "delete" -> if (cards[utid]?.removeIf { tokenOf(it) == token(body) } == true) MockResponse() else MockResponse().setResponseCode(404)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun create(utid: String, card: JsonObject): String {
        val token = UUID.randomUUID().toString()
        val list = cards.getOrPut(utid) { CopyOnWriteArrayList() }
        list.add(withToken(card, token, default = list.isEmpty()))
        return token
    }

    private fun update(utid: String, card: JsonObject): MockResponse {
        val list = cards[utid] ?: return MockResponse().setResponseCode(404)
        val index = list.indexOfFirst { tokenOf(it) == tokenOf(card) }
        if (index < 0) return MockResponse().setResponseCode(404)
        list[index] = withToken(card, tokenOf(card)!!, default = list[index]["default"]?.jsonPrimitive?.content == "true")
        return MockResponse()
    }

    private fun find(utid: String, token: String?) = cards[utid]?.firstOrNull { tokenOf(it) == token }

    /** [card] with [token] in its card details and the default flag the server keeps. */
    private fun withToken(card: JsonObject, token: String, default: Boolean): JsonObject {
        val details = card["details"]!!.jsonObject
        val cardDetails = JsonObject(details["cardDetails"]!!.jsonObject + ("token" to JsonPrimitive(token)))
        return JsonObject(card + ("details" to JsonObject(details + ("cardDetails" to cardDetails))) + ("default" to JsonPrimitive(default)))
    }

    private fun tokenOf(card: JsonObject): String? =
        (((card["details"] as? JsonObject)?.get("cardDetails") as? JsonObject)?.get("token") as? JsonPrimitive)?.content

    /** A card is a payment method whose details have card details with a token. */
    private fun parse(body: String): JsonObject? =
        runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()?.takeIf { tokenOf(it) != null }

    /** The token a body carries: a JSON string, or the plain text. */
    private fun token(body: String): String =
        runCatching { Json.parseToJsonElement(body).jsonPrimitive.content }.getOrDefault(body)

    private fun badRequest() = MockResponse().setResponseCode(400).setBody("not a card payment method")

    private fun json(body: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
