// Stands in for the maker's booking options service ("sonar") that the flights config screen polls:
// POST v2/booking/details/ (and .../poll/) with the pricing service's session id in a
// "...-fps-sessionid" header and the itinerary id, cabin, travellers and legs in the body answers that
// itinerary of the pricing service's search: its legs and segments, and one pricing option a seller
// (the carriers, then the travel agents that resell it) with the whole link to its page for that itinerary
// under this server, the sellers' flexible ticket terms and a link to each one's policy under this
// server, and the safety measures kept for its carriers;
// an airport's city is the one the geo service keeps it in.
// Every seller's quote is in at once, so the first answer completes the polling.
package localserver

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FlightsBookingOptionsService(
    private val conductor: FlightsConductorService, private val compare: FlightsCompareService, private val geo: FlightsGeoService
) : Service {

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "v2/booking/details/" && path != "v2/booking/details/poll/") return MockResponse().setResponseCode(404)
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val sessionId = request.headers.names().firstOrNull { it.endsWith("-fps-sessionid", ignoreCase = true) }?.let { request.getHeader(it) }
        val body = try {
            Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        } catch (e: IllegalArgumentException) {
            null
        }
        val itineraryId = body?.get("itineraryId")?.jsonPrimitive?.content
        if (sessionId.isNullOrBlank() || itineraryId == null || (body["adults"]?.jsonPrimitive?.int ?: 0) < 1) {
            return error(400, "missing session, itinerary or travellers")
        }
        val offer = conductor.offer(sessionId, itineraryId) ?: return error(404, "no such itinerary in this search")
        return MockResponse().setHeader("Content-Type", "application/json").setBody(itinerary(offer, request).toString())
    }

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(buildJsonObject { put("message", message) }.toString())

    private fun airport(code: String) = buildJsonObject {
        put("id", code); put("name", code); put("displayCode", code); put("city", geo.placesAround(code).firstOrNull()?.second ?: code)
    }

    private fun carrier(name: String) = buildJsonObject {
        val code = name.split(" ").joinToString("") { it.take(1) }.uppercase()
        put("id", name.lowercase().replace(" ", "")); put("altId", code); put("name", name); put("displayCode", code)
    }

    private fun segment(date: LocalDate, flight: FlightsCompareService.Flight, departure: LocalDateTime) = buildJsonObject {
        val arrival = departure.plusMinutes(flight.minutes.toLong())
        put("id", compare.legId(date, flight))
        put("origin", airport(flight.origin))
        put("destination", airport(flight.destination))
        put("duration", flight.minutes)
        put("flightNumber", compare.flightNumber(flight))
        put("marketingCarrier", carrier(flight.carrier))
        put("operatingCarrier", carrier(flight.carrier))
        put("departure", departure.toString())
        put("arrival", arrival.toString())
        put("dayChange", (arrival.toLocalDate().toEpochDay() - departure.toLocalDate().toEpochDay()).toInt())
    }

    private fun segments(legs: List<Pair<LocalDate, FlightsCompareService.Flight>>) =
        legs.flatMap { (date, flight) -> flight.parts.map { part -> segment(date, part, date.atTime(part.departs)) } }

    private fun itinerary(offer: FlightsConductorService.Offer, request: RecordedRequest): JsonObject = buildJsonObject {
        val selfTransfer = offer.legs.any { (_, flight) -> flight.parts.map { it.carrier }.distinct().size > 1 }
        putJsonObject("itinerary") {
            putJsonArray("legs") {
                offer.legs.forEach { (date, flight) ->
                    val departure = date.atTime(flight.departs)
                    val arrival = departure.plusMinutes(flight.minutes.toLong())
                    addJsonObject {
                        put("id", compare.legId(date, flight))
                        put("origin", airport(flight.origin))
                        put("destination", airport(flight.destination))
                        putJsonArray("segments") { flight.parts.forEach { add(segment(date, it, date.atTime(it.departs))) } }
                        put("duration", flight.minutes)
                        put("stopCount", flight.parts.size - 1)
                        put("departure", departure.toString())
                        put("arrival", arrival.toString())
                        put("dayChange", (arrival.toLocalDate().toEpochDay() - date.toEpochDay()).toInt())
                    }
                }
            }
            putJsonArray("pricingOptions") {
                val carriers = offer.legs.flatMap { (_, flight) -> flight.parts.map { it.carrier } }.toSet()
                offer.prices.forEach { (seller, price) ->
                    addJsonObject {
                        putJsonArray("agents") {
                            addJsonObject {
                                put("id", seller.lowercase().replace(" ", ""))
                                put("name", seller)
                                put("isCarrier", seller in carriers)
                                put("bookingProposition", "PBOOK")
                                put("url", request.requestUrl!!.resolve(conductor.bookingPage(offer.legs.joinToString("|") { (date, flight) -> compare.legId(date, flight) }, seller)).toString())
                                putJsonArray("segments") { segments(offer.legs).forEach { add(it) } }
                                put("transferProtection", if (selfTransfer) "NON_PROTECTED" else "PROTECTED")
                                put("updateStatus", "CURRENT")
                                put("price", price.toDouble())
                                put("isDirectDBookUrl", false)
                            }
                        }
                        put("totalPrice", price.toDouble())
                    }
                }
            }
            put("isTransferRequired", selfTransfer)
            putJsonArray("operatingCarrierSafetyAttributes") {
                offer.legs.flatMap { (_, flight) -> flight.parts.map { it.carrier } }.distinct().forEach { name ->
                    val measures = offer.safety[name] ?: return@forEach
                    addJsonObject {
                        put("carrierID", name.lowercase().replace(" ", "")); put("carrierName", name)
                        put("faceMasksCompulsory", measures.faceMasks); put("aircraftDeepCleanedDaily", measures.deepCleaned)
                        put("attendantsWearPPE", measures.crewPpe); put("cleaningPacksProvided", measures.cleaningPacks)
                        put("foodServiceChanges", measures.foodChanges); put("safetyUrl", measures.url)
                    }
                }
            }
            putJsonArray("flexibleTicketPolicies") {
                offer.prices.mapNotNull { (seller, _) -> offer.flexibleTerms[seller]?.let { seller to it } }.forEach { (seller, terms) ->
                    val id = seller.lowercase().replace(" ", "")
                    addJsonObject { put("agentId", id); put("agentName", seller); put("description", terms); put("url", request.requestUrl!!.resolve("/flexible-tickets/$id").toString()) }
                }
            }
        }
        put("pollingCompleted", true)
    }
}
