/*
 * Contract for event sinks, with a single event: the combined-flow launch.
 */
package net.brasaro.tripplanning.analytics

interface EventLogger {
    fun logCombinedFlowLaunched()
}
