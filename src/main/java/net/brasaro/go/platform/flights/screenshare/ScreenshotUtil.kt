package net.brasaro.go.platform.flights.screenshare

import android.graphics.Bitmap
import android.view.View
import java.io.File
import rx.Single

/**
 * Utility to capture screenshots and store them as files.
 */
interface ScreenshotUtil {

    /**
     * Capture screenshot of [View] in [Bitmap]
     * @param view [View] canvas
     * @return [Bitmap] as screenshot
     */
    fun captureView(view: View?): Single<Bitmap>?

    /**
     * Store screenshot as [File]
     * @param screenshot [Bitmap] reference of screenshot
     * @return [File] of provided screenshot
     */
    fun saveBitmap(screenshot: Bitmap?, compressionRatio: Int, isStoreJpeg: Boolean): Single<File>?
}
