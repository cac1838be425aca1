/*
 * Shows a rounded, center-cropped image fetched from a URL and falls back to a default drawable.
 * loadImage first displays defaultImage, then passes any non-blank URL to imageLoader, which by
 * default runs a Glide request into this view. A failed request puts the default image back, while
 * a successful one lets Glide set the drawable. Because imageLoader is a var, callers can swap
 * Glide for another loader.
 */
package net.brasaro.hokkaido.ui.views.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.JvmOverloads
import net.brasaro.hokkaido.R
import net.brasaro.shell.ui.view.GoImageView

class NetworkImageView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GoImageView(context, attributeSet, defStyleAttr) {
    interface ImageUrlLoader{
        fun load(url:String)
    }
    var defaultImage: Drawable? = null
    var imageLoader : ImageUrlLoader
    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        clipToOutline = true
        background = AppCompatResources.getDrawable(context, R.drawable.rounded_corners)

        // defaultImage is still null at this point in init, so this call draws nothing. Callers
        // must set defaultImage before calling loadImage to see it.
        showDefaultImage()

        imageLoader = object : ImageUrlLoader {
            override fun load(url: String) {
                Glide.with(context)
                        .load(url)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                // Fall back to the default image and mark the failure as handled
                                showDefaultImage()
                                return true
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide place the loaded drawable into the
                                // view itself.
                                return false
                            }
                        })
                        .into(this@NetworkImageView)
            }
        }
    }

    private fun showDefaultImage() {
        defaultImage?.let {
            this.setImageDrawable(it)
        }
    }

    fun loadImage(imageUrl: String?) {
        // Resets to the default first, so an earlier image does not stay on screen while a new one
        // loads, or when the URL is null or blank.
        showDefaultImage()

        imageUrl?.let {
            if (imageUrl.isNotBlank()) {
                imageLoader.load(imageUrl)
            }
        }
    }


}
