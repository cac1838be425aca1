// Stands in for the maker's inspiration feed service (the app's config_explore_feed_service_base_url):
// GET feed/v3/goandroid/{market}/{currency}/{locale}/{origin}/{destination}/{outbound}/{inbound}?one_way=
// answers the kept fares from the asked origin as country cards, cheapest first: to every country
// kept when the destination is "Everywhere", else only to the asked country; each card priced in
// the asked currency (the one-way fare when one_way is true), with a link to that country's feed.
// An origin with no fares gets an empty item list.
// GET feed/v2/goandroid/{market}/{currency}/{locale}/{origin}/{destination}/{outbound}/{inbound}?one_way=
// (a country's feed) answers the kept quotes from the asked origin (that city, or any city of that country)
// to the asked country's cities, and GET feed/trending/{name}?origin= (a trending feed) the kept
// quotes from the asked origin; both cheapest first, as quote items with the places they name (no
// return date when one_way is true). None found: an empty item list.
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

    /** A city [id] named [name], in country [countryId] named [countryName]. */
    data class City(val id: String, val name: String, val countryId: String, val countryName: String)

    private class Quote(val from: City, val to: City, val price: Double, val outbound: String, val inbound: String)

    private val quotes = CopyOnWriteArrayList<Quote>()

    /** Keeps the cheapest return and one-way fares from place [origin] to country [countryId]. */
    fun fare(origin: String, countryId: String, countryName: String, returnPrice: Double, oneWayPrice: Double) {
        fares.add(Fare(origin, countryId, countryName, returnPrice, oneWayPrice))
    }

    /** Keeps a quote from city [from] to city [to] leaving on [outbound], back on [inbound] ("2030-05-10"). */
    fun quote(from: City, to: City, price: Double, outbound: String, inbound: String) {
        quotes.add(Quote(from, to, price, outbound, inbound))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val segments = path.trimStart('/').split('/')
        val from = { origin: String -> quotes.filter { it.from.id == origin || it.from.countryId == origin }.sortedBy { it.price } }
        if (segments.size == 3 && segments[0] == "feed" && segments[1] == "trending") {
            return quoteFeed(from(request.requestUrl?.queryParameter("origin").orEmpty()), null, false)
        }
        if (segments.size == 10 && segments[0] == "feed" && segments[1] == "v2" && segments[2] == "goandroid") {
            val found = from(segments[6]).filter { it.to.countryId == segments[7] }
            return quoteFeed(found, segments[4], request.requestUrl?.queryParameter("one_way") == "true")
        }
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

    /** The [found] quotes as quote items, priced in [currency] when asked in one, with the cities they name. */
    private fun quoteFeed(found: List<Quote>, currency: String?, oneWay: Boolean): MockResponse {
        val body = buildJsonObject {
            putJsonArray("Items") {
                found.forEach { quote ->
                    addJsonObject {
                        put("ViewType", "quote_v2")
                        putJsonObject("Quote") {
                            put("OriginPlaceId", quote.from.id); put("DestinationPlaceId", quote.to.id)
                            put("OutboundDepartureDate", "${quote.outbound}T00:00:00")
                            if (!oneWay) put("InboundDepartureDate", "${quote.inbound}T00:00:00")
                            put("Price", quote.price); put("CurrencyId", currency)
                        }
                        put("Title", quote.to.name)
                        put("ImageUrl", "https://images.example/${quote.to.id}.jpg")
                        put("Height", 200); put("FullSpan", true)
                    }
                }
            }
            putJsonArray("Places") {
                found.flatMap { listOf(it.from, it.to) }.distinct().forEach { city ->
                    addJsonObject {
                        put("Id", city.id); put("Name", city.name); put("Type", "City")
                        put("CountryId", city.countryId); put("CountryName", city.countryName)
                    }
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
