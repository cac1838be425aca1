/*
 * Animates a map marker's icon from a starting pixel size to the size of a target bitmap over 200
 * ms, redrawing about every 25 ms on the handler's thread. Each frame rescales the target bitmap
 * linearly and sets it as the icon, and once time runs out the unscaled bitmap is set. Frames stop
 * when the cancelled flag is set or the marker's tag is null, which is how markers removed by
 * PinManager halt their animation.
 */
package net.brasaro.app.mappin

import android.graphics.Bitmap
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

/**
 * Used to animate the transition between normal and selected pins
 */
class PinAnimator {
    private val handler = Handler()

    private var cancelled = false

    @Synchronized
    fun animateIcon(marker: Marker, bitmap: Bitmap, startWidth: Int, startHeight: Int) {
        if (cancelled) return

        val diffWidth = bitmap.width - startWidth
        val diffHeight = bitmap.height - startHeight

        val startTime = SystemClock.uptimeMillis()
        val duration: Long = 200
        val interpolator = LinearInterpolator()

        handler.post(object : Runnable {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - startTime
                // Example: start width 40 and target 60 give a diffWidth of 20, so 100 ms in, t is
                // 0.5 and the frame is 50 px wide. Past 200 ms, t exceeds 1 and the final branch
                // runs.
                val t = interpolator.getInterpolation(elapsed.toFloat() / duration)

                if (!cancelled && marker.tag != null) {
                    if (t <= 1.0) {
                        // createScaledBitmap rejects non-positive sizes, so a frame whose width
                        // would be zero or less is skipped; other rejected sizes are caught and
                        // logged.
                        if (startWidth + (diffWidth * t).toInt() > 0) {
                            try {
                                val newBitmap = Bitmap.createScaledBitmap(bitmap, startWidth + (diffWidth * t).toInt(), startHeight + (diffHeight * t).toInt(), false)
                                val newIcon = BitmapDescriptorFactory.fromBitmap(newBitmap)
                                marker.setIcon(newIcon)
                            } catch (e: IllegalArgumentException) {
                                Log.e("PinAnimator", e.toString())
                            }
                        }
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        // Only a growing pin, as when selecting, opens its info window at the end;
                        // shrinking back to normal size does not.
                        if (diffWidth > 0) {
                            marker.showInfoWindow()
                        }
                    }

                    if (t < 1 && !cancelled) {
                        handler.postDelayed(this, 25)
                    }
                }
            }
        })
    }
}
