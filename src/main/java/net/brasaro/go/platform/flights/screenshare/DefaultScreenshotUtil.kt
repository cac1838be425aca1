package net.brasaro.go.platform.flights.screenshare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import rx.Single

/**
 * Draws a view into a bitmap of the view's size, and writes a bitmap into a new temporary file of
 * the cache directory (JPEG or PNG, at the given quality), as DefaultScreenShareUtil does for the
 * screen share page. A null view or bitmap gives no Single.
 */
class DefaultScreenshotUtil(private val context: Context) : ScreenshotUtil {

    override fun captureView(view: View?): Single<Bitmap>? {
        if (view == null) {
            return null
        }
        // Drawn when subscribed, on the subscribing thread, which must be the view's UI thread.
        return Single.fromCallable {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap
        }
    }

    override fun saveBitmap(screenshot: Bitmap?, compressionRatio: Int, isStoreJpeg: Boolean): Single<File>? {
        if (screenshot == null) {
            return null
        }
        return Single.fromCallable {
            // createTempFile gives the ".tmp" name that the snapshot bridge renames before sharing.
            val file = File.createTempFile(UUID.randomUUID().toString(), null, context.cacheDir)
            file.deleteOnExit()
            FileOutputStream(file).use {
                screenshot.compress(if (isStoreJpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, compressionRatio, it)
            }
            file
        }
    }
}
