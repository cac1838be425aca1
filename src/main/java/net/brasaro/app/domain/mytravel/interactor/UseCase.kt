/*
 * Wraps domain operations that build RxJava 1 streams, running the work on the io scheduler and
 * delivering callbacks on the Android main thread. Subclasses implement build to turn params into
 * a Single or Completable, and execute subscribes to it and returns the Subscription so the caller
 * can unsubscribe.
 */
package net.brasaro.app.domain.mytravel.interactor

import rx.Completable
import rx.Single
import rx.Subscription

abstract class UseCase<Type, in Params> {

    abstract fun build(params: Params): Type

    abstract class RxSingle<T, in P> : UseCase<Single<T>, P>() {

        open val onSuccessInterceptors = listOf<((T) -> Unit)>()

        fun execute(
            onSuccess: ((T) -> Unit),
            onError: ((Throwable) -> Unit),
            params: P
        ): Subscription {
            val observable = this.build(params)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
            // Each interceptor subscribes on its own with an empty error handler, so errors reach
            // only the caller's onError.
            this.onSuccessInterceptors.forEach {
                observable.subscribe({ i -> it(i) }, {})
            }
            return observable.subscribe({ r -> onSuccess(r) }, { f -> onError(f) })
        }

    }

    abstract class RxCompletable<in P> : UseCase<Completable, P>() {

        fun execute(
            onSuccess: (() -> Unit),
            onError: ((Throwable) -> Unit),
            params: P
        ): Subscription {
            return this.build(params)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe({ onSuccess() }, { f -> onError(f) })
        }
    }

    class None
}
