// Stands in for the maker's flights pricing service ("conductor"), which the booking details page
// and the day view poll: POST search starts a search of legs (origin and destination airport or city codes, a
// date, a return date for a return trip) for some travellers in a cabin and answers under a new
// session id with its agents (the carriers that fly the legs) still pending; GET search/{sessionId}
// then answers with the agents' quotes in: the itineraries, priced for the travellers (infants on a
// lap fly free), and on a busy route the timetable widget; POST search/{sessionId}/booking with an
// itinerary id answers that itinerary's booking options (each a redirect to its seller's page for it) with
// the fare policies of its carriers (their safety measures); the GET forms answer them again.
// Its flights are those of the compare service (same legs, same leg ids), and the connections made of
// two of them on one day with at least an hour between; each carrier sells its own flights, at their
// fare a traveller (economy; the other cabins a carrier sells at a multiple of it), a connection
// between two carriers as a self-transfer of the first, and the carriers' cabins and safety measures
// are kept here, with the travel agents (not carriers) that resell every itinerary at a markup on the
// carriers' fare, the flexible ticket terms an agent sells with its tickets, and the sellers booked
// direct (DBOOK, in the app's checkout page) rather than on their own site. Its answers name the
// regional gateway that served them (X-Gateway-ServedBy), as the real one's do, and an airport's
// place names the city and country the geo service keeps it in.
package localserver

