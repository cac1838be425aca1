/*
 * Records a timestamp for each AppLaunchEvent and tracks which AppLaunchComponents reported
 * themselves ready. On the first logAppInitialised call it sends one analytics event with the
 * launch durations, then checks for missing components. Once that call sets appLaunchFinished,
 * later events are ignored. Logging an event twice overwrites its time but keeps its first
 * position in the map, and the step durations depend on that order.
 */
package net.brasaro.app.application.launch

import java.util.concurrent.atomic.AtomicBoolean
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class DefaultAppLaunchMonitoringGateway constructor(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val appInitialisedEventName: String,
    private val appStartCounter: AppStartCounter
) : AppLaunchMonitoringGateway {
    /**
     * mutableMapOf keeps insertion order, so events appear in the order they were first logged.
     */
    private val appLaunchMeasurements = mutableMapOf<AppLaunchEvent, Long>()
    private val initialisedComponents = mutableSetOf<AppLaunchComponent>()
    private val appLaunchFinished = AtomicBoolean(false)

    override fun logAppLaunchEvent(appLaunchEvent: AppLaunchEvent) {
        if (!appLaunchFinished.get()) {
            appLaunchMeasurements[appLaunchEvent] = System.currentTimeMillis()
        }
    }

    override fun componentInitialised(component: AppLaunchComponent) {
        initialisedComponents.add(component)
    }

    override fun logAppInitialised() {
        logAppLaunchEvent(AppLaunchEvent.PAGE_STARTED)

        // Only the first call reports. Later calls change nothing, because PAGE_STARTED is ignored
        // once the flag is set.
        if (appLaunchFinished.compareAndSet(false, true)) {
            // When the integrity check fails, no analytics event is sent, but component validation
            // still runs.
            if (checkIntegrity()) {
                analyticsDispatcher.logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    appInitialisedEventName,
                    object : ExtensionDataProvider {
                        override fun fillContext(map: MutableMap<String, Any>) {

                            // Add whole app launch duration
                            val appLaunchDuration: Int =
                                ((getMeasurement(AppLaunchEvent.PROCESS_INIT_FINISHED) -
                                        getMeasurement(AppLaunchEvent.PROCESS_INIT_STARTED)) +
                                        (getMeasurement(AppLaunchEvent.PAGE_STARTED)) -
                                        (getMeasurement(AppLaunchEvent.CONFIG_INIT_STARTED))).toInt()

                            map["Duration"] = appLaunchDuration

                            // Add appLaunchEvent durations
                            appLaunchMeasurements.entries.zipWithNext()
                                .map {
                                    "${it.first.key.name.toPascalCase()}_${it.second.key.name.toPascalCase()}" to it.second.value - it.first.value
                                }
                                .forEach {
                                    map.put(it.first, it.second)
                                }

                            map["IsFirstStart"] = appStartCounter.isFirstStart()
                        }
                    }
                )
            }

            validateComponentsInitialised()
        }
    }

    private fun checkIntegrity(): Boolean {
        // Every event except SPLASH_FINISHED must be present, and the timestamps, in insertion
        // order, must never decrease.
        return AppLaunchEvent.values().all { event -> (event == AppLaunchEvent.SPLASH_FINISHED) || appLaunchMeasurements.containsKey(event) } &&
                appLaunchMeasurements.values.zipWithNext()
                    .map { it.second - it.first }
                    .none { it < 0 }
    }

    /**
     * For example, "CONFIG_INIT_STARTED" becomes "ConfigInitStarted".
     */
    private fun String.toPascalCase(): String = this
        .split("_")
        .map { it.lowercase().replaceFirstChar { c -> c.uppercase() } }
        .joinToString("") { it }

    private fun validateComponentsInitialised() {
        // Any component that never called componentInitialised is reported as a High severity
        // launch error.
        val missingComponents = AppLaunchComponent.values().filterNot { initialisedComponents.contains(it) }
        if (missingComponents.isNotEmpty()) {
            val message = "Components were not initialised: ${missingComponents.joinToString(", ")}"
            ErrorEvent.create(
                Exception(message),
                CoreErrorType.AppLaunchError,
                DefaultAppLaunchMonitoringGateway::class.simpleName
            )
                .withDescription(message)
                .withSeverity(ErrorSeverity.High)
                .log()
        }
    }

    /**
     * Called only after checkIntegrity has passed, which guarantees that the four events used here
     * are present.
     */
    private fun getMeasurement(event: AppLaunchEvent): Long {
        val measurement = appLaunchMeasurements[event]

        return measurement!!
    }
}
