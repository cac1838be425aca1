package net.brasaro.shell.minievents.internal.storage.persistency

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * SQLite assigns id on insert; keep 0 when creating a new row.
 */
@Entity
internal data class MinieventEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val header: ByteArray,
    val message: ByteArray,
    val schema: String
)
