package net.brasaro.go.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.lang.ref.WeakReference

/**
 * Glide implementation of [Target] for setting due screen [view] background
 * with loaded [Bitmap].
 *
 */
class ImageLoadTarget(view: View) : SimpleTarget<Bitmap>() {

    /**
     * A weak reference stops a pending load from keeping the view and its context alive.
     */
    private val viewWeakReference: WeakReference<View> = WeakReference(view)

    /**
     * Called when the given [Bitmap] is loaded.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val view = viewWeakReference.get()
        // If the view was collected before loading finished, the bitmap is dropped.
        if (view == null || view.context == null) return
        view.background = BitmapDrawable(view.resources, resource)
    }
}
