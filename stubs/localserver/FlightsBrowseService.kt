// Stands in for the maker's flights browse service that the flights SDK's browse client asks under
// the flights base URL: GET {channel}/{market}/{currency}/{locale}/{grouping}/{origin}/{destination}/
// {outbound}[/{inbound}]?includemetadata=true[&directonly=true], grouping "destinations", "origins" or,
// between two cities or airports, "calendar".
// It keeps quotes (the cheapest fare found for a trip between two airports on given days, with its
// carrier) and answers with the kept quotes that fit the asked places (an airport, or a city or
// country the geo service keeps it in; "anywhere" as the destination fits all), dates ("anytime", a
// month "yyyy-MM" or a day; no inbound date asks for one-way trips, any inbound date for return
// ones) and direct-only flag, each under its route: the asked origin to the quote's destination
// country (to the quote's airport when a country is asked), or, grouped by origins, the quote's
// origin airport to the asked destination; for "calendar", under the month it leaves in. The places,
// carriers and routes (or calendars) come along, places named as the geo service keeps them; a path of
// another form gets 404.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FlightsBrowseService(private val geo: FlightsGeoService) : Service {

    private class Quote(
        val origin: String, val destination: String, val outbound: String, val inbound: String?,
        val price: Double, val carrierId: String, val carrierName: String, val direct: Boolean
    )

    private val quotes = CopyOnWriteArrayList<Quote>()

    /**
     * Keeps the cheapest [price] found from airport [origin] to airport [destination] leaving on
     * [outbound] ("yyyy-MM-dd") and, for a return trip, coming back on [inbound].
     */
    fun quote(origin: String, destination: String, outbound: String, inbound: String?, price: Double, carrierId: String, carrierName: String, direct: Boolean = true) {
        quotes.add(Quote(origin, destination, outbound, inbound, price, carrierId, carrierName, direct))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val parts = path.trimEnd('/').split('/')
        if (parts.size !in 8..9 || parts[4] !in setOf("destinations", "origins", "calendar")) return MockResponse().setResponseCode(404)
        val currency = parts[2]
        val (origin, destination, outbound) = parts.subList(5, 8)
        val inbound = parts.getOrNull(8)
        val directOnly = request.requestUrl?.queryParameter("directonly") == "true"
        val byDestination = parts[4] == "destinations"
        val found = quotes.filter { q ->
            within(q.origin, origin) && (destination == "anywhere" || within(q.destination, destination)) &&
                on(q.outbound, outbound) && (if (inbound == null) q.inbound == null else q.inbound != null && on(q.inbound, inbound)) &&
                (!directOnly || q.direct)
        }
        val countryAsked = geo.placeByCode(destination)?.third == "Country"
        val routeOf = { q: Quote ->
            if (!byDestination) q.origin to destination
            else origin to if (destination == "anywhere" || !countryAsked) country(q.destination) else q.destination
        }
        val calendar = parts[4] == "calendar"
        val routes = if (calendar) emptyList() else found.map(routeOf).distinct()
        val months = found.map { it.outbound.take(7) }.distinct().sorted()
        val places = (routes.flatMap { listOf(it.first, it.second) } + found.flatMap { listOf(it.origin, it.destination) }).distinct()
        val body = buildJsonObject {
            if (calendar) putJsonArray("calendar") {
                months.forEachIndexed { i, month ->
                    addJsonObject { put("calendarId", i + 1); put("date", month); put("direct", found.filter { it.outbound.startsWith(month) }.all { it.direct }) }
                }
            }
            else putJsonArray("routes") {
                routes.forEachIndexed { i, (from, to) -> addJsonObject { put("routeId", i + 1); put("originId", from); put("destinationId", to) } }
            }
            putJsonArray("quotes") {
                found.forEach { q ->
                    addJsonObject {
                        if (calendar) put("calendarId", months.indexOf(q.outbound.take(7)) + 1)
                        else put("routeId", routes.indexOf(routeOf(q)) + 1)
                        put("price", q.price)
                        put("currencyId", currency)
                        put("direct", q.direct)
                        leg("outbound", q, q.origin, q.destination, q.outbound)
                        if (q.inbound != null) leg("inbound", q, q.destination, q.origin, q.inbound)
                    }
                }
            }
            putJsonArray("places") {
                places.forEach { code ->
                    val place = geo.placeByCode(code)
                    val around = geo.placesAround(code)
                    addJsonObject {
                        put("placeId", code)
                        put("name", place?.second ?: code)
                        put("type", place?.third ?: "Airport")
                        around.firstOrNull { it.third == "City" }?.let { put("cityName", it.second) }
                        around.firstOrNull { it.third == "Country" }?.let { put("countryName", it.second) }
                    }
                }
            }
            putJsonArray("carriers") {
                found.map { it.carrierId to it.carrierName }.distinct().forEach { (id, name) -> addJsonObject { put("carrierId", id); put("name", name) } }
            }
            putJsonArray("agents") { }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun JsonObjectBuilder.leg(name: String, q: Quote, from: String, to: String, date: String) {
        put("${name}_DepartureDate", date + "T00:00:00")
        put("${name}_FromStationId", from)
        put("${name}_ToStationId", to)
        putJsonArray("${name}_CarrierIds") { add(JsonPrimitive(q.carrierId)) }
        putJsonArray("${name}_AgentIds") { }
    }

    /** Whether airport [airport] is the asked place [asked] or lies in it. */
    private fun within(airport: String, asked: String) = airport == asked || geo.placesAround(airport).any { it.first == asked }

    /** Whether the day [date] is on the asked date: anytime, its month or that day. */
    private fun on(date: String, asked: String) = asked == "anytime" || date.startsWith(asked)

    /** The country the geo service keeps airport [airport] in, else the airport itself. */
    private fun country(airport: String) = geo.placesAround(airport).firstOrNull { it.third == "Country" }?.first ?: airport
}
