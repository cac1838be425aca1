/*
 * Holds a saved flight search for display: origin and destination labels, a variant string, the
 * trip dates, its legs, an optional price and the search parameters. The secondary constructor
 * converts a domain SavedFlight and wraps each leg and the price in their own view models.
 * Parceling nests the leg and price data inline inside this object's parcel, so the three
 * writeToParcel methods and their matching readers form one wire format that must change together.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.savedflights

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.domain.mytravel.SavedFlight
import net.brasaro.app.domain.mytravel.SearchParameters
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.R
import org.threeten.bp.LocalDate

data class SavedFlightViewModel(
        val originTitle: String,
        val originSubtitle: String,
        val destinationTitle: String,
        val destinationSubtitle: String,
        val variant: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val legs: List<LegViewModel>,
        val price: PriceViewModel?,
        val searchParameters: SearchParameters) : Parcelable {

    /**
     * Legs keep their order, and a missing price stays null rather than becoming a price view
     * model.
     */
    constructor(savedFlight: SavedFlight) : this(
            savedFlight.originTitle,
            savedFlight.originSubtitle,
            savedFlight.destinationTitle,
            savedFlight.destinationSubtitle,
            savedFlight.variant,
            savedFlight.startDate,
            savedFlight.endDate,
            savedFlight.legs.map { leg -> LegViewModel(leg) },
            savedFlight.price?.let { price -> PriceViewModel(price) },
            savedFlight.searchParameters)

    /**
     * Decides how much of the start date to show. If e() differs between the two dates, the start
     * keeps the month ("EEE d MMM"). If e() matches but g() differs, the start drops the month
     * ("EEE d"). If both match, only the end text is returned.
     */
    fun formatDateRange(localizationManager: LocalizationManager): String {
        val endDateText = localizationManager.formatDate(endDate, "EEE d MMM")
        var startDateText: String

        if (startDate.e() != endDate.e()) {
            startDateText = localizationManager.formatDate(startDate, "EEE d MMM")
        } else if (startDate.g() != endDate.g()) {
            startDateText = localizationManager.formatDate(startDate, "EEE d")
        } else {
            // The end date alone already covers the whole range
            return endDateText
        }

        return localizationManager.getLocalizedString(R.string.key_trips_label_trip_date_range, startDateText, endDateText)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableWriteFlags: Int) {
        parcel.writeString(originTitle)
        parcel.writeString(originSubtitle)
        parcel.writeString(destinationTitle)
        parcel.writeString(destinationSubtitle)
        parcel.writeString(variant)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)

        // A count prefix tells the reader how many legs follow. Each leg is written through its
        // own writeToParcel, so no class name is stored, and the reader must call
        // LegViewModel.CREATOR directly.
        parcel.writeInt(legs.size)
        for (leg in legs) {
            leg.writeToParcel(parcel, 0)
        }

        // A 1 or 0 flag marks whether a price body follows, since the reader could not otherwise
        // tell a missing price from the next field.
        if (price != null) {
            parcel.writeInt(1)
            price.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // Unlike the legs and the price, SearchParameters goes through writeParcelable, which
        // records its class so that readParcelable can find its creator.
        parcel.writeParcelable(searchParameters, parcelableWriteFlags)
    }

    companion object CREATOR : Parcelable.Creator<SavedFlightViewModel> {
        override fun createFromParcel(parcel: Parcel): SavedFlightViewModel {
            val originTitle = parcel.readString()
            val originSubtitle = parcel.readString()
            val destinationTitle = parcel.readString()
            val destinationSubtitle = parcel.readString()
            val variant = parcel.readString()
            val startDate = parcel.readSerializable() as LocalDate
            val endDate = parcel.readSerializable() as LocalDate

            val legsCount = parcel.readInt()
            // The list is sized from the count written ahead of the legs. Each leg is read in
            // place, which only works because the leg data was written without a header.
            val legs = ArrayList<LegViewModel>(legsCount)

            for (i in 0 until legsCount) {
                legs.add(LegViewModel.CREATOR.createFromParcel(parcel))
            }

            var price : PriceViewModel? = null;
            // Any nonzero flag means a price body follows, matching the 1 written when a price is
            // present.
            if (parcel.readInt() != 0) {
                price = PriceViewModel.CREATOR.createFromParcel(parcel);
            }

            // This class's class loader is passed so that readParcelable can load SearchParameters
            // by the class name writeParcelable recorded.
            val searchParameters = parcel.readParcelable<SearchParameters>(SavedFlightViewModel::class.java.classLoader)

            return SavedFlightViewModel(originTitle, originSubtitle, destinationTitle, destinationSubtitle,
                    variant, startDate, endDate, legs, price, searchParameters)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SavedFlightViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
