/*
 * Starts SoLoader initialization on the I/O scheduler from schedulerProvider, so execute() returns
 * without waiting for it.
 */
package net.brasaro.app.application.soloader

import android.app.Application
import com.facebook.soloader.SoLoader
import io.reactivex.Completable
import net.brasaro.shell.gateway.BackgroundTask
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * Background task that initializes SoLoader
 */
class SoLoaderInitGateway(
    private val schedulerProvider: SchedulerProvider,
    private val application: Application) : BackgroundTask {

    override val name = "ProcessStartSoLoaderGateway"

    override fun execute() {
        // Nothing runs until subscribe(), and subscribeOn moves the init call onto the I/O thread.
        Completable.fromAction { SoLoader.init(application, false) }
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribe()
    }


}
