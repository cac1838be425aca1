/*
 * Lists trips in a compact form, mixing TripSmallViewModel rows with name-only
 * TripSmallNewViewModel rows. Each item's layout resource id serves as its view type, so
 * onCreateViewHolder can inflate it directly. Diffing goes through TripsSmallDiffCallback, which
 * asks the items themselves. A single click listener is handed to each holder during bind, so a
 * listener set later reaches only rows bound after that.
 */
package net.brasaro.trips.presentation.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.android.parcel.Parcelize
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R
import net.brasaro.trips.presentation.viewmodel.TripSmallViewModel
import net.brasaro.trips.presentation.viewmodel.TripsSmallItem

class TripsSmallListAdapter :
    ListAdapter<TripsSmallItem, RecyclerView.ViewHolder>(TripsSmallDiffCallback()) {

    /**
     * While this is null, rows bound in that time get no click handler.
     */
    private var onItemClickListener: ((TripsSmallItem) -> Unit)? = null

    // The layout resource of each item doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        // An item of any other TripsSmallItem type throws here, before any holder is created.
        return when (getItem(position)) {
            is TripSmallViewModel -> R.layout.trips_item_small_trip
            is TripSmallNewViewModel -> R.layout.trips_item_small_trip_new
            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No else branch is needed, because other item types have already failed in
        // getItemViewType.
        when (val item = getItem(position)) {
            is TripSmallViewModel -> (holder as TripSmallViewHolder).bind(
                item,
                onItemClickListener
            )
            is TripSmallNewViewModel -> (holder as TripSmallNewViewHolder).bind(
                item,
                onItemClickListener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated before viewType is checked, so an unknown type inflates that
        // resource and then throws.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.trips_item_small_trip -> TripSmallViewHolder(view)
            R.layout.trips_item_small_trip_new -> TripSmallNewViewHolder(view)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Rows already on screen keep the listener they were bound with until they are rebound.
     */
    fun setOnItemClickListener(listener: ((TripsSmallItem) -> Unit)?) {
        onItemClickListener = listener
    }

    class TripSmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: GoImageView = itemView.findViewById(R.id.image)!!
        private val nameView: GoBpkTextView = itemView.findViewById(R.id.name)!!
        private val alertImageView: ImageView = itemView.findViewById(R.id.alerts_image)!!

        fun bind(
            trip: TripSmallViewModel,
            clickListener: ((TripSmallViewModel) -> Unit)?
        ) {
            // Center-crops first and then rounds the corners of the cropped bitmap. Loading into
            // imageView replaces any earlier request for that view, so a recycled row does not
            // show the previous trip's image.
            Glide.with(itemView)
                .load(trip.image)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(imageRadius))
                .into(imageView)

            nameView.text = trip.name

            (itemView as? GoConstraintLayout)?.setAnalyticsContextProvider(
                ExtensionDataProvider {
                    // The provider stores the trip id under "TripId"; it is only attached when the
                    // row's root view is a GoConstraintLayout.
                    it["TripId"] = trip.tripId
                })

            // GONE rather than INVISIBLE, so that a trip without alerts leaves no gap.
            alertImageView.visibility = if (trip.tripAlertsEnabled) View.VISIBLE else View.GONE

            // The listener is cleared explicitly because holders are recycled; otherwise a reused
            // row would keep the previous trip's click handler.
            if (clickListener != null) {
                itemView.setOnClickListener { clickListener(trip) }
            } else {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * Looked up on first use and then cached for this holder, since every row uses the same
         * radius.
         */
        private val imageRadius by lazy {
            itemView.resources.getDimensionPixelSize(R.dimen.trips_trip_small_image_radius)
        }
    }

    /**
     * Binds only the name and the click handler.
     */
    class TripSmallNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: GoBpkTextView = itemView.findViewById(R.id.name)!!

        fun bind(
            trip: TripSmallNewViewModel,
            clickListener: ((TripsSmallItem) -> Unit)?
        ) {
            nameView.text = trip.name
            if (clickListener != null) {
                itemView.setOnClickListener { clickListener(trip) }
            } else {
                itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * This is not a data class, so == in areContentsTheSame compares references: a new instance
     * with the same name counts as changed and is rebound.
     */
    @Parcelize
    class TripSmallNewViewModel(val name: String) : TripsSmallItem, Parcelable {

        override fun areContentsTheSame(newItem: TripsSmallItem): Boolean {
            return this == newItem
        }

        override fun areItemsTheSame(newItem: TripsSmallItem): Boolean {
            // Any two TripSmallNewViewModel instances count as the same item, so in an update a
            // new one replaces the old row instead of being added.
            return newItem is TripSmallNewViewModel
        }
    }

    /**
     * Delegates to the old item, so each TripsSmallItem type defines its own identity and content
     * checks.
     */
    class TripsSmallDiffCallback : DiffUtil.ItemCallback<TripsSmallItem>() {
        override fun areContentsTheSame(
            oldItem: TripsSmallItem,
            newItem: TripsSmallItem
        ): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }

        override fun areItemsTheSame(oldItem: TripsSmallItem, newItem: TripsSmallItem): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }
    }
}
