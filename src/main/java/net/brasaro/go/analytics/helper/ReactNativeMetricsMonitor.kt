/*
 * Measures React Native startup: a marker listener stamps startup and per-module setup times into
 * maps, and the bundle-end marker emits on a subject zipped with the app launch PAGE_STARTED
 * stream. Once both arrive, every measurement is validated and, only if all pass, the startup
 * durations and module setup times are sent as analytics events. Nothing is recorded until init
 * runs.
 */
package net.brasaro.go.analytics.helper

import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import net.brasaro.shell.applaunch.monitoring.AppLaunchEvent
import net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import rx.Observable
import rx.Scheduler
import rx.subjects.PublishSubject
import rx.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class ReactNativeMetricsMonitor(
    private val reactNativeInitializedEventName: String,
    private val reactNativeModuleSetupEventName: String,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val appLaunchMonitor: AppLaunchMonitor,
    private val computationScheduler: Scheduler,
    private val reactNativeStartupFinishedSubject: Subject<Void, Void> = PublishSubject.create(),
    private val addReactMarkerListener: (ReactMarker.MarkerListener) -> Unit = ReactMarker::addListener,
    private val removeReactMarkerListener: (ReactMarker.MarkerListener) -> Unit = ReactMarker::removeListener,
    private val currentTime: () -> Long = System::currentTimeMillis
) {

    /**
     * Example: startupDuration 900, RN_INIT 500 and PAGE_START_TO_RN_INIT_FINISH 200 give 900 -
     * (500 - 200) = 600. getDuration throws on a missing timestamp, so this runs only after
     * validMeasurements passes.
     */
    private fun getAppLaunchToRNStartElapsedTime(): Int =
        (appLaunchMonitor.startupDuration - (getDuration(ReactNativeStartupMeasurement.RN_INIT) -
                getDuration(ReactNativeStartupMeasurement.PAGE_START_TO_RN_INIT_FINISH)))

    /**
     * Subscribes before registering the listener, so with the default PublishSubject the
     * bundle-end emission cannot fire before anything listens for it.
     */
    fun init() {
        subscribeAppStart()
        addReactMarkerListener(reactNativeEventListener)
    }

    fun logModuleSetup(moduleName: String, elapsedTime: Long) {
        // Non-positive spans are dropped; a module whose end marker never came keeps an end of 0
        // and so yields a negative span here.
        if (isValidTime(elapsedTime)) {
            logEvent(reactNativeModuleSetupEventName, object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any>) {
                    map[ReactNativeAnalyticsProperties.RNModulSetupName] = moduleName
                    map[ReactNativeAnalyticsProperties.RNModuleSetupTime] = elapsedTime
                }
            })
        }
    }

    fun handleReactNativeEvent(reactMarker: ReactMarkerConstants?, tag: String?) {
        when (reactMarker) {
            // fromName maps the marker name to its startup event, e.g.
            // GET_REACT_INSTANCE_MANAGER_START becomes REACT_NATIVE_INIT_START.
            ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START,
            ReactMarkerConstants.RUN_JS_BUNDLE_START ->
                reactNativeEventsTimes[ReactNativeStartupEvent.fromName(reactMarker.name)] = currentTime()

            ReactMarkerConstants.RUN_JS_BUNDLE_END -> {
                val currentTime = currentTime()
                reactNativeEventsTimes[ReactNativeStartupEvent.fromName(reactMarker.name)] = currentTime
                // Removing the listener stops all further marker recording, and the emission
                // triggers logMetrics once PAGE_STARTED has also arrived.
                removeReactMarkerListener(reactNativeEventListener)
                reactNativeStartupFinishedSubject.onNext(null)
            }
            ReactMarkerConstants.NATIVE_MODULE_SETUP_START -> tag?.let {
                moduleSetupTimes[tag] = Pair(currentTime(), 0L)
            }
            ReactMarkerConstants.NATIVE_MODULE_SETUP_END -> tag?.let {
                // An end without a recorded start is ignored. Example: start 1000 and end 1250
                // give a span of 250 when logged.
                moduleSetupTimes[tag]?.let { times ->
                    moduleSetupTimes[tag] = Pair(times.first, currentTime())
                }
            }
            else -> Unit
        }
    }

    private fun subscribeAppStart() {
        // zip waits for one PAGE_STARTED and one startup-finished signal, in either order, before
        // logMetrics runs; the page-start time is stored as the event passes through.
        Observable.zip(
            appLaunchMonitor.observeEvents()
                .filter { it == AppLaunchEvent.PAGE_STARTED }
                .subscribeOn(computationScheduler)
                .doOnNext {
                    reactNativeEventsTimes[ReactNativeStartupEvent.PAGE_STARTED] = currentTime()
                },
            reactNativeStartupFinishedSubject,
            {
                _, _ -> logMetrics()
            }
        ).subscribeOn(computationScheduler).subscribe()
    }

    private fun logMetrics() {
        // If any measurement fails validation, neither the startup event nor any module setup
        // event is logged.
        if (validMeasurements()) {
            logEvent(reactNativeInitializedEventName, rnStartupExtensionDataProvider)
            logModulesSetupTimes()
        }
    }

    private fun logModulesSetupTimes() {
        moduleSetupTimes.forEach {
            // Spans are computed at logging time, so modules still unfinished here have an end of
            // 0 and are skipped.
            val elapsed = it.value.second - it.value.first
            logModuleSetup(it.key, elapsed)
        }
    }

    private val moduleSetupTimes: MutableMap<String, Pair<Long, Long>> = mutableMapOf()
    private val reactNativeEventsTimes: MutableMap<ReactNativeStartupEvent, Long> = ConcurrentHashMap()
    private val rnStartupExtensionDataProvider = object : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            ReactNativeStartupMeasurement.values().forEach {
                map[it.metricName] = getDuration(it)
            }
            map[ReactNativeAnalyticsProperties.RNAppStartToReactNativeStartElapsedTime] = getAppLaunchToRNStartElapsedTime()
        }
    }
    private fun validMeasurements() = ReactNativeStartupMeasurement.values().all {
        isValidMeasurement(it)
    }
    private fun logEvent(eventName: String, extensionDataProvider: ExtensionDataProvider) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            eventName,
            extensionDataProvider
        )
    }

    /**
     * The short-circuit order matters: getDuration runs only after both timestamps are known to
     * exist, since it would throw otherwise.
     */
    private fun isValidMeasurement(measurement: ReactNativeStartupMeasurement): Boolean {
        return reactNativeEventsTimes[measurement.startEvent] != null
                && reactNativeEventsTimes[measurement.endEvent] != null
                && (measurement.allowsNegativeValues || getDuration(measurement) > 0)
    }

    /**
     * End minus start, truncated to Int; e.g. start 1000 and end 1600 give 600. Both timestamps
     * must be present.
     */
    private fun getDuration(measurement: ReactNativeStartupMeasurement) =
        (reactNativeEventsTimes[measurement.endEvent]!!
                - reactNativeEventsTimes[measurement.startEvent]!!).toInt()

    private fun isValidTime(elapsedTime: Long) = elapsedTime > 0

    private val reactNativeEventListener = object : ReactMarker.MarkerListener {
        override fun logMarker(name: ReactMarkerConstants?, tag: String?, instanceKey: Int) {
            handleReactNativeEvent(name, tag)
        }
    }
}
