/*
 * Subscribes to an already completed Completable, so onError is never invoked and nothing is
 * emitted.
 */
package net.brasaro.go.factories.config

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

object EmptyUseCase : SubscribableUseCase {

    override fun subscribe(onError: (Throwable) -> Unit): Disposable =
        Completable.complete().subscribe()
}
