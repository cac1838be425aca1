/*
 * Room access to the BatchMessageEntity table, all as suspend calls: read every row, count rows,
 * or take one row. Rows are deleted either by full entity (primary key) or by the bytes field of a
 * DeletableBatchMessageEntity.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface BatchMessageDao {

    /**
     * Loads the whole table at once.
     */
    @Query("SELECT * FROM BatchMessageEntity")
    suspend fun getAllBatchMessages(): List<BatchMessageEntity>

    @Query("SELECT COUNT(*) FROM BatchMessageEntity")
    suspend fun countBatchMessages(): Int

    /**
     * There is no ORDER BY, so SQLite picks which row comes back; null when the table is empty.
     */
    @Query("SELECT * FROM BatchMessageEntity LIMIT 1")
    suspend fun getNextBatchMessage(): BatchMessageEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertBatchMessage(batchMessage: BatchMessageEntity): Long

    @Delete
    suspend fun deleteBatchMessage(batchMessage: BatchMessageEntity): Int

    /**
     * Partial-entity delete matches rows by bytes, so duplicate stored messages all go; returns
     * rows removed.
     */
    @Delete(entity = BatchMessageEntity::class)
    suspend fun deleteBatchMessages(batchMessage: Array<DeletableBatchMessageEntity>): Int
}
