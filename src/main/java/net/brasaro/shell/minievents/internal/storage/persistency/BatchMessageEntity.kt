/*
 * Room row holding one serialised BatchMessage; id 0 lets Room generate the key.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class BatchMessageEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val bytes: ByteArray // protobuf BatchMessage serialised
)
