/*
 * Runs PricesClientImpl over a scripted PriceSearchService and drives its poll timer by idling
 * Robolectric's main looper. The tests check when polls go out, what each one sends and how the
 * search ends. search builds the client with a direct executor and attaches a listener that
 * records each partial result's finished flag and any error. Conductor answers the nth poll with
 * the nth answer, repeating the last one. The stub converter makes empty results, so nothing here
 * depends on itineraries.
 */
package net.brasaro.go.sdk.flightssdk.geo

import android.app.Application
import android.os.Looper
import com.google.common.util.concurrent.MoreExecutors
import java.time.Duration
import java.util.Date
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import net.brasaro.flights.networking.conductor.response.ConductorSessionIdsResponseDto
import net.brasaro.flights.networking.conductor.response.agents.AgentResponseDto
import net.brasaro.go.network.async.Cancellable
import net.brasaro.go.network.async.ProgressListener
import net.brasaro.go.network.client.HandlerTaskFactory
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers
import net.brasaro.go.sdk.flightssdk.internal.factory.PricingFactoryImpl
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.PriceSearchResult
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.PriceSearchService
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter
import net.brasaro.go.sdk.flightssdk.model.Leg
import net.brasaro.go.sdk.flightssdk.model.PriceListSession
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3
import net.brasaro.shell.localization.manager.model.CultureSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The timed polling of a flight price search: the first poll opens the session, each later poll
 * sends it back until no agent is pending, and the poll timer's timeout or a failed poll ends the
 * search with an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PricesPollingTest {

    /** Answers each poll with the next response (the last repeats) and records what was asked. */
    private class Conductor(private val answers: List<() -> ConductorResponseDto>) : PriceSearchService {
        /**
         * One entry per searchPricesWithOptions call, formatted as "first" or "next", then the
         * session key, then the cabin.
         */
        val polls = mutableListOf<String>()

        /**
         * PricesClientImpl's listPrices path reaches only searchPricesWithOptions here; this
         * overload throws if it is ever called.
         */
        override fun searchPrices(
            channel: String?, sessionKey: String?, itineraryId: String?, cancellable: Cancellable?, cookies: Map<String, String>?,
            userId: String?, regionalDomain: String?, loggedIn: Boolean, firstPoll: Boolean, etag: String?
        ): PriceSearchResult = throw UnsupportedOperationException()

        override fun searchPricesWithOptions(
            channel: String?, market: String?, currency: String?, locale: String?, legs: List<Leg>?, adults: Int, children: Int,
            infants: Int, cabinClass: String?, cancellable: Cancellable?, sessionKey: String?, cookies: Map<String, String>?,
            userId: String?, loggedIn: Boolean, requestId: String?, regionalDomain: String?, etag: String?, firstPoll: Boolean,
            preview: AdsCreativePreview?
        ): PriceSearchResult {
            // The entry is appended before the answer is picked, so polls.size is the 1-based
            // number of this call.
            polls += "${if (firstPoll) "first" else "next"} $sessionKey $cabinClass"
            // The index is min(call number, answer count) - 1. With 3 answers, call 2 uses index 1
            // and call 5 uses index 2, so the last answer repeats. An answer that throws reaches
            // the client as a failed poll.
            val response = answers[minOf(polls.size, answers.size) - 1]()
            return PriceSearchResult(null, null, response, null, 0)
        }
    }

    /** The rules here do not rest on the itineraries, so the converter makes none. */
    private object Pricing : PricingFactoryImpl() {
        /**
         * The converter ignores its first two arguments and passes the count through into an empty
         * result.
         */
        override fun createPricingConverter(
            cultureSettings: CultureSettings?, bookingUrlPrefix: String?, currentTimeIsoString: String?,
            baggageDimensionsMapper: BaggageDimensionsMappers.FromResponseDtoToEntity?, propositionMapper: PropositionMapper?,
            widgets: MapPluginDtosToSimpleMessageWidgets?, configuration: ACGConfigurationRepository?,
            safety: MapConductorLegsAndCarrierSafetyToEntity?
        ) = PricingModelV3Converter { _, _, count -> PriceListResultV3(emptyList(), emptyList(), count) }
    }

    /**
     * Each status becomes one agent. The session id is always "s-1", which later polls send back
     * as their session key.
     */
    private fun response(vararg statuses: String) = ConductorResponseDto(
        conductorSessionIds = ConductorSessionIdsResponseDto(sessionId = "s-1"),
        agents = statuses.map { AgentResponseDto(updateStatus = it) }
    )

    /**
     * finished collects one flag per partial result, in the order they arrive.
     */
    private class Outcome : ProgressListener<PriceListResultV3, PriceListSession, SkyException> {
        val finished = mutableListOf<Boolean>()
        var error: SkyException? = null
        override fun onPartialResult(result: PriceListResultV3, partial: PriceListSession, finished: Boolean) {
            this.finished += finished
        }

        override fun onError(e: SkyException) {
            error = e
        }
    }

    private fun search(conductor: Conductor): Outcome {
        // A 20 000 ms poll timeout; the timeout test idles exactly that long.
        val config = FlightsServiceConfig("goandroid", null).apply { pollTimerTimeoutMs = 20_000 }
        // The direct executor runs each poll on the thread that submits it, so polls happen while
        // the main looper is idled.
        val client = PricesClientImpl(
            conductor, MoreExecutors.newDirectExecutorService(), CultureSettings("UK", "en-GB", "GBP"), config,
            FlightsConstants(), HandlerTaskFactory(), Pricing, true, null, null, null, null, null
        )
        // One leg, 1 adult and no children or infants in economy; the poll log shows the cabin as
        // "economy".
        val params = ListPricesParams(listOf(Leg("LHR", "JFK", Date())), 1, 0, 0, CabinClass.ECONOMY, "r-1", null)
        return Outcome().also { client.listPrices(params).setListener(it) }
    }

    /**
     * Advances Robolectric's main looper clock by millis and runs every task that falls due by
     * then.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun pollsFollowTheSessionUntilNoAgentIsPending() {
        // Only the third answer has no pending agent, so it is the one that should finish the
        // search.
        val conductor = Conductor(listOf({ response("pending", "current") }, { response("pending") }, { response("current") }))

        val outcome = search(conductor)
        // At 999 ms only the first poll has gone out, with no session key yet.
        idle(999)
        assertEquals(listOf("first null economy"), conductor.polls)
        // The first follow-up comes after the initial interval, the next after the poll interval.
        idle(1)
        idle(4_999)
        assertEquals(2, conductor.polls.size)
        idle(1)
        assertEquals(listOf("first null economy", "next s-1 economy", "next s-1 economy"), conductor.polls)
        // Both answers with a pending agent report false; the all-current answer reports true.
        assertEquals(listOf(false, false, true), outcome.finished)

        // Finished: the timer is stopped, so neither polls nor the timeout follow.
        idle(60_000)
        // A further 60 000 ms brings neither a poll nor a timeout error.
        assertEquals(3, conductor.polls.size)
        assertNull(outcome.error)
    }

    @Test
    fun aSearchThatNeverFinishesEndsWithAPollTimeout() {
        // Every poll gets a pending agent, so the search can only end through the timeout.
        val conductor = Conductor(listOf({ response("pending") }))

        val outcome = search(conductor)
        // The timeout counts from the start of the search: no error at 19 999 ms, POLL_TIMEOUT at
        // 20 000 ms.
        idle(19_999)
        assertNull(outcome.error)
        idle(1)
        assertEquals(SkyErrorKind.POLL_TIMEOUT, outcome.error!!.category)

        // Compares the poll count before and after 60 000 ms to show that polling stops once the
        // timeout fires.
        val polls = conductor.polls.size
        idle(60_000)
        assertEquals(polls, conductor.polls.size)
    }

    @Test
    fun aFailedPollEndsTheSearchWithItsErrorAndStopsPolling() {
        // The first poll answers with a pending agent; the second throws SESSION_EXPIRED from
        // inside the service call.
        val conductor = Conductor(listOf({ response("pending") }, { throw SkyException(SkyErrorKind.SESSION_EXPIRED) }))

        val outcome = search(conductor)
        // 1000 ms is when the second poll falls due.
        idle(1_000)

        assertEquals(SkyErrorKind.SESSION_EXPIRED, outcome.error!!.category)
        // Only the first poll's result reaches the listener; the failed poll adds no partial
        // result.
        assertEquals(listOf(false), outcome.finished)
        idle(60_000)
        // The two polls made before the failure, and none after it.
        assertEquals(2, conductor.polls.size)
    }
}
