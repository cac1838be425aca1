/*
 * Partial entity with only bytes, used to delete BatchMessageEntity rows by content.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

internal data class DeletableBatchMessageEntity(
    val bytes: ByteArray
)
