/*
 * Crops each bitmap to the largest circle centred in it, with an optional border ring. transform
 * takes the shorter edge as the side of a square output bitmap from Glide's pool. It paints that
 * bitmap through a BitmapShader shifted so the centre of the source shows, then strokes the border
 * if its width is positive. equals, hashCode and updateDiskCacheKey all derive from borderColor
 * and borderWidth, so Glide treats instances with the same settings as the same transformation in
 * its caches.
 */
package net.brasaro.go.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import kotlin.math.min

/**
 * [BitmapTransformation] implementation to support image circular crop logic during the image loading.
 *
 */
class CircleTransformation(
    private val borderColor: Int,
    private val borderWidth: Float,
    private val context: Context
) : BitmapTransformation() {

    /**
     * Part of id, so changing it changes the disk cache key and earlier cached results stop
     * matching.
     */
    private val version = 1
    /**
     * Holds the same two fields equals compares, which keeps hashCode and the disk cache key in
     * step with equality.
     */
    private val id = "net.brasaro.go.glide.CircleTransformation.$version(borderColor=$borderColor, borderWidth=$borderWidth)"
    /**
     * Encoded once with Glide's key charset and fed to the digest on every updateDiskCacheKey
     * call.
     */
    private val idBytes = id.toByteArray(Key.CHARSET)

    /**
     * Transform input bitmap to bitmap with circular crop.
     */
    override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not consulted; a 300x200 input always yields a 200x200
        // output.
        val size = calcSize(bitmap)
        val outputBitmap = reuseOrCreateBitmap(pool, size)
        val paintShader = createShader(bitmap, size)
        val paint = createPaint(paintShader)
        draw(outputBitmap, paint)
        return outputBitmap
    }

    private fun calcSize(inputBitmap: Bitmap) = min(inputBitmap.width, inputBitmap.height)

    private fun reuseOrCreateBitmap(pool: BitmapPool, size: Int): Bitmap {
        // Glide's get returns a bitmap of exactly this size and config holding only transparent
        // pixels, so the corners outside the circle stay transparent.
        return pool.get(size, size, Bitmap.Config.ARGB_8888)
    }

    /**
     * Create and initialize shader with inputBitmap and calculated size.
     */
    private fun createShader(inputBitmap: Bitmap, size: Int): Shader {
        // CLAMP only matters outside the source bounds, which the centred square never reaches.
        val shader = BitmapShader(inputBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(createSquareMatrix(inputBitmap, size))
        return shader
    }

    private fun createSquareMatrix(inputBitmap: Bitmap, size: Int): Matrix {
        // Integer halves of the surplus: for 300x200 with size 200, left is 50 and top is 0, so
        // translating by -50 shows source columns 50 to 249 at 0 to 199.
        val left = (inputBitmap.width - size) / 2
        val top = (inputBitmap.height - size) / 2
        val matrix = Matrix()
        matrix.setTranslate(-left.toFloat(), -top.toFloat())
        return matrix
    }

    private fun createPaint(shader: Shader): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        return paint
    }

    private fun draw(outputBitmap: Bitmap, paint: Paint) {
        val c = Canvas(outputBitmap)
        // A circle centred at (r, r) with radius r exactly fills the square output.
        val r = outputBitmap.width / 2f

        c.drawCircle(r, r, r, paint)
        if (borderWidth > 0) {
            val paint = Paint().apply {
                style = Paint.Style.STROKE
                // borderColor is treated as a color resource id and resolved through context, not
                // used as an ARGB value.
                color = ContextCompat.getColor(context, borderColor)
                strokeWidth = borderWidth
            }
            // The rectangle is inset by half the stroke so the whole stroke lands inside the
            // bitmap; for size 200 and width 4 it spans 2 to 198, and the corner radius r turns it
            // into a ring.
            c.drawRoundRect(RectF(
                    borderWidth / 2, borderWidth / 2, outputBitmap.width - borderWidth / 2, outputBitmap.height - borderWidth / 2
            ), r, r, paint)
        }
    }

    /**
     * Compare two [CircleTransformation] instances to determine if they produce equivalent bitmaps.
     *
     * Two instances' bitmaps are equivalent iff:
     * <ul>
     *   <li>They are both instances of {@link CircleTransformation}</li>
     *   <li>They are both configured with equal {@link #borderColor} values</li>
     *   <li>They are both configured with equal {@link #borderWidth} values</li>
     * </ul>
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CircleTransformation

        if (borderColor != other.borderColor) return false
        if (borderWidth != other.borderWidth) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal instances have equal borderColor and borderWidth, hence equal id strings and equal
        // hashes.
        return id.hashCode()
    }

    public override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only version and border settings reach the key; context does not.
        messageDigest.update(idBytes)
    }
}
