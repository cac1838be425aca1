// Stands in for the maker's explore feed service, whose home widgets ask it (base URLs in
// exploretrips/widget/di/ExploreTripsModule and themedhotels/widget/di/HotelsWidgetModule):
// GET explore-trips/v1/android/{market}/{currency}/{locale}/{origin}[/{baseDestination}] answers the
// kept trips (return flight and stay) from the origin, cheapest in all first, those to the base
// destination left out; GET themed-hotels/v1/{market}/{currency}/{locale}/domestic answers the kept
// hotels of the market's country, cheapest first. Both are for the kept dates, a trip's stay priced a
// night, a hotel for all the nights; nothing found: 404.
package localserver

import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ExploreFeedService : Service {

    private class Trip(val origin: String, val originAirport: String, val destination: String, val airport: String, val name: String, val country: String, val flight: Double, val nightly: Double, val direct: Boolean)
    private class Hotel(val country: String, val id: String, val name: String, val stars: Int, val rating: Float, val reviews: Int, val nightly: Double, val location: String)

    private val trips = CopyOnWriteArrayList<Trip>()
    private val hotels = CopyOnWriteArrayList<Hotel>()
    private val outbound = LocalDate.now().plusDays(30)
    private val nights = 3L

    /** Keeps a trip from place [origin] (airport [originAirport]) to city [destination] (airport [airport]). */
    fun trip(origin: String, originAirport: String, destination: String, airport: String, name: String, country: String, flight: Double, nightly: Double, direct: Boolean) {
        trips.add(Trip(origin, originAirport, destination, airport, name, country, flight, nightly, direct))
    }

    /** Keeps a hotel in the country of market [country]. */
    fun hotel(country: String, id: String, name: String, stars: Int, rating: Float, reviews: Int, nightly: Double, location: String) {
        hotels.add(Hotel(country, id, name, stars, rating, reviews, nightly, location))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val segments = path.split('/')
        val body: JsonObject = when {
            segments.size in 7..8 && segments[0] == "explore-trips" -> {
                val found = trips.filter { it.origin == segments[6] && it.destination != segments.getOrNull(7) }.sortedBy { it.flight + it.nightly * nights }
                if (found.isEmpty()) return MockResponse().setResponseCode(404)
                buildJsonObject { putJsonArray("trips") { found.forEach { trip -> addJsonObject {
                    putJsonObject("flight") {
                        putJsonObject("originAirport") { put("code", trip.originAirport); put("name", trip.originAirport) }
                        putJsonObject("destinationAirport") { put("code", trip.airport); put("name", trip.airport) }
                        put("adults", 1); put("isDirect", trip.direct); put("cabinClass", "economy"); put("price", trip.flight)
                        put("outboundDate", outbound.toString()); put("inboundDate", outbound.plusDays(nights).toString())
                    }
                    putJsonObject("accommodation") {
                        put("destinationId", trip.destination); put("destinationName", trip.name); put("price", trip.nightly)
                        put("adults", 1); put("rooms", 1); put("checkinDate", outbound.toString()); put("checkoutDate", outbound.plusDays(nights).toString())
                    }
                    put("destinationImage", "https://images.example/${trip.destination}.jpg"); put("destinationName", trip.name); put("destinationCountry", trip.country)
                } } } }
            }
            segments.size == 6 && segments[0] == "themed-hotels" && segments[5] == "domestic" -> {
                val found = hotels.filter { it.country == segments[2] }.sortedBy { it.nightly }
                if (found.isEmpty()) return MockResponse().setResponseCode(404)
                buildJsonObject { putJsonArray("hotels") { found.forEach { hotel -> addJsonObject {
                    put("name", hotel.name); put("id", hotel.id); put("image", "https://images.example/${hotel.id}.jpg"); put("stars", hotel.stars)
                    put("customerRating", hotel.rating); put("customerRatingDesc", if (hotel.rating >= 8) "Excellent" else "Good"); put("reviewsCount", hotel.reviews)
                    put("price", hotel.nightly * nights); put("locationName", hotel.location)
                    put("checkinDate", outbound.toString()); put("checkoutDate", outbound.plusDays(nights).toString())
                } } } }
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
