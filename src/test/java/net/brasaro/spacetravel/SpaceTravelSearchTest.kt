/*
 * Runs SpaceTravelSearchViewModel against LocalServer over HTTP, through a repository built like
 * the module's. setUp starts the server, stores its address under SERVER_URL_PROPERTY and fills
 * its timetable; tearDown clears the property and stops the server. search builds a fresh view
 * model per call, lets the test trigger one search and returns the result held in the view model's
 * state.
 */
package net.brasaro.spacetravel

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.time.DayOfWeek
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam
import net.brasaro.spacetravel.data.network.SpaceTravelService
import net.brasaro.spacetravel.datepicker.SearchResult
import net.brasaro.spacetravel.datepicker.SpaceTravelSearchViewModel
import net.brasaro.spacetravel.entity.Itinerary2
import net.brasaro.spacetravel.entity.SpaceTravelEntity
import net.brasaro.spacetravel.entity.WeatherInfo
import net.brasaro.spacetravel.repository.SpaceTravelItineraryMapper
import net.brasaro.spacetravel.repository.SpaceTravelRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The search screen's view model searching the stand-in server through the repository, the
 * service and the module's base URL and parsing settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpaceTravelSearchTest {

    private val server = LocalServer()
    /**
     * The app's today, handed to the view model through a Provider; setUp gives the server the
     * same day.
     */
    private val today = LocalDate.of(2031, 4, 1)

    @Before
    fun setUp() {
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        server.spaceTravel.today = java.time.LocalDate.of(2031, 4, 1)
        // Mars flies on Tuesdays and Fridays with a fare of 1,000,000 and Titan on Sundays with
        // 4,000,000; each also gets a temperature text and an icon URL that the results echo.
        server.spaceTravel.putDestination("Mars", setOf(DayOfWeek.TUESDAY, DayOfWeek.FRIDAY), 1_000_000, "-60°C", "https://icons/mars.png")
        server.spaceTravel.putDestination("Titan", setOf(DayOfWeek.SUNDAY), 4_000_000, "-179°C", "https://icons/titan.png")
    }

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun repository(): SpaceTravelRepository {
        // As SpaceTravelModule builds it: Jackson with the Kotlin module, lenient about extra fields.
        val objectMapper = ObjectMapper().registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // The base URL goes through serverUrl, with the production address as its argument.
        val service = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl("https://space-travel-prod.example"))
            .build()
            .create(SpaceTravelService::class.java)
        return SpaceTravelRepository(service, SpaceTravelItineraryMapper())
    }

    /**
     * The view model launches into a scope sharing runBlocking's job, so runBlocking returns only
     * after the search coroutine has finished, and the state is read then.
     */
    private fun search(block: (SpaceTravelSearchViewModel) -> Unit): SearchResult = runBlocking {
        val viewModel = SpaceTravelSearchViewModel(
            repository(), SpaceTravelEntity(), Provider { today }, CoroutineScope(coroutineContext), SpaceTravelNavigationParam()
        )
        block(viewModel)
        // The !! fails the test if the view model published no state.
        viewModel
    }.stateLiveData.value!!.result

    @Test
    fun `the first search lists the flights of the day a week ahead, priced for a late booking`() {
        // A week ahead is Tuesday 8 April: only Mars flies, 23 days inside the late window.
        val result = search { it.searchIfIdle() }

        // The id joins the lowercase destination and the date; the trailing 1 is the result count.
        assertEquals(
            SearchResult.Success(listOf(Itinerary2("mars-2031-04-08", "Mars", "£1,460,000", WeatherInfo("-60°C", "https://icons/mars.png"))), 1),
            result
        )
    }

    @Test
    fun `a date outside the late window costs the fare, a day without flights gives no results`() {
        // 1 June 2031 is a Sunday, so only Titan flies, at its plain fare of 4,000,000.
        assertEquals(
            listOf("£4,000,000"),
            (search { it.onDepartureDateChanged(LocalDate.of(2031, 6, 1)) } as SearchResult.Success).itineraries.map { it.price }
        )
        // 2 June is a Monday, when no destination flies: a success with an empty list and a count
        // of 0.
        assertEquals(SearchResult.Success(emptyList(), 0), search { it.onDepartureDateChanged(LocalDate.of(2031, 6, 2)) })
    }

    @Test
    fun `a past date is refused before asking the server`() {
        // 31 March is one day before the app's today.
        assertEquals(SearchResult.Error("PAST_SEARCH"), search { it.onDepartureDateChanged(LocalDate.of(2031, 3, 31)) })
    }

    @Test
    fun `a refusal of the server shows its status as the error`() {
        // The server's day has moved past the app's choice.
        server.spaceTravel.today = java.time.LocalDate.of(2031, 4, 10)

        // The app still asks for 8 April, now two days behind the server's day.
        val result = search { it.searchIfIdle() }

        // Retrofit's HttpException message begins with "HTTP" and the status, and the view model
        // passes it on as the reason; the whole result serves as the failure message.
        assertTrue(result.toString(), (result as SearchResult.Error).reason.startsWith("HTTP 400"))
    }
}
