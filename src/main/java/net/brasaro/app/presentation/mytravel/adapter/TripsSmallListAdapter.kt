/*
 * Shows a RecyclerView list of two kinds of small trip rows: full trips with a rounded image, a
 * name and an analytics trip id, and new-trip entries with only a name. getItemViewType turns each
 * item's class into a layout resource id, and onCreateViewHolder uses that same id both to inflate
 * and to choose the holder, so the two `when` blocks must stay in step. Diffing is handed to each
 * item's own comparison methods. The adapter keeps the click listener and passes it to each holder
 * at bind time, so a new listener reaches only rows bound afterwards.
 */
package net.brasaro.app.presentation.mytravel.adapter

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import net.brasaro.app.presentation.mytravel.viewmodel.TripSmallViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TripsSmallItem
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R

class TripsSmallListAdapter : ListAdapter<TripsSmallItem, RecyclerView.ViewHolder>(TripsSmallItemDiffCallback()) {
    /**
     * Null means bind attaches no click handler to rows.
     */
    private var onItemClickListener: ((TripsSmallItem) -> Unit)? = null

    fun setOnItemClickListener(listener: ((TripsSmallItem) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout id, so it can be inflated directly.
        val inflatedViewType = inflater.inflate(viewType, parent, false)
        // Any view type other than the two layouts throws NotImplementedError.
        val result: RecyclerView.ViewHolder = when (viewType) {
            R.layout.trips_item_small_trip -> TripSmallViewHolder(inflatedViewType)
            R.layout.trips_item_small_trip_new -> TripSmallNewViewHolder(inflatedViewType)
            else -> throw NotImplementedError()
        }
        return result
    }

    /**
     * An item that is neither TripSmallViewModel nor TripSmallNewViewModel throws here, before
     * binding is reached.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val layoutId = when (item) {
            is TripSmallViewModel -> R.layout.trips_item_small_trip
            is TripSmallNewViewModel -> R.layout.trips_item_small_trip_new
            else -> throw NotImplementedError()
        }
        return layoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder for this item's class.
        when (val item = getItem(position)) {
            is TripSmallViewModel -> (holder as TripSmallViewHolder).bind(item, onItemClickListener)
            is TripSmallNewViewModel -> (holder as TripSmallNewViewHolder).bind(item, onItemClickListener)
            // Ignore other types
        }
    }

    class TripSmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lazy, so the dimension is read on the first bind, not at construction.
         */
        private val imageRadius: Int by lazy {
            itemView.resources.getDimensionPixelSize(R.dimen.trips_trip_small_image_radius)
        }
        /**
         * The `!!` fails at creation if the inflated layout lacks this view id.
         */
        private val imageView: GoImageView = itemView.findViewById(R.id.image)!!
        private val nameView: GoBpkTextView = itemView.findViewById(R.id.name)!!

        fun bind(trip: TripSmallViewModel, onItemClickListener: ((TripSmallViewModel) -> Unit)?) {
            Glide.with(itemView)
                .load(trip.image)
                .transform(CenterCrop(), RoundedCorners(imageRadius))
                .into(imageView)

            nameView.text = trip.name

            (itemView as? GoConstraintLayout)?.setAnalyticsContextProvider(object : ExtensionDataProvider {
                // Runs only when the row's root is a GoConstraintLayout, and adds the trip id
                // under the key TripId.
                override fun fillContext(result: MutableMap<String, Any?>) {
                    result["TripId"] = trip.tripId
                }
            })

            // When the listener is null, setOnClickListener is not called here.
            onItemClickListener?.let { listener ->
                itemView.setOnClickListener { listener(trip) }
            }
        }
    }

    class TripSmallNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: GoBpkTextView = itemView.findViewById(R.id.name)!!

        fun bind(trip: TripSmallNewViewModel, onItemClickListener: ((TripsSmallItem) -> Unit)?) {
            nameView.text = trip.name

            onItemClickListener?.let { listener ->
                itemView.setOnClickListener { listener(trip) }
            }
        }
    }

    /**
     * A plain class that does not override equals, so `==` below is true only for the same
     * instance.
     */
    class TripSmallNewViewModel(
        val name: String
    ) : TripsSmallItem, Parcelable {

        /**
         * Any two TripSmallNewViewModel items count as the same row, whatever their names.
         */
        override fun areItemsTheSame(newItem: TripsSmallItem): Boolean {
            return newItem is TripSmallNewViewModel
        }

        override fun areContentsTheSame(newItem: TripsSmallItem): Boolean {
            return this == newItem
        }

        /**
         * Reads back the single string that writeToParcel writes, and throws if that string is
         * null.
         */
        companion object CREATOR : Parcelable.Creator<TripSmallNewViewModel> {
            override fun createFromParcel(parcel: Parcel) = TripSmallNewViewModel(parcel.readString()!!)
            override fun newArray(size: Int): Array<TripSmallNewViewModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    /**
     * Delegates both checks to the old item, so each item type sets its own identity and content
     * rules.
     */
    class TripsSmallItemDiffCallback : DiffUtil.ItemCallback<TripsSmallItem>() {
        override fun areItemsTheSame(oldItem: TripsSmallItem, newItem: TripsSmallItem): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: TripsSmallItem, newItem: TripsSmallItem): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    }
}
