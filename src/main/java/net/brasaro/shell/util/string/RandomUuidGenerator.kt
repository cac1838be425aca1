package net.brasaro.shell.util.string

import java.util.UUID

/**
 * Provides UUID generation using {@link UUID#randomUUID}.
 */
class RandomUuidGenerator : UUIDGenerator {
    override fun generate(): String {
        // A random version 4 UUID in its 36-character hyphenated form, for example 8-4-4-4-12 hex
        // groups. Each call gives a new value.
        return UUID.randomUUID().toString()
    }
}
