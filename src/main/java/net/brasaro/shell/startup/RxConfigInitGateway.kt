/*
 * At process start, sets the rx.unsafe-disable system property only on Samsung devices running API
 * 21 (Lollipop), and logs which case applied.
 */
package net.brasaro.shell.startup

import android.os.Build
import net.brasaro.shell.gateway.BackgroundTask
import net.brasaro.shell.util.log.LogUtils

internal class RxConfigInitGateway : BackgroundTask {
    override val name = "ProcessStartRxConfigGateway"

    override fun execute() {
        try {
            // Both conditions must hold, and the manufacturer match ignores case.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && "samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                System.setProperty("rx.unsafe-disable", "True")
                LogUtils.debug(name, "RxJava Unsafe access is disabled")
            } else {
                LogUtils.debug(name, "RxJava Unsafe access is enabled")
            }
        } catch (throwable: Throwable) {
            // Do nothing
        }
    }
}
