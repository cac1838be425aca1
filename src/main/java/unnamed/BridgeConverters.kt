/*
 * Converts maps received over the React Native bridge into native flight models: a return-trip
 * search config, an agent, a booking item and a survey bundle built from it. Date strings go
 * through parseSkyDate, and the survey conversion calls toBookingItem, which in turn calls
 * toAgent. Keys read with !! must be present, while fields the bridge does not carry are filled
 * with fixed defaults such as null, empty lists or UNKNOWN values.
 */
package unnamed

import com.facebook.react.bridge.ReadableMap
import java.text.ParseException
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.go.bookingdetails.fragment.PQSBookingExperienceSurveyFragmentParams
import net.brasaro.go.pqssurvey.activity.PqsSurveyActivityBundle
import net.brasaro.go.sdk.flightssdk.model.Agent
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3

/**
 * Parses a date in the format [YYYY-MM-DD] into a [SkyDate] of type day, in UTC.
 */
@Throws(ParseException::class)
fun parseSkyDate(date: String): SkyDate {
    // Splitting on '-' yields the year, month and day strings; trailing empty pieces are dropped,
    // so a string ending in '-' counts only its non-empty segments.
    val segments = date.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()

    // Each segment must be a plain integer, otherwise parseInt throws NumberFormatException.
    val year = Integer.parseInt(segments[0])
    val month = Integer.parseInt(segments[1])
    val dayOfMonth = Integer.parseInt(segments[2])

    val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
    // Starting from epoch zero in UTC clears hour, minute, second and millisecond, so after set()
    // the result is midnight UTC of the given day.
    calendar.time = Date(0)

    // Only exactly three segments are accepted; an input with four pieces such as 'Y-M-D-X' throws
    // IllegalArgumentException here.
    if (segments.size == 3) {
        // Calendar months are zero-based, so an input month of 3 is stored as 2, which is March.
        calendar.set(year, month - 1, dayOfMonth)
    } else {
        throw IllegalArgumentException(String.format("Invalid date format: %s", date))
    }
    return SkyDate(calendar.time, SkyDateType.DAY)
}

/**
 * Builds a two-leg return search: the outbound leg goes from origin to destination, the inbound
 * leg reverses them, both with city places and an economy cabin. Missing place strings default to
 * empty, while both dates must be in YYYY-MM-DD form because parseSkyDate throws otherwise.
 */
fun ReadableMap.toSearchConfig(): SearchConfig {
    // Origin place
    val originPlaceId = getString("originId") ?: ""
    val originPlaceName = getString("originName") ?: ""
    val originPlaceLocalisedName = getString("originNameLocale") ?: ""
    val originPlace = Place(originPlaceId, originPlaceName, originPlaceLocalisedName, PlaceType.CITY)

    // Destination  place
    val destinationPlaceId = getString("destinationId") ?: ""
    val destinationPlaceName = getString("destinationName") ?: ""
    val destinationPlaceLocalisedName = getString("destinationNameLocale") ?: ""
    val destinationPlace = Place(destinationPlaceId, destinationPlaceName, destinationPlaceLocalisedName, PlaceType.CITY)

    // Outbound date
    val outboundDate = this.getString("outboundDate") ?: ""
    val outboundSkyDate = parseSkyDate(outboundDate)

    // Inbound date
    val inboundDate = this.getString("inboundDate") ?: ""
    // The inbound date is always required, since the config built below always has a second leg.
    val inboundSkyDate = parseSkyDate(inboundDate)

    // SDK search config
    return SearchConfig.ofLegs(listOf(SearchConfigLeg(originPlace, destinationPlace, outboundSkyDate), SearchConfigLeg(destinationPlace, originPlace, inboundSkyDate)), TripType.RETURN, 1, 0, 0, CabinClass.ECONOMY)
}

/**
 * The id must be present or !! throws; numbers arrive as doubles, so rating is narrowed to Float
 * and feedbackCount truncated to Long, e.g. 12.9 becomes 12. Image URL and rating status are not
 * read from the map.
 */
fun toAgent(agent: ReadableMap): Agent {
    return Agent(id = agent.getString("id")!!,
        name = agent.getString("name"),
        imageUrl = null,
        rating = agent.getDouble("rating").toFloat(),
        feedbackCount = agent.getDouble("feedbackCount").toLong(),
        ratingStatus = Agent.RatingStatus.RATING_STATUS_UNDEFINED,
        isCarrier = agent.getBoolean("isCarrier"))
}

/**
 * Only agent, price and quoteAge come from the map; price is null when its key is absent, and
 * status, segments, deep link, protection and policy get fixed defaults.
 */
fun toBookingItem(bookingItem: ReadableMap): BookingItemV3 {

    return BookingItemV3(agent = toAgent(bookingItem.getMap("agent")!!),
        price = if (bookingItem.hasKey("price")) bookingItem.getDouble("price") else null,
        status = BookingItemPollingStatus.UNKNOWN,
        deepLinkUrl = null,
        segments = emptyList(),
        isFacilitated = false,
        isNonProtected = false,
        transferProtection = BookingItemV3.TransferProtection.UNKNOWN,
        quoteAge = bookingItem.getInt("quoteAge"),
        bookingItemPolicy = null)
}

/**
 * Reads the booking item and timing values from the map and wraps them in survey params whose
 * first argument is always null.
 */
fun ReadableMap.toPqsSurveyBundle(): PqsSurveyActivityBundle {
    val bookingItem = toBookingItem(this.getMap("bookingItem")!!)
    // Millisecond values are read as doubles and truncated to Long, so 1500.7 becomes 1500.
    val redirectTimeMillis = this.getDouble("redirectTimeMillis").toLong()
    // An absent searchTimeMillis gives null, and this value is the survey params' searchTimeMillis below.
    val searchTimeMillis = if (this.hasKey("searchTimeMillis")) this.getDouble("searchTimeMillis").toLong() else null
    val timeSpentOnBookingSiteMillis = this.getDouble("timeSpentOnBookingSiteMillis").toLong()
    val customTabsFound = this.getBoolean("customTabsFound")

    val parameters = PQSBookingExperienceSurveyFragmentParams(
        null,
        bookingItem,
        redirectTimeMillis,
        searchTimeMillis,
        timeSpentOnBookingSiteMillis,
        customTabsFound
    )

    return PqsSurveyActivityBundle(parameters)
}
