/*
 * Room database with the MinieventEntity and BatchMessageEntity tables, exposing one DAO for each.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing either entity's columns requires raising this version.
 */
@Database(entities = [MinieventEntity::class, BatchMessageEntity::class], version = 4)
internal abstract class MinieventsDatabase : RoomDatabase() {
    abstract fun minieventDao(): MinieventDao
    abstract fun batchMessageDao(): BatchMessageDao
}
