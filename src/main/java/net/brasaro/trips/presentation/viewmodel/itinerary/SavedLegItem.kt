/*
 * Wraps one LegViewModel as an item of SavedFlightLegAdapter. bind fills a LegViewHolder using the
 * adapter's context, string resources and locale provider, while isSameItem and hasSameContent
 * answer the adapter's diffing questions for old and new items.
 */
package net.brasaro.trips.presentation.viewmodel.itinerary

import net.brasaro.trips.R
import net.brasaro.trips.display.appendSuperScript
import net.brasaro.trips.display.formatDuration
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.adapter.SavedFlightLegAdapter

class SavedLegItem(private val legViewModel: LegViewModel) {

    /**
     * The departure/arrival text is set first and the day offset is appended afterwards, because
     * setting text again would drop the superscript.
     */
    fun bind(adapter: SavedFlightLegAdapter, viewHolder: LegViewHolder) {

        viewHolder.stops.text = legViewModel.formatStops(adapter.context)
        viewHolder.flightDuration.text = formatDuration(adapter.stringResources, legViewModel.durationInMinutes)
        viewHolder.departureArrivalTime.text = legViewModel.formatTimes(adapter.context)
        viewHolder.legSummary.text = legViewModel.formatSummary(adapter.context)

        viewHolder.carrierLogo.loadFromUrl(legViewModel.carrierThumbnailImage, R.drawable.ic_multiple_airlines)

        // Append the day offset as superscript to the departure/arrival time, when there is one
        val dayOffsetText = legViewModel.formatDayOffset(adapter.localeProvider)
        if (dayOffsetText != null) {
            viewHolder.departureArrivalTime.appendSuperScript(dayOffsetText)
        }
    }

    /**
     * Item identity is full equality of the wrapped LegViewModel, so any change in the leg model
     * counts as a different item.
     */
    fun isSameItem(newItem: SavedLegItem): Boolean {
        return this == newItem
    }

    /**
     * Looks only at the two airport codes and the two local times; changes to duration, stops or
     * carrier image do not make the content differ.
     */
    fun hasSameContent(newItem: SavedLegItem): Boolean {
        val oldLegViewModel = this.legViewModel
        val newLegViewModel = newItem.legViewModel
        return newLegViewModel.departureAirportCode == oldLegViewModel.departureAirportCode &&
                newLegViewModel.arrivalAirportCode == oldLegViewModel.arrivalAirportCode &&
                newLegViewModel.departureTimeLocal == oldLegViewModel.departureTimeLocal &&
                newLegViewModel.arrivalTimeLocal == oldLegViewModel.arrivalTimeLocal
    }

    /**
     * Equality depends only on the wrapped legViewModel, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedLegItem) return false

        if (legViewModel != other.legViewModel) return false

        return true
    }

    override fun hashCode(): Int {
        return legViewModel.hashCode()
    }

    override fun toString(): String {
        return "SavedLegItemViewModel(legViewModel=$legViewModel)"
    }
}
