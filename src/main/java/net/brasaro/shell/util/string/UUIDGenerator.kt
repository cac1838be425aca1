package net.brasaro.shell.util.string

/**
 * Abstracts UUID creation so callers depend on this interface instead of calling UUID.randomUUID
 * directly.
 */
interface UUIDGenerator {
    /**
     * Generates a UUID string.
     */
    fun generate(): String
}
