/*
 * Buffers BatchMessages in a Tape file-backed queue and falls back to an in-memory queue when the
 * file cannot be used. The queue is created lazily on first access. A corrupted file is deleted
 * and reopened once, and if that also fails the buffer runs in memory. `add` drops the oldest
 * entries to stay under `maxSize`. Errors while adding or trimming call `failover`, which swaps in
 * an empty in-memory queue, so entries in the old queue are no longer reached through this buffer.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import com.squareup.tape.FileObjectQueue
import com.squareup.tape.InMemoryObjectQueue
import com.squareup.tape.ObjectQueue
import java.io.File
import java.io.IOException
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType

class PersistentMessageBuffer(private val logger: StatusLogger,
                              private val maxSize: Int,
                              private val file: File,
                              private val converter: FileObjectQueue.Converter<BatchMessage>) : MessageBuffer {

    private val TAG = "GrapplerBufferedMessageSender_MessageBuffer"

    /**
     * Null until the first access through `messageQueue`; `failover` replaces it.
     */
    private var _messageQueue: ObjectQueue<BatchMessage>? = null

    internal var messageQueue: ObjectQueue<BatchMessage>
        get() {

            // The first read creates and caches the queue, and later reads reuse it.
            return _messageQueue
                ?: createFileObjectQueue(file, converter, {
                    // Receives the exception from the second attempt, made after the file was
                    // deleted.
                    logger.e(TAG, "Could not initiate file cache, creating in memory cache.", it)
                    createInMemoryObjectQueue()
                }).also {
                    _messageQueue = it
                }
        }
        set(value) {
            _messageQueue = value
        }

    fun size(): Int {
        return messageQueue.size()
    }

    override fun isEmpty(): Boolean {
        return size() < 1
    }

    override fun remove() {
        return messageQueue.remove()
    }

    fun add(t: BatchMessage) {
        // Trimming runs before the add, so with maxSize 3 and three entries queued, one is dropped
        // and the size returns to 3.
        removeElementsIfBufferIsTooBig(maxSize)
        messageQueue.add(t)
    }

    override fun addOrRetryWithFailover(message: BatchMessage) {
        try {
            // If the first add fails, the retry goes to the new in-memory queue; an exception from
            // that retry propagates.
            add(message)
        } catch (e: Exception) {
            logger.e(TAG, "Add element to MessageBuffer failed, fallback to an in memory buffer", e)
            failover()
            add(message)
        }
    }

    /**
     * If reading the head fails, the head is dropped so the same entry does not make every later
     * peek fail.
     */
    override fun peek(): BatchMessage? {
        return try {
            messageQueue.peek()
        } catch (e: Exception) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, TAG)
                .withSeverity(ErrorSeverity.Low)
                .withDescription("Peek failed, dropping possible corrupted message")
                .log()

            messageQueue.remove()
            null
        }
    }

    internal fun failover() {
        // in-memory queue
        runCatching { (_messageQueue as? FileObjectQueue<*>)?.close() }
        messageQueue = createInMemoryObjectQueue()
    }

    private fun removeElementsIfBufferIsTooBig(maxSize: Int): Int {
        var i = 0
        // `remove` takes from the head, so the oldest messages are dropped first.
        while (size() >= maxSize) {
            try {
                remove()
            } catch (e: Throwable) {
                // The fresh in-memory queue is empty, so leaving the loop here is enough.
                failover()
                break
            }
            i++
        }

        if (i > 0) {
            logger.d(TAG, "Max buffer size exceeded: dropped $i elements from MessageBuffer")
        }
        return i
    }

    private fun createFileObjectQueue(file: File, converter: FileObjectQueue.Converter<BatchMessage>, onError: (Exception) -> ObjectQueue<BatchMessage>): ObjectQueue<BatchMessage> {
        return try {
            // An IOException here is treated as a corrupted file.
            FileObjectQueue(file, converter)
        } catch (e: IOException) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, TAG)
                .withSeverity(ErrorSeverity.Low)
                .withDescription("Corrupted file")
                .log()

            try {
                // Deleting discards any messages stored in the file before a single retry.
                file.delete()
                FileObjectQueue(file, converter)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun createInMemoryObjectQueue(): ObjectQueue<BatchMessage> = InMemoryObjectQueue<BatchMessage>()
}
