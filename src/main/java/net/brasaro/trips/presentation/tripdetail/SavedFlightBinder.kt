/*
 * Fills a saved-flight card: airport names, date range and variant go into text views, taps on the
 * card and on the saved icon go to optional callbacks, the legs fill a nested vertical list, and
 * price and trend go to a PriceTrendBinder. The holder finds its child views once at creation, and
 * each bind overwrites every value and listener, so a holder can be reused for another flight.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.SavedFlightLegAdapter
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedLegItem

class SavedFlightBinder(
    private val resourceLocaleProvider: ResourceLocaleProvider,
    val clickListener: ((SavedFlightViewModel) -> Unit)?,
    private val savedFlightIconClickListener: ((SavedFlightViewModel) -> Unit)?,
    private val stringResources: StringResources,
    private val dateTimeFormatter: DateTimeFormatter
) {
    private val priceTrendBinder = PriceTrendBinder()

    class SavedFlightViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes holder creation throw NullPointerException when the inflated layout lacks
        // any of these ids.
        val originAirportName: TextView = view.findViewById(R.id.origin_airport_name)!!
        val destinationAirportName: TextView = view.findViewById(R.id.destination_airport_name)!!
        val dateRangeLabel: TextView = view.findViewById(R.id.date_range_label)!!
        val variantLabel: TextView = view.findViewById(R.id.variant_label)!!
        val legs: RecyclerView = view.findViewById(R.id.legs)!!

        val savedFlightIcon: GoImageView = view.findViewById(R.id.saved_flight_icon)!!

        val priceTrendHolder = PriceTrendBinder.PriceViewHolder(view)
    }

    fun bind(
        item: SavedFlightViewModel,
        holder: SavedFlightViewHolder,
        pool: RecyclerView.RecycledViewPool? = null
    ) {
        holder.originAirportName.text = stringResources.formatString(R.string.key_trips_label_saved_flight_origin_airport_name, item.originSubtitle)
        holder.destinationAirportName.text = item.destinationSubtitle
        holder.dateRangeLabel.text = item.formatDateRange(dateTimeFormatter, stringResources)
        holder.variantLabel.text = item.variant
        holder.view.setOnClickListener { clickListener?.invoke(item) }
        holder.savedFlightIcon.setOnClickListener { savedFlightIconClickListener?.invoke(item) }
        // A null or empty itinerary id hides the icon with GONE, so it takes no space; any other
        // id shows it.
        holder.savedFlightIcon.visibility = if (item.itineraryId.isNullOrEmpty()) View.GONE else View.VISIBLE

        holder.legs.apply{
            // The list is unfrozen before the layout manager and adapter are replaced, then frozen
            // again after the list is submitted, which suppresses layout requests and scrolling in
            // the nested list until the next bind.
            isLayoutFrozen = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = SavedFlightLegAdapter(context, resourceLocaleProvider, stringResources)

            // A pool passed in by the caller lets leg views be shared with other lists that use
            // it; without one, this list keeps its own.
            pool?.let { setRecycledViewPool(it) }

            (holder.legs.adapter as SavedFlightLegAdapter).run {
                val savedLegItems = item.legs.map(::SavedLegItem)

                submitList(savedLegItems)
            }
            isLayoutFrozen = true
        }


        priceTrendBinder.bindPrice(item.price, item.priceTrend, holder.priceTrendHolder)

    }
}
