/*
 * Renders vector drawables to bitmaps and loads vector resources, with a fallback drawable.
 */
package net.brasaro.shell.viewutil

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Uses the drawable's intrinsic size. A vector with no intrinsic size (-1) makes createBitmap
 * throw.
 */
fun VectorDrawableCompat.getBitmap() = getBitmap(intrinsicWidth, intrinsicHeight)

fun VectorDrawableCompat.getBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Sizing the bounds to the canvas scales the whole vector into the bitmap, whatever size was
    // requested.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    return bitmap
}

@JvmOverloads
fun loadDrawableOrFallback(id: Int, resources: Resources, fallbackDrawable: Drawable, theme: Resources.Theme? = null): Drawable
        = VectorDrawableCompat.create(resources, id, theme) ?: fallbackDrawable
