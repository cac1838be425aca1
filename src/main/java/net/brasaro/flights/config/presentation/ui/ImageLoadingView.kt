/*
 * An ImageSwitcher that uses Glide to load a URL into its hidden child and then switches to that
 * child. Both children are built by one factory from the view's XML attributes. Each child's tag
 * records the URL it holds, so loadImage can skip a reload or just swap back to the hidden child.
 * When clearPrevious is set, the hidden child's drawable is dropped after the switch animations
 * end. That forces a network load the next time the same URL is requested.
 */
package net.brasaro.flights.config.presentation.ui

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import com.bumptech.glide.Glide
import kotlin.math.max
import net.brasaro.flights.config.R
import net.brasaro.flights.config.presentation.ui.expansion.DrawableCallbackTarget

class ImageLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageSwitcher(context, attrs) {

    /**
     * Stays true when the XML leaves clearPrevious unset. When the attribute is present, its own
     * boolean value is used.
     */
    private var clearPrevious = true

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageLoadingView,
            0,
            0
        )

        // Returns null for an attribute that is absent, so the elvis fallbacks and null checks
        // below apply defaults instead of the TypedArray's.
        fun <T> readAttribute(@StyleableRes res: Int, findValue: TypedArray.(Int) -> T): T? {
            val isAttributeSet = typedArray.hasValue(res)
            return if (isAttributeSet) typedArray.findValue(res) else null
        }

        val drawable = readAttribute(R.styleable.ImageLoadingView_android_src) { getDrawable(it) }
        val tint = readAttribute(R.styleable.ImageLoadingView_android_tint) { getColor(it, 0) }
        val scaleType = readAttribute(R.styleable.ImageLoadingView_android_scaleType) { getInt(it, 0) }
        this.clearPrevious = readAttribute(R.styleable.ImageLoadingView_clearPrevious) { getBoolean(it, false) } ?: true

        // ViewSwitcher uses this factory to create both of its children, so both start with the
        // same drawable, tint and scale type.
        this.setFactory(object : ViewSwitcher.ViewFactory {
            override fun makeView(): View {
                val imageView = ImageView(context)
                imageView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
                imageView.fitsSystemWindows = this@ImageLoadingView.fitsSystemWindows
                imageView.adjustViewBounds = true
                // The attribute is used as an index into ScaleType.values(). Index 0 is filtered
                // out, so the first ScaleType can never be set this way and the ImageView's
                // default remains.
                scaleType?.takeIf { it > 0 }?.let { ImageView.ScaleType.values()[it] }
                        ?.also { imageView.scaleType = it }
                tint?.also { imageView.setColorFilter(it) }
                imageView.setImageDrawable(drawable)
                return imageView
            }
        })
        typedArray.recycle()
    }

    // Clears the hidden image once both switch animations have finished.
    private fun scheduleNextImageClear() {
        if (clearPrevious) {
            // With a 300 ms in animation and a 500 ms out animation, the clear runs after max(300,
            // 500) + 1000 = 1500 ms.
            Handler().postDelayed(
                    { nextImage.setImageDrawable(null) },
                    max(inAnimation?.duration ?: 0L, outAnimation?.duration ?: 0L) + 1000
            )
        }
    }

    /**
     * Both conditions must hold: a child whose drawable has been cleared no longer counts as
     * showing the URL, even if its tag still matches.
     */
    private fun isImageShowing(imageView: ImageView, url: String) = with(imageView) { tag == url && drawable != null }

    /**
     * The casts hold because the factory only creates ImageViews.
     */
    val currentImage: ImageView get() = currentView as ImageView

    val nextImage: ImageView get() = nextView as ImageView

    fun loadImage(url: String?, @DrawableRes fallbackResource: Int? = null) {
        when {
            url == null -> {
                Log.d("ImageLoadingView", "Skip loading image as it is null")
            }
            isImageShowing(currentImage, url) -> {
                Log.d("ImageLoadingView", "Skip loading image: $url as it's already shown")
            }
            // This happens when switching back to the previous URL before its delayed clear has
            // run, or when clearPrevious is false. The swap then needs no network request.
            isImageShowing(nextImage, url) -> {
                Log.d("ImageLoadingView", "Show next image $url from cache")
                showNext()
            }
            else -> {
                Log.d("ImageLoadingView", "Load next image $url from network")
                // onReady tags nextImage before setImageDrawable switches to it, so the tag moves
                // with the image that becomes current. The delayed clear reads nextImage only when
                // it runs, so it clears the child that was shown before. onError leaves no tag, so
                // the same URL is retried on the next call.
                val target = DrawableCallbackTarget(
                    view = this,
                    onReady = {
                        nextImage.tag = url
                        scheduleNextImageClear()
                        setImageDrawable(it)
                        Log.d("ImageLoadingView", "Show next $url from loaded network")
                    },
                    onError = {
                        setImageDrawable(it)
                        foreground = null
                        Log.d("ImageLoadingView", "Unable to load $url from network, showing error image instead")
                    }
                )

                with(Glide.with(this).load(url).override(measuredWidth, measuredHeight)) {
                    // The fallback is only passed to Glide as its error resource when the caller
                    // supplies one.
                    if (fallbackResource != null) error(fallbackResource)
                    into(target)
                }

                target.clearOnDetach()
            }
        }
    }

    /**
     * Sends any URI through the Glide path as a URL string. A null URI is logged and ignored, with
     * no switch.
     */
    override fun setImageURI(uri: Uri?) {
        loadImage(uri?.toString())
    }
}
