/*
 * Measures how long each gateway task takes to run and reports the collected durations when
 * flushed. runTimedGateway stores each elapsed wall-clock time in an ordered map keyed by the
 * task's name. flush sends that map to the analytics dispatcher as an APP_GATEWAYS special event
 * and to Minievents as an AppGateways message.
 */
package net.brasaro.shell.analytics

import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.schemas.AppStats
import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.AppEvent
import net.brasaro.shell.gateway.Task

/**
 * Times gateways and logs their durations.
 * It logs the result through both Minievents and the analytics dispatcher.
 */
class AppGatewayTimer(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val miniEventsLogger: MinieventLogger,
) {
    /**
     * Insertion-ordered, so both outputs list gateways in the order they were first recorded; a
     * repeated name replaces its duration but keeps its first position.
     */
    private val gatewayDurations: MutableMap<String, Long> = LinkedHashMap()
    private fun toTimeInterval(interval: Long): Commons.TimeInterval =
        Commons.TimeInterval.newBuilder()
            .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
            .setInterval(interval)
            .build()

    private fun logGateways() {
        analyticsDispatcher.logSpecial(AppEvent.APP_GATEWAYS, object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                // Each gateway name becomes a context key, with its millisecond duration as a Long
                // value.
                for (gatewayDuration in gatewayDurations) {
                    map[gatewayDuration.key] = gatewayDuration.value
                }
            }
        })

        val miniEventBuilder: AppStats.AppGateways.Builder = AppStats.AppGateways.newBuilder()
        for ((key, value) in gatewayDurations) {
            miniEventBuilder.addAppGatewaySteps(
                AppStats.AppGatewayStepInfo.newBuilder()
                    .setName(key)
                    .setDuration(toTimeInterval(value)).build()
            )
        }

        miniEventsLogger.log(miniEventBuilder.build())
    }

    private fun recordGateway(analyticsName: String, time: Long) {
        gatewayDurations[analyticsName] = time
    }

    /**
     * Leaves the recorded durations in place, so a later call logs every earlier gateway again
     * along with any new ones.
     */
    fun flush() {
        logGateways()
    }

    /**
     * Times the execution of the given gateway and records its duration under the gateway's name.
     */
    fun runTimedGateway(gateway: Task) {
        val startTime = System.currentTimeMillis()
        gateway.execute()
        // If execute throws, this line is skipped and nothing is recorded; a start of 1000 and an
        // end of 1250 stores 250.
        recordGateway(gateway.name, System.currentTimeMillis() - startTime)
    }
}
