/*
 * EventToLog wraps a single event that is to be logged.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

internal sealed class Input {

    data class EventToLog(val event: GrapplerEvent) : Input()
}
