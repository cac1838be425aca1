/*
 * Hands out RxJava 1 schedulers: one io scheduler created once and reused, plus the Android
 * main-thread and computation schedulers looked up on each read.
 */
package net.brasaro.go.core.application

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.plugins.RxJavaSchedulersHook
import rx.schedulers.Schedulers

object SchedulersFactory {

    val io: Scheduler
        get() = ioScheduler

    private val ioScheduler: Scheduler = RxJavaSchedulersHook.createIoScheduler()

    val main: Scheduler
        get() = AndroidSchedulers.mainThread()

    val computation: Scheduler
        get() = Schedulers.computation()
}
