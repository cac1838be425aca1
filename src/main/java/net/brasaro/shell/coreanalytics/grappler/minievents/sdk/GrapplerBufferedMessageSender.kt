/*
 * Buffers protobuf batch messages and sends them in size-capped batch requests. Incoming messages
 * and flush ticks are merged into one stream of signals and handled on storageScheduler, which by
 * default is a single thread, so those buffer and bytesSize updates happen one at a time. A
 * message signal appends to the buffer and starts batching once the size estimate reaches
 * maxRequestSizeInBytes, while a flush signal drains the whole buffer. Each built request is sent
 * on requestScheduler. If it fails, its messages are re-added back on storageScheduler.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger

class GrapplerBufferedMessageSender(
    private val flushTicksStream: PublishSubject<Unit>,
    private val messageBuffer: MessageBuffer,
    private val maxRequestSizeInBytes: Int,
    private val slipstreamClient: SlipstreamClient,
    private val logger: StatusLogger,
    private val environment: Slipstream.BatchRequest.Environment,
    private val requestScheduler: Scheduler = newSingleThreadedScheduler("slipstreamRequestScheduler"),
    private val storageScheduler: Scheduler = newSingleThreadedScheduler("messageBufferIOScheduler"),
    private val baseBatchRequest: Slipstream.BatchRequest = Slipstream.BatchRequest.newBuilder().setEnvironment(environment).setService("android").build(),
    flushOnInitialisation: Boolean = true

) {
    private val messagesStream = PublishSubject.create<Slipstream.BatchMessage>()
    /**
     * Size of a request holding only environment and service, used as the starting size of every
     * request built below.
     */
    private val BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES = baseBatchRequest.serializedSize

    /**
     * Running estimate of the next payload: the base size plus every buffered message's size,
     * reduced as messages are taken out and never allowed below the base size.
     */
    internal var bytesSize = BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES


    init {
        // Messages buffer without loss under backpressure, but flush ticks keep only the latest,
        // so a burst of ticks collapses into one pending flush; flatMap lets one signal yield zero
        // or many requests.
        Flowable.merge(messagesStream.toFlowable(BackpressureStrategy.BUFFER).map { Signal.MsgToLog(it) },
                       flushTicksStream.toFlowable(BackpressureStrategy.LATEST).map { Signal.Flush })
                .observeOn(storageScheduler)
                .doOnNext { logger.d(TAG, "Received a $it") }
                .flatMap { processSignal(it) }
                .subscribe { sendRequest(it) }

        // Runs after the subscription above because a PublishSubject drops items that arrive
        // before anything subscribes.
        if (flushOnInitialisation) {
            flush()
        }
    }

    /**
     * Drains the buffer into requests. The inner loop peeks and adds messages until the next one
     * would push the request past the maximum, then the outer loop starts a new request. Example:
     * base 10, max 100, messages of 40, 40 and 40 give one request with two messages (90, since
     * adding the third makes 130) and a second request with the third.
     */
    private fun createBatchRequest(): Flowable<Slipstream.BatchRequest> {
        var batchRequests: List<Slipstream.BatchRequest> = emptyList()
        while (!messageBuffer.isEmpty()) {
            var currentRequestSize = BASE_BATCHREQ_SERIALISED_SIZE_IN_BYTES
            var builder = baseBatchRequest.toBuilder()
            while (!messageBuffer.isEmpty()) {
                val message = messageBuffer.peek()
                if (message != null) {
                    val messageSize = message.serializedSize
                    currentRequestSize += messageSize
                    // a single oversized message still goes out in a request of its own
                    if (currentRequestSize > maxRequestSizeInBytes && builder.messagesCount != 0) {
                        break
                    }
                    builder = builder.addMessages(message)
                    // Removed only after it is added to the builder, so a message that did not fit
                    // stays at the head for the next request.
                    messageBuffer.remove()
                    bytesSize -= messageSize
                    if (bytesSize < baseBatchRequest.serializedSize) {
                        bytesSize = baseBatchRequest.serializedSize
                    }
                }
            }
            // An empty builder means nothing was taken, so stop instead of looping again.
            if (builder.messagesCount > 0) {
                batchRequests = batchRequests.plus(builder.build())
            } else {
                break
            }
        }
        return Flowable.fromIterable(batchRequests)
    }

    private fun processSignal(signal: Signal): Flowable<Slipstream.BatchRequest> =
            when (signal) {
                is Signal.Flush -> createBatchRequest()
                is Signal.MsgToLog -> {
                    // Example: with base 10, max 100 and an estimate of 80, a 25-byte message
                    // makes 105, which is at least the maximum, so batching starts at once.
                    val currentMessageSizeInBytes = signal.message.serializedSize
                    messageBuffer.addOrRetryWithFailover(signal.message)
                    bytesSize += currentMessageSizeInBytes

                    if (bytesSize < maxRequestSizeInBytes) {
                        Flowable.empty()
                    } else {
                        logger.d(TAG, "Buffer is big enough, let's send a request")
                        createBatchRequest()
                    }
                }
            }


    /**
     * logMessages runs on requestScheduler and its result is handled on storageScheduler, so
     * re-adding failed messages is serialised with the signal pipeline; they wait for the next
     * flush or size threshold.
     */
    private fun sendRequest(batchRequest: Slipstream.BatchRequest) {
        Single.create<Boolean> { subscriber -> subscriber.onSuccess(slipstreamClient.logMessages(batchRequest)) }
                .subscribeOn(requestScheduler)
                .observeOn(storageScheduler)
                .subscribe { requestSucceeded ->
                    if (!requestSucceeded) {
                        // re-insert the messages in the buffer, from the oldest to the youngest
                        batchRequest.messagesList.forEach {
                            messageBuffer.addOrRetryWithFailover(it)
                            bytesSize += it.serializedSize
                        }
                    }
                }
    }


    /**
     * Shares the subject with the periodic timer, so manual and timed flushes take the same path.
     */
    fun flush() {
        flushTicksStream.onNext(Unit)
    }

    /**
     * Returns at once; buffering and any sending happen later on the schedulers.
     */
    fun logMessage(batchMessage: Slipstream.BatchMessage) {
        messagesStream.onNext(batchMessage)
    }

    companion object {
        const val TAG = "GrapplerBufferedMessageSender"

        /**
         * The two kinds of input the pipeline handles.
         */
        sealed class Signal {
            object Flush : Signal()
            data class MsgToLog(val message: Slipstream.BatchMessage) : Signal()
        }
    }
}
