/*
 * Partial entity with header and message, used to delete matching MinieventEntity rows.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

internal data class DeletableMinieventEntity(
    val header: ByteArray,
    val message: ByteArray
)
