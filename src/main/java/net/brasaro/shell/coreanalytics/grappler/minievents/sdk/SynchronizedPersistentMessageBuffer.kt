package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import com.squareup.tape.FileObjectQueue
import com.squareup.tape.InMemoryObjectQueue
import com.squareup.tape.ObjectQueue
import java.io.File
import java.io.IOException
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem

/**
 * MessageBuffer which uses a persistent file for buffering.
 */
class SynchronizedPersistentMessageBuffer(
        private val logger: StatusLogger,
        private val lateInitLogger: LateInitLogger,
        private val maxSize: Int,
        private val file: File,
        private val converter: FileObjectQueue.Converter<Slipstream.BatchMessage>,
        private val resetOnError: Boolean = false,
        private val isPrivacyConsentQueueModificationEnabled: Boolean = false
) : MessageBuffer {
    private val TAG = "GrapplerBufferedMessageSender_MessageBuffer"

    /**
     * Opened lazily on first access. It is swapped for an in-memory queue on failover or when the
     * file cannot be opened.
     */
    private var _messageQueue: ObjectQueue<Slipstream.BatchMessage>? = null

    /**
     * Retries once after switching to memory; a second failure propagates. Entries left in the
     * file queue are no longer read after the switch.
     */
    @Synchronized
    override fun addOrRetryWithFailover(message: Slipstream.BatchMessage) {
        try {
            add(message)
        } catch (e: Exception) {
            logger.e(TAG, "Add element to MessageBuffer failed, fallback to an in memory buffer", e)
            failover()
            add(message)
        }
    }

    /**
     * Entries in the current queue are not copied into the new in-memory queue.
     */
    internal fun failover() {
        closeFileQueue()
        setMessageQueue(createInMemoryObjectQueue())
    }

    private fun closeFileQueue() {
        runCatching { (_messageQueue as? FileObjectQueue<*>)?.close() }
    }

    internal fun setMessageQueue(value: ObjectQueue<Slipstream.BatchMessage>) {
        _messageQueue = value
    }

    /**
     * Opening the file can end in three ways: the file queue itself, a recreated empty file when
     * opening throws IOException, or an in-memory queue if recreation fails too.
     */
    internal fun getMessageQueue(): ObjectQueue<Slipstream.BatchMessage> {
        if (_messageQueue == null) {
            _messageQueue = createFileObjectQueue(file, converter) { ex ->
                logger.e(TAG, "Could not initiate file cache, creating in memory cache.", ex)
                createInMemoryObjectQueue()
            }
        }

        return _messageQueue!!
    }

    /** Returns the current size of the queue. */
    fun size(): Int {
        return getMessageQueue().size()
    }

    /** Returns `true` if the queue contains no entry. */
    @Synchronized
    override fun isEmpty(): Boolean {
        return size() < 1
    }

    /**
     * Returns the head of the queue, or `null` if the queue is empty.
     */
    @Synchronized
    override fun peek(): Slipstream.BatchMessage? {
        try {
            return getMessageQueue().peek()
        } catch (e: Exception) {
            // The head may be corrupted: log it and drop it from the queue
            ErrorEvent.create(e, CoreErrorType.GeneralError, TAG).withSeverity(ErrorSeverity.Low).withDescription("Peek failed, dropping possible corrupted message").log()
            remove()
            return null
        }
    }

    /** Adds an entry to the tail of the queue. */
    @Synchronized
    fun add(t: Slipstream.BatchMessage) {
        removeElementsIfBufferIsTooBig(maxSize)
        getMessageQueue().add(t)
    }

    /** Removes the head of the queue. */
    @Synchronized
    override fun remove() {
        // With resetOnError, a failed remove wipes the whole file instead of propagating.
        if (resetOnError) {
            removeAndResetOnError()
        } else {
            getMessageQueue().remove()
        }
    }

    /**
     * Drops from the head, oldest first, and returns the number dropped. Example: with maxSize 3
     * and 3 queued, one is dropped and the new add brings the size back to 3.
     */
    private fun removeElementsIfBufferIsTooBig(maxSize: Int): Int {
        var count = 0
        while (size() >= maxSize) { // Why not use while (size() > maxSize)? Because maxSize is the maximum Queue size after the addition of the new element
            try {
                if (isPrivacyConsentQueueModificationEnabled) {
                    // A consent message at the head goes to the tail, so the following remove()
                    // drops a different message. After its remove() the size is below maxSize, so
                    // the nested add() trims nothing.
                    movePrivacyConsentToTheEndOfTheQueue()
                }
                remove()
                count++
            } catch (e: Throwable) { // removing can fail: fail over to memory and stop the loop
                failover()
                break
            }
        }
        if (count > 0) logger.d(TAG, "Max buffer size exceeded: dropped $count elements from MessageBuffer")
        return count
    }

    /**
     * Do a peek and check if that has a consent, if so do a remove and add, if not skip
     * It is assumed that the caller holds the lock
     */
    private fun movePrivacyConsentToTheEndOfTheQueue() {
        // peek() may itself drop a corrupt head and return null; in that case nothing is moved.
        peek()?.let {
            if (it.schema == PRIVACY_POLICY_CONSENT_SCHEMA) {
                remove()
                add(it)
            }
        }
    }

    private fun removeAndResetOnError() {
        try {
            getMessageQueue().remove()
        } catch (e: Exception) {
            lateInitLogger.e(ErrorItem(TAG, "Remove failed, Deleting the file and resetting the buffer", e, TAG, ErrorSeverity.Low, CoreErrorType.GeneralError))
            // Resetting discards every buffered message, not only the head.
            closeFileQueue()
            _messageQueue = resetFileQueue(file, converter) { anotherEx ->
                logger.e(TAG, "Could not initiate file cache, creating in memory cache.", anotherEx)
                createInMemoryObjectQueue()
            }
        }
    }

    private fun createInMemoryObjectQueue(): ObjectQueue<Slipstream.BatchMessage> {
        return InMemoryObjectQueue<Slipstream.BatchMessage>()
    }

    private fun createFileObjectQueue(
            file: File,
            converter: FileObjectQueue.Converter<Slipstream.BatchMessage>,
            onError: (Exception) -> ObjectQueue<Slipstream.BatchMessage>
    ): ObjectQueue<Slipstream.BatchMessage> {
        try {
            val fileObjectQueue = FileObjectQueue<Slipstream.BatchMessage>(file, converter)
            //We don't want to crash here if the logger is not initialized
            try {
                lateInitLogger.i(InfoItem("FileObjectQueueCreated", mapOf(
                        Pair("ThreadId", Thread.currentThread().id),
                        Pair("FileSize", file.length())
                )))
            } catch (ex: Exception) {
            }

            return fileObjectQueue
        } catch (e: IOException) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, TAG).withSeverity(ErrorSeverity.Low).withDescription("Corrupted file").log()
            return resetFileQueue(file, converter, onError)
        }
    }

    private fun resetFileQueue(file: File, converter: FileObjectQueue.Converter<Slipstream.BatchMessage>, onError: (Exception) -> ObjectQueue<Slipstream.BatchMessage>): ObjectQueue<Slipstream.BatchMessage> {
        try {
            // The delete result is not checked. Any exception while recreating the queue goes to
            // onError, which supplies the fallback queue.
            file.delete()
            val fileObjectQueue = FileObjectQueue<Slipstream.BatchMessage>(file, converter)

            //We don't want to crash here if the logger is not initialized
            try {
                lateInitLogger.i(InfoItem("FileObjectQueueCreatedByReset", mapOf(
                        Pair("ThreadId", Thread.currentThread().id),
                        Pair("FileSize", file.length())
                )))
            } catch (ex: Exception) {
            }

            return fileObjectQueue
        } catch (e: Exception) {
            return onError(e)
        }
    }

    companion object {
        /**
         * When trimming with isPrivacyConsentQueueModificationEnabled, messages with this schema
         * are moved to the tail instead of being dropped.
         */
        const val PRIVACY_POLICY_CONSENT_SCHEMA = "privacy_policy_consent.PrivacyConsent"
    }
}
