package net.brasaro.shell.threading.rx

import io.reactivex.Scheduler

/**
 * Constructor order is io, computation, main, unlike the property order.
 */
class DefaultSchedulerProvider(io: Scheduler, computation: Scheduler, main: Scheduler) :
        SchedulerProvider {

    override val mainScheduler: Scheduler = main

    override val ioScheduler: Scheduler = io

    override val computationScheduler: Scheduler = computation
}
