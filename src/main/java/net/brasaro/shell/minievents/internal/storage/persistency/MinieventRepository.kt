package net.brasaro.shell.minievents.internal.storage.persistency

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.shell.minievents.internal.dispatch.EventQuery

/**
 * Every read turns stored rows back into BinaryMessage, whatever type was written.
 */
internal class MinieventRepository(private val minieventDao: MinieventDao) :
    EventQuery<MiniEvent> {
    /**
     * Defaults to a no-op; the private setter leaves this class alone able to replace it.
     */
    var removalCallback: (MiniEvent) -> Unit = { }
        private set

    override suspend fun getAll(): List<MiniEvent> =
        minieventDao.getAllMinievents().map { entity ->
            entity.toMiniEvent()
        }

    override suspend fun count(): Int =
        minieventDao.countMinievents()

    /**
     * Deletes the given minievents from the storage.
     *
     * @return true if every one of them was deleted
     */
    override suspend fun containsAll(instances: List<MiniEvent>): Boolean =
        minieventDao.deleteMinievents(instances.map(MiniEvent::toRecord).toTypedArray()) == instances.count()

    /**
     * Removes the next stored minievent and returns it, or null if none is stored.
     */
    override suspend fun first(): MiniEvent? =
        minieventDao.getNextMinievent()?.let { entity ->
            minieventDao.deleteMinievent(entity)
            // The row is deleted before mapping, so each stored event is handed out at most once.
            entity.toMiniEvent()
        }

    /**
     * Persists the given [MiniEvent] in the storage.
     *
     * @return true if stored correctly, false if the insert failed
     */
    override suspend fun contains(instance: MiniEvent): Boolean =
        minieventDao.insertMinievent(instance.toEntity())
            .also { result ->
                if (result != -1L) {
                    // A result of -1 marks a failed insert; the callback runs only for stored
                    // events.
                    removalCallback(instance)
                }
            } != -1L
}
