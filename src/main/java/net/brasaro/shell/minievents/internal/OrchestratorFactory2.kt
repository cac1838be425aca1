/*
 * Wires the batch-sending pipeline from an HTTP client, the outgoing queue, the size limiter, the
 * endpoint URL, the environment and a scope. It returns a function that, once given a logger
 * provider, builds a request factory, an HTTP sender, a dispatch logger and a batch sender, then
 * composes them with sendPipeline into a SendingOrchestrator. The logger provider is passed
 * through unresolved, so logDispatch looks the logger up at each logging call.
 */
package net.brasaro.shell.minievents.internal

import kotlinx.coroutines.CoroutineScope
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.schemas.Slipstream.BatchRequest
import net.brasaro.shell.minievents.internal.batching.createRequestBuilder
import net.brasaro.shell.minievents.internal.batching.logDispatch
import net.brasaro.shell.minievents.internal.batching.partitionBatches
import net.brasaro.shell.minievents.internal.batching.sendPipeline
import net.brasaro.shell.minievents.internal.dispatch.EventQuery
import net.brasaro.shell.minievents.internal.http.batchSender
import net.brasaro.shell.minievents.internal.storage.persistency.DatabaseSizeLimiter
import okhttp3.OkHttpClient

/**
 * Each invocation of the returned function builds fresh components. The reserved byte count is the
 * serialized size of an otherwise empty request that carries only environment and service, so
 * partitioning leaves room for that envelope.
 */
internal object SendingOrchestratorFactory {

    /**
     * Builds the sending orchestrator.
     */
    fun create(httpClient: OkHttpClient, toSendQueue: EventQuery<BatchMessage>, storageSizeChecker: DatabaseSizeLimiter, slipstreamUrl: String, appEnvironment: BatchRequest.Environment, coroutineScope: CoroutineScope): (logProvider: () -> MetricLogger?) -> SendingOrchestrator = { logProvider ->
        val payloadFactory = createRequestBuilder(appEnvironment)
        val httpSender = batchSender(httpClient, slipstreamUrl)
        val dispatchLogger = logDispatch(logProvider, storageSizeChecker.currentSizeFetcher())
        val handleSend = createBatchesSender(payloadFactory, httpSender, toSendQueue, coroutineScope, storageSizeChecker)
        val payloadOverheadBytes = payloadFactory().build().serializedSize
        val prepareBatches = partitionBatches(toSendQueue, reserved = payloadOverheadBytes)
        val send = sendPipeline(dispatchLogger, prepareBatches, handleSend)
        SendingOrchestrator(coroutineScope, send)
    }
}
