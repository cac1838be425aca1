/*
 * Returns the computation scheduler of the given SchedulerProvider; the abstract class only hosts
 * this static helper.
 */
package net.brasaro.onboarding.deeplink

import io.reactivex.Scheduler
import net.brasaro.shell.threading.rx.SchedulerProvider

abstract class SchedulerFactory {
    companion object {
        fun provideScheduler(schedulerProvider: SchedulerProvider): Scheduler {
            return schedulerProvider.computationScheduler
        }
    }
}
