/*
 * Image view that loads a remote image by URL through Glide into itself, center-cropped and
 * clipped to the outline of a rounded-corner background, with defaultImage as a fallback. loadUrl
 * shows the default first and passes only non-blank URLs to imageLoader, a replaceable strategy
 * whose built-in version targets this view.
 */
package net.brasaro.hokkaidoui.views.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.JvmOverloads
import net.brasaro.hokkaidoui.R

class NetworkImageView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStylesAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStylesAttr) {

    var defaultImage: Drawable? = null

    interface ImageUrlLoader {
        fun load(url: String)
    }

    public var imageLoader: ImageUrlLoader

    init {
        scaleType = ScaleType.CENTER_CROP
        clipToOutline = true
        // clipToOutline, set above, uses this background's outline, so the image takes the
        // background's shape.
        background = AppCompatResources.getDrawable(context, R.drawable.rounded_corners)

        showDefaultImage()

        imageLoader = object : ImageUrlLoader {
            override fun load(url: String) {
                Glide.with(context)
                        .load(url)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                // Returning true keeps Glide from running its failure handling on
                                // the target and leaves the default shown; the exception is not
                                // printed.
                                showDefaultImage()
                                return true
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean = false

                        })
                        .into(this@NetworkImageView)
            }
        }
    }

    private fun showDefaultImage() {
        defaultImage?.let {
            setImageDrawable(defaultImage)
        }
    }

    fun loadUrl(url: String?) {
        showDefaultImage()

        // Blank strings count as missing, so for "  " or null only the default image shows and no
        // request is made.
        if (!url.isNullOrBlank()) {
            imageLoader.apply {
                url?.let {
                    load(url)
                }
            }
        }
    }
}
