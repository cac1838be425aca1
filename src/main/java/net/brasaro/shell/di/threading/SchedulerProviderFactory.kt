/*
 * Builds a SchedulerProvider from RxJava's IO and computation schedulers and RxAndroid's
 * main-thread scheduler, passed to DefaultSchedulerProvider in that order.
 */
package net.brasaro.shell.di.threading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.brasaro.shell.threading.rx.DefaultSchedulerProvider
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * Used to create the different Rx Schedulers
 */
class SchedulerProviderFactory {
    fun createSchedulerProvider() : SchedulerProvider {
        // Each call gives a new provider, but these schedulers are shared instances.
        val ioScheduler = Schedulers.io()
        val computationScheduler = Schedulers.computation()
        val mainScheduler = AndroidSchedulers.mainThread()
        return DefaultSchedulerProvider(ioScheduler, computationScheduler, mainScheduler)
    }
}
