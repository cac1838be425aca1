/*
 * Lets DiffUtil match leg states across updates. Identity is carrier, route, date and times taken
 * together, contents use full equality, and the new state is the payload.
 */
package net.brasaro.flights.config.legs

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.flights.config.fares.ui.LegState

class LegsDiffCallback : DiffUtil.ItemCallback<LegState>() {

    override fun areContentsTheSame(
        oldItem: LegState,
        newItem: LegState
    ): Boolean = oldItem == newItem

    /**
     * A change to any of these five fields makes DiffUtil treat the leg as a new item rather than
     * an update.
     */
    override fun areItemsTheSame(
        oldItem: LegState,
        newItem: LegState
    ): Boolean = oldItem.carrierText == newItem.carrierText
            && oldItem.originTo == newItem.originTo
            && oldItem.destination == newItem.destination
            && oldItem.dateLabel == newItem.dateLabel
            && oldItem.departArriveTimes == newItem.departArriveTimes

    override fun getChangePayload(
        oldItem: LegState,
        newItem: LegState
    ): Any = newItem
}
