/*
 * Runs ItineraryPollingInteractor against a real FlightsConfigRepository and the real mapper
 * chain. Only the Sonar client and the configuration repository are faked. The create call always
 * reports incomplete, and each poll takes its completed flag from a queue. The computation
 * scheduler is a TestScheduler, so the 500 ms poll interval and the 60 s session timeout pass only
 * when a test advances that clock.
 */
package net.brasaro.flights.config.interactor

import app.flights.session.SessionHolder
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import net.brasaro.flights.config.R
import net.brasaro.flights.config.data.dto.AirportDto
import net.brasaro.flights.config.data.dto.ItineraryDto
import net.brasaro.flights.config.data.dto.LegDto
import net.brasaro.flights.config.data.dto.SonarRequestDto
import net.brasaro.flights.config.data.dto.SonarResponseDto
import net.brasaro.flights.config.data.network.SonarServiceClient
import net.brasaro.flights.config.entity.Airport
import net.brasaro.flights.config.entity.FlightsBookingConfig
import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.mapper.AgentMapper
import net.brasaro.flights.config.mapper.AirportMapper
import net.brasaro.flights.config.mapper.BookingPropositionMapper
import net.brasaro.flights.config.mapper.CarrierMapper
import net.brasaro.flights.config.mapper.FlexInfoMapper
import net.brasaro.flights.config.mapper.ItineraryMapper
import net.brasaro.flights.config.mapper.LayoverMapper
import net.brasaro.flights.config.mapper.LegMapper
import net.brasaro.flights.config.mapper.MetadataMapper
import net.brasaro.flights.config.mapper.PricingOptionMapper
import net.brasaro.flights.config.mapper.RatingMapper
import net.brasaro.flights.config.mapper.SafetyAttributesMapper
import net.brasaro.flights.config.mapper.SegmentMapper
import net.brasaro.flights.config.mapper.SonarRequestMapper
import net.brasaro.flights.config.mapper.SonarResponseMapper
import net.brasaro.flights.config.mapper.TransferProtectionMapper
import net.brasaro.flights.config.mapper.UpdateStatusMapper
import net.brasaro.flights.config.repository.FlightsConfigDataParams
import net.brasaro.flights.config.repository.FlightsConfigRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItineraryPollingInteractorTest {

    /**
     * Virtual time: nothing scheduled on it runs until advanceTimeBy moves it, so the tests
     * control exactly how many intervals pass.
     */
    private val time = TestScheduler()
    /**
     * Completed flags for successive polls, taken from the front. When the queue is empty a poll
     * reports incomplete, which is how the timeout test keeps polling unfinished.
     */
    private val polls = ArrayDeque<Boolean>()

    /**
     * Supplies "500" for the polling interval in milliseconds and "60" for the session timeout in
     * seconds, and "30" for any other string id. Booleans are false and ints null. Parsed objects
     * are not supported and throw.
     */
    private val acg = object : ACGConfigurationRepository {
        override fun getBoolean(id: Int) = false
        override fun getInt(id: Int): Int? = null
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int) = when (id) {
            R.string.config_flights_config_polling_interval_millis -> "500"
            R.string.config_flights_config_polling_session_timeout_seconds -> "60"
            else -> "30"
        }
    }

    /**
     * Creating the session always answers incomplete, so at least one poll is needed before the
     * stream can finish.
     */
    private val sonar = object : SonarServiceClient {
        override fun createItineraryConfigSession(sessionId: String, requestDto: SonarRequestDto) =
            respond(sessionId, completed = false)

        override fun pollItineraryConfig(sessionId: String, requestDto: SonarRequestDto) =
            respond(sessionId, completed = polls.removeFirstOrNull() ?: false)
    }

    /**
     * Builds the same one-leg itinerary for every response, so only the completed flag differs
     * between emissions.
     */
    private fun respond(sessionId: String, completed: Boolean): Single<SonarResponseDto> {
        val airport = AirportDto("1", "Origin", "ORG", "City")
        val leg = LegDto("leg", airport, airport, emptyList(), 60, 0, LocalDateTime.of(2026, 1, 1, 10, 0), LocalDateTime.of(2026, 1, 1, 11, 0), 0)
        return Single.just(SonarResponseDto(ItineraryDto(listOf(leg), emptyList(), false), null, completed))
    }

    /**
     * The mappers are the real ones, so each response goes through the full DTO-to-entity mapping
     * before it is emitted.
     */
    private fun interactor(): ItineraryPollingInteractor {
        val airports = AirportMapper()
        val segments = SegmentMapper(airports, CarrierMapper())
        val agents = AgentMapper(BookingPropositionMapper(), TransferProtectionMapper(), UpdateStatusMapper(), segments, RatingMapper(), MetadataMapper())
        val itineraries = ItineraryMapper(LegMapper(airports, segments, LayoverMapper(airports)), PricingOptionMapper(agents), SafetyAttributesMapper(), FlexInfoMapper(), acg)
        val repository = FlightsConfigRepository(sonar, SonarResponseMapper(itineraries), SonarRequestMapper(), SessionHolder())
        // Everything except computation runs inline. Computation is the virtual clock, so the
        // delays and timeouts placed on it wait for advanceTimeBy.
        val schedulers = object : SchedulerProvider {
            override val mainScheduler: Scheduler = Schedulers.trampoline()
            override val ioScheduler: Scheduler = Schedulers.trampoline()
            override val computationScheduler: Scheduler = time
            override val unboundedThreadPoolScheduler: Scheduler = Schedulers.trampoline()
        }
        // The leg's arrival is one hour after departure, on a fixed date, so the built params do
        // not depend on the current time.
        val departure = LocalDateTime.of(2026, 1, 1, 10, 0)
        val leg = Leg("leg", Airport("ORG", "Origin", "ORG", "City"), Airport("DST", "Destination", "DST", "City"), emptyList(), 60, 0, departure, departure.plusHours(1), 0, emptyList())
        val params = FlightsConfigDataParams("itinerary-1", "session-1", FlightsBookingConfig(FlightsConfigCabinClass.ECONOMY, 1, 0, 0, listOf(leg)))
        return ItineraryPollingInteractor(repository, schedulers, params, PollingSettings(acg))
    }

    @Test
    fun createsThenPollsUntilTheConfigIsComplete() {
        // The first poll answers incomplete and the second answers completed.
        polls += listOf(false, true)
        val observer = interactor().execute().test()

        // 1500 ms is three 500 ms intervals. That is enough for the create response and both polls
        // to arrive, after which the completed poll ends the stream.
        time.advanceTimeBy(1500, TimeUnit.MILLISECONDS)

        observer.assertComplete()
        val configs = observer.values()
        // Three values: the create response, then the incomplete poll, then the completed one. The
        // first and last flags are checked below.
        assertEquals(3, configs.size)
        assertFalse(configs.first().pollingCompleted)
        assertTrue(configs.last().pollingCompleted)
    }

    @Test
    fun sessionTimeoutWithoutFareFamiliesEndsInATimeoutError() {
        // The poll queue is empty, so no poll ever reports completed.
        val observer = interactor().execute().test()

        // Advancing to the configured 60-second session timeout must end the stream with
        // PollingSessionTimeoutException instead of more values.
        time.advanceTimeBy(60, TimeUnit.SECONDS)

        observer.assertError(PollingSessionTimeoutException)
    }
}
