// Stands in for the maker's trips service (the app's VoyagerApi, VoyagerSavedFlightsApi, TripsMigrationApi and
// the home widget's TripsApi): GET android/v2/trips?time_filter=future|past, POST android/v2/trips (a new trip by
// name), DELETE android/v2/trips/{tripId}, PUT android/v2/trips/{tripId}/name and /alert, GET android/v2/trips/view
// (the addition menu), GET android/v2/trips/home (the widget's trips), GET android/v3/trips/{tripId} (the trip
// detail, with its addition menu: flights and hotels at the trip's destination on its dates, and its hotel cross-sell),
// GET android/v2/search/hotels/{place} (the cross-sell's hotels, from those it keeps at the place), POST android/v2/save/flight, GET android/v2/save/flight/itineraries, DELETE
// android/v2/save/flight/{itineraryId}, POST android/v2/save/hotel (a hotel stay saved to a trip, or to a new one) and POST
// android/v2/reown (a signed-in user takes over the trips of the
// anonymous token in the body), POST android/v2/add/upcoming_trips (booked flight segments, named by id, join the user's
// trips: the trip their dates fall in, else a new one), for the user whose utid the "Authorization: Bearer <access token>" carries (the
// unsigned JWTs the identity services hand out). It keeps each user's trips with their saved flights and works out
// from the server's today which are current, upcoming or past, and how long is left until an upcoming one begins.
package localserver

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TripsService : Service {

    private class Trip(
        val id: String, @Volatile var name: String, @Volatile var start: LocalDate?, @Volatile var end: LocalDate?,
        val imageUrls: List<String>, @Volatile var priceTracked: Boolean
    ) {
        val savedFlights = CopyOnWriteArrayList<SavedFlight>()
        val savedHotels = CopyOnWriteArrayList<SavedHotel>()
        val bookedSegments = CopyOnWriteArrayList<Segment>()
    }

    /** A hotel stay saved to a trip, as the save request names it. */
    data class SavedHotel(
        val hotelId: String, val start: LocalDate, val end: LocalDate, val price: Double, val currency: String,
        val guests: Int, val rooms: Int
    )

    /** One flight of a saved itinerary's leg, as the save request names it. */
    data class Segment(
        val id: String, val carrierId: Int, val from: String, val to: String,
        val departure: LocalDateTime, val arrival: LocalDateTime
    )

    private class SavedFlight(
        val legIds: List<String>, val legs: List<List<Segment>>, val adults: Int, val children: Int, val infants: Int,
        val cabinClass: String, val currency: String, val price: Double, val savedAt: Instant
    ) {
        /** The id the app deletes it by: each leg's segment ids joined by ",", the legs by ";". */
        val itineraryId get() = legs.joinToString(";") { leg -> leg.joinToString(",") { it.id } }
    }

    private val trips = ConcurrentHashMap<String, CopyOnWriteArrayList<Trip>>()

    /** The booked flight segments the service knows, by id (as the booking partners report them). */
    private val bookedFlightSegments = ConcurrentHashMap<String, Segment>()

    /** Keeps a booked flight segment, which a user can then add to their trips by its id. */
    fun putBookedSegment(segment: Segment) {
        bookedFlightSegments[segment.id] = segment
    }

    /** The ids of the booked flight segments in the trips of the user [utid], by trip name. */
    fun bookedSegmentIds(utid: String): Map<String, List<String>> =
        trips[utid].orEmpty().associate { trip -> trip.name to trip.bookedSegments.map { it.id } }

    /** A hotel the trip detail's cross-sell can offer, at its price a room a night. */
    data class Hotel(
        val id: String, val name: String, val stars: Int, val rating: Float, val reviews: Int,
        val kmFromCentre: Double, val lat: Float, val lon: Float, val nightlyPrice: Double
    )

    /** The hotels offered at each place, by the code the saved flights name it by. */
    private val hotels = ConcurrentHashMap<String, CopyOnWriteArrayList<Hotel>>()

    /** Keeps a hotel at [place], offered by the cross-sell of the trips that go there. */
    fun putHotel(place: String, hotel: Hotel) {
        hotels.getOrPut(place) { CopyOnWriteArrayList() }.add(hotel)
    }

    /** The carriers' names by id, for the saved flights' legs. */
    val carriers = ConcurrentHashMap<Int, String>()

    /**
     * The server's today: a trip whose last day is before it is past, one it falls within is current.
     */
    @Volatile
    var today: LocalDate = LocalDate.now(ZoneOffset.UTC)

    /**
     * Keeps a trip of the user [utid] from [start] to [end] (both or neither) and returns its id.
     */
    fun putTrip(
        utid: String, name: String, start: LocalDate?, end: LocalDate?, imageUrls: List<String> = emptyList(),
        priceTracked: Boolean = false
    ): String {
        require((start == null) == (end == null)) { "a trip has both dates or neither" }
        require(start == null || !end!!.isBefore(start)) { "a trip cannot end before it starts" }
        val id = UUID.randomUUID().toString()
        tripsOf(utid).add(Trip(id, name, start, end, imageUrls, priceTracked))
        return id
    }

    /**
     * Saves in the trip [tripId] of the user [utid] a flight of one adult in economy at [price] euros, whose legs
     * are [legs], each its segments; the trip's dates widen to take it in.
     */
    fun putSavedFlight(utid: String, tripId: String, price: Double, vararg legs: List<Segment>) {
        val trip = trips[utid].orEmpty().single { it.id == tripId }
        save(trip, SavedFlight(legs.map { leg -> leg.joinToString("-") { it.id } }, legs.toList(), 1, 0, 0, "ECONOMY", "EUR", price, Instant.now().truncatedTo(ChronoUnit.SECONDS)))
    }

    /**
     * The names of the trips the user [utid] has, in the order they were kept.
     */
    fun tripNames(utid: String): List<String> = trips[utid].orEmpty().map { it.name }

    /** The ids of the flights saved in the trip [tripId] of the user [utid]. */
    fun savedFlightIds(utid: String, tripId: String): List<String> =
        trips[utid].orEmpty().single { it.id == tripId }.savedFlights.map { it.itineraryId }

    /** The hotel stays saved in the trip [tripId] of the user [utid]. */
    fun savedHotels(utid: String, tripId: String): List<SavedHotel> =
        trips[utid].orEmpty().single { it.id == tripId }.savedHotels.toList()

    private fun tripsOf(utid: String) = trips.getOrPut(utid) { CopyOnWriteArrayList() }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        val utid = utidOf(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("no valid access token")
        val segments = path.split('/')
        val body by lazy { runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull() }
        val route = segments.take(3).joinToString("/") to request.method
        return when {
            route == ("android/v2/reown" to "POST") && segments.size == 3 -> reOwn(utid, body)
            segments == listOf("android", "v2", "add", "upcoming_trips") && request.method == "POST" ->
                addUpcomingTrips(utid, runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonArray }.getOrNull())
            segments == listOf("android", "v2", "save", "hotel") && request.method == "POST" -> saveHotel(utid, body)
            segments.take(4) == listOf("android", "v2", "save", "flight") -> savedFlights(utid, segments.drop(4), request.method!!, body)
            segments.size == 5 && segments.take(4) == listOf("android", "v2", "search", "hotels") && request.method == "GET" ->
                hotelSearch(segments[4], request)
            route == ("android/v3/trips" to "GET") && segments.size == 4 ->
                tripOf(utid, segments[3])?.let {
                    val ignored = request.requestUrl?.queryParameter("ignore-x-sell").orEmpty().split(',')
                    json(200, detail(it, ignored).toString())
                } ?: MockResponse().setResponseCode(404)
            segments.take(3) != listOf("android", "v2", "trips") -> MockResponse().setResponseCode(404)
            segments.size == 3 -> when (request.method) {
                "GET" -> list(utid, request.requestUrl?.queryParameter("time_filter"))
                "POST" -> create(utid, body)
                else -> MockResponse().setResponseCode(405)
            }
            segments.size == 4 && segments[3] == "view" -> json(200, buildJsonObject { put("trip_addition_dialog", additionDialog()) }.toString())
            segments.size == 4 && segments[3] == "home" -> json(200, buildJsonArray { future(utid).forEach { add(entity(it)) } }.toString())
            segments.size == 4 -> when (request.method) {
                "DELETE" -> if (trips[utid]?.removeIf { it.id == segments[3] } == true) {
                    MockResponse().setResponseCode(204)
                } else {
                    MockResponse().setResponseCode(404)
                }
                else -> MockResponse().setResponseCode(405)
            }
            segments.size == 5 && request.method == "PUT" -> {
                val trip = tripOf(utid, segments[3]) ?: return MockResponse().setResponseCode(404)
                when (segments[4]) {
                    "name" -> trip.name = nameIn(body) ?: return MockResponse().setResponseCode(400).setBody("a trip needs a name")
                    "alert" -> trip.priceTracked = body?.get("price_tracked")?.jsonPrimitive?.booleanOrNull
                        ?: return MockResponse().setResponseCode(400).setBody("price_tracked must be true or false")
                    else -> return MockResponse().setResponseCode(404)
                }
                MockResponse().setResponseCode(204)
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun tripOf(utid: String, tripId: String) = trips[utid]?.firstOrNull { it.id == tripId }

    private fun future(utid: String) =
        trips[utid].orEmpty().filterNot { isPast(it) }.sortedWith(compareBy(nullsLast()) { it.start })

    private fun list(utid: String, timeFilter: String?): MockResponse {
        val chosen = when (timeFilter) {
            // Upcoming and current trips, soonest first; trips without dates come last.
            "future" -> future(utid)
            // Past trips, the latest first.
            "past" -> trips[utid].orEmpty().filter { isPast(it) }.sortedByDescending { it.end }
            else -> return MockResponse().setResponseCode(400).setBody("time_filter must be future or past")
        }
        val body = buildJsonArray { chosen.forEach { add(entity(it)) } }
        return json(200, body.toString())
    }

    private fun nameIn(body: JsonObject?) =
        body?.get("name")?.jsonPrimitive?.content?.trim()?.takeIf { it.isNotEmpty() }

    private fun create(utid: String, body: JsonObject?): MockResponse {
        val name = nameIn(body) ?: return MockResponse().setResponseCode(400).setBody("a trip needs a name")
        val trip = Trip(UUID.randomUUID().toString(), name, null, null, emptyList(), false)
        tripsOf(utid).add(trip)
        return json(201, entity(trip).toString())
    }

    /** The signed-in user [utid] takes over the trips of the anonymous user whose token the body carries. */
    private fun reOwn(utid: String, body: JsonObject?): MockResponse {
        val anonymous = utidOf(body?.get("jwt_anonymous")?.jsonPrimitive?.content)
            ?: return MockResponse().setResponseCode(400).setBody("jwt_anonymous must be a valid token")
        if (anonymous != utid) trips.remove(anonymous)?.let { tripsOf(utid).addAll(it) }
        return MockResponse().setResponseCode(204)
    }

    /**
     * Adds to the trips of [utid] the booked flight segments the body names ({"type": "FLIGHT_SEGMENT", "value": id}
     * items): each goes in the trip its departure day falls in, else in a new trip to its destination; the trip's
     * dates widen to take it in. Nothing is added when an item names another type or a segment the service doesn't know.
     */
    private fun addUpcomingTrips(utid: String, items: kotlinx.serialization.json.JsonArray?): MockResponse {
        val named = items?.map { item ->
            val o = item.jsonObject
            if (o["type"]?.jsonPrimitive?.content != "FLIGHT_SEGMENT") {
                return MockResponse().setResponseCode(400).setBody("only FLIGHT_SEGMENT items can be added")
            }
            val id = o["value"]?.jsonPrimitive?.content.orEmpty()
            bookedFlightSegments[id] ?: return MockResponse().setResponseCode(404).setBody("no booked flight segment $id")
        } ?: return MockResponse().setResponseCode(400).setBody("the body must be a list of items")
        for (segment in named) {
            val day = segment.departure.toLocalDate()
            val trip = tripsOf(utid).firstOrNull { it.start != null && !day.isBefore(it.start) && !day.isAfter(it.end) }
                ?: Trip(UUID.randomUUID().toString(), "Trip to ${segment.to}", null, null, emptyList(), false)
                    .also { tripsOf(utid).add(it) }
            trip.bookedSegments.removeIf { it.id == segment.id }
            trip.bookedSegments.add(segment)
            trip.start = trip.start?.let { minOf(it, day) } ?: day
            trip.end = trip.end?.let { maxOf(it, segment.arrival.toLocalDate()) } ?: segment.arrival.toLocalDate()
        }
        return MockResponse().setResponseCode(204)
    }

    private fun savedFlights(utid: String, rest: List<String>, method: String, body: JsonObject?): MockResponse {
        val all = trips[utid].orEmpty()
        return when {
            rest.isEmpty() && method == "POST" -> saveFlight(utid, body ?: return MockResponse().setResponseCode(400))
            rest == listOf("itineraries") && method == "GET" ->
                json(200, buildJsonArray { all.flatMap { it.savedFlights }.forEach { add(it.legIds.joinToString("|")) } }.toString())
            rest.size == 1 && method == "DELETE" -> {
                val trip = all.firstOrNull { trip -> trip.savedFlights.removeIf { it.itineraryId == rest[0] } }
                    ?: return MockResponse().setResponseCode(404)
                json(200, buildJsonObject { put("title", "Removed from ${trip.name}") }.toString())
            }
            else -> MockResponse().setResponseCode(405)
        }
    }

    private fun saveFlight(utid: String, body: JsonObject): MockResponse {
        val flight = runCatching {
            val segments = body["segments"]!!.jsonObject
            fun text(o: JsonElement, key: String) = o.jsonObject[key]!!.jsonPrimitive.content
            val legs = body["legs"]!!.jsonArray.map { leg ->
                leg.jsonArray.map { id ->
                    val s = segments[id.jsonPrimitive.content]!!
                    Segment(
                        id.jsonPrimitive.content, s.jsonObject["marketing_carrier_id"]!!.jsonPrimitive.int,
                        text(s, "departure_airport_iata"), text(s, "arrival_airport_iata"),
                        LocalDateTime.parse(text(s, "departure_datetime_local")), LocalDateTime.parse(text(s, "arrival_datetime_local"))
                    )
                }
            }
            SavedFlight(
                text(body, "legs_identifiers").split('|'), legs, body["adults"]!!.jsonPrimitive.int,
                body["children"]!!.jsonPrimitive.int, body["infants"]!!.jsonPrimitive.int, text(body, "cabin_class"),
                text(body, "currency"), body["last_price"]!!.jsonPrimitive.double, Instant.now().truncatedTo(ChronoUnit.SECONDS)
            )
        }.getOrNull()?.takeIf { it.legs.isNotEmpty() && it.legs.none { leg -> leg.isEmpty() } }
            ?: return MockResponse().setResponseCode(400).setBody("a saved flight needs its legs and their segments")
        val tripId = body["trip_id"]?.jsonPrimitive?.content
        // "new" saves the flight in a new trip named after its destination.
        val trip = if (tripId == "new") {
            Trip(UUID.randomUUID().toString(), "Trip to ${flight.legs.first().last().to}", null, null, emptyList(), false)
                .also { tripsOf(utid).add(it) }
        } else {
            tripOf(utid, tripId.orEmpty()) ?: return MockResponse().setResponseCode(404)
        }
        save(trip, flight)
        return json(200, buildJsonObject {
            put("confirmation_title", "Saved to ${trip.name}")
            put("confirmation_subtitle", "${flight.legs.first().first().from} to ${flight.legs.first().last().to}")
            put("start_date_local", trip.start.toString())
            put("end_date_local", trip.end.toString())
            put("confirmation_image_url", trip.imageUrls.firstOrNull() ?: "")
            put("trip_id", trip.id)
        }.toString())
    }

    private fun saveHotel(utid: String, body: JsonObject?): MockResponse {
        fun text(key: String) = body?.get(key)?.jsonPrimitive?.content
        val hotel = runCatching {
            SavedHotel(
                text("hotel_id")!!, LocalDate.parse(text("start_date")), LocalDate.parse(text("end_date")),
                body!!["last_price"]!!.jsonPrimitive.double, text("currency")!!, body["guests"]!!.jsonPrimitive.int,
                body["rooms"]!!.jsonPrimitive.int
            )
        }.getOrNull()?.takeIf { it.end.isAfter(it.start) }
            ?: return MockResponse().setResponseCode(400).setBody("a saved hotel needs its id, price and a stay of a night or more")
        val tripId = text("trip_id")
        // "new" saves the stay in a new trip, under the name the request gives it.
        val trip = if (tripId == "new") {
            Trip(UUID.randomUUID().toString(), text("trip_name")?.trim()?.takeIf { it.isNotEmpty() } ?: "New trip", null, null, emptyList(), false)
                .also { tripsOf(utid).add(it) }
        } else {
            tripOf(utid, tripId.orEmpty()) ?: return MockResponse().setResponseCode(404)
        }
        trip.savedHotels.removeIf { it.hotelId == hotel.hotelId && it.start == hotel.start && it.end == hotel.end }
        trip.savedHotels.add(hotel)
        trip.start = trip.start?.let { minOf(it, hotel.start) } ?: hotel.start
        trip.end = trip.end?.let { maxOf(it, hotel.end) } ?: hotel.end
        return json(200, buildJsonObject {
            put("confirmation_title", "Saved to ${trip.name}")
            put("confirmation_image_url", trip.imageUrls.firstOrNull() ?: "")
            put("start_date_local", trip.start.toString())
            put("end_date_local", trip.end.toString())
            put("trip_id", trip.id)
        }.toString())
    }

    private fun save(trip: Trip, flight: SavedFlight) {
        trip.savedFlights.removeIf { it.itineraryId == flight.itineraryId }
        trip.savedFlights.add(flight)
        val first = flight.legs.first().first().departure.toLocalDate()
        val last = flight.legs.last().last().arrival.toLocalDate()
        trip.start = trip.start?.let { minOf(it, first) } ?: first
        trip.end = trip.end?.let { maxOf(it, last) } ?: last
    }

    private fun isPast(trip: Trip) = trip.end?.isBefore(today) == true

    private fun additionDialog() = buildJsonObject {
        put("title", "Add to your trips")
        putJsonArray("items") { addJsonObject { put("type", "NEW_TRIP"); put("title", "Create a new trip") } }
    }

    /**
     * The trip detail's addition menu, at the destination of the first flight saved in the trip: flights there and
     * back on the trip's first and last days, and hotels there for its nights for the flight's travellers; a trip
     * with no saved flight or no dates is offered trip planning instead.
     */
    private fun additionDialog(trip: Trip) = buildJsonObject {
        put("title", "Add to ${trip.name}")
        val flight = trip.savedFlights.firstOrNull()
        val (start, end) = trip.start to trip.end
        putJsonArray("items") {
            if (flight == null || start == null || end == null) {
                addJsonObject { put("type", "FLIGHTS_TRIP_PLANNING"); put("title", "Find flights for this trip") }
            } else {
                val (from, to) = flight.legs.first().first().from to flight.legs.first().last().to
                addJsonObject {
                    put("type", "FLIGHTS_DAYVIEW"); put("title", "Flights to $to")
                    putJsonObject("navigation_parameters") {
                        putJsonArray("legs") {
                            for ((origin, destination, day) in listOf(Triple(from, to, start), Triple(to, from, end))) addJsonObject {
                                putJsonObject("origin") { put("code", origin); put("type", "AIRPORT") }
                                putJsonObject("destination") { put("code", destination); put("type", "AIRPORT") }
                                put("date", day.toString())
                            }
                        }
                        putJsonObject("search_config") {
                            put("adults", flight.adults); put("children", flight.children); put("infants", flight.infants)
                            put("cabin_class", flight.cabinClass)
                        }
                    }
                }
                if (end.isAfter(start)) addJsonObject {
                    put("type", "HOTELS_DAYVIEW"); put("title", "Hotels in $to")
                    putJsonObject("navigation_parameters") {
                        put("query", to); put("checkin_date", start.toString()); put("checkout_date", end.toString())
                        put("num_guests", flight.adults + flight.children); put("num_rooms", 1)
                    }
                }
            }
        }
    }

    /**
     * The hotel cross-sell of a trip with nights, at the destination of its first saved flight, while no stay is saved
     * in it and the service keeps hotels there; null otherwise.
     */
    private fun hotelCrossSell(trip: Trip): JsonObject? {
        val (start, end) = (trip.start ?: return null) to (trip.end ?: return null)
        val to = trip.savedFlights.firstOrNull()?.legs?.first()?.last()?.to ?: return null
        if (!end.isAfter(start) || trip.savedHotels.isNotEmpty() || hotels[to].isNullOrEmpty()) return null
        return buildJsonObject {
            put("type", "HOTELS_XSELL")
            put("cross_sell_widget_id", "hotels-${trip.id}")
            put("title", "Where are you staying in $to?"); put("sub_title", "Hotels for your ${ChronoUnit.DAYS.between(start, end)} nights")
            put("confirm_button_text", "See all hotels"); put("dismiss_button_text", "I'm sorted")
            put("icon_url", ""); put("dismissed_icon", ""); put("dismissed_text", "We won't suggest hotels for this trip again")
            put("confirm_deeplink", "example://hotelsdayview?query=$to&checkin=$start&checkout=$end")
            put("entity_id", to); put("checkin_date", start.toString()); put("checkout_date", end.toString())
        }
    }

    /**
     * The hotels kept at [place] for the asked stay, cheapest first, each priced for its nights and rooms in the asked
     * currency (the kept prices are taken as in any currency); a stay of no night or a missing count gets 400.
     */
    private fun hotelSearch(place: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val checkIn = runCatching { LocalDate.parse(url.queryParameter("checkin_date")) }.getOrNull()
        val checkOut = runCatching { LocalDate.parse(url.queryParameter("checkout_date")) }.getOrNull()
        val rooms = url.queryParameter("rooms")?.toIntOrNull()
        val currency = url.queryParameter("currency")
        if (checkIn == null || checkOut == null || !checkOut.isAfter(checkIn) || rooms == null || rooms < 1 || currency == null) {
            return MockResponse().setResponseCode(400).setBody("a hotel search needs a stay of a night or more, rooms and a currency")
        }
        val nights = ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
        val offered = hotels[place].orEmpty().sortedBy { it.nightlyPrice }
        return json(200, buildJsonObject {
            put("search_id", "$place/$checkIn/$checkOut/$rooms")
            put("status", "COMPLETED"); put("count", offered.size); put("nights", nights)
            putJsonArray("results") {
                offered.forEach { hotel ->
                    val link = "example://hoteldetails?hotel_id=${hotel.id}&checkin=$checkIn&checkout=$checkOut&rooms=$rooms"
                    val cents = Math.round(hotel.nightlyPrice * nights * rooms * 100).toInt()
                    addJsonObject {
                        put("stars", hotel.stars); put("name", hotel.name); put("hotel_id", hotel.id)
                        put("reviews_count", hotel.reviews); put("localised_distance_from_city_centre", hotel.kmFromCentre)
                        putJsonObject("coordinates") { put("lat", hotel.lat); put("lon", hotel.lon) }
                        putJsonObject("rating") { put("description", if (hotel.rating >= 4.5f) "Excellent" else "Good"); put("value", hotel.rating) }
                        putJsonObject("offer") {
                            put("deeplink", link)
                            for (key in listOf("price", "original_price")) putJsonObject(key) { put("value", cents); put("unit", "CENTI"); put("currency", currency) }
                            put("dbook_link", null as String?)
                        }
                        putJsonObject("image") { put("url", "") }
                        put("deeplink", link)
                    }
                }
            }
        }.toString())
    }

    /** The detail of [trip], less the cross-sell widgets whose ids are [ignoredWidgets] (those the user dismissed). */
    private fun detail(trip: Trip, ignoredWidgets: List<String>) = buildJsonObject {
        put("id", trip.id)
        put("title", trip.name)
        put("header_image_url", trip.imageUrls.firstOrNull() ?: "")
        put("is_past", isPast(trip))
        put("start_time_utc", trip.start?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toString())
        put("end_time_utc", trip.end?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toString())
        put("selected_section_index", 0)
        putJsonArray("sections") {
            addJsonObject {
                put("name", "Saved"); put("type", "SAVED")
                put("empty_title", "Nothing saved yet"); put("empty_description", "Flights you save to this trip show here")
                putJsonArray("items") {
                    trip.savedFlights.forEach { add(savedFlight(it)) }
                    hotelCrossSell(trip)?.takeIf { it["cross_sell_widget_id"]!!.jsonPrimitive.content !in ignoredWidgets }?.let { add(it) }
                }
            }
            addJsonObject {
                put("name", "Bookings"); put("type", "BOOKINGS")
                put("empty_title", "No bookings yet"); put("empty_description", "Your bookings for this trip show here")
                putJsonArray("items") {}
            }
        }
        put("trip_addition_dialog", additionDialog(trip))
        put("price_tracked", trip.priceTracked)
    }

    private fun savedFlight(flight: SavedFlight) = buildJsonObject {
        val from = flight.legs.first().first().from
        val to = flight.legs.first().last().to
        put("type", "SAVED_FLIGHT_ELEMENT")
        put("origin_title", from); put("origin_subtitle", from)
        put("destination_title", to); put("destination_subtitle", to)
        put(
            "variant",
            when {
                flight.legs.size == 1 -> "One way"
                flight.legs.size == 2 && flight.legs[1].last().to == from -> "Return"
                else -> "Multi-city"
            }
        )
        put("start_date", flight.legs.first().first().departure.toLocalDate().toString())
        put("end_date", flight.legs.last().last().arrival.toLocalDate().toString())
        putJsonArray("legs") {
            flight.legs.forEachIndexed { i, leg ->
                addJsonObject {
                    put("departure_airport_code", leg.first().from)
                    put("arrival_airport_code", leg.last().to)
                    put("departure_time_local", leg.first().departure.toString())
                    put("arrival_time_local", leg.last().arrival.toString())
                    put("duration_in_minutes", Duration.between(leg.first().departure, leg.last().arrival).toMinutes())
                    put("stops", leg.size - 1)
                    put("carrier_name", carriers[leg.first().carrierId] ?: leg.first().carrierId.toString())
                    put("carrier_thumbnail_img", null as String?)
                    put("search_id", flight.legIds.getOrElse(i) { "" })
                }
            }
        }
        putJsonObject("price") {
            put("currency", flight.currency)
            put("amount", flight.price)
            put("price_formatted", "%s %.2f".format(java.util.Locale.ROOT, flight.currency, flight.price))
            put("last_updated_utc", flight.savedAt.toString())
        }
        putJsonObject("search_config") {
            put("adults", flight.adults); put("children", flight.children); put("infants", flight.infants)
            put("cabin_class", flight.cabinClass)
        }
        put("itinerary_id", flight.itineraryId)
        putJsonObject("price_trend") { put("text", "Price when saved"); put("icon", "time"); put("color", "text_secondary_color") }
    }

    private fun entity(trip: Trip): JsonObject {
        val past = isPast(trip)
        val start = trip.start
        val current = start != null && !start.isAfter(today) && !past
        val daysToGo = start?.let { ChronoUnit.DAYS.between(today, it) }
        return buildJsonObject {
            put("id", trip.id)
            put("name", trip.name)
            putJsonArray("images") { trip.imageUrls.forEach { url -> addJsonObject { put("url", url) } } }
            put("start_time", trip.start?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toString())
            put("start_date_local", trip.start?.toString())
            put("end_time", trip.end?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toString())
            put("end_date_local", trip.end?.toString())
            put(
                "time_to_departure",
                when {
                    daysToGo == null || daysToGo <= 0 -> null
                    daysToGo == 1L -> "Tomorrow"
                    else -> "In $daysToGo days"
                }
            )
            put("is_current", current)
            put("is_past", past)
            putJsonArray("elements") {}
            put("price_tracked", trip.priceTracked)
        }
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        private const val UTID_CLAIM = "https://brasaro.net/utid"

        /**
         * The utid claim of the bearer token, or null when there is none, the token is not a JWT or it has
         * expired.
         */
        fun utidOf(authorization: String?): String? {
            val token = authorization?.removePrefix("Bearer ")?.trim() ?: return null
            val claims = runCatching {
                Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject
            }.getOrNull() ?: return null
            val expiry = claims["exp"]?.jsonPrimitive?.longOrNull
            if (expiry != null && expiry < System.currentTimeMillis() / 1000) return null
            return claims[UTID_CLAIM]?.jsonPrimitive?.content
        }
    }
}
