/*
 * Base for domain use cases: a subclass supplies build, which turns parameters into an Rx type.
 * The nested Single and Completable variants subscribe that type on the io scheduler and deliver
 * results on the main scheduler. Each run returns a Disposable that the caller must keep in order
 * to cancel it.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import net.brasaro.shell.threading.rx.SchedulerProvider

abstract class UseCase<out Type, in Params> {

    abstract fun build(params: Params): Type

    /**
     * This is the callback for subscribe, and exactly one of its methods is called per run because
     * a Single emits either a value or an error.
     */
    interface Callback<T> {
        fun onSuccess(value: T)
        fun onError(error: Throwable)
    }

    abstract class SingleUseCase<T, in P>(private val schedulerProvider: SchedulerProvider) : UseCase<Single<T>, P>() {

        fun execute(params: P, result: (Result<T>) -> Unit): Disposable {
            return this.build(params)
                    .observeOn(schedulerProvider.mainScheduler)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .subscribe({ result(Result.success(it)) }, { ex -> result(Result.failure(ex)) })
        }

        fun subscribe(subscriber: Callback<T>, params: P): Disposable {
            return this.build(params)
                    .observeOn(schedulerProvider.mainScheduler)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .subscribe(subscriber::onSuccess, subscriber::onError)
        }

    }

    abstract class CompletableUseCase<in P>(private val schedulerProvider: SchedulerProvider) : UseCase<Completable, P>() {

        /**
         * Both callbacks default to no-ops, so an error that reaches the default handler is
         * silently ignored rather than reported.
         */
        fun execute(params: P, onSuccess: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable {
            return this.build(params)
                    .observeOn(schedulerProvider.mainScheduler)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .subscribe(onSuccess, onError)
        }
    }

    class NoResult

    companion object {
        val NO_RESULT = NoResult()
    }
}
