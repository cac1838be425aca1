/*
 * Causes of a dispatch; names are logged, and TimerEvent gets size filtering.
 */
package net.brasaro.shell.minievents.internal

internal enum class DispatchTrigger {
    Unknown,
    TimerEvent,
    OnStop,
    OnCreate
}