import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class FlightsConductorService(private val compare: FlightsCompareService, private val geo: FlightsGeoService) : Service {

    /** A carrier's safety measures, as its fare policies tell them. */
    class Safety(
        val faceMasks: Boolean, val deepCleaned: Boolean, val crewPpe: Boolean,
        val cleaningPacks: Boolean, val foodChanges: Boolean, val score: Int, val url: String
    )

    /** A search's itineraries, cheapest first; [cabinTimes] the multiple of its economy fare a carrier sells the cabin at. */
    private class Session(
        val travellers: Int, private val cabinTimes: Map<String, Int>,
        found: List<List<Pair<LocalDate, FlightsCompareService.Flight>>>
    ) {
        /** The fare a traveller of [legsOf] in the session's cabin. */
        fun fare(legsOf: List<Pair<LocalDate, FlightsCompareService.Flight>>) =
            legsOf.sumOf { it.second.fare * cabinTimes.getValue(it.second.carrier) }

        val itineraries = found.sortedBy(::fare)
    }

    private val safety = ConcurrentHashMap<String, Safety>()
    private val cabins = ConcurrentHashMap<Pair<String, String>, Int>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val resellers = ConcurrentHashMap<String, Int>()
    private val flexibleTerms = ConcurrentHashMap<String, String>()
    private val directBooking = ConcurrentHashMap.newKeySet<String>()

    /** Keeps [seller] as one whose tickets are booked direct in the app's checkout page (DBOOK). */
    fun putDirectBooking(seller: String) {
        directBooking += seller
    }

    /**
     * Keeps a travel agent [name] that resells every itinerary at [markupPercent] over the carriers'
     * fare; with [flexibleTerms] its tickets are flexible on those terms.
     */
    fun putAgent(name: String, markupPercent: Int, flexibleTerms: String? = null) {
        resellers[name] = markupPercent
        if (flexibleTerms != null) this.flexibleTerms[name] = flexibleTerms
    }

    /** Keeps the safety measures of [carrier], which its booking options' fare policies carry. */
    fun putCarrierSafety(carrier: String, measures: Safety) {
        safety[carrier] = measures
    }

    /**
     * Keeps that [carrier] sells seats in [cabin] ("premium_economy", "business" or "first") at
     * [times] its economy fare; every carrier sells economy.
     */
    fun putCabin(carrier: String, cabin: String, times: Int) {
        cabins[carrier to cabin] = times
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val parts = path.split("/")
        return when {
            path == "search" && request.method == "POST" -> {
                val session = parse(request)?.let(::search) ?: return MockResponse().setResponseCode(400).setBody("not a search")
                val id = UUID.randomUUID().toString()
                sessions[id] = session
                json(id, session, emptyList(), pending = true)
            }
            parts.size == 2 && parts[0] == "search" && request.method == "GET" ->
                sessions[parts[1]]?.let { json(parts[1], it, it.itineraries) } ?: MockResponse().setResponseCode(404)
            parts.size == 3 && parts[2] == "booking" && request.method == "POST" ->
                booking(parts[1], parse(request)?.get("itinerary_id")?.jsonPrimitive?.content)
            parts.size == 4 && parts[2] == "booking" && request.method == "GET" -> booking(parts[1], parts[3])
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun parse(request: RecordedRequest): JsonObject? = try {
        Json.parseToJsonElement(request.body.readUtf8()).jsonObject
    } catch (e: IllegalArgumentException) {
        null
    }

    /** A date sent as "2026-12-20" or as [2026, 12, 20]. */
    private fun date(element: JsonElement?): LocalDate? = when (element) {
        is JsonPrimitive -> if (element.isString) LocalDate.parse(element.content) else null
        is JsonArray -> element.map { it.jsonPrimitive.int }.let { LocalDate.of(it[0], it[1], it[2]) }
        else -> null
    }

    /**
     * Every combination of a kept flight a leg (a return date adds the way back) whose carriers sell
     * the cabin asked for (economy when none is); null for a cabin there is none of.
     */
    private fun search(body: JsonObject): Session? {
        val legs = (body["legs"] as? JsonArray)?.takeIf { it.isNotEmpty() } ?: return null
        val travellers = (body["adults"]?.jsonPrimitive?.int ?: return null) + (body["children"]?.jsonPrimitive?.int ?: 0)
        val cabin = body["cabin_class"]?.jsonPrimitive?.content ?: "economy"
        if (cabin !in listOf("economy", "premium_economy", "business", "first")) return null
        fun times(carrier: String) = if (cabin == "economy") 1 else cabins[carrier to cabin]
        val wanted = legs.flatMap { element ->
            val leg = element.jsonObject
            val origin = leg["origin"]?.jsonPrimitive?.content
            val destination = leg["destination"]?.jsonPrimitive?.content
            val out = Triple(origin, destination, date(leg["date"]) ?: return null)
            listOfNotNull(out, date(leg["return_date"])?.let { Triple(destination, origin, it) })
        }
        val options = wanted.map { (origin, destination, date) ->
            (compare.flights(origin, destination) + connections(origin, destination)).filter { times(it.carrier) != null }.map { date to it }
        }
        val itineraries = options.fold(listOf(listOf<Pair<LocalDate, FlightsCompareService.Flight>>())) { made, legOptions ->
            made.flatMap { legsSoFar -> legOptions.map { legsSoFar + it } }
        }
        val cabinTimes = itineraries.flatten().associate { it.second.carrier to times(it.second.carrier)!! }
        return Session(travellers, cabinTimes, itineraries)
    }

    /** Two kept flights from [origin] to [destination] through another airport, the second leaving an hour or more after the first lands. */
    private fun connections(origin: String?, destination: String?) =
        compare.flightsFrom(origin).filter { !compare.at(it.destination, destination) }.flatMap { first ->
            val landed = first.departs.plusMinutes(first.minutes.toLong())
            compare.flights(first.destination, destination).filter { it.departs >= landed.plusHours(1) && landed > first.departs }.map { second ->
                val minutes = java.time.Duration.between(first.departs, second.departs).toMinutes().toInt() + second.minutes
                FlightsCompareService.Flight(first.origin, second.destination, first.carrier, first.departs, minutes, first.fare + second.fare, listOf(first, second))
            }
        }

    private fun itineraryId(legsOf: List<Pair<LocalDate, FlightsCompareService.Flight>>) =
        legsOf.joinToString("|") { (date, flight) -> compare.legId(date, flight) }

    private fun booking(sessionId: String, itineraryId: String?): MockResponse {
        val session = sessions[sessionId] ?: return MockResponse().setResponseCode(404)
        val itinerary = session.itineraries.firstOrNull { itineraryId(it) == itineraryId }
            ?: return MockResponse().setResponseCode(404)
        return json(sessionId, session, listOf(itinerary), withPolicies = true)
    }

    /** The page of [seller] that books itinerary [itineraryId], relative to the site's address (the app puts that before it). */
    fun bookingPage(itineraryId: String, seller: String) = "/book/$itineraryId?seller=${seller.lowercase().replace(" ", "")}"

    /** An itinerary of a search with its sellers (carriers, then resellers) and their price for the search's travellers. */
    class Offer(
        val legs: List<Pair<LocalDate, FlightsCompareService.Flight>>, val prices: List<Pair<String, Long>>,
        val flexibleTerms: Map<String, String>, val safety: Map<String, Safety>
    )

    /** The itinerary [itineraryId] of search [sessionId] as its sellers offer it; null for one the search did not find. */
    fun offer(sessionId: String, itineraryId: String): Offer? {
        val session = sessions[sessionId] ?: return null
        val legsOf = session.itineraries.firstOrNull { itineraryId(it) == itineraryId } ?: return null
        return Offer(legsOf, sellerPrices(session, legsOf), flexibleTerms.toMap(), safety.toMap())
    }

    /** The sellers of an itinerary (its carriers, then the resellers) with their price for the session's travellers. */
    private fun sellerPrices(session: Session, legsOf: List<Pair<LocalDate, FlightsCompareService.Flight>>): List<Pair<String, Long>> {
        val sellers = legsOf.map { it.second.carrier }.distinct().map { it to 100 } + resellers.toSortedMap().map { (name, markup) -> name to 100 + markup }
        return sellers.map { (name, percent) -> name to session.fare(legsOf) * session.travellers * percent / 100 }
    }

    /** A busy route: some carrier sells several of the itineraries by itself. */
    private fun busy(itineraries: List<List<Pair<LocalDate, FlightsCompareService.Flight>>>) =
        itineraries.groupBy { legsOf -> legsOf.map { it.second.carrier }.distinct() }.any { (carriers, sold) -> carriers.size == 1 && sold.size > 1 }

    /** The response: itineraries and the legs, segments, places, carriers and agents they name. */
    private fun json(
        sessionId: String, session: Session,
        itineraries: List<List<Pair<LocalDate, FlightsCompareService.Flight>>>, withPolicies: Boolean = false,
        pending: Boolean = false
    ): MockResponse {
        val flights = itineraries.flatten().distinctBy { (date, flight) -> compare.legId(date, flight) }
        val segments = flights.flatMap { (date, flight) -> flight.parts.map { date to it } }.distinctBy { (date, flight) -> compare.legId(date, flight) }
        val airports = segments.flatMap { listOf(it.second.origin, it.second.destination) }.distinct()
        val carriers = segments.map { it.second.carrier }.distinct()
        val agents = session.itineraries.flatten().map { it.second.carrier }.distinct() + resellers.keys.sorted()
        fun placeId(code: String) = airports.indexOf(code) + 1
        fun carrierId(name: String) = carriers.indexOf(name) + 1
        fun agentId(name: String) = name.lowercase().replace(" ", "")
        val body = buildJsonObject {
            putJsonObject("context") { put("session_id", sessionId) }
            putJsonArray("itineraries") {
                itineraries.forEach { legsOf ->
                    val id = itineraryId(legsOf)
                    addJsonObject {
                        put("id", id)
                        putJsonArray("leg_ids") { legsOf.forEach { (date, flight) -> add(JsonPrimitive(compare.legId(date, flight))) } }
                        putJsonArray("pricing_options") {
                            sellerPrices(session, legsOf).forEach { (carrier, price) ->
                                addJsonObject {
                                    put("agent_ids", buildJsonArray { add(JsonPrimitive(agentId(carrier))) })
                                    putJsonObject("price") { put("amount", price.toDouble()); put("update_status", "current") }
                                    putJsonArray("items") {
                                        addJsonObject {
                                            put("agent_id", agentId(carrier))
                                            put("url", bookingPage(id, carrier))
                                            put("booking_proposition", if (carrier in directBooking) "DBOOK" else "PBOOK")
                                            putJsonObject("price") { put("amount", price.toDouble()); put("update_status", "current") }
                                            putJsonArray("segment_ids") { legsOf.forEach { (date, flight) -> flight.parts.forEach { add(JsonPrimitive(compare.legId(date, it))) } } }
                                            put("opaque_id", "$carrier|$id")
                                            if (legsOf.any { (_, flight) -> flight.parts.map { it.carrier }.distinct().size > 1 }) put("transfer_protection", "self-transfer")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val legs = buildJsonArray {
                flights.forEach { (date, flight) ->
                    val departure = date.atTime(flight.departs)
                    addJsonObject {
                        put("id", compare.legId(date, flight))
                        put("origin_place_id", placeId(flight.origin))
                        put("destination_place_id", placeId(flight.destination))
                        put("departure", departure.toString() + ":00")
                        put("arrival", geo.arrival(departure, flight.origin, flight.destination, flight.minutes).toString() + ":00")
                        put("segment_ids", buildJsonArray { flight.parts.forEach { add(JsonPrimitive(compare.legId(date, it))) } })
                        put("duration", flight.minutes)
                        put("stop_count", flight.parts.size - 1)
                        put("stop_ids", buildJsonArray { flight.parts.drop(1).forEach { add(buildJsonArray { add(JsonPrimitive(placeId(it.origin))) }) } })
                        val carrierIds = buildJsonArray { flight.parts.map { it.carrier }.distinct().forEach { add(JsonPrimitive(carrierId(it))) } }
                        put("marketing_carrier_ids", carrierIds)
                        put("operating_carrier_ids", carrierIds)
                    }
                }
            }
            put("legs", legs)
            putJsonArray("segments") {
                segments.forEach { (date, flight) ->
                    val departure = date.atTime(flight.departs)
                    addJsonObject {
                        put("id", compare.legId(date, flight))
                        put("origin_place_id", placeId(flight.origin))
                        put("destination_place_id", placeId(flight.destination))
                        put("departure", departure.toString() + ":00")
                        put("arrival", geo.arrival(departure, flight.origin, flight.destination, flight.minutes).toString() + ":00")
                        put("duration", flight.minutes)
                        put("marketing_flight_number", compare.flightNumber(flight))
                        put("marketing_carrier_id", carrierId(flight.carrier))
                        put("operating_carrier_id", carrierId(flight.carrier))
                    }
                }
            }
            val around = airports.map { geo.placesAround(it) }
            val wider = around.flatten().distinct()
            fun widerId(code: String) = airports.size + wider.indexOfFirst { it.first == code } + 1
            putJsonArray("places") {
                airports.forEachIndexed { index, code ->
                    addJsonObject {
                        put("id", placeId(code)); put("alt_id", code); put("name", code); put("type", "Airport"); put("display_code", code)
                        around[index].firstOrNull()?.let { put("parent_id", widerId(it.first)) }
                    }
                }
                around.flatMap { it.zipWithNext() + listOfNotNull(it.lastOrNull()?.let { last -> last to null }) }.distinctBy { it.first }.forEach { (place, parent) ->
                    addJsonObject {
                        put("id", widerId(place.first)); put("alt_id", place.first); put("name", place.second); put("type", place.third); put("display_code", place.first)
                        parent?.let { put("parent_id", widerId(it.first)) }
                    }
                }
            }
            putJsonArray("carriers") {
                carriers.forEach { name ->
                    addJsonObject { put("id", carrierId(name)); put("name", name); put("alt_id", agentId(name)); put("display_code", agentId(name).take(2).uppercase()) }
                }
            }
            putJsonArray("agents") {
                agents.forEach { name ->
                    addJsonObject {
                        put("id", agentId(name)); put("name", name); put("is_carrier", !resellers.containsKey(name))
                        put("update_status", if (pending) "pending" else "current")
                    }
                }
            }
            if (withPolicies) putJsonArray("plugins") {
                addJsonObject {
                    put("@type", "type.googleapis.com/farepolicy.FarePolicyResponse")
                    putJsonObject("universal_product_brand_attributes") {
                        putJsonObject("agents") {
                            flexibleTerms.forEach { (name, terms) ->
                                putJsonObject(agentId(name)) { put("headline", "Flexible ticket"); put("description", terms); put("cta_url", "https://${agentId(name)}.example/flexible") }
                            }
                        }
                    }
                    putJsonObject("operating_carrier_safety_attributes") {
                        putJsonObject("carriers") {
                            carriers.forEach { name ->
                                val measures = safety[name] ?: return@forEach
                                putJsonObject(carrierId(name).toString()) {
                                    put("face_masks_compulsory", measures.faceMasks)
                                    put("aircraft_deep_cleaned_daily", measures.deepCleaned)
                                    put("attendants_wear_ppe", measures.crewPpe)
                                    put("cleaning_packs_provided", measures.cleaningPacks)
                                    put("food_service_changes", measures.foodChanges)
                                    put("safety_score", measures.score)
                                    put("max_safety_score", 5)
                                    put("safety_url", measures.url)
                                }
                            }
                        }
                    }
                }
            } else if (busy(itineraries)) putJsonArray("plugins") {
                addJsonObject { put("@type", "type.googleapis.com/timetable.TimetableResponse"); put("index", 0) }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setHeader("X-Gateway-ServedBy", SERVED_BY).setBody(body.toString())
    }
}

/** The regional gateway the pricing service's answers say served them. */
const val SERVED_BY = "local-gateway"
