/*
 * Turns a list of postcards into gallery pages and keeps each page's controls in step with the
 * system bars. Each holder's PhotoViewAttacher turns a tap into a request to the contract to hide
 * or show the system UI. The decor view's visibility listener then fades the controls of every
 * holder in the attached set. Holders join that set when attached to the window and leave it when
 * detached. A page bound later takes its starting alpha straight from the contract, so it matches
 * the bars without waiting for the next change.
 */
package net.brasaro.app.ui.postcard.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.presentation.postcardgallery.activity.PostcardGalleryContract
import net.brasaro.go.R
import net.brasaro.go.core.view.GoImageView
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoTextView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * The postcard gallery's pages for a ViewPager2: each postcard's zoomable image with its share control,
 * its authors when [showAuthors] and a report control when [canReportPhotos]. A tap on the image hides or
 * shows the system bars, and the controls of the attached pages fade with them.
 */
class PostcardGalleryAdapter(
    private val activity: Activity,
    private val contract: PostcardGalleryContract,
    private val postcards: ArrayList<Postcard>,
    private val localizationManager: LocalizationManager,
    private val showAuthors: Boolean,
    private val canReportPhotos: Boolean
) : RecyclerView.Adapter<PostcardGalleryAdapter.PageHolder>() {

    /**
     * The !! calls make a layout without either id fail as soon as the holder is created. The
     * attacher is built here, so a single zoom handler lasts as long as the holder and is reused
     * across binds.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: GoImageView = view.findViewById(R.id.galleryPostcardImage)!!
        val controls: LinearLayout = view.findViewById(R.id.galleryControls)!!
        val attacher = PhotoViewAttacher(image)
    }

    /**
     * Holds only the holders currently attached to the window, which are the only ones faded when
     * the bars change. Because it is a set, a holder is kept once even if it is reported as
     * attached twice.
     */
    private val pages = HashSet<PageHolder>()

    init {
        // Registering on the activity's decor view replaces any listener set there before.
        // Visibility counts as shown whenever the hide-navigation bit is clear, so flags with only
        // the fullscreen bit set still give alpha 1.
        activity.window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            val isVisible = (visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
            pages.forEach { it.controls.animate().alpha(if (isVisible) 1.0f else 0.0f) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val holder = PageHolder(LayoutInflater.from(activity).inflate(R.layout.view_postcard_gallery, parent, false))
        // FIT_CENTER shows the whole image inside the page before any zoom.
        holder.attacher.scaleType = ImageView.ScaleType.FIT_CENTER
        // The tap only flips the system UI; the fade that follows comes from the decor view
        // listener set up in init.
        holder.attacher.setOnViewTapListener { _, _, _ ->
            if (contract.isSystemUiVisible()) contract.hideSystemUI() else contract.showSystemUI()
        }
        return holder
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val postcard = postcards[position]
        // Set without animation, so a page bound while the bars are hidden starts invisible
        // instead of fading out.
        holder.controls.alpha = if (contract.isSystemUiVisible()) 1.0f else 0.0f
        Glide.with(holder.image.context).load(postcard.imageUrl).into(holder.image)
        // Posted to the view's queue, so the attacher refreshes its matrix after the current pass
        // rather than while binding.
        holder.image.post { holder.attacher.update() }
        // The listeners are set again on every bind, so they capture this position's postcard
        // rather than one from an earlier use of the recycled holder.
        holder.itemView.findViewById<View>(R.id.galleryShare)!!.setOnClickListener { contract.sharePostcard(postcard) }
        val user = holder.itemView.findViewById<GoTextView>(R.id.galleryAttributionUser)!!
        val entry = holder.itemView.findViewById<GoTextView>(R.id.galleryEntryAttribution)!!
        user.text = postcard.attributionUsername
        entry.text = postcard.attributionName
        user.visibility = if (showAuthors) View.VISIBLE else View.GONE
        // The entry attribution copies the user line's visibility, so both lines show or hide
        // together.
        entry.visibility = user.visibility
        val report = holder.itemView.findViewById<GoTextView>(R.id.galleryReport)!!
        report.text = localizationManager.getLocalizedString(R.string.key_postcard_gallery_report)
        report.visibility = if (canReportPhotos) View.VISIBLE else View.GONE
        report.setOnClickListener { contract.reportPhoto(postcard) }
    }

    override fun onViewAttachedToWindow(holder: PageHolder) {
        // This lets the decor listener fade the page; its starting alpha was already set in
        // onBindViewHolder.
        pages.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: PageHolder) {
        pages.remove(holder)
    }

    override fun getItemCount(): Int = postcards.size
}
