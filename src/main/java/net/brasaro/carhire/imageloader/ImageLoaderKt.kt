/*
 * Loads an image URL into an ImageView with Glide, using a PictureDrawable pipeline when the URL
 * path ends in .svg and a plain one otherwise. Both pipelines get the same error drawable and
 * optional callbacks, and draw without transformation or animation.
 */
package net.brasaro.carhire.imageloader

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

fun ImageView.loadFromUrl(url: String?, @DrawableRes errorDrawable: Int = 0, onResourceReady: (() -> Unit)? = null, onLoadFailed: (() -> Unit)? = null) {
    Glide
        .with(this)
        .run {
            when {
                // A null or empty URL loads errorDrawable directly instead of fetching anything.
                url.isNullOrEmpty() -> load(errorDrawable)
                // SVGs cache only their source data, and SvgRequestListener adjusts the view's
                // layer type around the result.
                url.isSvgUrl() -> {
                    `as`(PictureDrawable::class.java)
                        .listener(SvgRequestListener())
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                }
                else -> load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            }
        }.applyErrorListener(errorDrawable, onResourceReady, onLoadFailed)
        .dontTransform()
        .dontAnimate()
        .into(this)
}

private fun <TranscodeType: Any> RequestBuilder<TranscodeType>.applyErrorListener(@DrawableRes errorDrawable: Int, onResourceReady: (() -> Unit)?, onLoadFailed: (() -> Unit)?) =
    error(errorDrawable)
        .addListener(object : RequestListener<TranscodeType> {
            // Each callback runs the optional lambda and returns false, so Glide still places the
            // result or error drawable on the target itself.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<TranscodeType>?, isFirstResource: Boolean) = false.also { onLoadFailed?.invoke() }
            override fun onResourceReady(resource: TranscodeType?, model: Any?, target: Target<TranscodeType>?, dataSource: DataSource?, isFirstResource: Boolean) = false.also { onResourceReady?.invoke() }
        })

private fun String.isSvgUrl() =
    try {
        URL(this).path.endsWith(".svg", true)
    } catch (e: MalformedURLException) {
        false
    }
