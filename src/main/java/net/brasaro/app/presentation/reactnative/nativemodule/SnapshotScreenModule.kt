/*
 * Exposes a React Native method that screenshots the current activity and opens a share sheet for
 * the image. The call posts a ScreenshotRunnable to the UI thread, which returns the captured
 * bitmap through onBitmapReady. That bitmap is saved to a file, copied to a path where "tmp"
 * becomes "jpg", and then shared.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.graphics.Bitmap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File
import kotlin.io.copyTo
import net.brasaro.app.presentation.common.share.ShareIntentFactory
import net.brasaro.go.platform.flights.screenshare.ScreenshotUtil

class SnapshotScreenModule constructor(reactContext: ReactApplicationContext, internal val screenshotUtil: ScreenshotUtil) : ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun snapshotRailsOrder() {
        // Does nothing when no activity is attached.
        currentActivity?.let { it.runOnUiThread(ScreenshotRunnable(it, this)) }
    }

    internal fun onBitmapReady(bitmap: Bitmap) {
        // The save stream may be null, in which case nothing is shared.
        screenshotUtil.saveBitmap(bitmap, 100, false)?.subscribe { file -> shareImage(file) }
    }

    private fun shareImage(imageFile: File) {
        currentActivity?.run {
            var sharedFile = imageFile
            try {
                // Every "tmp" in the absolute path is replaced, ignoring case, so /cache/x.tmp
                // becomes /cache/x.jpg. An existing target file is overwritten.
                sharedFile = imageFile.copyTo(File(imageFile.absolutePath.replace("tmp", "jpg", true)), true)
            } catch (e: Exception) {
                // If the copy fails, the original file is shared instead
            }
            startActivity(ShareIntentFactory.createShareIntent("", "", "", ShareIntentFactory.getUriForFile(this, sharedFile)))
            // Deletion waits until the VM exits normally, so the file still exists after the share
            // intent has started.
            sharedFile.deleteOnExit()
        }
    }

    companion object {
        const val MODULE_NAME = "RailsSnapshotBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }
}
