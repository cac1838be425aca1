/*
 * Diffs fare attribute states for a list adapter. Two items count as the same whenever they share
 * a runtime class, and their contents differ by equals. A change passes the whole new state as the
 * payload for a partial rebind.
 */
package net.brasaro.flights.config.fares

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.flights.config.fares.ui.FareAttributeState

class FaresDiffCallback : DiffUtil.ItemCallback<FareAttributeState>() {

    override fun areItemsTheSame(
        oldItem: FareAttributeState,
        newItem: FareAttributeState
    ): Boolean {
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(
        oldItem: FareAttributeState,
        newItem: FareAttributeState
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: FareAttributeState,
        newItem: FareAttributeState
    ): FareAttributeState {
        return newItem
    }
}
