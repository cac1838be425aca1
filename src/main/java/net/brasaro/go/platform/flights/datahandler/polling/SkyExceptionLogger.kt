/*
 * Action that logs a failed poll as a flights analytics error event, with severity looked up from
 * the exception's error code and the poll message as its description.
 */
package net.brasaro.go.platform.flights.datahandler.polling

import io.reactivex.functions.Action
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent
import net.brasaro.go.sdk.common.error.SkyException
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType

internal class SkyExceptionLogger constructor(
    private val throwable: Throwable,
    private val message: String
) : Action {

    override fun run() {
        // The cast requires a SkyException; logPollError builds this action only after an
        // is-check.
        FlightsErrorEvent.create(throwable, AppErrorType.FlightsSDKError, Tag)
            .withSeverity(FlightsErrorEvent.ErrorSeverityMap[(throwable as SkyException).errorCode])
            .withDescription(message)
            .log()
    }

    companion object {
        private val Tag = "FlightsPolling"
    }
}
