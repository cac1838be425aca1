/*
 * Wraps a Kotlin function as an RxJava Function so it can be passed to map.
 */
package net.brasaro.flights.config.repository

import io.reactivex.functions.Function

internal class FunctionApiAdapter<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T & Any): R = function(t)
}
