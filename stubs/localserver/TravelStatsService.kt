// Stands in for the maker's travel statistics service: GET user/all-stats?distanceUom=KM|MI&localeCode=
// for the user whose utid the "Authorization: Bearer <access token>" header carries. It keeps the
// places each user has been to (city, country, continent, latitude) and the flights flown (their
// length in km), and computes from them the places counted, the share of the world's countries
// visited, the northernmost, most equatorial and southernmost cities, the distance flown in the asked
// unit and the flights' CO2. A user with nothing kept gets no stats; another unit gets 400.
package localserver

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TravelStatsService : Service {

    private class Place(val city: String, val country: String, val continent: String, val latitude: Double)

    private val places = ConcurrentHashMap<String, CopyOnWriteArrayList<Place>>()
    private val flights = ConcurrentHashMap<String, CopyOnWriteArrayList<Double>>()

    /** Notes that the user [utid] has been to [city]. */
    fun visit(utid: String, city: String, country: String, continent: String, latitude: Double) {
        places.getOrPut(utid) { CopyOnWriteArrayList() }.add(Place(city, country, continent, latitude))
    }

    /** Notes a flight of [km] kilometres flown by the user [utid]. */
    fun fly(utid: String, km: Double) {
        flights.getOrPut(utid) { CopyOnWriteArrayList() }.add(km)
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "user/all-stats") return MockResponse().setResponseCode(404)
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val utid = TripsService.utidOf(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("no valid access token")
        val unit = request.requestUrl?.queryParameter("distanceUom")
        val perKm = when (unit) {
            "KM" -> 1.0
            "MI" -> 0.621371
            else -> return MockResponse().setResponseCode(400).setBody("unknown distance unit $unit")
        }
        val visited = places[utid].orEmpty()
        val flown = flights[utid].orEmpty().sum()
        val body = buildJsonObject {
            if (visited.isNotEmpty()) {
                val countries = visited.map { it.country }.distinct().size
                putJsonObject("location") {
                    put("cities", visited.map { it.city }.distinct().size)
                    put("countries", countries)
                    put("continents", visited.map { it.continent }.distinct().size)
                    put("percentWorld", (countries * 1000.0 / WORLD_COUNTRIES).roundToInt() / 10.0)
                }
                putJsonObject("poi") {
                    put("northPole", visited.maxByOrNull { it.latitude }!!.city)
                    put("equator", visited.minByOrNull { abs(it.latitude) }!!.city)
                    put("southPole", visited.minByOrNull { it.latitude }!!.city)
                }
            }
            if (flown > 0) {
                val distance = (flown * perKm).roundToInt()
                val uom = unit.lowercase(Locale.ROOT)
                putJsonObject("distance") {
                    put("distance", distance)
                    put("uom", uom)
                    put("message", "You have flown <style0>$distance $uom</style0>")
                }
                val co2 = (flown * CO2_KG_PER_KM).roundToInt()
                putJsonObject("emissions") {
                    put("co2", co2)
                    put("uom", "kg")
                    put("message", "Your flights gave off <style0>$co2 kg</style0> of CO2")
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private companion object {
        const val WORLD_COUNTRIES = 195
        /** CO2 a passenger's flight gives off per kilometre, in kilograms. */
        const val CO2_KG_PER_KM = 0.115
    }
}
