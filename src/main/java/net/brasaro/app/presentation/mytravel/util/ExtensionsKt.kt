/*
 * Loads images from a URL into an ImageView through Glide and formats a Date as a clock time.
 * loadFromUrl picks one of two Glide pipelines by the URL's extension and reports the outcome
 * through optional callbacks, while formatToHhMm picks its pattern from the device's 24-hour
 * setting.
 */
package net.brasaro.app.presentation.mytravel.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.brasaro.go.core.util.CoreUtil
import com.bumptech.glide.Glide
import net.brasaro.go.glide.SvgSoftwareLayerSetter
import java.util.Date

/**
 * Uses Glide to either load a SVG or a binary bitmap from a url into the receiving ImageView
 */
fun ImageView.loadFromUrl(url: String, errorDrawable: Int = 0, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
    // The check ignores case, so "MAP.SVG" also takes the SVG branch; every other URL is loaded as
    // an ordinary Drawable.
    if (url.endsWith(".svg", ignoreCase = true)) {
        // Decodes to PictureDrawable with SvgSoftwareLayerSetter as the first listener;
        // addListener then appends the callback listener rather than replacing it. The cast
        // requires the view's parent to be a View.
        Glide.with(parent as View)
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter())
                .load(url)
                .error(errorDrawable)
                .addListener(object : RequestListener<PictureDrawable> {
                    // Returning false lets Glide carry on with its own handling, so the error
                    // drawable is still applied after onError runs.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
                        onError?.invoke()
                        return false
                    }

                    override fun onResourceReady(resource: PictureDrawable?, model: Any?, target: Target<PictureDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        onSuccess?.invoke()
                        return false
                    }

                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(this)
    } else {
        // This branch caches both the source bytes and the decoded result (DiskCacheStrategy.ALL),
        // whereas the SVG branch caches only the source data.
        Glide.with(parent as View)
                .load(url)
                .error(errorDrawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        onError?.invoke()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        onSuccess?.invoke()
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
    }


}

fun Date.formatToHhMm(context: Context): String {
    // With the 12-hour setting, "hh" runs 01–12 and has no AM/PM marker, so 14:05 comes out as
    // "02:05" rather than "14:05".
    val dateFormat = if (DateFormat.is24HourFormat(context)) {
        CoreUtil.createLocalDateFormatter("HH:mm")
    } else {
        CoreUtil.createLocalDateFormatter("hh:mm")
    }
    return dateFormat.format(this)
}
