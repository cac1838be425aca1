/*
 * Room access to the MinieventEntity table, all as suspend calls: read every row, count rows, or
 * take one row. Rows are deleted either by full entity (primary key) or by the header and message
 * of a DeletableMinieventEntity.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface MinieventDao {

    @Query("SELECT * FROM MinieventEntity")
    suspend fun getAllMinievents(): List<MinieventEntity>

    @Query("SELECT COUNT(*) FROM MinieventEntity")
    suspend fun countMinievents(): Int

    /**
     * There is no ORDER BY, so SQLite picks the row; null when the table is empty.
     */
    @Query("SELECT * FROM MinieventEntity LIMIT 1")
    suspend fun getNextMinievent(): MinieventEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertMinievent(minieventEntity: MinieventEntity): Long

    @Delete
    suspend fun deleteMinievent(minieventEntity: MinieventEntity): Int

    /**
     * Matches rows on header and message only, ignoring schema; returns rows removed.
     */
    @Delete(entity = MinieventEntity::class)
    suspend fun deleteMinievents(minieventEntities: Array<DeletableMinieventEntity>): Int
}
