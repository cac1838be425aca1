/*
 * Tells DiffUtil how to compare fare states: items match by name, contents match by full equality,
 * and the new state itself is the change payload.
 */
package net.brasaro.flights.config.fares

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.flights.config.fares.ui.FareSelectionState

class FareAttributeDiffCallback : DiffUtil.ItemCallback<FareSelectionState.FareState>() {

    override fun areContentsTheSame(
        oldItem: FareSelectionState.FareState,
        newItem: FareSelectionState.FareState
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: FareSelectionState.FareState,
        newItem: FareSelectionState.FareState
    ): Boolean {
        // A renamed state counts as a removal plus an insertion, not an update.
        return oldItem.name == newItem.name
    }

    override fun getChangePayload(
        oldItem: FareSelectionState.FareState,
        newItem: FareSelectionState.FareState
    ): Any = newItem
}
