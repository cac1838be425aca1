package net.brasaro.shell.minievents.internal.dispatch

/**
 * Query over published events of type [T].
 */
internal interface EventQuery<out T> {

    /**
     * Returns all matching events.
     */
    suspend fun getAll(): List<T>

    /**
     * Returns the number of matching events.
     */
    suspend fun count(): Int

    /**
     * UnsafeVariance lets T appear as a parameter even though the interface is covariant in T.
     */
    suspend fun containsAll(list: List<@UnsafeVariance T>): Boolean

    suspend fun contains(element: @UnsafeVariance T): Boolean

    /**
     * Behaviour when nothing matches is up to the implementation.
     */
    suspend fun first(): T?
}
