/*
 * Builds debug-severity log messages tagged with the SDK component, carrying a text payload plus a
 * metric's number as the status code.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.schemas.Apps.Component
import net.brasaro.schemas.Apps.LogMessage
import net.brasaro.shell.minievents.internal.MetricLogger.Metric

internal fun createLogMessage(
    message: String,
    metric: Metric,
): LogMessage = createMessage(message, metric)

private fun createMessage(
    message: String,
    metric: Metric,
): LogMessage =
    LogMessage.newBuilder().apply {
        severity = LogMessage.Severity.DEBUG
        component = Component.MINIEVENTS_SDK
        setMessage(message)
        // For example, DISPATCH_TRIGGERED is sent as status code 3.
        statusCode = metric.value
    }.build()
