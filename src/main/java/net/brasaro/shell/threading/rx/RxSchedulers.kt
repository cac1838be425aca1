package net.brasaro.shell.threading.rx

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The RxJava 1 schedulers for code that is not injected: background work on the io pool, results on
 * the main thread.
 */
class RxSchedulers private constructor() {

    fun background(): Scheduler = Schedulers.io()

    fun main(): Scheduler = AndroidSchedulers.mainThread()

    companion object {
        @JvmStatic
        val instance = RxSchedulers()
    }
}
