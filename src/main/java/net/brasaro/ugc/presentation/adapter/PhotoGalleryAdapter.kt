/*
 * Shows a RecyclerView grid of gallery photos whose look depends on each item's state. The adapter
 * keeps the image transformations and the two callbacks given at construction, and ListAdapter
 * diffs each submitted list with SubscriptionMapper. onCreateViewHolder inflates a cell and passes
 * the transformations to its holder. onBindViewHolder hands the current item and both callbacks to
 * bind, which sets up the indicator, delete button and clickability, then loads the item's URL
 * with Glide.
 */
package net.brasaro.ugc.presentation.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import net.brasaro.go.R
import net.brasaro.go.glide.InactiveStateTransformation
import net.brasaro.shell.ui.view.GoImageView

/**
 * By default every image is center-cropped, and both buttons do nothing until callbacks are
 * supplied.
 */
class PhotoGalleryAdapter(
    private val defaultTransformations : Array<Transformation<Bitmap>> = arrayOf(CenterCrop()),
    private val onDeleteButtonPressed: (GalleryItem) -> Unit = {},
    private val onRetryButtonPressed: (GalleryItem) -> Unit = {})
    : ListAdapter<PhotoGalleryAdapter.GalleryItem, PhotoGalleryAdapter.GalleryViewHolder>(SubscriptionMapper()) {

    // state defaults to READY, so an item built from just an id and URL shows as finished.
    @Keep
    data class GalleryItem(val id : String,
                           val url: String,
                           val state: GalleryItemState = GalleryItemState.READY)

    @Keep
    enum class GalleryItemState {
        READY,
        LOADING,
        FAILED
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // Reads the item at this position from the list most recently submitted.
        val item = getItem(position)
        holder.bind(item, onRetryButtonPressed, onDeleteButtonPressed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_ugc_gallery_item, parent, false)
        return GalleryViewHolder(v, defaultTransformations)
    }

    class GalleryViewHolder(itemView: View, private val defaultTransformations: Array<Transformation<Bitmap>>) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every branch sets the indicator and delete-button visibility, alpha and clickability,
         * because a recycled holder still shows whatever the previous item left.
         */
        fun bind(item: GalleryItem, retryButtonListener: (GalleryItem) -> Unit, deleteButtonListener: (GalleryItem) -> Unit) {
            // Starts from the shared default array. The += below builds a new array and reassigns
            // only this local, so the adapter's defaults stay unchanged between binds.
            var mTransformations = defaultTransformations
            when(item.state) {
                GalleryItemState.READY -> {

                    itemView.findViewById<GoImageView>(R.id.indicator)!!.visibility = View.GONE

                    itemView.findViewById<GoImageView>(R.id.deleteButton)!!.visibility = View.VISIBLE
                    itemView.findViewById<GoImageView>(R.id.deleteButton)!!.setOnClickListener { deleteButtonListener(item) }

                    itemView.findViewById<GoImageView>(R.id.galleryItemImageView)!!.alpha = 1f
                    itemView.isClickable = true

                }
                GalleryItemState.LOADING -> {

                    itemView.findViewById<GoImageView>(R.id.indicator)!!.setImageResource(R.drawable.ic_pending)
                    itemView.findViewById<GoImageView>(R.id.indicator)!!.visibility = View.VISIBLE
                    itemView.findViewById<GoImageView>(R.id.indicator)!!.isClickable = false

                    itemView.findViewById<GoImageView>(R.id.deleteButton)!!.visibility = View.GONE

                    itemView.findViewById<GoImageView>(R.id.galleryItemImageView)!!.alpha = 1f
                    itemView.isClickable = false

                    // The array grows from [CenterCrop] to [CenterCrop,
                    // InactiveStateTransformation], so a pending photo is drawn in its inactive
                    // style.
                    mTransformations += InactiveStateTransformation()
                }

                GalleryItemState.FAILED -> {

                    itemView.findViewById<GoImageView>(R.id.indicator)!!.setImageResource(R.drawable.mytravel_fab_retry)
                    itemView.findViewById<GoImageView>(R.id.indicator)!!.visibility = View.VISIBLE
                    // The lambda captures this item, so a retry reports the item bound at that
                    // moment.
                    itemView.findViewById<GoImageView>(R.id.indicator)!!.setOnClickListener { retryButtonListener(item) }

                    itemView.findViewById<GoImageView>(R.id.deleteButton)!!.visibility = View.GONE

                    itemView.findViewById<GoImageView>(R.id.galleryItemImageView)!!.alpha = 1f
                    itemView.isClickable = false

                    mTransformations += InactiveStateTransformation()
                }
            }

            // The array is spread into the vararg transforms call, which applies the
            // transformations in array order.
            val requestOptions = RequestOptions()
                    .transforms(*mTransformations)

            Glide.with(itemView.context)
                    .load(item.url)
                    .apply(requestOptions)
                    .into(itemView.findViewById<GoImageView>(R.id.galleryItemImageView)!!)
        }
    }

}
