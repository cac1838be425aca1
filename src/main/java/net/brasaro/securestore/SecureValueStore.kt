package net.brasaro.securestore

/**
 * Interface for secure value store.
 * Provides operations to save encrypted object, retrieve it and remove it.
 */
interface SecureValueStore<T> {
    fun put(value: T)
    /**
     * The result is nullable, so callers must handle an absent value.
     */
    fun get(): T?
    fun remove()
}
