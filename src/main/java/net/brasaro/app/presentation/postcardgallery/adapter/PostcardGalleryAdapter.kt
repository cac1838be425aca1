/*
 * Pages through postcards, one inflated page per position, each with a zoomable Glide-loaded
 * image, a share button and attribution texts. Tapping an image toggles system UI through
 * PostcardGalleryView. A window-level visibility listener then fades the controls of every live
 * page. The views cache is the shared state: instantiateItem fills it, destroyItem empties it, and
 * the listener reads it.
 */
package net.brasaro.app.presentation.postcardgallery.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.viewpager.widget.PagerAdapter
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.presentation.postcardgallery.activity.PostcardGalleryView
import net.brasaro.go.R
import net.brasaro.go.core.view.GoImageView
import net.brasaro.shell.ui.view.GoTextView
import uk.co.senab.photoview.PhotoViewAttacher

class PostcardGalleryAdapter(private val activity: Activity,
                             val view: PostcardGalleryView,
                             private val postcards: ArrayList<Postcard>) : PagerAdapter() {

    /**
     * Holds the pages that are currently attached, keyed by position. The visibility listener
     * fades only these pages, so destroyItem must remove each page from here.
     */
    val views = SparseArray<View>()

    /**
     * One listener is shared by all pages. A tap hides the system UI while navigation shows, and
     * shows it otherwise.
     */
    private val tapListener = PhotoViewAttacher.OnViewTapListener { _, _, _ ->
        if (view.isNavigationVisible()) {
            view.hideSystemUI()
        } else {
            view.showSystemUI()
        }
    }

    init {
        // This is registered once per adapter on the window's decor view. A second listener set on
        // the same view replaces this one.
        activity.window.decorView.setOnSystemUiVisibilityChangeListener {
            visibility -> run {
                // For example, flags without the HIDE_NAVIGATION bit give alpha 1, and flags
                // containing it give alpha 0.
                val isVisible = (visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                val size = views.size()

                for (i in 0 until size) {
                    val pageView = views.valueAt(i)
                    pageView.findViewById<LinearLayout>(R.id.galleryControls)!!.animate().alpha(if (isVisible) 1.0f else 0.0f)
                }
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching to the container, because addView below attaches the page.
        val view = views.get(position) ?: LayoutInflater.from(activity)
                .inflate(R.layout.view_postcard_gallery, container, false)
        views.put(position, view)

        val controlsView = view.findViewById<LinearLayout>(R.id.galleryControls)!!
        // A new page has to match the current state, because the listener only fires on later
        // changes.
        controlsView.alpha = if (!this.view.isNavigationVisible()) 0.0f else 1.0f

        // A new attacher is created on every instantiation and enables pinch zoom on the image.
        val attacher = PhotoViewAttacher(view.findViewById<GoImageView>(R.id.galleryPostcardImage)!!)
        attacher.setOnViewTapListener(tapListener)
        attacher.scaleType = ImageView.ScaleType.FIT_CENTER

        val postcard = postcards[position]

        Glide
                .with(view.context)
                .load(postcard.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Posted so that the attacher recomputes its matrix after Glide sets the
                        // drawable. Returning false lets Glide put the resource into the target.
                        view.findViewById<GoImageView>(R.id.galleryPostcardImage)!!.post { attacher.update() }

                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(view.findViewById<GoImageView>(R.id.galleryPostcardImage)!!)

        view.findViewById<GoImageView>(R.id.galleryShare)!!.setOnClickListener {
            this.view.sharePostcard(postcard)
        }

        val userAttribution = view.findViewById<GoTextView>(R.id.galleryAttributionUser)!!
        userAttribution.text = postcard.attributionUsername

        val entryAttribution = view.findViewById<GoTextView>(R.id.galleryEntryAttribution)!!
        entryAttribution.text = postcard.attributionName

        // Attached using the container's current width and height as its layout size.
        container.addView(view, container.width, container.height)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
        // Dropping the page here stops the visibility listener from animating detached views.
        views.remove(position)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are matched by identity, because instantiateItem returns the page view itself as
        // the key.
        return view == obj
    }

    override fun getCount(): Int {
        return postcards.size
    }
}
