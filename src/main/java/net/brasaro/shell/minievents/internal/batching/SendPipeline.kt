/*
 * Composes one dispatch. partitionBatches reads every queued message and slices the messages into
 * request-sized batches. filterByTrigger drops small batches on timer dispatches. logDispatch
 * records metrics only when some batch remains, and the supplied sender receives the remaining
 * batches and returns its jobs. Each stage is a suspend function value, so the pipeline is built
 * once and then invoked for every trigger.
 */
package net.brasaro.shell.minievents.internal.batching

import kotlinx.coroutines.Job
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.shell.minievents.internal.DispatchTrigger
import net.brasaro.shell.minievents.internal.MetricLogger
import net.brasaro.shell.minievents.internal.MetricLogger.Metric.DISPATCH_TRIGGERED
import net.brasaro.shell.minievents.internal.MetricLogger.Metric.NUMBER_OF_PROCESSED_EVENTS_TO_BE_DISPATCHED
import net.brasaro.shell.minievents.internal.MetricLogger.Metric.STORAGE_SIZE_BEFORE_DISPATCH
import net.brasaro.shell.minievents.internal.dispatch.EventQuery

/**
 * Calls getLogger on every log call, so a null logger skips that metric. The storage size is read
 * when the metric is logged, not when this function is built.
 */
internal fun logDispatch(
    getLogger: () -> MetricLogger?,
    getStorageSize: () -> Long
): suspend (trigger: DispatchTrigger, processedEventsCount: Int) -> Unit {
    return { trigger, numberOfProcessedEvents ->
        getLogger()?.log(DISPATCH_TRIGGERED, trigger.name)
        getLogger()?.log(NUMBER_OF_PROCESSED_EVENTS_TO_BE_DISPATCHED, numberOfProcessedEvents)
        getLogger()?.log(STORAGE_SIZE_BEFORE_DISPATCH, getStorageSize())
    }
}

/**
 * Batches are only sent if their accumulated serialized size exceeds 400 bytes or if
 * the dispatch was not triggered by the timer (eg on stop).
 */
private fun filterByTrigger(
    batchMessages: List<List<BatchMessage>>,
    dispatchTrigger: DispatchTrigger
): List<List<BatchMessage>> {
    val exceedsLimit = { batches: List<BatchMessage> -> batches.sumBy { it.serializedSize } > 400 }
    val isNotTimerEvent = { trigger: DispatchTrigger -> trigger != DispatchTrigger.TimerEvent }
    return batchMessages.filter { batchMessagesList ->
        exceedsLimit(batchMessagesList) || isNotTimerEvent(dispatchTrigger)
    }
}

/**
 * The slicer subtracts reserved from the 51200-byte limit; for example, a 30-byte envelope leaves
 * 51170 bytes per batch for messages.
 */
internal fun partitionBatches(
    toSendQueue: EventQuery<BatchMessage>,
    batchMessagesSlicer: (List<BatchMessage>, Int, Int) -> List<List<BatchMessage>> = slicer(),
    reserved: Int
): suspend () -> List<List<BatchMessage>> = {
    val allBatchMessages = toSendQueue.getAll()
    // 51200 bytes is the maximum size of a request
    batchMessagesSlicer(allBatchMessages, reserved, 51200)
}

internal fun sendPipeline(
    logMetrics: suspend (trigger: DispatchTrigger, event: Int) -> Unit,
    getPartitionedBatches: suspend () -> List<List<BatchMessage>>,
    sendBatches: suspend (List<List<BatchMessage>>) -> List<Job>
): suspend (trigger: DispatchTrigger) -> List<Job> =
    { trigger ->
        val partitionedBatches = getPartitionedBatches()
        val filteredBatches = filterByTrigger(partitionedBatches, trigger)
        if (filteredBatches.isNotEmpty()) {
            // The count covers all partitioned messages, including batches the filter dropped.
            // With nothing remaining, no metric is logged, but sendBatches still receives the
            // empty list.
            logMetrics(trigger, partitionedBatches.flatten().count())
        }
        sendBatches(filteredBatches)
    }
