package net.brasaro.app.topic.view

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.vectordrawable.a.a.i_2

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun i_2.getBitmap(): Bitmap {
    // Draws at the receiver's intrinsic size. Bitmap.createBitmap throws if either dimension is
    // zero or negative.
    return drawToBitmap(intrinsicWidth, intrinsicHeight)
}

fun i_2.drawToBitmap(width: Int, height: Int): Bitmap {
    // ARGB_8888 keeps an alpha channel, so transparent areas stay transparent.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must cover the whole bitmap, otherwise drawing uses whatever bounds were set earlier.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun i_2.getBitmapDescriptor(): BitmapDescriptor {
    return BitmapDescriptorFactory.fromBitmap(getBitmap())
}
