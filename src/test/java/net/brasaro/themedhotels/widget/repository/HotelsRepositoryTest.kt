/*
 * Checks HotelsRepository.fetchHotels with the real HotelUiMapper and a service whose answer is a
 * lambda that either returns a result or throws. fetch always asks for the same market, currency,
 * locale and domestic locality, and each test reads the result's success flag, error kind and
 * hotels.
 */
package net.brasaro.themedhotels.widget.repository

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking
import net.brasaro.themedhotels.widget.analytics.HotelsErrorType
import net.brasaro.themedhotels.widget.data.dto.HotelDto
import net.brasaro.themedhotels.widget.data.dto.HotelsResultDto
import net.brasaro.themedhotels.widget.data.network.HotelsService
import net.brasaro.themedhotels.widget.entity.Locality
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * How the themed hotels widget's repository turns the service's answers and failures into a
 * result: the widget shows hotels only on success, and its logger gets the error kind otherwise.
 */
class HotelsRepositoryTest {

    private class FakeService(private val answer: () -> HotelsResultDto) : HotelsService {
        /**
         * The four arguments of the last getResults call, null until one is made.
         */
        var path: List<String>? = null

        override suspend fun getResults(market: String, currency: String, locale: String, locality: String): HotelsResultDto {
            path = listOf(market, currency, locale, locality)
            return answer()
        }
    }

    /**
     * Check-in defaults to 10 March 2021 and check-out is 13 March, a three-night stay; the other
     * fields are fixed.
     */
    private fun hotel(id: String, checkin: String = "2021-03-10") = HotelDto(
        name = "Hotel $id", id = id, image = "https://images.example/$id.jpg", stars = 4,
        customerRating = 8.5f, customerRatingDesc = "Excellent", reviewsCount = 120, price = 99.0,
        locationName = "Centre", checkinDate = checkin, checkoutDate = "2021-03-13"
    )

    private fun fetch(service: HotelsService) = runBlocking {
        HotelsRepository(service, HotelUiMapper()).fetchHotels("UK", "GBP", "en-GB", Locality.DOMESTIC)
    }

    /**
     * The throw happens inside the suspend getResults call, as a failed request would.
     */
    private fun failingWith(throwable: Throwable) = FakeService { throw throwable }

    /**
     * A Retrofit HttpException carrying the given status code and an empty body.
     */
    private fun httpError(code: Int) = HttpException(Response.error<HotelsResultDto>(code, "".toResponseBody(null)))

    @Test
    fun `hotels are mapped and the domestic locality is asked for`() {
        val service = FakeService { HotelsResultDto(listOf(hotel("1"), hotel("2"))) }
        val result = fetch(service)

        assertTrue(result.isSuccessful)
        assertEquals(HotelsErrorType.UNSET, result.errorType)
        assertEquals(listOf("1", "2"), result.hotels.map { it.id })
        // Both dates are parsed into threeten dates: 10 to 13 March is 3 days.
        assertEquals(3L, org.threeten.bp.temporal.ChronoUnit.DAYS.between(result.hotels[0].checkinDate, result.hotels[0].checkoutDate))
        // Locality.DOMESTIC reaches the service as "domestic".
        assertEquals(listOf("UK", "GBP", "en-GB", "domestic"), service.path)
    }

    @Test
    fun `an empty list is a failure, not a success without hotels`() {
        val result = fetch(FakeService { HotelsResultDto(emptyList()) })

        assertFalse(result.isSuccessful)
        // An empty list fails with EMPTY_LIST instead of passing as a success.
        assertEquals(HotelsErrorType.EMPTY_LIST, result.errorType)
    }

    @Test
    fun `unavailable service and gateway timeout get their own kinds, other codes one kind`() {
        assertEquals(HotelsErrorType.SERVICE_UNAVAILABLE, fetch(failingWith(httpError(503))).errorType)
        // 504 counts as a timeout, the same kind a SocketTimeoutException gets; any other code,
        // such as 500, falls into NOT_SUCCESSFUL_STATUS_CODE.
        assertEquals(HotelsErrorType.CONNECTION_TIMEOUT, fetch(failingWith(httpError(504))).errorType)
        assertEquals(HotelsErrorType.NOT_SUCCESSFUL_STATUS_CODE, fetch(failingWith(httpError(500))).errorType)
    }

    @Test
    fun `network failures are told apart from timeouts`() {
        // SocketTimeoutException is itself an IOException, so the timeout case must be matched
        // before the general I/O case or it would come out as INTERNET_CONNECTION_NOT_AVAILABLE.
        assertEquals(HotelsErrorType.CONNECTION_TIMEOUT, fetch(failingWith(SocketTimeoutException())).errorType)
        assertEquals(HotelsErrorType.INTERNET_CONNECTION_NOT_AVAILABLE, fetch(failingWith(IOException())).errorType)
    }

    @Test
    fun `a hotel that cannot be mapped fails the whole result`() {
        // The second check-in is not ISO; mapping it fails, and hotel 1, which mapped fine, is
        // dropped with it.
        val result = fetch(FakeService { HotelsResultDto(listOf(hotel("1"), hotel("2", checkin = "10/03/2021"))) })

        assertFalse(result.isSuccessful)
        assertTrue(result.hotels.isEmpty())
        assertEquals(HotelsErrorType.GENERIC_ERROR, result.errorType)
    }

    @Test
    fun `a cancelled request is no error result`() {
        // Cancellation is thrown out of fetch rather than turned into an error result.
        assertThrows(CancellationException::class.java) { fetch(failingWith(CancellationException("search replaced"))) }
    }
}
