/*
 * Reports SDK metrics through a mini event logger, turning each metric into a log message whose
 * status code is the metric's number and whose text is the given value.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MinieventLogger

internal class MetricLogger(
    private val logger: MinieventLogger,
) {
    enum class Metric(val value: Int) {
        NUMBER_OF_PROCESSED_EVENTS_TO_BE_DISPATCHED(value = 1),
        STORAGE_SIZE_BEFORE_DISPATCH(value = 2),
        DISPATCH_TRIGGERED(value = 3),
    }

    fun log(metric: Metric, size: Number): String =
        logger.log(createLogMessage(size.toString(), metric))

    fun log(metric: Metric, value: String): String =
        logger.log(createLogMessage(value, metric))
}
