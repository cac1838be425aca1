package net.brasaro.shell.applaunch.monitoring

import java.util.concurrent.atomic.AtomicBoolean
import net.brasaro.app.application.launch.AppStartCounter
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import rx.Observable
import rx.subjects.PublishSubject

/**
 * This class registers the time at which different events happen during the Application launch in
 * order to measure performance of the process.
 *
 * Events are registered using the Enum [AppLaunchEvent] and the appropriate method to call is
 * [recordEvent].
 */
class AppLaunchMonitor(
    private val analyticsDispatcher: AnalyticsDispatcher,
    appInitialisedEventName: String,
    private val appStartCounter: AppStartCounter
) {

    private val appInitialisedEventName: String
    private val reported = AtomicBoolean(false)
    private val eventTimestamps = mutableMapOf<AppLaunchEvent, Long>()
    private val eventsSubject: PublishSubject<AppLaunchEvent> = PublishSubject.create<AppLaunchEvent>()
    /**
     * This reads timestamps with a non-null assertion, which holds only because reportLaunch first
     * checks that every phase has both events.
     */
    private val extensionDataProvider: ExtensionDataProvider = object : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["Duration"] = startupDuration

            for (phase in StartupPhase.values()) {
                map[phase.key] = getPhaseDuration(phase)
            }

            map["IsFirstStart"] = appStartCounter.isFirstStart()
        }
    }

    /**
     * Retrieves the time in milliseconds of the process init phase plus the screen init phase.
     * It is reported as the "Duration" attribute of the launch event.
     *
     * @return the summed duration of both phases in milliseconds
     */
    val startupDuration: Int
        get() = getPhaseDuration(StartupPhase.PROCESS_INIT) + getPhaseDuration(StartupPhase.SCREEN_INIT)

    init {
        this.appInitialisedEventName = appInitialisedEventName
    }

    /**
     * A repeated event overwrites its earlier timestamp. Once the launch is marked reported,
     * events are neither stored nor emitted.
     */
    fun recordEvent(appLaunchEvent: AppLaunchEvent) {
        if (reported.get()) {
            return
        }

        eventTimestamps[appLaunchEvent] = System.currentTimeMillis()
        if (appLaunchEvent == AppLaunchEvent.PAGE_STARTED) {
            // The report is made before PAGE_STARTED is emitted, so subscribers receive it only
            // after the report attempt.
            reportLaunch()
        }
        eventsSubject.onNext(appLaunchEvent)
    }

    fun observeEvents(): Observable<AppLaunchEvent> {
        return eventsSubject.asObservable()
    }

    private fun reportLaunch() {
        // The compare-and-set runs first. Any PAGE_STARTED therefore marks the launch reported,
        // even when the timings turn out to be invalid, and no later retry happens.
        if (wasAlreadyReported() || hasInvalidTimings()) {
            return
        }

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, appInitialisedEventName, extensionDataProvider)
    }

    /**
     * Checks whether the app launched event was already reported and marks it as reported. This is
     * used instead of reading [AppLaunchMonitor.reported] to ensure the atomic compare and set operation.
     *
     * @return returns true if the event was already reported
     */
    private fun wasAlreadyReported(): Boolean {
        return !reported.compareAndSet(false, true)
    }

    private fun hasInvalidTimings(): Boolean {
        for (phase in StartupPhase.values()) {
            val phaseStart = eventTimestamps[phase.startEvent]
            val phaseEnd = eventTimestamps[phase.endEvent]

            // A missing start or end event, or an end earlier than its start, discards the whole
            // report. For example, start 1000 and end 900 gives -100.
            if (phaseStart == null || phaseEnd == null || phaseEnd - phaseStart < 0) {
                return true
            }
        }
        return false
    }

    private fun getEventTime(event: AppLaunchEvent): Long {
        return eventTimestamps[event]!!
    }

    private fun getPhaseDuration(phase: StartupPhase): Int {
        // The millisecond difference is narrowed to Int. For example, an end of 1500 and a start
        // of 1200 gives 300.
        return (getEventTime(phase.endEvent) - getEventTime(phase.startEvent)).toInt()
    }
}
