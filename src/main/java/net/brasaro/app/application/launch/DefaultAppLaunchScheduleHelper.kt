/*
 * Runs a block on the main thread: directly when already on it, otherwise by posting it to the
 * main looper and blocking the caller until it finishes.
 */
package net.brasaro.app.application.launch

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import net.brasaro.go.core.util.RxUtil

class DefaultAppLaunchScheduleHelper : AppLaunchScheduleHelper {
    override fun ensureMainThread(block: () -> Unit) {
        return if (RxUtil.isMainThread()) {
            block()
        } else {
            dispatchMainThreadAndBlock(block)
        }
    }

    private fun dispatchMainThreadAndBlock(block: () -> Unit) {
        val initLatch = CountDownLatch(1)

        // The finally block releases the waiting caller even if block throws.
        Handler(Looper.getMainLooper()).post {
            try {
                block()
            } finally {
                initLatch.countDown()
            }
        }

        initLatch.await()
    }
}
