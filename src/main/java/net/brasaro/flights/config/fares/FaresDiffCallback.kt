package net.brasaro.flights.config.fares

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.flights.config.presentation.viewstate.FlightsConfigItemState

class FaresDiffCallback : DiffUtil.ItemCallback<FlightsConfigItemState>() {

    override fun areItemsTheSame(
        oldItem: FlightsConfigItemState,
        newItem: FlightsConfigItemState
    ): Boolean {
        // Items match by runtime class alone, so two states of the same class are always treated
        // as the same item.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(
        oldItem: FlightsConfigItemState,
        newItem: FlightsConfigItemState
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: FlightsConfigItemState,
        newItem: FlightsConfigItemState
    ): FlightsConfigItemState {
        // The whole new state is the payload, so a partial bind gets the full item.
        return newItem
    }
}
