package net.brasaro.shell.minievents.internal.storage.persistency

import net.brasaro.minievents.contract.MiniEvent

internal class DatabaseSizeLimiter(
    private val roomDatabaseSizeFetcher: () -> Long,
    private val maxDatabaseSize: Int
) {
    /**
     * Read once here, then tracked through reservations until refreshSize reads it again.
     */
    private var currentSize: Long = roomDatabaseSizeFetcher()

    fun currentSizeFetcher(): () -> Long = { currentSize }

    // Returns true if the minievent would exceed the maximum size; otherwise its size is added to the current size.
    fun tryReserve(): (MiniEvent) -> Boolean = { minievent ->
        val size = minievent.size.toLong()
        (currentSize + size > maxDatabaseSize).also {
            // A rejected event leaves the size unchanged: at 900 of 1000, a 150 event returns true
            // and the size stays 900.
            if (!it) {
                currentSize += size
            }
        }
    }

    fun refreshSize() {
        currentSize = roomDatabaseSizeFetcher()
    }
}
