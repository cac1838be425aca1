/*
 * Declares the four RxJava schedulers a provider must supply: main, io, computation and an
 * unbounded thread pool.
 */
package net.brasaro.shell.threading.rx

import io.reactivex.Scheduler

interface SchedulerProvider {

    val mainScheduler: Scheduler

    val ioScheduler: Scheduler

    val computationScheduler: Scheduler

    val unboundedThreadPoolScheduler: Scheduler
}
