/*
 * Fetches booking history through the module's Retrofit, service and result mapper, against a
 * local server that holds bookings per user. Each repository's OkHttp client adds a bearer token
 * when one is given, and the token's claim picks whose bookings are returned. The tests check
 * ordering, status styles, texts, buttons and the empty state. They also check that a missing
 * token or one that is not a JWT makes the repository throw a 401 HttpException.
 */
package net.brasaro.bookinghistory

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import localserver.AnonymousIdentityService
import localserver.LocalServer
import net.brasaro.bookinghistory.data.BookingHistoryRepository
import net.brasaro.bookinghistory.factories.BookingHistoryModule
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.FlightBookingItem
import net.brasaro.bookinghistory.model.HotelBookingItem
import net.brasaro.bookinghistory.model.StatusStyle
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The booking list fetched through the module's Retrofit, service and mapper from the stand-in
 * server, for the user whose token the client sends.
 */
class BookingHistoryFetchTest {

    private val server = LocalServer()
    private val module = BookingHistoryModule()

    @Before
    fun setUp() {
        // start() gives the server's base URL, which is published under SERVER_URL_PROPERTY for
        // the test and cleared in tearDown.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        // A fixed "today" keeps the completed and upcoming statuses the same on every run.
        server.bookings.today = LocalDate.of(2031, 6, 1)
    }

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /** An access token as the account service issues it, carrying the user's utid. */
    private fun tokenOf(utid: String) = AnonymousIdentityService.jwt("""{"https://brasaro.net/utid": "$utid"}""")

    private fun repositoryFor(token: String?): BookingHistoryRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // With a null token the request goes out unchanged, with no Authorization header at
            // all.
            chain.proceed(if (token == null) request else request.newBuilder().addHeader("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = module.provideRetrofit(Retrofit.Builder(), client, module.provideObjectMapper())
        return BookingHistoryRepository(module.provideBookingHistoryService(retrofit), module.provideResultMapper())
    }

    @Test
    fun `the user's bookings come newest first with their status, dates and travellers`() {
        server.bookings.putFlight("anna", "f-1", "London", "Rome", LocalDate.of(2031, 5, 20), 2, partnerLogo = "https://logo/f.png")
        server.bookings.putHotel("anna", "h-1", "Hotel Tevere", LocalDate.of(2031, 7, 3), LocalDate.of(2031, 7, 6), 1)
        server.bookings.putFlight("anna", "f-2", "Rome", "Oslo", LocalDate.of(2031, 8, 1), 1, cancelled = true)
        server.bookings.putFlight("ben", "f-9", "Paris", "Nice", LocalDate.of(2031, 7, 1), 3)

        val result = runBlocking { repositoryFor(tokenOf("anna")).getBookingHistory() }

        // Only the selected user's three bookings come back, latest travel date first: the
        // cancelled flight, then the hotel, then the earlier flight. The other user's flight is
        // left out.
        assertEquals(listOf("f-2", "h-1", "f-1"), result.items.map {
            when (it) {
                is FlightBookingItem -> it.bookingId
                is HotelBookingItem -> it.bookingId
                else -> it.toString()
            }
        })
        val cancelled = result.items[0] as FlightBookingItem
        assertEquals("Rome to Oslo", cancelled.title)
        assertEquals("Cancelled", cancelled.statusText)
        assertEquals(StatusStyle.ERROR, cancelled.statusStyle)
        assertEquals("1 passenger", cancelled.passengersText)
        // A flight stored without a partner logo maps to an empty string.
        assertEquals("", cancelled.partnerLogo)

        val hotel = result.items[1] as HotelBookingItem
        // Three nights because check-out falls three days after check-in; one guest gives the
        // singular "guest".
        assertEquals("3 nights", hotel.nightsText)
        assertEquals("1 guest", hotel.guestsText)
        assertEquals("Thu 3 Jul 2031 - Sun 6 Jul 2031", hotel.dateText)
        assertEquals(StatusStyle.SUCCESS, hotel.statusStyle)

        val past = result.items[2] as FlightBookingItem
        assertEquals("From London", past.fromText)
        // The flight's date is before the fixed today, so it shows as Completed with the DEFAULT
        // style.
        assertEquals("Completed", past.statusText)
        assertEquals(StatusStyle.DEFAULT, past.statusStyle)
        assertEquals("2 passengers", past.passengersText)
        assertEquals("https://logo/f.png", past.partnerLogo)
        // The help button is not shown in the list; only the details button is kept.
        assertEquals(listOf<BookingButton>(BookingButton.DetailsButton("See details")), past.buttons)
    }

    @Test
    fun `a user without bookings gets the empty state texts and no items`() {
        server.bookings.putFlight("ben", "f-9", "Paris", "Nice", LocalDate.of(2031, 7, 1), 3)

        // A user with no stored bookings, while another user has one, gets an empty list plus the
        // empty-state texts.
        val result = runBlocking { repositoryFor(tokenOf("carl")).getBookingHistory() }

        assertTrue(result.items.isEmpty())
        assertEquals("No bookings yet", result.emptyTitle)
    }

    @Test
    fun `without a token, or with one that is no access token, the service refuses and the repository throws`() {
        // Null sends no header, and the bare string is not a JWT; both are expected to be refused
        // with 401.
        for (token in listOf(null, "anna")) {
            try {
                runBlocking { repositoryFor(token).getBookingHistory() }
                fail("expected the refusal to be thrown")
            } catch (e: HttpException) {
                assertEquals(401, e.code())
            }
        }
    }
}
