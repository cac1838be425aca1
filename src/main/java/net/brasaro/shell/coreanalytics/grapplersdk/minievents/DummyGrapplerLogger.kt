/*
 * A no-op logger that returns each event unchanged and ignores user info and flush calls.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

internal class DummyGrapplerLogger : GrapplerLogger {

    override fun logMessage(event: GrapplerEvent): GrapplerEvent = event

    override fun setUserInfo(utid: String, isLoggedIn: Boolean) = Unit

    override fun flush() = Unit
}
