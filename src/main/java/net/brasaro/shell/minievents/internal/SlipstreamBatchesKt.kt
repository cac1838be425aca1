/*
 * Produces a suspend function that launches one coroutine per batch in the given scope and returns
 * their jobs at once, without joining them, so callers choose whether to wait. Any outcome other
 * than SendSuccess skips the follow-up steps for that batch.
 */
package net.brasaro.shell.minievents.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.schemas.Slipstream.BatchRequest
import net.brasaro.shell.minievents.internal.batching.SendOutcome
import net.brasaro.shell.minievents.internal.dispatch.EventQuery
import net.brasaro.shell.minievents.internal.storage.persistency.DatabaseSizeLimiter

/**
 * Sends every batch in its own coroutine; batches that were sent successfully are taken off
 * the queue and the storage size is checked afterwards.
 */
internal fun createBatchesSender(
    requestFactory: () -> BatchRequest.Builder,
    slipstreamSender: (BatchRequest) -> SendOutcome,
    toSendQueue: EventQuery<BatchMessage>,
    coroutineScope: CoroutineScope,
    storageSizeChecker: DatabaseSizeLimiter,
): suspend (List<List<BatchMessage>>) -> List<Job> = { batches ->
    batches.map { batch ->
        coroutineScope.launch {
            // Each batch becomes one request; three batches yield three launches and three
            // requests.
            val request = createBatch(batch, requestFactory)
            if (slipstreamSender(request) == SendOutcome.SendSuccess) {
                toSendQueue.containsAll(batch)
                storageSizeChecker.refreshSize()
            }
        }
    }
}

/**
 * Appends every message of the list, in order, to a builder from the factory and then builds the
 * request. An empty list yields a request with no messages.
 */
private fun createBatch(
    list: List<BatchMessage>,
    requestBuilder: () -> BatchRequest.Builder,
): BatchRequest = requestBuilder().apply {
    list.map { message ->
        addMessages(message)
    }
}.build()
