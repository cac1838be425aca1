/*
 * Collects timestamps of launch milestones and, once PAGE_STARTED arrives, reports launch timings
 * a single time. recordEvent stores each timestamp, calls logLaunch on PAGE_STARTED, then forwards
 * the event to the Rx subject and the registered listeners. logLaunch proceeds only if every phase
 * has both timestamps with the end not before the start. It then sends one analytics event with
 * launch, total and per-phase durations plus the first-start flag, followed by an AppLaunch
 * message and a system-info message to Minievents.
 */
package net.brasaro.shell.analytics

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.schemas.AppStats
import net.brasaro.schemas.Commons
import net.brasaro.shell.appstart2.AppStartCounter
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

/**
 * Default implementation of [AppLaunchTracker].
 */
class AppLaunchTrackerImpl(
        private val analyticsDispatcher: AnalyticsDispatcher,
        private val appInitialisedEventName: String,
        private val appStartCounter: AppStartCounter,
        private val miniEventsLogger: MinieventLogger,
        private val systemInfoMessageGenerator: SystemInfoGenerator
) : AppLaunchTracker {

    /**
     * Whether the app launch has already been logged; once set, further events are ignored.
     */
    private val appLaunchLogged = AtomicBoolean(false)

    /**
     * The recorded timestamp, in milliseconds, of each app launch event.
     */
    private val timestamps: MutableMap<AppLaunchEvent, Long> = LinkedHashMap()

    /**
     * Adds one step per phase in enum declaration order, named by metricName and timed in
     * milliseconds.
     */
    private fun addPhaseSteps(miniEventBuilder: AppStats.AppLaunch.Builder) {
        for (phase in AppLaunchPhase.values()) {
            miniEventBuilder.addAppLaunchSteps(
                    AppStats.AppLaunchStepInfo.newBuilder()
                            .setName(phase.metricName).setDuration(toTimeInterval(getPhaseDuration(phase))).build()
            )
        }
    }

    /**
     * Atomically marks the states as logged, and returns true if it had already been marked as logged.
     */
    private fun tryMarkLogged(): Boolean = !appLaunchLogged.compareAndSet(false, true)

    /**
     * Spans APPLICATION_CREATED to PAGE_STARTED; timestamps 1000 and 3400 give 2400.
     */
    private fun getTotalDuration(): Long {
        return getTimestamp(AppLaunchEvent.PAGE_STARTED) - getTimestamp(AppLaunchEvent.APPLICATION_CREATED)
    }

    private fun getPhaseDuration(phase: AppLaunchPhase): Long {
        return getTimestamp(phase.endEvent) - getTimestamp(phase.startEvent)
    }

    /**
     * Throws a NullPointerException when the event was never recorded.
     */
    private fun getTimestamp(event: AppLaunchEvent) : Long {
        return timestamps[event]!!
    }

    private fun toTimeInterval(interval: Long) : Commons.TimeInterval {
        return Commons.TimeInterval.newBuilder()
                .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
                .setInterval(interval)
                .build()
    }

    /**
     * True when any phase lacks a start or end timestamp, or ends before it starts; a zero-length
     * phase counts as valid.
     */
    private fun hasInvalidPhaseOrder(): Boolean {
        return !AppLaunchPhase.values().all {
            val start = timestamps[it.startEvent]
            val end = timestamps[it.endEvent]
            start != null && end != null && end - start >= 0
        }
    }

    private fun logLaunch() {
        // Don't log if already logged or if any phase is missing an event or ends before it starts.
        if (tryMarkLogged() || hasInvalidPhaseOrder()) {
            // tryMarkLogged runs first, so the flag is set even when the phase check then fails,
            // and later events are dropped without any logging.
            return
        }

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, appInitialisedEventName, object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                // Duration and AppLaunchTotalDuration are narrowed to Int, while each phase value
                // stays a Long.
                map["Duration"] = getAppLaunchTime().toInt()
                map["AppLaunchTotalDuration"] = getTotalDuration().toInt()
                for (phase in AppLaunchPhase.values()) {
                    map[phase.metricName] = getPhaseDuration(phase)
                }
                map["IsFirstStart"] = appStartCounter.isFirstLaunch
            }
        })

        val appLaunchField = toTimeInterval(getAppLaunchTime())
        val appLaunchTotalDurationField = toTimeInterval(getTotalDuration())

        val miniEventBuilder = AppStats.AppLaunch.newBuilder()
                .setAppLaunchTime(appLaunchField)
                .setAppLaunchTotalDuration(appLaunchTotalDurationField)
                .setIsFirstStart(appStartCounter.isFirstLaunch)
        addPhaseSteps(miniEventBuilder)

        miniEventsLogger.log(miniEventBuilder.build())
        // The system-info message is logged only after the AppLaunch message, and only on this one
        // successful pass.
        miniEventsLogger.log(systemInfoMessageGenerator.buildSystemInfo())
    }


    /**
     * Get the sum of the process init and screen init phase durations.
     */
    override fun getAppLaunchTime(): Long {
        // PROCESS_INIT from 100 to 400 and SCREEN_INIT from 500 to 2000 give 300 + 1500 = 1800;
        // the gap between the phases is not counted.
        return getPhaseDuration(AppLaunchPhase.PROCESS_INIT) + getPhaseDuration(AppLaunchPhase.SCREEN_INIT)
    }

    /**
     * As a PublishSubject, it delivers only events recorded after a subscriber joins.
     */
    private val eventSubject: PublishSubject<AppLaunchEvent> = PublishSubject.create()
    /**
     * Listeners are called in the order they were added, and the class offers no way to remove
     * them.
     */
    private val listeners: ArrayList<(AppLaunchEvent) -> Unit> = arrayListOf()

    override fun observeEvents() : Observable<AppLaunchEvent> {
        return eventSubject

    }

    override fun recordEvent(appLaunchEvent: AppLaunchEvent, timestampMilliseconds: Long) {
        // If the logging has already happened, then just ignore the passing of this event.
        if (appLaunchLogged.get()) {
            // Once logged, events are neither stored nor passed to the subject or listeners.
            return
        }

        timestamps.put(appLaunchEvent, timestampMilliseconds)

        // PAGE_STARTED is stored before logLaunch runs so its timestamp is available, and logging
        // finishes before subscribers and listeners hear of the event.
        if (appLaunchEvent == AppLaunchEvent.PAGE_STARTED) {
            logLaunch()
        }
        eventSubject.onNext(appLaunchEvent)
        listeners.forEach {
            it.invoke(appLaunchEvent)
        }
    }

    override fun recordEventNow(appLaunchEvent: AppLaunchEvent) {
        // Stamps the event with the current wall-clock time in milliseconds.
        recordEvent(appLaunchEvent, System.currentTimeMillis())
    }

    override fun addListener(listener: (AppLaunchEvent) -> Unit) {
        listeners.add(listener)
    }


}
