/*
 * Adapts a Glide custom view target to two lambdas: a loaded drawable is passed to onReady, a
 * failed load passes Glide's error drawable (which may be null) to onError, and clearing the
 * resource does nothing.
 */
package net.brasaro.flights.config.presentation.ui.expansion

import android.graphics.drawable.Drawable
import android.view.View

class DrawableCallbackTarget(view: View,
                             private val onReady: (Drawable) -> Unit,
                             private val onError: (Drawable?) -> Unit) : com.bumptech.glide.request.target.CustomViewTarget<View, Drawable>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        onError(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
        onReady(resource)
    }
}
