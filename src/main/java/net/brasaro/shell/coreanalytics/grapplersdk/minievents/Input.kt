/*
 * Input is either an event to log or an authentication status change.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

sealed class Input {
    data class EventToLog(val event: GrapplerEvent) : Input()
    data class AuthenticationStatusChange(val newUtid: String?, val loggedIn: Boolean) : Input()
}
