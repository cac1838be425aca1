/*
 * Defines use cases that start on subscribe, pass failures to onError and return a Disposable.
 */
package net.brasaro.go.factories.config

import io.reactivex.disposables.Disposable

interface SubscribableUseCase {

    fun subscribe(onError: (Throwable) -> Unit): Disposable
}
