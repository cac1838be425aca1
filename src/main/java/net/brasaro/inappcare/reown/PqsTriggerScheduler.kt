/*
 * After a delay, sends a fixed event name to the JavaScript side through the event module.
 */
package net.brasaro.inappcare.reown

import android.annotation.SuppressLint
import io.reactivex.Completable
import net.brasaro.reactnative.contract.event.EventModuleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import java.util.concurrent.TimeUnit

class PqsTriggerScheduler(
    private val schedulerProvider: SchedulerProvider,
    private val eventModuleProvider: EventModuleProvider
) {
    private val eventName = "TriggerPqsFromTrips"

    @SuppressLint("CheckResult")
    fun sendTriggerAfterDelay() {
        // The 2000 ms timer runs on the computation scheduler, so the send happens off the calling
        // thread.
        Completable.timer(2000, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
            .subscribe {
                // If no event module exists when the timer fires, nothing is sent and nothing
                // retries.
                eventModuleProvider.eventModule?.sendJSEvent(eventName) ?: Unit
            }
    }
}
