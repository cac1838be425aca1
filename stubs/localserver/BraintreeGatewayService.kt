// Stands in for the Braintree payment gateway's client API, which the card bridge's Braintree
// library talks to: GET merchants/<id>/client_api/v1/configuration (the merchant's configuration,
// its client API URL on this server) and POST merchants/<id>/client_api/v1/payment_methods/credit_cards
// (a card tokenized into a nonce). Only the client tokens it issued are let in (their authorization
// fingerprint, sent as the library sends it); a card number that fails the Luhn check is refused
// with 422, any other gets a new nonce, the card kept under it, its brand read from its number.
// POST .../payment_methods/<nonce>/three_d_secure/lookup (3D Secure 2): a nonce it issued gets a new nonce for the
// same card, frictionless (no challenge), liability shifted; an unknown nonce 422.
package localserver

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class BraintreeGatewayService : Service {

    /** A card the gateway tokenized: its number and cvv as sent. */
    data class Card(val number: String, val cvv: String?)

    /** Authorization fingerprint to the merchant id it was issued for. */
    private val fingerprints = ConcurrentHashMap<String, String>()
    private val cards = ConcurrentHashMap<String, Card>()

    /**
     * A client token for [merchantId], as the merchant's server hands one to the app: base64 JSON
     * naming the configuration URL on this server ([serverUrl], its root) and a fingerprint.
     */
    fun clientToken(serverUrl: String, merchantId: String): String {
        val fingerprint = UUID.randomUUID().toString()
        fingerprints[fingerprint] = merchantId
        val token = buildJsonObject {
            put("configUrl", "${serverUrl.trimEnd('/')}/braintree/merchants/$merchantId/client_api/v1/configuration")
            put("authorizationFingerprint", fingerprint)
        }
        return Base64.getEncoder().encodeToString(token.toString().toByteArray())
    }

    /** The card tokenized into [nonce], or null. */
    fun card(nonce: String): Card? = cards[nonce]

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val merchantId = path.removePrefix("merchants/").substringBefore('/')
        val endpoint = path.substringAfter("/client_api/v1/", "")
        val body = if (request.method == "POST") {
            runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
                ?: return MockResponse().setResponseCode(400)
        } else null
        val fingerprint = body?.get("authorizationFingerprint")?.jsonPrimitive?.contentOrNull
            ?: request.requestUrl?.queryParameter("authorizationFingerprint")
        if (fingerprint == null || fingerprints[fingerprint] != merchantId) return json(401, buildJsonObject { put("error", buildJsonObject { put("message", "Authorization fingerprint is invalid") }) })
        return when {
            endpoint == "configuration" && request.method == "GET" -> json(200, buildJsonObject {
                put("clientApiUrl", request.requestUrl!!.resolve("/braintree/merchants/$merchantId/client_api").toString())
                put("environment", "development")
                put("merchantId", merchantId)
                put("challenges", buildJsonArray { })
                put("threeDSecureEnabled", true)
                put("cardinalAuthenticationJWT", "jwt-$merchantId")
            })
            endpoint == "payment_methods/credit_cards" && body != null -> tokenize(body["creditCard"]?.jsonObject)
            endpoint.matches(Regex("payment_methods/[^/]+/three_d_secure/lookup")) && body != null -> lookup(endpoint.split('/')[1])
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun tokenize(card: JsonObject?): MockResponse {
        val number = card?.get("number")?.jsonPrimitive?.contentOrNull.orEmpty()
        if (!luhnValid(number)) {
            return json(422, buildJsonObject {
                put("error", buildJsonObject { put("message", "Credit card is invalid") })
                put("fieldErrors", buildJsonArray { })
            })
        }
        val kept = Card(number, card?.get("cvv")?.jsonPrimitive?.contentOrNull)
        return json(201, buildJsonObject { put("creditCards", buildJsonArray { add(issue(kept) {}) }) })
    }

    private fun lookup(nonce: String): MockResponse {
        val card = cards[nonce] ?: return json(422, buildJsonObject {
            put("error", buildJsonObject { put("message", "Unknown or expired payment_method_nonce.") })
        })
        return json(201, buildJsonObject {
            put("paymentMethod", issue(card) {
                putJsonObject("threeDSecureInfo") {
                    put("liabilityShifted", true)
                    put("liabilityShiftPossible", true)
                    put("status", "authenticate_successful")
                    put("enrolled", "Y")
                    put("threeDSecureVersion", "2.1.0")
                }
            })
            putJsonObject("lookup") {
                put("acsUrl", null as String?)
                put("md", "")
                put("termUrl", "")
                put("pareq", "")
                put("threeDSecureVersion", "2.1.0")
                put("transactionId", UUID.randomUUID().toString())
            }
        })
    }

    /** A new nonce for [card], kept under it, as the gateway describes a card nonce. */
    private fun issue(card: Card, more: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): JsonObject {
        val nonce = UUID.randomUUID().toString()
        cards[nonce] = card
        val number = card.number
        return buildJsonObject {
            put("type", "CreditCard")
            put("nonce", nonce)
            put("description", "ending in ${number.takeLast(2)}")
            put("default", false)
            putJsonObject("details") {
                put("cardType", brand(number))
                put("lastTwo", number.takeLast(2))
                put("lastFour", number.takeLast(4))
                put("bin", number.take(6))
            }
            more()
        }
    }

    private fun brand(number: String): String = when {
        number.startsWith("4") -> "Visa"
        number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "MasterCard"
        number.startsWith("34") || number.startsWith("37") -> "American Express"
        else -> "Unknown"
    }

    private fun luhnValid(number: String): Boolean =
        number.length in 12..19 && number.all { it.isDigit() } &&
            number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    private fun json(code: Int, body: JsonObject) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())
}
