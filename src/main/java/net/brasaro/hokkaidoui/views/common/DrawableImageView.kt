/*
 * Image view that shows a bundled drawable resource through Glide, center-cropped and clipped to
 * its outline, with defaultImage as a fallback. loadImageResource shows the default first, then
 * hands the id to imageLoader, a replaceable strategy whose built-in version loads into this view.
 */
package net.brasaro.hokkaidoui.views.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.JvmOverloads

class DrawableImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStylesAttr) {

  var defaultImage: Drawable? = null

  public var imageLoader: ImageResourceLoader

  init {
    scaleType = ScaleType.CENTER_CROP
    clipToOutline = true

    showDefaultImage()

    imageLoader = object : ImageResourceLoader {
      override fun load(resourceId: Int) {
        Glide.with(context)
            .load(resourceId)
            .listener(object : RequestListener<Drawable> {
              override fun onLoadFailed(
                  exception: GlideException?,
                  model: Any?,
                  target: Target<Drawable>?,
                  isFirstResource: Boolean
              ): Boolean {

                // Returning true stops Glide from running its own failure handling on the target,
                // so the default drawable stays shown.
                showDefaultImage()
                exception?.printStackTrace()
                return true
              }

              override fun onResourceReady(
                  resource: Drawable?,
                  model: Any?,
                  target: Target<Drawable>?,
                  dataSource: com.bumptech.glide.load.DataSource?,
                  isFirstResource: Boolean
              ): Boolean {
                // Returning false lets Glide set the loaded drawable into this view as usual.
                return false
              }
            })
            .into(this@DrawableImageView)
      }
    }
  }

  private fun showDefaultImage() {
    // With no default set, the current drawable is kept.
    if (defaultImage != null) {
      setImageDrawable(defaultImage)
    }
  }

  fun loadImageResource(url: Int?) {
    // The default stays up while loading, and it remains when the id is null.
    showDefaultImage()
    if (url != null) {
      imageLoader.load(url)
    }
  }

  interface ImageResourceLoader {
    fun load(resourceId: Int)
  }
}
