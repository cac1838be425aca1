/*
 * Ties the view's layer type to the outcome of a PictureDrawable load, reaching the view through
 * the Glide target.
 */
package net.brasaro.trips.imageloading

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

// Switches the target view to a software layer when an SVG loads, and back to no layer when loading fails.
internal class SvgLayerTypeListener : RequestListener<PictureDrawable> {
    override fun onResourceReady(resource: PictureDrawable,
                                 model: Any,
                                 target: Target<PictureDrawable>,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (target as ImageViewTarget<*>).view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        (target as ImageViewTarget<*>).view.setLayerType(ImageView.LAYER_TYPE_NONE, null)
        return false
    }
}
