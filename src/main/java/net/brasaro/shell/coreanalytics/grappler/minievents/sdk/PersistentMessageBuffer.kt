/*
 * Keeps outgoing BatchMessage items in a first-in, first-out tape queue backed by a file, which is
 * opened the first time messageQueue is read. If opening fails, the file is deleted and reopened.
 * If that also fails, an in-memory queue is used instead. add trims the oldest entries once the
 * size reaches maxSize, optionally moving a leading privacy consent message to the back first.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import com.squareup.tape.FileObjectQueue
import com.squareup.tape.InMemoryObjectQueue
import com.squareup.tape.ObjectQueue
import java.io.File
import java.io.IOException
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem

/**
 * PersistentMessageBuffer is a MessageBuffer implementation, which is backed up by an file.
 */
class PersistentMessageBuffer(
    private val logger: StatusLogger,
    private val lateInitLogger: LateInitLogger,
    private val maxSize: Int,
    private val file: File,
    private val converter: FileObjectQueue.Converter<BatchMessage>,
    private val resetOnError: Boolean = false,
    private val isPrivacyConsentQueueModificationEnabled: Boolean = false
) : MessageBuffer {

    private var _messageQueue: ObjectQueue<BatchMessage>? = null

    private val TAG = "GrapplerBufferedMessageSender_MessageBuffer"

    private fun createFileObjectQueue(
        file: File, converter: FileObjectQueue.Converter<BatchMessage>, onError: (Exception) -> ObjectQueue<BatchMessage>
    ): ObjectQueue<BatchMessage> {
        // Only a successful first open reaches the also block, because the return inside catch
        // leaves the function and resetFileQueue logs its own creation.
        return try {
            FileObjectQueue(file, converter)
        } catch (e: IOException) {
            ErrorEvent
                .create(e, CoreErrorType.GeneralError, TAG)
                .withSeverity(ErrorSeverity.Low)
                .withDescription("Corrupted file")
                .log()
            return resetFileQueue(file, converter, onError)
        }.also {
            try {
                lateInitLogger.i(
                    InfoItem(
                        "FileObjectQueueCreated", mapOf(
                            "ThreadId" to Thread.currentThread().id,
                            "FileSize" to file.length()
                        )
                    )
                )
            } catch (ignored: Exception) {
            }
        }
    }

    private fun createInMemoryObjectQueue(): ObjectQueue<BatchMessage> {
        return InMemoryObjectQueue()
    }

    private fun movePrivacyConsentToTheEndOfTheQueue() {
        // The re-add goes through this.add, which runs the size check again. With the queue at
        // maxSize, the remove leaves maxSize minus one, so the inner check drops nothing and the
        // consent goes to the tail; the trim loop then drops the next item instead.
        this.peek()?.let {
            if (it.schema == PRIVACY_POLICY_CONSENT_SCHEMA) {
                this.remove()
                this.add(it)
            }
        }
    }

    private fun removeAndResetOnError() {
        try {
            messageQueue.remove()
        } catch (e: Exception) {
            val msg = "Remove failed, Deleting the file and resetting the buffer"
            lateInitLogger.e(ErrorItem(TAG, msg, e, TAG, ErrorSeverity.Low, CoreErrorType.GeneralError))

            // A failed remove wipes the whole buffer. The file is closed, deleted and recreated
            // empty, or replaced by an empty in-memory queue if recreation fails.
            closeFileQueue()
            _messageQueue = resetFileQueue(file, converter) { anotherEx ->
                logger.e(TAG, "Could not initiate file cache, creating in memory cache.", anotherEx)
                createInMemoryObjectQueue()
            }
        }

    }

    private fun removeElementsIfBufferIsTooBig(maxSize: Int): Int {
        var droppedCount = 0
        // Trimming happens before the append. With maxSize 100 and 100 buffered, one oldest item
        // is dropped, giving 99, and the add brings it back to 100.
        while (size() >= maxSize) {
            try {
                if (isPrivacyConsentQueueModificationEnabled) {
                    movePrivacyConsentToTheEndOfTheQueue()
                }
                remove()
                droppedCount++
            } catch (ex: Throwable) {
                // Any error while trimming switches to an empty in-memory queue, so the loop stops
                // and the new message goes there.
                failover()
                break
            }
        }

        if (droppedCount > 0) {
            logger.d(TAG, "Max buffer size exceeded: dropped $droppedCount elements from MessageBuffer")
        }
        return droppedCount
    }

    private fun resetFileQueue(
        file: File, converter: FileObjectQueue.Converter<BatchMessage>, onError: (Exception) -> ObjectQueue<BatchMessage>
    ): ObjectQueue<BatchMessage> {
        return try {
            // Deleting first discards whatever the file held, so the queue starts from a new empty
            // file.
            file.delete()
            FileObjectQueue(file, converter)
        } catch (ex: Exception) {
            return onError(ex)
        }.also {
            try {
                lateInitLogger.i(
                    InfoItem(
                        "FileObjectQueueCreatedByReset", mapOf(
                            "ThreadId" to Thread.currentThread().id,
                            "FileSize" to file.length()
                        )
                    )
                )
            } catch (ignored: Exception) {
            }
        }
    }

    fun add(t: BatchMessage) {
        removeElementsIfBufferIsTooBig(maxSize)
        messageQueue.add(t)
    }

    override fun addOrRetryWithFailover(message: BatchMessage) {
        try {
            this.add(message)
        } catch (ex: Exception) {
            logger.e(TAG, "Add element to MessageBuffer failed, fallback to an in memory buffer", ex)
            // The add is retried once after switching to memory, and if the second add also
            // throws, the exception reaches the caller.
            failover()
            this.add(message)
        }
    }

    internal fun failover() {
        // The new in-memory queue starts empty. Entries still in the file are not carried over,
        // and the file is no longer read because _messageQueue is now set.
        closeFileQueue()
        messageQueue = createInMemoryObjectQueue()
    }

    /**
     * Only a file-backed queue is closed; an in-memory queue is left alone, and close errors are
     * ignored.
     */
    private fun closeFileQueue() {
        try {
            (_messageQueue as? FileObjectQueue<*>)?.close()
        } catch (ignored: Exception) {
        }
    }

    internal var messageQueue: ObjectQueue<BatchMessage>
        get() {
            return if (_messageQueue != null) {
                _messageQueue!!
            } else {
                _messageQueue = createFileObjectQueue(file, converter) { ex ->
                    logger.e(TAG, "Could not initiate file cache, creating in memory cache.", ex)
                    createInMemoryObjectQueue()
                }
                _messageQueue!!
            }
        }
        set(value) {
            _messageQueue = value
        }

    override fun isEmpty(): Boolean {
        return this.size() < 1
    }

    override fun peek(): BatchMessage? {
        return try {
            messageQueue.peek()
        } catch (ex: Exception) {
            // A failing peek removes the head and returns null, so callers see null even if later
            // messages remain. When resetOnError is set, that remove may itself reset the buffer.
            ErrorEvent
                .create(ex, CoreErrorType.GeneralError, TAG)
                .withSeverity(ErrorSeverity.Low)
                .withDescription("Peek failed, dropping possible corrupted message")
                .log()
            remove()
            null
        }
    }

    override fun remove() {
        // resetOnError decides whether a failed remove wipes and recreates the buffer or lets the
        // exception reach the caller.
        if (resetOnError) {
            removeAndResetOnError()
        } else {
            messageQueue.remove()
        }
    }

    fun size(): Int {
        return messageQueue.size()
    }

    companion object {
        const val PRIVACY_POLICY_CONSENT_SCHEMA = "privacy_policy_consent.PrivacyConsent"
    }
}
