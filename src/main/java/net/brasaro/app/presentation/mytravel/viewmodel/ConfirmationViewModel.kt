/*
 * Wraps the flight segments found for a confirmation and picks a localized label for how many
 * there are. It parcels them as a count followed by each segment written inline. createFromParcel
 * reads the count first and then rebuilds each segment through FlightSegmentViewModel.CREATOR,
 * mirroring writeToParcel.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.R

data class ConfirmationViewModel(val flightSegmentViewModels: List<FlightSegmentViewModel>) : Parcelable {

    class ConfirmationCreator : Parcelable.Creator<ConfirmationViewModel> {
        override fun newArray(size: Int): Array<ConfirmationViewModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel?): ConfirmationViewModel {
            // The count written first sets both the list capacity and how many segments are read
            // after it.
            val listSize = source!!.readInt()
            val list = ArrayList<FlightSegmentViewModel>(listSize)

            (0 until listSize).mapTo(list) { FlightSegmentViewModel.CREATOR.createFromParcel(source) }

            return ConfirmationViewModel(list)
        }

    }

    // Label telling how many flight segments were found
    fun localizedCountLabel(localizationManager: LocalizationManager): String {
        // Counts 1 to 9 each have their own string key, so 3 segments give the three-results key.
        // Zero and anything above nine fall to the n-results key, which is passed the count as a
        // format argument, so 12 segments passes 12.
        return when (flightSegmentViewModels.size) {
            1 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_1_result)
            2 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_2_results)
            3 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_3_results)
            4 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_4_results)
            5 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_5_results)
            6 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_6_results)
            7 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_7_results)
            8 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_8_results)
            9 -> localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_9_results)
            else -> return localizationManager.getLocalizedString(R.string.key_trips_label_add_flight_n_results, flightSegmentViewModels.size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeInt(flightSegmentViewModels.size)
        // Segments are written with flags 0 and no class name, so the reader has to know to use
        // FlightSegmentViewModel.CREATOR for each one.
        flightSegmentViewModels.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationViewModel> = ConfirmationCreator()
    }
}
