/*
 * Adapts a Kotlin predicate to RxJava's Predicate interface by delegating test.
 */
package net.brasaro.flights.config.interactor

import io.reactivex.functions.Predicate

internal class PredicateApplier<T : Any>(private val predicate: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = predicate(t)
}
