/*
 * Renders one leg's detail rows in a RecyclerView, where each row is a route header, a flight
 * segment or a layover. submitList swaps in the whole list and redraws it. getItemViewType turns
 * each row's class into an int, onCreateViewHolder maps that int back to the matching holder and
 * layout, and onBindViewHolder casts the holder to fill it. The three methods must stay in step: a
 * row class handled in one but not the others throws IllegalArgumentException.
 */
package net.brasaro.flights.legdetails.presentation.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.ConfigLegBinding
import net.brasaro.flights.config.binding.LayoverInfoBinding
import net.brasaro.flights.config.binding.LegDetailsRouteBinding
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.flights.config.presentation.ui.expansion.showText
import net.brasaro.flights.config.presentation.ui.expansion.updateText

class LegDetailItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first submitList, so getItemCount reports 0 and RecyclerView asks for no
     * positions before then.
     */
    private var items: List<LegsViewState.LegItemState>? = null

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound rather than diffed; the log line prints the full list on each call.
     */
    fun submitList(list: List<LegsViewState.LegItemState>) {
        Log.d("LegDetailItemAdapter", "submitList: $list")
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    // The item's class doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder computes the same hash from the class literal, so an
        // OriginToDestination row yields the number that selects HeaderViewHolder there.
        return items!![position].javaClass.hashCode()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only holds because getItemViewType and onCreateViewHolder built the holder for
        // this row's class; any other LegItemState subtype reaches the else branch and throws.
        when (val item = items!![position]) {
            is LegsViewState.LegItemState.OriginToDestination -> (holder as HeaderViewHolder).bind(
                item
            )
            is LegsViewState.LegItemState.Segment2 -> (holder as SegmentViewHolder).bind(item)
            is LegsViewState.LegItemState.LayoverItem -> (holder as LayoverViewHolder).bind(item)
            else -> throw IllegalArgumentException("Unknown view type: $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matches against the same class hashes that getItemViewType returns. Every holder
        // inflates its layout against parent without attaching it, leaving the attaching to
        // RecyclerView.
        return when (viewType) {
            LegsViewState.LegItemState.OriginToDestination::class.java.hashCode() -> HeaderViewHolder(
                parent
            )
            LegsViewState.LegItemState.Segment2::class.java.hashCode() -> SegmentViewHolder(parent)
            LegsViewState.LegItemState.LayoverItem::class.java.hashCode() -> LayoverViewHolder(
                parent
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }


    class HeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_flights_config_leg_details_header,
                parent,
                false
            )
        ) {
        /**
         * Binds to the already inflated itemView on the first bind call, so the view lookup
         * happens once per holder however often it is reused.
         */
        private val binding: LegDetailsRouteBinding by lazy { LegDetailsRouteBinding.bind(itemView) }

        fun bind(state: LegsViewState.LegItemState.OriginToDestination) {
            binding.originTo.updateText(state.originTo)
            binding.destination.updateText(state.destination)
        }
    }

    class LayoverViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_flights_config_leg_details_layover,
                parent,
                false
            )
        ) {
        private val binding: LayoverInfoBinding by lazy { LayoverInfoBinding.bind(itemView) }

        fun bind(layoverItem: LegsViewState.LegItemState.LayoverItem) {
            binding.layoverDuration.text = layoverItem.duration
            binding.airportConnectionItem.bindItem(layoverItem.airportConnectionInfoItem)
            binding.airportChangeItem.bindItem(layoverItem.airportChangeInfoItem)
            binding.overnightStopItem.bindItem(layoverItem.overnightStopInfoItem)
        }

    }

    class SegmentViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_flights_config_leg_details_segment,
                parent,
                false
            )
        ) {
        private val binding: ConfigLegBinding by lazy { ConfigLegBinding.bind(itemView) }

        // Shows the airport part after the place in the secondary text colour.
        private fun buildPlaceText(
            place: CharSequence,
            airport: CharSequence
        ): CharSequence {
            // The single space puts the span start on that space: for place "Paris" (5 chars) and
            // airport "CDG", the text "Paris CDG" has length 9, and characters 5 to 9, " CDG",
            // take the secondary colour.
            val text = "$place $airport"
            val spannableString = SpannableString(text)
            val secondaryColor =
                ContextCompat.getColor(itemView.context, R.color.bpkTextSecondary)
            spannableString.setSpan(
                ForegroundColorSpan(secondaryColor),
                place.length,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }


        /**
         * The departure and arrival places both go through buildPlaceText, so each shows its
         * airport code after the place name.
         */
        fun bind(state: LegsViewState.LegItemState.Segment2) {

            binding.configLegDetailsAirlineLogoSwitcher.loadImage(state.logoUrl)
            binding.configLegDetailsFlightNo.updateText(state.carrierAndFlightNumber)
            binding.configLegDetailsFlightOperatingCarrier.showText(state.operatedByCarrier)
            binding.configLegDetailsDepartureTime.updateText(state.departureTime)

            binding.configLegDetailsDeparturePlace.updateText(buildPlaceText(state.originName, state.originAirportCode))
            binding.configLegDetailsDuration.updateText(state.duration)
            binding.configLegDetailsArrivalTime.updateText(state.arrivalTime)
            binding.configLegDetailsArrivalDayChange.showText(state.arrivalDayChange)

            binding.configLegDetailsArrivalPlace.updateText(
                buildPlaceText(
                    state.destinationName,
                    state.destinationAirportCode
                )
            )
        }
    }
}
