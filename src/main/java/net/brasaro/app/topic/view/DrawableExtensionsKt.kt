/*
 * Rasterizes vector drawables into ARGB_8888 bitmaps at their intrinsic size or a given size. It
 * wraps the intrinsic-size bitmap as a Google Maps BitmapDescriptor.
 */
package net.brasaro.app.topic.view

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun VectorDrawableCompat.getBitmap(): Bitmap {
    return drawToBitmap(intrinsicWidth, intrinsicHeight)
}

fun VectorDrawableCompat.drawToBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must match the canvas so the vector fills it; for example, 48 by 48 covers the whole
    // bitmap.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun VectorDrawableCompat.getBitmapDescriptor(): BitmapDescriptor {
    return BitmapDescriptorFactory.fromBitmap(getBitmap())
}
