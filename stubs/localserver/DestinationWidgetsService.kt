// Stands in for the maker's sponsored destination widgets service: POST destination-widgets with
// {"destination": id, "culture": ..., "widgets": [...], "flags": ...} answers {"widgets": {...}} with the
// "campaign" and "destination" widgets asked for, for a destination that has a sponsoring campaign;
// any other destination gets no widgets, and a body without a destination gets 400.
package localserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class DestinationWidgetsService(
    /** The sponsored destinations by place id: the campaign's (id, partner id) and the destination's name and description. */
    val campaigns: MutableMap<String, SponsoredDestination> = mutableMapOf(
        "LOND" to SponsoredDestination("cmp-lond-1", "partner-visit-london", "London", "Museums, markets and the river")
    )
) : Service {

    data class SponsoredDestination(val campaignId: String, val partnerId: String, val name: String, val description: String)

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
        val destination = body?.get("destination")?.jsonPrimitive?.content
            ?: return MockResponse().setResponseCode(400).setBody("no destination")
        val asked = (body["widgets"] as? JsonArray)?.map { it.jsonPrimitive.content }?.toSet() ?: emptySet()
        val sponsored = campaigns[destination]
        val widgets: JsonObject = buildJsonObject {
            if (sponsored != null && "campaign" in asked) putJsonObject("campaign") {
                putJsonObject("data") {
                    put("id", sponsored.campaignId)
                    put("placements_io_id", "pio-${sponsored.campaignId}")
                    put("partner_id", sponsored.partnerId)
                }
            }
            if (sponsored != null && "destination" in asked) putJsonObject("destination") {
                putJsonObject("data") {
                    put("name", sponsored.name)
                    put("description", sponsored.description)
                    put("partner_name", sponsored.partnerId)
                    put("partner_logo", "https://images.travelsearch.example/ads/partner_logo.png")
                    put("alt_partner_logo", "https://images.travelsearch.example/ads/partner_logo.png")
                    put("hero_image", "https://images.travelsearch.example/ads/hero.png")
                    put("guidebook_image", "https://images.travelsearch.example/ads/guidebook.png")
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { put("widgets", widgets) }.toString())
    }
}
