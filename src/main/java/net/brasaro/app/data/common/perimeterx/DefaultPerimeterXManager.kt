/*
 * Connects the app to the PerimeterX mobile SDK. It starts the SDK through the wrapper, logs an
 * analytics event at each stage, and exposes the SDK's current HTTP headers. Callers can block
 * until the SDK reports ready, or until a two-second wait runs out. For a response with status
 * 403, tryChallengeBlocking pauses the poll timer and asks the SDK to classify and handle the
 * body. It then blocks the calling thread until the SDK's result callback fires. The ready state
 * lives in a BehaviorSubject that the ready callback in initialize feeds and that ready() reads.
 */
package net.brasaro.app.data.common.perimeterx

import android.content.Context

import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXResponse

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import net.brasaro.app.application.launch.AppLaunchComponent
import net.brasaro.app.application.launch.AppLaunchMonitoringGateway
import net.brasaro.app.data.common.client.PollTimerPauser
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher
import net.brasaro.shell.errorhandling.CoreErrorType
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

import rx.Completable
import rx.subjects.BehaviorSubject

import java.util.concurrent.TimeoutException

class DefaultPerimeterXManager(
    private val pollTimerPauser: PollTimerPauser,
    private val perimeterXWrapper: PerimeterXWrapper,
    private val appLaunchMonitoringGateway: AppLaunchMonitoringGateway
) : PerimeterXManager {

    companion object {
        /**
         * Only responses with this status are passed to the SDK; any other code makes
         * tryChallengeBlocking return false straight away.
         */
        private const val BLOCK_RESPONSE_CODE = 403
        /**
         * Milliseconds ready() waits for the ready signal before logging a low-severity error and
         * carrying on.
         */
        private const val READY_TIMEOUT: Long = 2000
    }

    /**
     * A BehaviorSubject replays its latest value, so a wait that starts after the ready callback
     * has fired still sees true and finishes at once.
     */
    private var readySubject: BehaviorSubject<Boolean>

    init {
        readySubject = BehaviorSubject.create()
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return perimeterXWrapper.httpHeaders()
    }

    /**
     * Blocks the calling thread for at most READY_TIMEOUT and returns normally even on timeout,
     * because ready() turns the timeout into a value.
     */
    override fun waitForReadyBlocking() {
        ready().await()
    }

    override fun initialize(context: Context) {
        sendEvent("PerimeterXSDKInitializationStarted")

        // Both callbacks are set on the SDK before start is called.
        perimeterXWrapper
            .headers(object : NewHeadersCallback {
                override fun onNewHeaders(map: HashMap<String, String>?) {
                    sendEvent("PerimeterXNewHeadersReceived")
                }
            })
            .ready(object : ManagerReadyCallback {
                override fun onManagerReady(map: HashMap<String, String>?) {
                    sendEvent("PerimeterXSDKReady")
                    readySubject.onNext(true)
                }
            })
            .start(context, "PX_APP_ID_PLACEHOLDER")

        // Reported as soon as start returns, whether or not the ready callback has fired yet.
        appLaunchMonitoringGateway.componentInitialised(AppLaunchComponent.PERIMETERX)
    }

    override fun tryChallengeBlocking(errorCode: Int, body: String): Boolean {
        if (errorCode != BLOCK_RESPONSE_CODE) {
            return false
        }

        // The matching resume sits in the finally block, so the timer restarts even if checkError,
        // handleResponse or the wait throws.
        pollTimerPauser.pause()
        try {
            val pxResponse = perimeterXWrapper.checkError(body)

            // Enforcement types other than these three get no analytics event but are still passed
            // to handleResponse.
            when (pxResponse.enforcement()) {
                PXResponse.EnforcementType.BLOCK -> sendProcessedEvent("BlockingResponse")
                PXResponse.EnforcementType.CAPTCHA -> sendProcessedEvent("CaptchaResponse")
                PXResponse.EnforcementType.NOT_PX_BLOCK -> sendProcessedEvent("NotPXResponse")
                else -> {
                }
            }

            var success = false
            // The latch turns the SDK's callback into a blocking call: await below returns only
            // after onSuccess or onFailure counts it down.
            val latch = CountDownLatch(1)

            perimeterXWrapper.handleResponse(pxResponse, object : ActionResultCallback {
                override fun onSuccess() {
                    sendSolvingEvent("CaptchaSolved")
                    success = true
                    latch.countDown()
                }

                override fun onFailure(e: IOException?) {
                    sendSolvingEvent("CaptchaFailed")
                    success = false
                    latch.countDown()
                }
            })

            // Waits with no time limit until one of the two callbacks above has run.
            latch.await()

            // True only if onSuccess ran; onFailure leaves it false.
            return success
        } finally {
            pollTimerPauser.resume()
        }
    }

    /**
     * Completes once true is emitted. If none arrives within READY_TIMEOUT, the timeout error is
     * logged and replaced by true, so the Completable does not fail from the timeout.
     */
    private fun ready(): Completable {
        return readySubject
            .first { it == true }
            .timeout(READY_TIMEOUT, TimeUnit.MILLISECONDS)
            .onErrorReturn {
                ErrorEvent.create(
                    TimeoutException("PerimeterX did not return in time."),
                    CoreErrorType.GeneralError,
                    "PerimeterXManager"
                )
                    .withSeverity(ErrorSeverity.Low)
                    .withDescription("PerimeterX did not return in time.")
                    .withSubCategory("PerimeterX")
                    .log()
                true
            }
            .toCompletable()
    }

    /**
     * Both this helper and sendSolvingEvent attach a single Result entry to the event's extension
     * data.
     */
    private fun sendProcessedEvent(value: String) {
        sendEvent(
            event = "PerimeterXProcessedResponse",
            extensionDataProvider = ExtensionDataProvider { map -> map["Result"] = value })
    }

    private fun sendSolvingEvent(value: String) {
        sendEvent(
            event = "PerimeterXCaptchaSolvingResult",
            extensionDataProvider = ExtensionDataProvider { map -> map["Result"] = value })
    }

    private fun sendEvent(event: String, extensionDataProvider: ExtensionDataProvider? = null) {
        AnalyticsDispatcher.getInstance().logSpecial(
            CoreAnalyticsEvent.EVENT,
            event,
            extensionDataProvider
        )
    }
}
