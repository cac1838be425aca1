// Stands in for the maker's inspiration feed service (the app's config_explore_feed_service_base_url):
// GET feed/v3/goandroid/{market}/{currency}/{locale}/{origin}/{destination}/{outbound}/{inbound}?one_way=
// answers the kept fares from the asked origin as country cards, cheapest first: to every country
// kept when the destination is "Everywhere", else only to the asked country; each card priced in
// the asked currency (the one-way fare when one_way is true), with a link to that country's feed.
// An origin with no fares gets an empty item list.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class InspirationFeedsService : Service {

    private class Fare(val origin: String, val countryId: String, val countryName: String, val returnPrice: Double, val oneWayPrice: Double)

    private val fares = CopyOnWriteArrayList<Fare>()

    /** Keeps the cheapest return and one-way fares from place [origin] to country [countryId]. */
    fun fare(origin: String, countryId: String, countryName: String, returnPrice: Double, oneWayPrice: Double) {
        fares.add(Fare(origin, countryId, countryName, returnPrice, oneWayPrice))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val segments = path.split('/')
        if (segments.size != 10 || segments[0] != "feed" || segments[1] != "v3" || segments[2] != "goandroid") {
            return MockResponse().setResponseCode(404)
        }
        val (market, currency, locale, origin, destination) = segments.subList(3, 8)
        val oneWay = request.requestUrl?.queryParameter("one_way") == "true"
        val price = { fare: Fare -> if (oneWay) fare.oneWayPrice else fare.returnPrice }
        val found = fares.filter { it.origin == origin && (destination == "Everywhere" || it.countryId == destination) }.sortedBy(price)
        val body = buildJsonObject {
            putJsonArray("Items") {
                found.forEach { fare ->
                    addJsonObject {
                        put("ViewType", "country_card")
                        putJsonObject("Payload") {
                            put("Href", "feed/v3/goandroid/$market/$currency/$locale/$origin/${fare.countryId}/${segments[8]}/${segments[9]}")
                            put("CurrencyId", currency)
                            put("Price", price(fare))
                            put("ImageUrl", "https://images.example/${fare.countryId}.jpg")
                            put("CountryId", fare.countryId)
                            put("CountryName", fare.countryName)
                            put("PriceTemplate", "from @@price@@")
                        }
                        putJsonObject("Meta") { put("CountryId", fare.countryId) }
                    }
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
