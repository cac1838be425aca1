/*
 * Wires the search interactor as CarHireModule does, with a Retrofit client, the quotes
 * repository, the result mapper and the quotes poller. The server URL is set as a system property
 * before each test and cleared afterwards. Each search builds a new interactor, searches Heathrow,
 * and pumps the main looper until the listener reports a done result or an error, or ten seconds
 * pass. Four offers are stored: two economy quotes and one SUV quote at LHR, and one SUV quote at
 * CDG that must not show up in a Heathrow search.
 */
package net.brasaro.carhire.search.interactor

import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Single
import localserver.CarHireQuotesService.Car
import localserver.LocalServer
import net.brasaro.carhire.R
import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger
import net.brasaro.carhire.data.network.ConfiguredBaseUrlProvider
import net.brasaro.carhire.data.network.QuotesRepository
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission
import net.brasaro.carhire.mapper.CarHireResultMapperImpl
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.quotes.CarHireConfig
import net.brasaro.carhire.quotes.CarHireQuotes
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.util.datetime.CurrentTime
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The car hire search as the day view runs it: the search form's place and dates go through the
 * search interactor, the quotes poller and repository to the stand-in quotes service, and come back
 * as car groups with their quotes, filtered by the filter state the list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireSearchTest {

    private val server = LocalServer()
    /**
     * The economy car is manual and the SUV is automatic, which is what the transmission filter
     * tells apart.
     */
    private val economy = Car("g-panda", "Fiat Panda", "economy", "4-5_door", "manual", 4, 2)
    private val suv = Car("g-qashqai", "Nissan Qashqai", "compact", "suv", "automatic", 5, 3)

    @Before
    fun setUp() {
        // The property is set before any interactor is built, and tearDown clears it so later
        // tests do not see this server.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        server.carHireQuotes.putOffer("LHR", economy, "budget", 25.0)
        // sixt is the cheaper economy quote and the only one without free cancellation, so the
        // free-cancellation filter removes exactly this quote.
        server.carHireQuotes.putOffer("LHR", economy, "sixt", 21.0, freeCancellation = false)
        server.carHireQuotes.putOffer("LHR", suv, "avis", 40.0)
        server.carHireQuotes.putOffer("CDG", suv, "avis", 55.0)
    }

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private val remoteConfig = object : ACGConfigurationRepository {
        override fun getBoolean(id: Int): Boolean = false
        // Every int is null.
        override fun getInt(id: Int): Int? = null
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw IllegalArgumentException()
        // The registrar's default for the quotes endpoint.
        override fun getString(id: Int): String =
            if (id == R.string.atbt_car_quotes_endpoint) "https://www.travel.example/g/carhire-quotes/" else ""
    }

    /**
     * Only the members that report a signed-out user return values; the token and session calls
     * throw, so any path that used them would fail the search.
     */
    private val signedOut = object : AuthStateProvider {
        override fun getAuthState(): AuthState = throw UnsupportedOperationException()
        override fun getSessionInfo(): Single<SessionInfo> = throw UnsupportedOperationException()
        override fun getAccessToken(): Single<String> = throw UnsupportedOperationException()
        override fun getSessionInfoBlocking(): SessionInfo? = null
        override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> =
            throw UnsupportedOperationException()
        override fun isLoggedIn(): Boolean = false
        override fun getUserProfile(): UserProfile? = null
    }

    /** As CarHireModule builds the interactor, its quotes and their retrofit. */
    private fun interactor(): CarHireSearchInteractor {
        // The quotes and the result mapper share this formatter, so dates are sent and read back
        // in one pattern, such as 2031-05-01T10:00.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient())
            .baseUrl(ConfiguredBaseUrlProvider(remoteConfig).getBaseUrl())
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val config = object : CarHireConfig {
            override fun getApiGroupingVersion(): String = ""
            // This must be true for the second test, which filters on free cancellation.
            override val isFreeCancellationFilterEnabled: Boolean = true
            override fun isDBookEnabled(): Boolean = false
        }
        val quotes = CarHireQuotes.CarHireQuotesImpl(formatter, QuotesRepository(retrofit, config, signedOut, "goAndroidMobile"), CarHireResultMapperImpl(formatter))
        val logger = object : CarHireAnalyticsLogger {
            override fun logSearch(searchConfig: CarHireSearchFormData) {}
            override fun logFilters(filters: CarHireFiltersState) {}
            override fun logGroupSelected(group: Group, filters: CarHireFiltersState) {}
            override val searchGuid: String = "guid-1"
        }
        // CarHireResultFilter applies the filter state given to search, which produces the
        // filtered result.
        return CarHireSearchInteractorImpl(quotes, logger, 15, CarHireResultFilter(), CurrentTime())
    }

    /** Searches a single-location form at Heathrow and waits for the last (complete) result. */
    private fun search(filters: CarHireFiltersState): Pair<CarHireQueryResult, CarHireQueryResult> {
        // The last flag makes this a single-location search, so Heathrow is also the drop-off
        // place.
        val form = CarHireSearchFormData(CarHireLocation("LHR", "London Heathrow", true),
            LocalDateTime.of(2031, 5, 1, 10, 0), LocalDateTime.of(2031, 5, 4, 10, 0), true)
        var last: Pair<CarHireQueryResult, CarHireQueryResult>? = null
        var failure: SkyException? = null
        interactor().search(form, CultureSettings("UK", "en-GB", "GBP"), filters, object : ResultListener<CarHireQueryResult, SkyException> {
            override fun onResult(filteredQueryResult: CarHireQueryResult, queryResult: CarHireQueryResult, isDone: Boolean, forceLoad: Boolean, cached: Boolean) {
                // Only the done result is kept; partial poll results that arrive earlier are
                // ignored.
                if (isDone) last = filteredQueryResult to queryResult
            }

            override fun onError(error: SkyException) { failure = error }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (last == null && failure == null && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs work posted to the main thread, where the listener can
            // be called; the short sleep lets network threads move on between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An error from the search fails the test with that error, and a timeout fails it with an
        // AssertionError.
        failure?.let { throw it }
        return last ?: throw AssertionError("no complete result")
    }

    @Test
    fun `a search lists the cars offered at the pick-up place, cheapest group first, each with its quotes`() {
        val (filtered, all) = search(CarHireFiltersState())

        // The panda group comes first because its cheapest quote is 21.0 and the SUV's only quote
        // at LHR is 40.0.
        assertEquals(listOf("g-panda", "g-qashqai"), filtered.groups.map { it.carGroupId })
        // Quotes within a group are in ascending price order, so sixt's 21.0 comes before budget's
        // 25.0.
        assertEquals(listOf(21.0, 25.0), filtered.groups[0].quotes.map { it.price })
        assertEquals("Fiat Panda", filtered.groups[0].vehicleName)
        // With no filters set, the filtered groups equal the unfiltered ones.
        assertEquals(filtered.groups, all.groups)
    }

    @Test
    fun `the filters keep only automatic cars, and free cancellation drops the quotes without it`() {
        // Only the SUV is automatic, so the panda group is removed.
        assertEquals(listOf("g-qashqai"), search(CarHireFiltersState(selectedTransmission = Transmission.AUTOMATIC)).first.groups.map { it.carGroupId })

        val (filtered, all) = search(CarHireFiltersState(selectedRecommended = setOf(RecommendedFilter.FREE_CANCELLATION)))
        // The panda group stays with budget's 25.0 alone once sixt's quote is dropped, while the
        // unfiltered result keeps both quotes.
        assertEquals(listOf(listOf(25.0), listOf(40.0)), filtered.groups.map { group -> group.quotes.map { it.price } })
        assertEquals(listOf(listOf(21.0, 25.0), listOf(40.0)), all.groups.map { group -> group.quotes.map { it.price } })
    }
}
