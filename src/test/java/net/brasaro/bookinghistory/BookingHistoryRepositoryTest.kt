/*
 * Each test parses a JSON string into a BookingHistoryListResultDto, returns that object from an
 * anonymous BookingHistoryService, and reads the mapped result through
 * BookingHistoryRepository.getBookingHistory inside runBlocking. The service hands back the same
 * parsed object on every call and never throws. That leaves the repository and
 * BookingHistoryMapper as the only code between the JSON and the assertions, and covers only the
 * success path.
 */
package net.brasaro.bookinghistory

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import kotlinx.coroutines.runBlocking
import net.brasaro.bookinghistory.data.BookingHistoryRepository
import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto
import net.brasaro.bookinghistory.data.network.BookingHistoryService
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.BookingType
import net.brasaro.bookinghistory.model.FlightBookingItem
import net.brasaro.bookinghistory.model.HotelBookingItem
import net.brasaro.bookinghistory.model.StatusStyle
import net.brasaro.bookinghistory.model.TravelInsuranceItem
import net.brasaro.bookinghistory.viewmodel.mapping.BookingHistoryMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The booking list as the service sends it, read as the module's lenient object mapper reads it and
 * mapped by BookingHistoryMapper through the repository.
 */
class BookingHistoryRepositoryTest {

    private val objectMapper = ObjectMapper()
        .registerModule(KotlinModule())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)

    private fun repositoryFor(json: String): BookingHistoryRepository {
        // Parsing happens here, before the service object exists, so malformed JSON fails in the
        // test body rather than inside the coroutine.
        val dto = objectMapper.readValue(json, BookingHistoryListResultDto::class.java)
        val service = object : BookingHistoryService {
            // The function never suspends, which is why a plain runBlocking call is enough to
            // drive the repository.
            override suspend fun getBookingHistoryList(): BookingHistoryListResultDto = dto
        }
        return BookingHistoryRepository(service, BookingHistoryMapper)
    }

    @Test
    fun `each item kind maps in order, unknown kinds and buttons are dropped`() {
        // Four entries: a flight with three buttons, one of an unknown type; a parking entry; a
        // hotel without partner logo, status text, guests text or status style; and an insurance
        // cross-sell carrying the flight's booking id.
        val json = """
            {"empty_title": "No bookings", "empty_description": "None yet", "empty_button": "Search",
             "items": [
               {"type": "FLIGHT_BOOKING", "title": "London to Rome", "from_text": "From London",
                "date_text": "Fri 13 Sep", "booking_type": "BWS", "status_text": "Confirmed",
                "status_style": "SUCCESS", "passengers_text": "2 passengers", "partner_logo": "https://logo/a.png",
                "booking_id": "f-1",
                "buttons": [{"type": "BOOKING_DETAILS", "text": "See details"},
                            {"type": "GET_HELP", "text": "Get help"},
                            {"type": "SOMETHING_NEW", "text": "New"}]},
               {"type": "PARKING_BOOKING", "title": "Car park"},
               {"type": "HOTEL_BOOKING", "title": "Hotel Roma", "nights_text": "3 nights",
                "date_text": "Fri 13 - Mon 16 Sep", "booking_id": "h-1", "booking_type": "DBOOK",
                "buttons": []},
               {"type": "INSURANCE_XSELL", "booking_id": "f-1", "confirm_deeplink": "https://insure/buy",
                "title": "Protect your trip", "collapsed_text": "Short", "expanded_text": "Long",
                "confirm_button_text": "Go", "read_more_text": "More", "read_less_text": "Less"}
             ]}
        """.trimIndent()

        val result = runBlocking { repositoryFor(json).getBookingHistory() }

        assertEquals("No bookings", result.emptyTitle)
        // 3 and not 4 because the PARKING_BOOKING entry yields no item, so the hotel moves to
        // index 1 and the insurance card to index 2.
        assertEquals(3, result.items.size)

        val flight = result.items[0] as FlightBookingItem
        assertEquals("From London", flight.fromText)
        assertEquals(BookingType.BWS, flight.bookingType)
        assertEquals(StatusStyle.SUCCESS, flight.statusStyle)
        // Only the details button is expected. The GET_HELP entry, which here carries nothing but
        // a text, and the SOMETHING_NEW entry both have to be absent.
        assertEquals(listOf(BookingButton.DetailsButton("See details")), flight.buttons)

        // Missing optional texts become empty and a missing status style is the default one.
        val hotel = result.items[1] as HotelBookingItem
        assertEquals("", hotel.partnerLogo)
        assertEquals("", hotel.statusText)
        assertEquals("", hotel.guestsText)
        assertEquals(StatusStyle.DEFAULT, hotel.statusStyle)
        assertEquals(BookingType.DBOOK, hotel.bookingType)

        // The insurance entry appears in the result as its own item, even though its booking id
        // matches the flight's.
        val insurance = result.items[2] as TravelInsuranceItem
        assertEquals("https://insure/buy", insurance.confirmDeeplink)
        assertEquals("More", insurance.readMoreText)
        assertEquals("Less", insurance.readLessText)
    }

    @Test
    fun `no items gives an empty list with the service's empty texts`() {
        // An empty items array still carries the three empty-state texts, and the result is
        // expected to pass them through unchanged.
        val json = """{"empty_title": "T", "empty_description": "D", "empty_button": "B", "items": []}"""

        val result = runBlocking { repositoryFor(json).getBookingHistory() }

        assertTrue(result.items.isEmpty())
        assertEquals("D", result.emptyDescription)
        assertEquals("B", result.emptyButton)
    }
}
