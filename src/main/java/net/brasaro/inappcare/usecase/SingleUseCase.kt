/*
 * Use cases build a Single from parameters; the scheduled variant then runs it on the I/O
 * scheduler and reports success or error to a callback on the main scheduler.
 */
package net.brasaro.inappcare.usecase

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import net.brasaro.shell.threading.rx.SchedulerProvider

interface SingleUseCase<out R, in P> {
    fun build(params: P): R

    interface ResultCallback<in T> {
        fun onSuccess(response: T)
        fun onError(response: Throwable)
    }

    /**
     * Use case that builds a [Single] and subscribes to it on the schedulers of the given provider.
     */
    abstract class ScheduledSingleUseCase<T, in P>(
        private val schedulerProvider: SchedulerProvider) : SingleUseCase<Single<T>, P> {

        /**
         * Each call builds and subscribes anew; dispose the returned Disposable to stop callbacks
         * from being delivered.
         */
        fun subscribe(subscriber: ResultCallback<T>, params: P): Disposable = run {
            build(params)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(FunctionConsumer(subscriber::onSuccess), FunctionConsumer(subscriber::onError))
        }
    }
}
