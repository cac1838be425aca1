// Stands in for the maker's car hire quotes service:
// GET {market}/{locale}/{currency}/{age}/{pickUpId}/{dropOffId}/{pickUpTime}/{dropOffTime}, and the older SDK
// client's GET {market}/{pickUpId}/{dropOffId}/{age}/{pickUpDate}/{dropOffDate}/{pickUpHour}/{dropOffHour}/
// (trailing slash; it names no locale or currency, read back empty, and its answer names the query fields in full).
// It keeps the cars each supplier offers at a pick-up place and answers with the offers at the asked
// place, grouped by car, each group with its quote count and lowest and mean daily price, and the
// query read back from the path. Every answer is complete (no supplier still in progress).
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CarHireQuotesService : Service {

    /**
     * A car as the quotes service describes it: class ("economy", ...), body or door type
     * ("4-5_door", "suv", ...) and transmission ("manual", "automatic").
     */
    data class Car(val id: String, val name: String, val carClass: String, val doors: String, val transmission: String, val seats: Int, val bags: Int)

    private class Offer(val placeId: String, val car: Car, val supplier: String, val price: Double, val fuelPolicy: String, val pickUpType: String, val freeCancellation: Boolean)

    private val offers = CopyOnWriteArrayList<Offer>()

    /**
     * Keeps an offer of [car] by [supplier] at the pick-up place [placeId] for [price] a day.
     */
    fun putOffer(placeId: String, car: Car, supplier: String, price: Double, fuelPolicy: String = "full_to_full",
                 pickUpType: String = "desk in terminal", freeCancellation: Boolean = true) {
        offers.add(Offer(placeId, car, supplier, price, fuelPolicy, pickUpType, freeCancellation))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val older = path.endsWith("/")
        val segments = path.trim('/').split('/').let { s ->
            if (older && s.size == 8) listOf(s[0], "", "", s[3], s[1], s[2], "${s[4]}T${s[6]}", "${s[5]}T${s[7]}").map { it.replace("%3A", ":") } else s
        }
        if (segments.size != 8) return MockResponse().setResponseCode(404)
        val (market, locale, currency, age, pickUpId) = segments
        val driverAge = age.toIntOrNull() ?: return MockResponse().setResponseCode(400).setBody("age is not a number")
        val atPlace = offers.filter { it.placeId == pickUpId }
        val body = buildJsonObject {
            // The older form's answer names its query fields in full.
            val k = if (older) listOf("channel", "country", "currency", "driver_age", "language", "pickup_date", "dropoff_date")
                else listOf("chnl", "ucy", "ccy", "age", "lang", "pu_dt", "do_dt")
            putJsonObject("query") {
                put(k[0], request.requestUrl?.queryParameter("channel") ?: "")
                put(k[1], market)
                put(k[2], currency)
                put(k[3], driverAge)
                put(k[4], locale)
                put(k[5], segments[6])
                put(k[6], segments[7])
            }
            putJsonObject("groups") {
                atPlace.groupBy { it.car }.forEach { (car, carOffers) ->
                    putJsonObject(car.id) {
                        put("cls", car.carClass)
                        put("car_name", car.name)
                        put("img", "https://images.example/cars/${car.id}.png")
                        put("max_bags", car.bags)
                        put("max_score", 8.0)
                        put("max_seats", car.seats)
                        put("mean_price", carOffers.map { it.price }.average())
                        put("min_price", carOffers.minOf { it.price })
                        put("doors", car.doors)
                        put("quotes_count", carOffers.size)
                        put("trans", car.transmission)
                        put("ac", true)
                    }
                }
            }
            putJsonObject("providers") {
                atPlace.map { it.supplier }.distinct().forEach { supplier ->
                    putJsonObject(supplier) {
                        put("facilitated_booking_enabled", false)
                        put("in_progress", false)
                        put("optimised_for_mobile", true)
                        put("logo", "https://images.example/suppliers/$supplier.png")
                        put("provider_name", supplier)
                    }
                }
            }
            putJsonArray("quotes") {
                atPlace.forEachIndexed { index, offer ->
                    addJsonObject {
                        put("group", offer.car.id)
                        put("guid", "quote-$index")
                        put("dplnk", "/carhire/redirect/${offer.supplier}/${offer.car.id}")
                        put("pu", pickUpId)
                        put("pu_rn_id", index)
                        put("do", segments[5])
                        put("do_rn_id", index)
                        put("bags", offer.car.bags)
                        put("price", offer.price)
                        put("prv_id", offer.supplier)
                        put("score", 8.0)
                        put("sipp", "ECMR")
                        put("vndr", offer.supplier)
                        put("fuel_pol", offer.fuelPolicy)
                        put("pickup_type", offer.pickUpType)
                        putJsonObject("adds") { put("free_cancel", offer.freeCancellation) }
                    }
                }
            }
            put("quotes_count", atPlace.size)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
