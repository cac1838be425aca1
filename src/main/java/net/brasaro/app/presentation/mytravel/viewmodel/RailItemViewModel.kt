/*
 * Wraps a rail booking as one card in the travel timeline list, pairing a RailViewModel with a
 * DateItemViewModel built from the departure's local time. When the list binds a card,
 * bindViewHolder fills the card's texts from the RailViewModel. It uses the MyTravelAdapter's
 * localization manager and context for time patterns, durations, passenger labels and dates. The
 * item is Parcelable: the rail part is written before the date part, and RailItemCreator reads
 * them back in that order through each part's CREATOR.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import net.brasaro.app.domain.mytravel.MyTravelRail
import net.brasaro.app.domain.mytravel.RailCabinClassEnum
import net.brasaro.app.domain.mytravel.util.LocalDate
import net.brasaro.app.presentation.mytravel.adapter.MyTravelAdapter
import net.brasaro.app.presentation.mytravel.adapter.MyTravelTextBinder
import net.brasaro.app.presentation.mytravel.util.ImageBinder
import net.brasaro.app.presentation.rails.detailview.formatter.RailPassengerLabels
import net.brasaro.go.R
import net.brasaro.go.util.DateTimeFormatting
import net.brasaro.shell.localization.manager.LocalizationManager

data class RailItemViewModel(
        val railViewModel: RailViewModel,
        private val dateItemViewModel: DateItemViewModel
) : TimelineItemViewModel<RailItemViewHolder>(dateItemViewModel), Parcelable {

    /**
     * Builds both parts from the domain rail. The date item takes the departure's local time.
     */
    constructor(rail: MyTravelRail, localizationManager: LocalizationManager) :
            this(
                    RailViewModel(rail, localizationManager),
                    DateItemViewModel(LocalDate(rail.departureTimeLocal))
            )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        railViewModel.writeToParcel(parcel, 0)
        dateItemViewModel.writeToParcel(parcel, 0)
    }

    /**
     * The hard cast throws ClassCastException unless the list's adapter is a MyTravelAdapter.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): RailItemViewHolder {
        return RailItemViewHolder(view, adapter as MyTravelAdapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: RailItemViewHolder, position: Int, payloads: List<Any>?) {
        // This is a safe cast: with any other adapter, the holder is left unbound.
        val myTravelAdapter = adapter as? MyTravelAdapter
        if (myTravelAdapter != null) {
            ImageBinder.loadImage(holder.logoImage, listener = null)
            holder.departureStationText.text = railViewModel.departureStationName
            holder.arrivalStationText.text = railViewModel.arrivalStationName
            // The pattern is recomputed from the device's 12/24-hour setting on every bind, so a
            // setting change shows on the next rebind.
            holder.departureTimeText.text = myTravelAdapter.localizationManager.getDateFormat(getTimePattern(myTravelAdapter.context)).format(railViewModel.departureTimeLocal)
            holder.arrivalTimeText.text = myTravelAdapter.localizationManager.getDateFormat(getTimePattern(myTravelAdapter.context)).format(railViewModel.arrivalTimeLocal)
            holder.bookingStatusText.text = railViewModel.bookingStatus
            holder.passengersText.text = formatPassengersAndCabin(railViewModel.adults,
                    railViewModel.children,
                    railViewModel.infants,
                    railViewModel.classService,
                    myTravelAdapter.localizationManager)
            // Despite the helper's name, this joins the change count and the duration; no date is
            // involved.
            holder.changesAndDurationText.text = formatDateAndTime(railViewModel.changes, railViewModel.durationInMinutes, myTravelAdapter.localizationManager)
            MyTravelTextBinder.bindDate(holder.departureDateText, railViewModel.departureTimeLocal, myTravelAdapter.localizationManager)
            MyTravelTextBinder.bindDate(holder.arrivalDateText, railViewModel.arrivalTimeLocal, myTravelAdapter.localizationManager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mytravel_rail_card
    }

    /**
     * A 24-hour device shows a time like 14:05, while others show 02:05 PM.
     */
    private fun getTimePattern(context: Context): String {
        val use24 = DateFormat.is24HourFormat(context)
        return if (use24) "HH:mm" else "hh:mm a"
    }

    private fun formatDateAndTime(changes: Int, durationInMinutes: Int, localizationManager: LocalizationManager): String {
        val timeString = DateTimeFormatting.formatDuration(localizationManager, durationInMinutes, true)
        val changesString = RailPassengerLabels.formatChanges(localizationManager, changes)
        // The changes text is the first argument to the separator string and the duration is the
        // second.
        return localizationManager.getLocalizedString(R.string.common_comma_separator, changesString, timeString)
    }

    /**
     * Adults always appear, while children and infants appear only when their count is above zero,
     * and the cabin always ends the text. For example, 2 adults, 0 children and 1 infant give the
     * adults label, a separator, the infants label, a separator and the cabin name.
     */
    private fun formatPassengersAndCabin(adults: Int, children: Int, infants: Int, cabin: RailCabinClassEnum, localizationManager: LocalizationManager): String {
        val stringBuilder = StringBuilder(RailPassengerLabels.formatAdults(localizationManager, adults))

        if (children > 0) {
            stringBuilder.append(localizationManager.getLocalizedString(R.string.common_comma_with_space))
            stringBuilder.append(RailPassengerLabels.formatChildren(localizationManager, children))
        }

        if (infants > 0) {
            stringBuilder.append(localizationManager.getLocalizedString(R.string.common_comma_with_space))
            stringBuilder.append(RailPassengerLabels.formatInfants(localizationManager, infants))
        }

        stringBuilder.append(localizationManager.getLocalizedString(R.string.common_comma_with_space))
        stringBuilder.append(cabin.getLocalisedName(localizationManager))

        return stringBuilder.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RailItemViewModel> = RailItemCreator()
    }

    class RailItemCreator : Parcelable.Creator<RailItemViewModel> {
        override fun createFromParcel(parcel: Parcel): RailItemViewModel {
            // Reads the rail part first, then the date part, matching the order in writeToParcel.
            return RailItemViewModel(RailViewModel.CREATOR.createFromParcel(parcel), DateItemViewModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RailItemViewModel?> {
            return arrayOfNulls(size)
        }

    }
}
