/*
 * Shows flight legs as cards in a RecyclerView and reports taps to the shared view model. Every
 * item uses LegViewHolder, which copies each LegState field into its views. Binding also sets a
 * click listener that sends the holder's adapter position to onCarouselPositionChanged. Partial
 * binds rebind from the payload, which LegsDiffCallback supplies as the whole new LegState.
 */
package net.brasaro.flights.config.legs

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.config.binding.LegViewBinding
import net.brasaro.flights.config.fares.ui.LegState
import net.brasaro.flights.config.fragment.FlightsConfigViewModel
import net.brasaro.flights.config.presentation.ui.expansion.updateText
import net.brasaro.shell.util.ui.RoundedOutlineProvider

class LegsAdapter(private val viewModel: FlightsConfigViewModel) : ListAdapter<LegState, LegsAdapter.LegViewHolder>(LegsDiffCallback()) {

    class LegViewHolder(
        parent: ViewGroup,
        private val viewModel: FlightsConfigViewModel,
        private val bind: LegViewBinding = LegViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bind.root) {
        init {
            // Set once when the holder is created. Recycled holders keep it, so bind does not
            // repeat it.
            bind.mainCard.outlineProvider = RoundedOutlineProvider()
        }

        fun bind(state: LegState) {
            bind.airlineLogoSwitcher.loadImage(state.carrierLogoUrl)
            bind.flightTimes.updateText(state.departArriveTimes)
            bind.dayChange.updateText(state.dayChangeText)
            bind.destination.updateText(state.destination)
            bind.operatedBy.updateText(state.carrierText)
            bind.originTo.updateText(state.originTo)
            bind.duration.updateText(state.duration)
            bind.stops.updateText(state.stopsText)
            bind.date.updateText(state.dateLabel)

            // The listener is replaced on every bind. adapterPosition is read at click time rather
            // than captured, so the reported index stays current after items move.
            bind.root.setOnClickListener {
                viewModel.onCarouselPositionChanged(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LegViewHolder(
            parent,
            viewModel
        )

    override fun onBindViewHolder(holder: LegViewHolder, position: Int) {
        Log.d(TAG, "Performing full bind for item at position $position")
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: LegViewHolder, position: Int, payloads: MutableList<Any>) {
        // With empty payloads the base class falls through to the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            Log.d(TAG, "Performing partial bind for item at position $position with payloads $payloads")
            // Any payload that is not a LegState throws instead of being ignored.
            payloads.forEach { payload ->
                when (payload) {
                    is LegState -> holder.bind(payload)
                    else -> throw IllegalArgumentException("Attempted to partially bind incompatible View Holder $holder with payload $payload")
                }
            }
        }
    }

    companion object {
        private const val TAG = "LegsAdapter"
    }
}
