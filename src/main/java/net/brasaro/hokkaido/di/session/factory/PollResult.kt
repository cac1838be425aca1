/*
 * Sealed result of one polling step: Empty and Failure hold no results and a zero total, while
 * Partial and Completed hold the given results and total.
 */
package net.brasaro.hokkaido.di.session.factory

sealed class PollResult<out T>(open val results: List<T>, open val total: Int) {
    class Empty<T> : PollResult<T>(emptyList(), 0)

    data class Partial<T>(
        override val results: List<T>,
        override val total: Int
    ) : PollResult<T>(
        results, total
    )

    data class Completed<T>(
        override val results: List<T>,
        override val total: Int
    ) : PollResult<T>(
        results, total
    )

    data class Failure<T>(val error: Throwable? = null) : PollResult<T>(emptyList(), 0)
}
