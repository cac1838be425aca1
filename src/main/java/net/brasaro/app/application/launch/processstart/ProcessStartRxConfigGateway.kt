/*
 * Configures RxJava at startup: it disables Unsafe access on one device group, then routes the IO
 * scheduler onto a single dedicated handler thread.
 */
package net.brasaro.app.application.launch.processstart

import android.os.Build
import android.os.HandlerThread
import net.brasaro.utilities.SLOG
import rx.android.schedulers.AndroidSchedulers
import rx.plugins.RxJavaHooks

class ProcessStartRxConfigGateway : ProcessStartGateway {

    companion object {
        private const val TAG = "ProcessStartRxConfigGateway"
    }

    override fun execute() {

        try {
            // workaround for RxJava Unsafe access on Samsung devices running API 21
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && "samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                System.setProperty("rx.unsafe-disable", "True")
                SLOG.d(TAG, "RxJava Unsafe access is disabled")
            } else {
                SLOG.d(TAG, "RxJava Unsafe access is enabled")
            }
        } catch (th: Throwable) {
            // do nothing
        }

        val handlerThread = HandlerThread("RxJavaIoHandlerThread")
        // The thread is started here because its looper exists only once the thread runs.
        handlerThread.start()

        // The hook ignores the default IO scheduler it receives, so all io() work runs one task at
        // a time on that single thread.
        RxJavaHooks.setOnIOScheduler { AndroidSchedulers.from(handlerThread.looper) }
    }
}
