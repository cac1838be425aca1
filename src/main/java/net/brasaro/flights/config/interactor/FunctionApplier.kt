/*
 * Adapts a Kotlin function to RxJava's Function interface by delegating apply.
 */
package net.brasaro.flights.config.interactor

import io.reactivex.functions.Function

internal class FunctionApplier<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
