/*
 * Captures the activity's root decor view through the module's screenshot utility and passes the
 * resulting bitmap back to the module.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.app.Activity

internal class ScreenshotRunnable(private val activity: Activity, private val module: SnapshotScreenModule) : Runnable {
    override fun run() {
        module.screenshotUtil.captureView(activity.window.decorView.rootView)?.subscribe({ bitmap -> module.onBitmapReady(bitmap) })
    }
}
