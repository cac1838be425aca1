/*
 * Each test builds a fresh onboarding view model and feeds it deep link results through a subject,
 * then reads the latest navigation event it exposes. The launch tracker and the mini events logger
 * it is built with only append what they receive to lists, so tests can check which launch events
 * and telemetry messages the model produced. Order matters: a model must exist before a result is
 * emitted, and the coroutine scope runs work on the test thread, so each assertion directly
 * follows the call it checks.
 */
package net.brasaro.onboarding.viewmodel

import android.app.Application
import com.google.protobuf.Message
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.brasaro.onboarding.analytics.OnboardingLogger
import net.brasaro.onboarding.contract.DeeplinkResult
import net.brasaro.onboarding.viewstate.PrivacyPolicyEvent
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How the onboarding screen moves on once the deferred deep link is resolved: no deep link sends
 * the user to the homepage, a deep link closes the privacy policy (the deep link takes over), and
 * a timeout leaves the screen as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelTest {

    /**
     * A PublishSubject only delivers to subscribers present at emission, so each test builds the
     * model before calling onNext; a result emitted earlier would be lost.
     */
    private val results = PublishSubject.create<DeeplinkResult>()
    /**
     * Every message handed to the mini events logger is kept here; the privacy policy test counts
     * it to prove telemetry starts once.
     */
    private val loggedEvents = mutableListOf<Message>()
    /**
     * Both record methods append here and drop the timestamp, so tests see only which launch
     * events were recorded and in what order.
     */
    private val launchEvents = mutableListOf<AppLaunchEvent>()

    /**
     * The launch time is always 0, the event stream is empty and listeners are ignored, so only
     * recorded events reach the test.
     */
    private val launchTracker = object : AppLaunchTracker {
        override fun getAppLaunchTime() = 0L
        override fun observeEvents(): Observable<AppLaunchEvent> = Observable.empty()
        override fun recordEvent(appLaunchEvent: AppLaunchEvent, timestampMilliseconds: Long) {
            launchEvents.add(appLaunchEvent)
        }

        override fun recordEventNow(appLaunchEvent: AppLaunchEvent) {
            launchEvents.add(appLaunchEvent)
        }

        override fun addListener(listener: (AppLaunchEvent) -> Unit) {}
    }

    /**
     * Each logged message is recorded and answered with an event named after the message type's
     * full protobuf name.
     */
    private val logger = OnboardingLogger(object : MiniEventsLogger {
        override fun logMiniEvent(message: Message): GrapplerEvent {
            loggedEvents.add(message)
            return object : GrapplerEvent("guid", "category", message.descriptorForType.fullName) {}
        }
    })

    /**
     * SupervisorJob keeps one failing child from cancelling the scope, and Dispatchers.Unconfined
     * starts coroutines on the calling thread until they first suspend, so work started by onNext
     * or a request can be done before the next line reads the value.
     */
    private fun model() = OnboardingViewModel(
        logger,
        launchTracker,
        results,
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    )

    @Test
    fun noDeeplinkGoesOnToTheHomepage() {
        val model = model()
        results.onNext(DeeplinkResult.NO_DEEPLINK)
        assertEquals(PrivacyPolicyEvent.NavigateToHomepage, model.getNavigationEvents().value)
    }

    @Test
    fun aDeeplinkClosesThePrivacyPolicy() {
        val model = model()
        results.onNext(DeeplinkResult.WITH_DEEPLINK)
        assertEquals(PrivacyPolicyEvent.Close, model.getNavigationEvents().value)
    }

    @Test
    fun aTimeoutLeavesTheScreenAsItIs() {
        val model = model()
        results.onNext(DeeplinkResult.TIMEOUT)
        // Null means no navigation event was posted at all, not merely a different one.
        assertNull(model.getNavigationEvents().value)
    }

    @Test
    fun thePrivacyPolicyIsAskedForOnceAndItsTelemetryStartsOnce() {
        val model = model()
        // The second request must change nothing: the same event stays current and loggedEvents
        // still holds one message.
        model.onPrivacyPolicyRequested()
        model.onPrivacyPolicyRequested()
        assertEquals(PrivacyPolicyEvent.NavigateToPrivacyPolicy, model.getNavigationEvents().value)
        assertEquals(1, loggedEvents.size)
    }

    @Test
    fun startingTheScreenRecordsThePageStart() {
        // Building the model records nothing; only onScreenStarted records PAGE_STARTED, and only
        // once.
        model().onScreenStarted()
        assertEquals(listOf(AppLaunchEvent.PAGE_STARTED), launchEvents)
    }
}
