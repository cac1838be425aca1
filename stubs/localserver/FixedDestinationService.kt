// Stands in for the maker's fixed destination service that the "more flights" timeline asks (the
// app's config_explore_fixdest_service_base_url):
// GET {market}/{currency}/{locale}/{origin}/{destination}/{outbound}/{inbound}/{tripType}?direct=&one_way=
// answers the kept quotes from origin to destination (only direct ones when direct is true; no
// return date when one_way is true) as a timeline: "All" groups them by month of departure,
// "Summary" keeps the cheapest of each month, and the best deal is the cheapest of all.
package localserver

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FixedDestinationService : Service {

    private class Quote(val origin: String, val destination: String, val price: Double, val direct: Boolean, val outbound: LocalDate, val inbound: LocalDate, val carrier: String)

    private val quotes = CopyOnWriteArrayList<Quote>()

    /** Keeps a quote from [origin] to [destination] (place ids) leaving on [outbound], back on [inbound]. */
    fun quote(origin: String, destination: String, price: Double, direct: Boolean, outbound: String, inbound: String, carrier: String) {
        quotes.add(Quote(origin, destination, price, direct, LocalDate.parse(outbound), LocalDate.parse(inbound), carrier))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val segments = path.split('/')
        if (segments.size != 8) return MockResponse().setResponseCode(404)
        val (currency, origin, destination) = Triple(segments[1], segments[3], segments[4])
        val url = request.requestUrl!!
        val directOnly = url.queryParameter("direct") == "true"
        val oneWay = url.queryParameter("one_way") == "true"
        val found = quotes.filter { it.origin == origin && it.destination == destination && (!directOnly || it.direct) }.sortedBy { it.outbound }
        val months = found.groupBy { it.outbound.withDayOfMonth(1) }
        fun JsonArrayBuilder.add(quote: Quote) = addJsonObject {
            put("Price", quote.price); put("CurrencyId", currency); put("Direct", quote.direct)
            put("OutboundDepartureDate", "${quote.outbound}T00:00:00")
            if (!oneWay) put("InboundDepartureDate", "${quote.inbound}T00:00:00")
            put("OriginPlaceId", quote.origin); put("DestinationPlaceId", quote.destination)
            putJsonArray("CarrierName") { add(kotlinx.serialization.json.JsonPrimitive(quote.carrier)) }
        }
        fun title(month: LocalDate) = "${month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${month.year}"
        val body = buildJsonObject {
            putJsonObject("TimelineWidget") {
                putJsonArray("All") { months.forEach { (month, inMonth) -> addJsonObject { put("Title", title(month)); putJsonArray("Quotes") { inMonth.sortedBy { it.price }.forEach { add(it) } } } } }
                putJsonArray("Summary") { months.forEach { (month, inMonth) -> addJsonObject { put("Title", title(month)); putJsonArray("Quotes") { add(inMonth.minByOrNull { it.price }!!) } } } }
            }
            found.minByOrNull { it.price }?.let { best ->
                putJsonObject("BestDealWidget") { put("Title", "Best deal"); putJsonArray("Quotes") { add(best) } }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
