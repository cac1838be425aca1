/*
 * Supplies RxJava 2 schedulers for IO, main-thread and computation work behind one interface.
 */
package net.brasaro.shell.threading.rx

import io.reactivex.Scheduler

interface SchedulerProviderRx2 {
    val io: Scheduler

    val mainThread: Scheduler

    val computation: Scheduler
}
