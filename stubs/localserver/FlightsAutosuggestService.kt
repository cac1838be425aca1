// Stands in for the maker's flights place autosuggest service that the flights SDK client asks
// (GET {market}/{locale}/{query}?isDestination=). It keeps countries, cities and airports, and
// lists those whose name or code starts with the query; a city with an airport kept near it also
// comes back as that airport, with its position and distance.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FlightsAutosuggestService : Service {

    private class Country(val id: String, val name: String)

    private class City(val id: String, val name: String, val country: Country, val regionId: String?)

    private class Airport(
        val id: String, val name: String, val city: City, val latitude: Double, val longitude: Double,
        val kmFromCity: Double
    )

    private val countries = CopyOnWriteArrayList<Country>()
    private val cities = CopyOnWriteArrayList<City>()
    private val airports = CopyOnWriteArrayList<Airport>()

    /**
     * Keeps a country under its two-letter [id].
     */
    fun putCountry(id: String, name: String) {
        require(id.length == 2) { "a country id has two letters" }
        countries += Country(id, name)
    }

    /**
     * Keeps a city under its four-letter [id], in the country kept as [countryId].
     */
    fun putCity(id: String, name: String, countryId: String, regionId: String? = null) {
        require(id.length == 4) { "a city id has four letters" }
        cities += City(id, name, countries.first { it.id == countryId }, regionId)
    }

    /**
     * Keeps an airport under its three-letter [id], serving the city kept as [cityId], [kmFromCity]
     * away from it.
     */
    fun putAirport(id: String, name: String, cityId: String, latitude: Double, longitude: Double, kmFromCity: Double) {
        require(id.length == 3) { "an airport id has three letters" }
        airports += Airport(id, name, cities.first { it.id == cityId }, latitude, longitude, kmFromCity)
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val url = request.requestUrl!!
        // The client ends the path with a slash before its query.
        val segments = url.pathSegments.filter { it.isNotEmpty() }.takeLast(3)
        if (path.trimEnd('/').split('/').size != 3 || segments.size != 3) {
            return MockResponse().setResponseCode(404)
        }
        val (market, locale, query) = segments
        if (market.length != 2 || !locale.contains('-')) {
            return MockResponse().setResponseCode(400).setBody("unknown market or locale: $market $locale")
        }
        // Countries are offered only as destinations ("anywhere in ...").
        val destination = url.queryParameter("isDestination") == "true"
        fun matches(id: String, name: String) = id.startsWith(query, true) || name.startsWith(query, true)

        val body = buildJsonArray {
            if (destination) {
                countries.filter { matches(it.id, it.name) }.forEach { add(place(it.id, it.name, it, null)) }
            }
            cities.filter { matches(it.id, it.name) }.forEach { city ->
                add(place(city.id, city.name, city.country, city))
                airports.filter { it.city == city }.forEach { airport ->
                    add(buildJsonObject {
                        put("PlaceId", city.id)
                        put("PlaceName", city.name)
                        put("CountryId", city.country.id)
                        put("CountryName", city.country.name)
                        put("RegionId", city.regionId)
                        put("AirportInformation", buildJsonObject {
                            put("PlaceId", airport.id)
                            put("PlaceName", airport.name)
                            put("Location", "${airport.latitude},${airport.longitude}")
                            put("Distance", buildJsonObject {
                                put("Value", airport.kmFromCity)
                                put("UnitCode", "kilometre")
                            })
                        })
                    })
                }
            }
            airports.filter { matches(it.id, it.name) }.forEach { add(place(it.id, it.name, it.city.country, it.city)) }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun place(id: String, name: String, country: Country, city: City?): JsonObject = buildJsonObject {
        put("PlaceId", id)
        put("PlaceName", name)
        put("CountryId", country.id)
        put("CountryName", country.name)
        put("CityId", city?.id)
        put("CityName", city?.name)
        put("RegionId", city?.regionId)
    }
}
