/*
 * Wraps one LegViewModel so it can be shown as a row of a SavedLegsAdapter and passed as a
 * Parcelable. bind fills a SavedLegViewHolder's stops, duration, time, summary and carrier image
 * from the leg. It uses the adapter's localization manager and context for this. isSameItem and
 * hasSameContent give a two-level comparison, first identity by route and local times and then
 * full equality.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.savedflights

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.presentation.mytravel.adapter.SavedLegsAdapter
import net.brasaro.app.presentation.mytravel.util.formatDuration
import net.brasaro.go.util.spannablePlusSuperscript
import net.brasaro.shell.ui.extensions.setImageUrl
import net.brasaro.trips.R

data class SavedLegItemViewModel(private val legViewModel: LegViewModel) : Parcelable {

    fun bind(adapter: SavedLegsAdapter, holder: SavedLegViewHolder) {
        with(holder) {
            stopsText.text = legViewModel.formatStops(adapter.localizationManager)
            // The duration is formatted from the leg's minute count through the adapter's
            // localization manager.
            durationText.text = adapter.localizationManager.formatDuration(legViewModel.durationInMinutes)
            timeText.text = legViewModel.formatDepartureArrivalTime(adapter.localizationManager, adapter.context)
            summaryText.text = legViewModel.formatLegSummary(adapter.localizationManager)

            // Uses the multiple-airlines drawable as the fallback argument for the carrier image
            // URL.
            carrierImage.setImageUrl(legViewModel.carrierThumbnailImage, R.drawable.ic_multiple_airlines)

            //Here we decide whether we need to show the daysOffset
            legViewModel.formatDayOffset(adapter.localizationManager)?.let {
                // This must stay after timeText is assigned, because that assignment would replace
                // whatever this call adds. A null day offset leaves the time text as it is.
                timeText.spannablePlusSuperscript(it)
            }
        }
    }

    // region Helper Methods

    fun isSameItem(newItem: SavedLegItemViewModel): Boolean {
        // Same item when airports and local times match
        val oldLeg = newItem.legViewModel
        // Identity rests only on the two airport codes and the two local times, so legs that
        // differ in any other field still count as the same item.
        val newLeg = legViewModel
        return oldLeg.departureAirportCode == newLeg.departureAirportCode &&
                oldLeg.arrivalAirportCode == newLeg.arrivalAirportCode &&
                oldLeg.departureTimeLocal == newLeg.departureTimeLocal &&
                oldLeg.arrivalTimeLocal == newLeg.arrivalTimeLocal
    }

    fun hasSameContent(newItem: SavedLegItemViewModel): Boolean {
        // This is data-class equality, which compares legViewModel, the only constructor property,
        // through LegViewModel's own equals.
        return this == newItem
    }

    // endregion Helper Methods

    // region Parcelable

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds only the wrapped leg, and the creator rebuilds the wrapper from that
        // leg alone.
        legViewModel.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedLegItemViewModel> = SavedLegItemCreator()
    }

    class SavedLegItemCreator : Parcelable.Creator<SavedLegItemViewModel> {
        override fun createFromParcel(`in`: Parcel): SavedLegItemViewModel {
            // Delegates to LegViewModel's creator and then casts the result.
            return SavedLegItemViewModel(LegViewModel.CREATOR.createFromParcel(`in`) as LegViewModel)
        }

        override fun newArray(size: Int) = arrayOfNulls<SavedLegItemViewModel>(size)
    }

    // endregion Parcelable
}
