/*
 * Loads a remote image into an ImageView through Glide. It uses a PictureDrawable pipeline when
 * the URL path ends in .svg and a fully disk-cached load otherwise. The chosen request then gets
 * the error drawable and optional callbacks from applyErrorCallbacks. Finally it is put into the
 * view with no transformation or animation.
 */
package net.brasaro.trips.imageloading

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.net.MalformedURLException
import java.net.URL

/**
 * Each listener returns false, so Glide still sets the resource or the error drawable on the
 * target after the caller's callback runs.
 */
private fun <TranscodeType> RequestBuilder<TranscodeType>.applyErrorCallbacks(
        @DrawableRes errorDrawable: Int,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?
): RequestBuilder<TranscodeType> =
        error(errorDrawable).addListener(object : RequestListener<TranscodeType> {
            override fun onResourceReady(resource: TranscodeType, model: Any?, target: Target<TranscodeType>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onSuccess?.invoke()
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<TranscodeType>?, isFirstResource: Boolean): Boolean {
                onError?.invoke()
                return false
            }
        })

/**
 * Only the URL path is tested, so a .SVG name followed by a query still matches; a string URL
 * cannot parse counts as not SVG.
 */
private fun String.isSvgUrl(): Boolean = try {
    URL(this).path.endsWith(".svg", ignoreCase = true)
} catch (ignored: MalformedURLException) {
    false
}

fun ImageView.loadFromUrl(url: String?,
                          @DrawableRes errorDrawable: Int = 0,
                          onSuccess: (() -> Unit)? = null,
                          onError: (() -> Unit)? = null) {
    Glide.with(this).run {
        val request = when {
            // A null or empty URL loads the error drawable itself as the model.
            url.isNullOrEmpty() -> load(errorDrawable)
            // listener() is set here before addListener runs in applyErrorCallbacks, so the layer
            // listener and the caller's callbacks both fire.
            url.isSvgUrl() -> `as`(PictureDrawable::class.java)
                    .listener(SvgLayerTypeListener())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            else -> load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
        } as RequestBuilder<*>

        request.run {
            applyErrorCallbacks(errorDrawable, onSuccess, onError)
                    .dontTransform()
                    .dontAnimate()
                    .into(this@loadFromUrl)
        }
    }
}
