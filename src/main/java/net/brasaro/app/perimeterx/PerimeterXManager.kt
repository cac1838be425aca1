/*
 * Connects the PerimeterX SDK wrapper to the networking layer's InterceptorConfiguration.
 * initialize starts the SDK and publishes readiness into a BehaviorSubject, and reset blocks
 * callers until that signal arrives or two seconds pass. shouldIntercept handles 403 responses: it
 * pauses the registered poll timers and lets the SDK act on the body. It then blocks until a
 * captcha callback fires and reports whether the captcha was solved, which tells the caller to
 * retry. Along the way, progress is logged both as named analytics events and as AppStats mini
 * events.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXResponse
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import net.brasaro.app.polling.PollTimerRegistry
import net.brasaro.schemas.AppStats
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration

class PerimeterXManager(private val pollTimerRegistry: PollTimerRegistry,
                        private val perimeterXWrapper: PerimeterXApi,
                        private val analyticsDispatcher: AnalyticsDispatcher,
                        private val miniEventsLogger: MiniEventsLogger) : InterceptorConfiguration {

    companion object {
        /**
         * Milliseconds awaitReady waits for readiness. It does not bound the captcha wait in
         * shouldIntercept.
         */
        private const val TIMEOUT = 2000L
        private const val RESULT = "Result"

        private const val CAPTCHA_SUCCEED = "CaptchaSolved"
        private const val CAPTCHA_FAILED = "CaptchaFailed"
        private const val PERIMETER_X_INITIALIZATION_STARTED = "PerimeterXSDKInitializationStarted"
        private const val PERIMETER_X_HEADERS_RECEIVED = "PerimeterXNewHeadersReceived"
        private const val PERIMETER_X_READY = "PerimeterXSDKReady"
        private const val PERIMETER_X_CAPTCHA_EVENT = "PerimeterXCaptchaSolvingResult"
        private const val PERIMETER_X_PROCESSED_RESPONSE = "PerimeterXProcessedResponse"

        private const val BLOCKING_RESPONSE_RESULT = "BlockingResponse"
        private const val CAPTCHA_RESULT_RESPONSE = "CaptchaResponse"
        private const val NOT_PX_RESPONSE_RESULT = "NotPXResponse"
    }

    /**
     * A BehaviorSubject replays its latest value, so once true has been published, every later
     * wait ends at once instead of needing a new signal.
     */
    private var readySubject = BehaviorSubject.create<Boolean>()

    private object PerimeterXReadyPredicate : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }
    }

    /**
     * Turns a timeout, or any other upstream error, into a logged low-severity event plus the
     * value true. Waiting callers therefore proceed without headers being ready instead of
     * failing.
     */
    private object TimeoutRecoveryFunction : Function<Throwable, Boolean> {
        override fun apply(th: Throwable): Boolean {
            ErrorEvent.create(
                    TimeoutException("PerimeterX did not return in time."),
                    CoreErrorType.GeneralError,
                    "PerimeterXManager"
            ).withSeverity(ErrorSeverity.Low)
                    .withDescription("PerimeterX did not return in time.")
                    .withSubCategory("PerimeterX")
                    .log()
            return true
        }
    }

    override fun shouldIntercept(errorCode: Int, body: String): Boolean {
        // Any code other than 403 returns false at once, without pausing timers or touching the
        // SDK.
        if (errorCode != 403) {
            return false
        }

        // Timers are paused before the blocking wait and resumed after it.
        pollTimerRegistry.pause()
        val parsedError = this.perimeterXWrapper.checkError(body)
        parsedError.enforcement()?.let { logProcessedResponse(it) }
        val latch = CountDownLatch(1)
        var captchaSolved = false
        // Exactly one of these callbacks is expected to release the latch. Only onSuccess sets the
        // result to true; closing the block window and a failure both count as unsolved.
        perimeterXWrapper.handleResponse(parsedError, object : ActionResultCallback {
            override fun onBlockWindowClosed() {
                logCaptchaResultEvent(CAPTCHA_FAILED)

                captchaSolved = false
                latch.countDown()
            }

            override fun onSuccess() {
                logCaptchaResultEvent(CAPTCHA_SUCCEED)
                logCaptchaSolvedEvent()

                captchaSolved = true
                latch.countDown()
            }

            override fun onFailure(exception: IOException?) {
                logCaptchaResultEvent(CAPTCHA_FAILED)

                captchaSolved = false
                latch.countDown()
            }
        })

        // Waits with no time limit on the calling network thread until a callback counts the latch
        // down. The latch also makes the callback's write to captchaSolved visible here.
        latch.await()
        pollTimerRegistry.resume()

        // true makes the decorator resend the request with fresh headers.
        return captchaSolved
    }

    /**
     * Read from the wrapper on every call, so each request gets the wrapper's current headers.
     */
    override fun getHeaders(): List<Pair<String, String>> {
        return perimeterXWrapper.getHttpHeaders()
    }

    /**
     * Blocks the caller for at most about TIMEOUT milliseconds. Because errors are recovered into
     * a value, this never throws on timeout.
     */
    override fun reset() {
        awaitReady().blockingAwait()
    }

    private fun awaitReady(): Completable {
        // Passes only true, takes the first one, applies the timeout, and discards the value so
        // only completion remains.
        return readySubject.filter(PerimeterXReadyPredicate)
                .take(1L)
                .timeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .onErrorReturn(TimeoutRecoveryFunction)
                .ignoreElements()
    }

    override fun initialize(context: Context) {
        logSpecialEvent(PERIMETER_X_INITIALIZATION_STARTED)
        logSdkInitializationStarted()
        perimeterXWrapper
                .setNewHeadersCallback(object : NewHeadersCallback {
                    // New headers are only logged here; they are not stored, since getHeaders
                    // reads the wrapper directly.
                    override fun onNewHeaders(hashMap: HashMap<String, String>) {
                        logSpecialEvent(PERIMETER_X_HEADERS_RECEIVED)
                    }
                })
                .setManagerReadyCallback(object : ManagerReadyCallback {
                    // The only place readiness is published, which releases any thread blocked in
                    // reset.
                    override fun onManagerReady(hashMap: HashMap<String, String>) {
                        logSpecialEvent(PERIMETER_X_READY)
                        logSdkReadyEvent()
                        readySubject.onNext(true)
                    }
                })
                .start(context, "PERIMETERX_APP_ID_PLACEHOLDER")
    }

    /**
     * Each enforcement type is reported twice: as a mini event state and as a named analytics
     * event whose Result holds the matching label.
     */
    private fun logProcessedResponse(response: PXResponse.EnforcementType) {
        logProcessedResponseState(response)
        logProcessedResponseEvent(response)
    }

    private fun logProcessedResponseEvent(response: PXResponse.EnforcementType) {
        val eventResult = when (response) {
            PXResponse.EnforcementType.BLOCK -> BLOCKING_RESPONSE_RESULT
            PXResponse.EnforcementType.CAPTCHA -> CAPTCHA_RESULT_RESPONSE
            PXResponse.EnforcementType.NOT_PX_BLOCK -> NOT_PX_RESPONSE_RESULT
        }
        logSpecialEvent(PERIMETER_X_PROCESSED_RESPONSE, ProcessedResponseProvider(eventResult))
    }

    private fun logProcessedResponseState(response: PXResponse.EnforcementType) {
        val responseState = when (response) {
            PXResponse.EnforcementType.BLOCK -> AppStats.PerimeterXState.PERIMETER_X_STATE_PROCESSED_RESPONSE_BLOCKING
            PXResponse.EnforcementType.CAPTCHA -> AppStats.PerimeterXState.PERIMETER_X_STATE_PROCESSED_RESPONSE_CAPTCHA
            PXResponse.EnforcementType.NOT_PX_BLOCK -> AppStats.PerimeterXState.PERIMETER_X_STATE_PROCESSED_RESPONSE_NOT_PX_RESPONSE
        }
        val event = AppStats.PerimeterX
                .newBuilder()
                .setPerimeterXState(responseState)
                .build()

        miniEventsLogger.logMiniEvent(event)
    }

    /**
     * With no provider given, the event carries no extra context.
     */
    private fun logSpecialEvent(eventName: String, extensionDataProvider: ExtensionDataProvider? = null) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName, extensionDataProvider)
    }

    private fun logSdkReadyEvent() {
        val event = AppStats.PerimeterX
                .newBuilder()
                .setPerimeterXState(AppStats.PerimeterXState.PERIMETER_X_STATE_SDK_READY)
                .build()

        miniEventsLogger.logMiniEvent(event)
    }

    private fun logSdkInitializationStarted() {
        val event = AppStats.PerimeterX
                .newBuilder()
                .setPerimeterXState(AppStats.PerimeterXState.PERIMETER_X_STATE_SDK_INITIALIZATION_STARTED)
                .build()

        miniEventsLogger.logMiniEvent(event)
    }

    private fun logCaptchaSolvedEvent() {
        val event = AppStats.PerimeterX
                .newBuilder()
                .setPerimeterXState(AppStats.PerimeterXState.PERIMETER_X_STATE_CAPTCHA_SOLVED)
                .build()

        miniEventsLogger.logMiniEvent(event)
    }

    private fun logCaptchaResultEvent(result: String) {
        logSpecialEvent(PERIMETER_X_CAPTCHA_EVENT, CaptchaResultProvider(result))
    }

    /**
     * Puts the result label under the Result key of the analytics context.
     */
    private class ProcessedResponseProvider(private val result: String) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any>) {
            context[RESULT] = result
        }
    }

    private class CaptchaResultProvider(private val result: String) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any>) {
            context[RESULT] = result
        }
    }
}
