/*
 * Buffers analytics batch messages in a message buffer and sends them through the Slipstream
 * client as batch requests capped at maxRequestSizeInBytes. Logged messages and flush ticks merge
 * into one stream that is handled on the storage scheduler. That thread updates the buffer and the
 * bytesSize counter and turns each signal into zero or more requests. Network calls run on a
 * separate request thread, and messages from a failed request go back into the buffer on the
 * storage thread. The factory function connects a timer to the flush stream and supplies a
 * persistent buffer.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.schemas.Slipstream.BatchRequest
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerBufferedMessageSender.Companion.Signal
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerBufferedMessageSender.Companion.Signal.Flush
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerBufferedMessageSender.Companion.Signal.MsgToLog

import rx.Observable
import rx.Scheduler
import rx.Single
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * When flushOnInitialisation is true, a flush is sent as construction ends, so messages still in
 * the buffer at that point are sent without waiting for a tick.
 */
class GrapplerBufferedMessageSender @JvmOverloads constructor(
    private val flushTicksStream: PublishSubject<Unit>,
    private val messageBuffer: MessageBuffer,
    private val maxRequestSizeInBytes: Int,
    private val slipstreamClient: SlipstreamClient,
    private val logger: StatusLogger,
    private val environment: BatchRequest.Environment,
    private val requestScheduler: Scheduler = newSingleThreadedScheduler("slipstreamRequestScheduler"),
    private val storageScheduler: Scheduler = newSingleThreadedScheduler("messageBufferIOScheduler"),
    private val baseBatchRequest: BatchRequest = BatchRequest.newBuilder().setEnvironment(environment).setService("android").build(),
    flushOnInitialisation : Boolean = true
) {
    companion object {
        const val TAG = "GrapplerBufferedMessageSender"
        sealed class Signal {
            object Flush : Signal()
            data class MsgToLog(val message: BatchMessage) : Signal()
        }
    }

    private val messagesStream: PublishSubject<BatchMessage> = PublishSubject.create()

    private val BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES: Int = baseBatchRequest.serializedSize
    /**
     * Estimated size of one request holding every buffered message. It starts at the empty base
     * request's size and is clamped so it never drops below that.
     */
    internal var bytesSize: Int = BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES

    init {
        // Every logged message is buffered, while pending flush ticks collapse to the latest one,
        // since several queued flushes would only drain an already empty buffer.
        Observable.merge(
            messagesStream.onBackpressureBuffer().map { MsgToLog(it) },
            flushTicksStream.onBackpressureLatest().map { Flush }
        )
            .observeOn(storageScheduler)
            .doOnNext { logger.d(TAG, "Received a $it") }
            .flatMap { processSignal(it) }
            .subscribe { sendRequest(it) }
        // This runs after the subscription above because a PublishSubject drops values emitted
        // before anyone subscribes.
        if (flushOnInitialisation) flush()
    }

    fun logMessage(batchMessage: BatchMessage) = messagesStream.onNext(batchMessage)

    fun flush() = flushTicksStream.onNext(Unit)

    private fun processSignal(signal: Signal): Observable<BatchRequest> {
        return when (signal) {
            is Flush -> createBatchRequest()

            is MsgToLog -> {
                val size = signal.message.serializedSize

                // The message is stored before the size check so that a drain triggered by this
                // message includes it.
                messageBuffer.addOrRetryWithFailover(signal.message)
                bytesSize += size

                // Example: base 10, limit 100, bytesSize 85, and a 20-byte message arrives, so 105
                // >= 100 and the buffer is drained.
                if (bytesSize >= maxRequestSizeInBytes) {
                    logger.d(TAG, "Buffer is big enough, let's send a request")
                    createBatchRequest()
                } else {
                    Observable.empty()
                }
            }
        }
    }

    private fun createBatchRequest(): Observable<BatchRequest> {
        // Drains the buffer into batch requests, each kept within maxRequestSizeInBytes unless a single message exceeds it
        fun loop(batchRequests: List<BatchRequest>, messageBuffer: MessageBuffer): List<BatchRequest> {
            // Each recursive pass builds a fresh request starting at the base size.
            var currentSize = BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES
            val data = baseBatchRequest.toBuilder()
            while (messageBuffer.isEmpty().not()) {
                val message = messageBuffer.peek() ?: continue
                val size = message.serializedSize
                currentSize += size
                // A message is still added to an empty request even if it alone exceeds the limit.
                // Example: limit 100, base 10, a 150-byte message gives 160, but the count is 0,
                // so it is sent on its own.
                if (currentSize > maxRequestSizeInBytes && data.messagesCount != 0) break
                data.addMessages(message)
                messageBuffer.remove()
                bytesSize -= size
                if (bytesSize < BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES) bytesSize = BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES
            }
            // Recursion stops when a pass adds no message, which happens once the buffer is empty.
            return if (data.messagesCount > 0) {
                with(data.build()) { loop(batchRequests + this, messageBuffer) }
            } else {
                batchRequests
            }
        }

        return Observable.from(loop(emptyList(), messageBuffer))
    }

    private fun sendRequest(batchRequest: BatchRequest) {
        Single.create<Boolean> { singleEmitter ->
            singleEmitter.onSuccess(slipstreamClient.logMessages(batchRequest))
        }
            .subscribeOn(requestScheduler)
            .observeOn(storageScheduler)
            .subscribe { sentSuccessfully ->
                if (!sentSuccessfully) {
                    // On failure each message is re-buffered and counted again, so the next flush
                    // or threshold crossing resends it.
                    batchRequest.messagesList.forEach {
                        messageBuffer.addOrRetryWithFailover(it)
                        bytesSize += it.serializedSize
                    }
                }
            }
    }
}

fun createGrapplerBufferedMessageSender(
    slipstreamClient: SlipstreamClient,
    filesDir: File,
    logger: StatusLogger,
    tickInitialDelayInMs: Long,
    tickIntervalInMs: Long,
    maxBufferSize: Int,
    maxRequestSizeInBytes: Int,
    environment: BatchRequest.Environment
): GrapplerBufferedMessageSender {
    val flushTicksStream = PublishSubject.create<Unit>()

    // Each timer emission becomes a Unit on the flush stream and triggers a Flush signal.
    Observable
        .interval(tickInitialDelayInMs, tickIntervalInMs, TimeUnit.MILLISECONDS)
        .map { Unit }
        .subscribe(flushTicksStream)

    val messageBuffer = createPersistentMessageBuffer(logger, filesDir, maxBufferSize)

    return GrapplerBufferedMessageSender(
        flushTicksStream,
        messageBuffer,
        maxRequestSizeInBytes,
        slipstreamClient,
        logger,
        environment
    )
}

/**
 * A single-thread executor runs this scheduler's work one task at a time on a thread with the
 * given name.
 */
private fun newSingleThreadedScheduler(name: String) = Schedulers.from(Executors.newSingleThreadExecutor { runnable ->
    Executors.defaultThreadFactory().newThread(runnable).apply { this.name = name }
})
