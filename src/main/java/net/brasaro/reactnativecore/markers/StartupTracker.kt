/*
 * Records React Native marker timestamps and page-start times, then logs startup durations as mini
 * events. start subscribes to page starts and registers a marker listener. Markers write their
 * times into markerTimes, and native module setups are timed and logged straight away. Each bundle
 * end is zipped with a page start, and each pair triggers one completeness check. That check logs
 * every phase duration plus a corrected launch delta, but only when all phases are valid.
 */
package net.brasaro.reactnativecore.markers

import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarker.MarkerListener
import com.facebook.react.bridge.ReactMarkerConstants
import com.google.protobuf.Message
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap
import net.brasaro.schemas.ReactNativePerformance.ReactNativeInitialized
import net.brasaro.schemas.ReactNativePerformance.ReactNativeModuleSetup
import net.brasaro.schemas.ReactNativePerformance.ReactNativeStartupMeasurement
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent

/**
 * Tracks measurements of performance between react-native startup, js bundle load, page start, and module setup times.
 */
class StartupTracker(
    private val miniEventsLogger: MiniEventsLogger,
    private val appLaunchMonitor: AppLaunchTracker,
    private val computationScheduler: Scheduler,
    private val reactNativeStartupFinishedSubject: Subject<Unit> = PublishSubject.create(),
    private val addReactMarkerListener: (MarkerListener) -> Unit = ReactMarker::addListener,
    private val currentTime: () -> Long = System::currentTimeMillis
) {
    /**
     * Holds the start time for each module tag until it is overwritten; a setup end with no
     * recorded start is ignored.
     */
    private val moduleSetupStartTimes = mutableMapOf<String, Long>()
    /**
     * Written both by the marker listener and by the page-start stream, which is why it is a
     * concurrent map.
     */
    private val markerTimes = ConcurrentHashMap<StartupMarker, Long>()
    /**
     * True only between a bundle end and the next init or bundle start; module setups seen while
     * it is false are reported as initialized at startup.
     */
    private var bundleLoaded = false
    private val markerListener = MarkerListener { markerConstant: ReactMarkerConstants?, tag: String?, _ -> onReactMarker(markerConstant, tag) }

    fun onReactMarker(reactMarker: ReactMarkerConstants?, tag: String?) {
        when (reactMarker) {
            ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START, ReactMarkerConstants.RUN_JS_BUNDLE_START -> {
                bundleLoaded = false
                markerTimes[StartupMarker.fromName(reactMarker.name)] = currentTime()
            }
            ReactMarkerConstants.RUN_JS_BUNDLE_END -> {
                bundleLoaded = true
                // REACT_NATIVE_INIT_FINISH uses the RUN_JS_BUNDLE_END name, so this single time
                // ends both the RN_INIT and RUN_JS_BUNDLE phases.
                markerTimes[StartupMarker.fromName(reactMarker.name)] = currentTime()
                // Notify that react native startup has finished
                reactNativeStartupFinishedSubject.onNext(Unit)
            }
            ReactMarkerConstants.NATIVE_MODULE_SETUP_START -> if (tag != null) moduleSetupStartTimes[tag] = currentTime()
            // Elapsed time is now minus the stored start, e.g. 1500 - 1420 = 80 ms;
            // reportModuleSetup drops results that are not positive.
            ReactMarkerConstants.NATIVE_MODULE_SETUP_END -> if (tag != null) moduleSetupStartTimes[tag]?.let {
                reportModuleSetup(tag, currentTime() - it)
            }
            else -> Unit
        }
    }

    /**
     * With the default PublishSubject, a bundle end signalled before zip subscribes would be lost,
     * so the subscription is made before the listener is added. Each call adds another
     * subscription and listener.
     */
    fun start() {
        subscribeToPageStart()
        addReactMarkerListener(markerListener)
    }

    fun reportModuleSetup(moduleName: String, elapsedTime: Long) {
        if (isPositiveDuration(elapsedTime)) {
            val miniEvent = ReactNativeModuleSetup.newBuilder()
                .setName(moduleName)
                .setIsInitializedAtStartup(!bundleLoaded)
                .setDuration(elapsedTime.toTimeInterval())
                .build()

            logMiniEvent(miniEvent)
        }
    }

    // Here we are correcting the difference between the page start (arriving to main screen)
    // and RN finishing loading.
    private fun computeAppLaunchDuration(): Long {
        // Example: init at 0 and finish at 3000 give 3000, and a page start at 2800 gives a delta
        // of 200. So 2800 is subtracted from the launch time, and 5000 becomes 2200.
        val rnTotalTime = durationOf(StartupPhase.RN_INIT)
        val pageStartToFinishRNDelta = durationOf(StartupPhase.PAGE_START_TO_RN_INIT_FINISH)

        return appLaunchMonitor.getAppLaunchTime() - (rnTotalTime - pageStartToFinishRNDelta)
    }

    private fun isPositiveDuration(elapsedTime: Long): Boolean {
        return elapsedTime > 0
    }

    /**
     * A missing marker counts as 0, and the Long difference is narrowed to Int.
     */
    private fun durationOf(phase: StartupPhase): Int = (
        (markerTimes[phase.endMarker] ?: 0)
            - (markerTimes[phase.startMarker] ?: 0)
        ).toInt()

    // We can have measurements where startMarker time is > endMarker time by design
    // (i.e. pageStartToFinishedRN), in this case, measurement is considered valid.
    private fun isValidMeasurement(phase: StartupPhase): Boolean {
        val startTimeValid = markerTimes[phase.startMarker] != null
        val endTimeValid = markerTimes[phase.endMarker] != null
        val durationValid = phase.pageStartBased || durationOf(phase) > 0
        return startTimeValid && endTimeValid && durationValid
    }

    // Reports only once every phase has a valid measurement
    private fun reportIfComplete() {
        val phases = StartupPhase.values()
        // Runs once per zip emission; if any phase is incomplete, nothing is logged and that pair
        // is used up, so a report then needs another page start and bundle end.
        if (phases.all { isValidMeasurement(it) }) {
            reportMeasurements(phases)
        }
    }

    // Gets called when RN startup sequence has completed and when page has started
    private fun reportMeasurements(phases: Array<StartupPhase>) {
        for (phase in phases) {
            logMiniEvent(
                ReactNativeInitialized.newBuilder()
                    .setMeasurement(phase.measurement)
                    .setDuration(durationOf(phase).toLong().toTimeInterval())
                    .build()
            )
        }

        logMiniEvent(
            ReactNativeInitialized.newBuilder()
                .setMeasurement(ReactNativeStartupMeasurement.APP_LAUNCH_DELTA)
                .setDuration(computeAppLaunchDuration().toTimeInterval())
                .build()
        )
    }

    private fun logMiniEvent(message: Message): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(message)
    }

    // Waits for page start and react native startup to finish before triggering a report.
    private fun subscribeToPageStart() {
        // doOnNext stamps PAGE_STARTED before the event reaches zip, so the time is already stored
        // when reportIfComplete reads it.
        val pageStarted = appLaunchMonitor
            .observeEvents()
            .filter { it == AppLaunchEvent.PAGE_STARTED }
            .subscribeOn(computationScheduler)
            .doOnNext { markerTimes[StartupMarker.PAGE_STARTED] = currentTime() }

        // Zip pairs the nth page start with the nth bundle end, so each check waits for whichever
        // of the two arrives later.
        Observable.zip(pageStarted, reactNativeStartupFinishedSubject, BiFunction<AppLaunchEvent, Unit, Unit> { _, _ -> reportIfComplete() })
            .subscribeOn(computationScheduler)
            .subscribe()
    }
}
