// Stands in for the maker's travel restrictions map service that home's can I go widget and the
// can I go map ask (canigo/di/CanIGoModule's base URL): GET can-i-go-map-api/map-snapshot?market=&originIataCode=&originId=
// answers the light and dark snapshot images of the restrictions map seen from the origin: the
// picked origin id, else the last searched origin's code, else the market; no market: 400.
// GET can-i-go-map-api/restrictions?format=&market=&locale=&originId=&originIataCode= answers the
// kept countries other than the origin country (the picked country id, else the country holding the
// searched place, else the market's country; none: 404) with the entry rules kept from it (none:
// UNKNOWN), the self isolation on return by the rule back, and the count of each status.
package localserver

import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MapSnapshotService : Service {

    private class Country(val id: String, val name: String, val code: String, val box: List<Double>, val places: List<String>)
    private class Rule(val origin: String, val destination: String, val status: String, val selfIsolation: String, val description: String, val updated: Instant)

    private val countries = CopyOnWriteArrayList<Country>()
    private val rules = CopyOnWriteArrayList<Rule>()

    /** Keeps a country, market [code], in the box [latMin] [latMax] [lonMin] [lonMax], holding the [places]. */
    fun country(id: String, name: String, code: String, latMin: Double, latMax: Double, lonMin: Double, lonMax: Double, vararg places: String) {
        countries.add(Country(id, name, code, listOf(latMin, latMax, lonMin, lonMax), places.toList()))
    }

    /** Keeps the entry rule of country [destination] for travellers from country [origin]: status OPEN, PARTIALLY_OPEN or CLOSED, self isolation YES, NO or PARTIAL. */
    fun rule(origin: String, destination: String, status: String, selfIsolation: String, description: String) {
        rules.add(Rule(origin, destination, status, selfIsolation, description, Instant.now()))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val url = request.requestUrl!!
        val market = url.queryParameter("market")?.takeIf { it.isNotEmpty() } ?: return MockResponse().setResponseCode(400)
        val body = when (path) {
            "map-snapshot" -> {
                val origin = listOf(url.queryParameter("originId"), url.queryParameter("originIataCode")).firstOrNull { !it.isNullOrEmpty() } ?: market
                buildJsonObject {
                    put("light", "https://images.example/restrictions/$market/$origin-light.png")
                    put("dark", "https://images.example/restrictions/$market/$origin-dark.png")
                }
            }
            "restrictions" -> {
                val originId = url.queryParameter("originId").orEmpty()
                val place = url.queryParameter("originIataCode").orEmpty()
                val origin = countries.firstOrNull { it.id == originId } ?: countries.firstOrNull { originId.isEmpty() && place in it.places }
                    ?: countries.firstOrNull { originId.isEmpty() && place.isEmpty() && it.code == market } ?: return MockResponse().setResponseCode(404)
                val isolation = { rule: Rule? -> when (rule?.selfIsolation) { "YES" -> "Quarantine required"; "NO" -> "No quarantine"; "PARTIAL" -> "Quarantine for some"; else -> "Unknown" } }
                val shown = countries.filter { it !== origin }.map { it to rules.lastOrNull { rule -> rule.origin == origin.id && rule.destination == it.id } }
                buildJsonObject {
                    putJsonObject("summary") { listOf("OPEN", "PARTIALLY_OPEN", "CLOSED", "UNKNOWN").forEach { status -> put(status, shown.count { (it.second?.status ?: "UNKNOWN") == status }) } }
                    putJsonArray("restrictions") { shown.forEach { (country, rule) -> addJsonObject {
                        put("id", country.id); put("name", country.name); put("code", country.code); put("status", rule?.status ?: "UNKNOWN")
                        put("self_isolation", rule?.selfIsolation ?: "UNKNOWN"); put("self_isolation_translated", isolation(rule))
                        put("return_self_isolation_translated", isolation(rules.lastOrNull { it.origin == country.id && it.destination == origin.id }))
                        put("restrictions_description", rule?.description ?: ""); put("last_updated", (rule?.updated ?: Instant.EPOCH).toString()); put("translated", false)
                        putJsonObject("bbox") { put("lat_min", country.box[0]); put("lat_max", country.box[1]); put("lon_min", country.box[2]); put("lon_max", country.box[3]) }
                    } } }
                    putJsonObject("origin") { put("id", origin.id); put("skyscannerId", origin.code); put("name", origin.name) }
                }
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
