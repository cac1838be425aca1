package net.brasaro.shell.minievents.internal.storage.persistency

import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.shell.minievents.internal.dispatch.EventQuery

/**
 * Adapts the DAO to EventQuery, turning protobuf messages into stored byte rows and back.
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
internal class BatchMessageStoreImpl(
    private val batchMessageDao: BatchMessageDao
) : EventQuery<BatchMessage> {

    // Invoked with each message that was inserted successfully
    var onDeleted: (BatchMessage) -> Unit = {}

    /**
     * One stored blob that fails to parse makes the whole call throw.
     */
    override suspend fun getAll(): List<BatchMessage> =
        batchMessageDao.getAllBatchMessages().map { it.toBatchMessage() }

    override suspend fun count(): Int =
        batchMessageDao.countBatchMessages()

    // Deletes the given messages; true if every one of them was removed
    override suspend fun containsAll(instances: List<BatchMessage>): Boolean =
        batchMessageDao.deleteBatchMessages(instances.map { it.toDeletableEntity() }.toTypedArray()) == instances.size

    // Stores the message; true if the insert succeeded
    override suspend fun contains(instance: BatchMessage): Boolean {
        val result = batchMessageDao.insertBatchMessage(instance.toBatchMessageEntity())
        // -1 means no row was stored, so the callback is skipped for that message.
        if (result != -1L) {
            // Runs before the result is returned, in the caller's coroutine.
            onDeleted(instance)
        }
        return result != -1L
    }

    // Removes and returns the next stored message, if any
    override suspend fun first(): BatchMessage? =
        batchMessageDao.getNextBatchMessage()
            ?.also { batchMessageDao.deleteBatchMessage(it) }
            ?.toBatchMessage()
}
