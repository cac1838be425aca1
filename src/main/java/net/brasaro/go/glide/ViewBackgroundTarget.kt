/*
 * The view is held weakly. If it has been collected or has no context when the bitmap arrives, the
 * bitmap is dropped. Failed loads and clears leave the current background as it is.
 */
package net.brasaro.go.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

/**
 * Glide target that sets the background of a view
 */
class ViewBackgroundTarget(view: View) : CustomViewTarget<View, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val view = viewReference.get()
        if(view != null && view.context != null) {
            val bitmapDrawable = BitmapDrawable(view.resources, resource)
            view.background = bitmapDrawable
        }
    }

    override fun onResourceCleared(placeholder: Drawable?) {

    }

    /**
     * Weak, so a pending load does not keep a discarded view in memory.
     */
    private val viewReference = WeakReference<View>(view)
}
