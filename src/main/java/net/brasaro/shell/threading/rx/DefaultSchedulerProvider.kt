package net.brasaro.shell.threading.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Constructor order is io, computation, main, unlike the property order.
 */
class DefaultSchedulerProvider(io: Scheduler, computation: Scheduler, main: Scheduler) :
        SchedulerProvider {

    override val mainScheduler: Scheduler = main

    override val ioScheduler: Scheduler = io

    override val computationScheduler: Scheduler = computation

    // A cached pool: a thread per waiting task, for work that must not queue behind io.
    override val unboundedThreadPoolScheduler: Scheduler by lazy { Schedulers.from(Executors.newCachedThreadPool()) }
}
