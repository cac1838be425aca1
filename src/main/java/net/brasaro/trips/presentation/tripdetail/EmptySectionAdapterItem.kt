/*
 * Shows an empty-state card for a trip detail section, with a title, a description and an image
 * chosen by section type. The adapter creates an EmptySectionViewHolder from the layout, and
 * bindViewHolder copies the stored strings into it and sets the image resource.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.trips.R
import net.brasaro.trips.domain.TripDetailSectionType

data class EmptySectionAdapterItem(private val title: String, private val description: String, private val sectionType: TripDetailSectionType) :
    AbstractFlexibleItem<EmptySectionAdapterItem.EmptySectionViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.trips_item_trip_detail_empty_state
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: EmptySectionViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.titleView.text = title
        holder.descriptionView.text = description
        holder.imageView.setImageResource(getEmptyImageRes(sectionType))
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): EmptySectionViewHolder {
        return EmptySectionViewHolder(view)
    }

    class EmptySectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! lookups make a layout without these ids fail when the holder is created.
         */
        val titleView: TextView = view.findViewById(R.id.trip_detail_empty_title)!!
        val descriptionView: TextView = view.findViewById(R.id.trip_detail_empty_description)!!
        val imageView: ImageView = view.findViewById(R.id.trip_detail_empty_image)!!
    }

    private fun getEmptyImageRes(sectionType: TripDetailSectionType): Int {
        // The when has no else branch, so every TripDetailSectionType value needs an image here,
        // or the code does not compile.
        return when (sectionType) {
            TripDetailSectionType.SAVED -> R.drawable.trips_detail_empty_saved_flights
            TripDetailSectionType.BOOKINGS -> R.drawable.trips_detail_empty_bookings
        }
    }
}
