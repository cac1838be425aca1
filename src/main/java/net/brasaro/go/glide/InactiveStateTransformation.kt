/*
 * Copies the source bitmap into a pooled bitmap of the same size through a zero-saturation colour
 * filter. Cache key, equals and hashCode all rest on one ID, so every instance counts as the same
 * transformation.
 */
package net.brasaro.go.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws an image in grey, for a photo that is still uploading or failed to upload.
 */
class InactiveStateTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Takes the source's own size and ignores outWidth and outHeight.
        val output = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        // Saturation 0 removes all colour and leaves only brightness.
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        Canvas(output).drawBitmap(toTransform, 0f, 0f, paint)
        return output
    }

    /**
     * Disk cache entries are keyed by this ID, so output drawn differently needs a different ID.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(ID.toByteArray(Key.CHARSET))

    /**
     * Any two instances are equal, which fits hashCode returning the ID's hash.
     */
    override fun equals(other: Any?) = other is InactiveStateTransformation

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "net.brasaro.go.glide.InactiveStateTransformation.1"
    }
}
