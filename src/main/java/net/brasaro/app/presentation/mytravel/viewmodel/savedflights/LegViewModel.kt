/*
 * Holds one flight leg for display, built from a domain Leg and turned into localized text through
 * a LocalizationManager passed in on each call rather than stored. The format methods only read
 * immutable fields, so they can be called in any order. Parceling is written by hand:
 * writeToParcel and CREATOR.createFromParcel must walk the nine fields in the same order, and
 * SavedFlightViewModel embeds these bytes inline in its own parcel.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.savedflights

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.domain.mytravel.Leg
import net.brasaro.app.presentation.mytravel.util.formatTime
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

data class LegViewModel(
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val departureTimeLocal: LocalDateTime,
    val arrivalTimeLocal: LocalDateTime,
    val durationInMinutes: Int,
    val stops: Int,
    val carrierName: String,
    val carrierThumbnailImage: String?,
    val searchId: String) : Parcelable {

    /**
     * Copies each field of the domain Leg one to one, in constructor order.
     */
    constructor(leg: Leg) : this(
        leg.departureAirportCode,
        leg.arrivalAirportCode,
        leg.departureTimeLocal,
        leg.arrivalTimeLocal,
        leg.durationInMinutes,
        leg.stops,
        leg.carrierName,
        leg.carrierThumbnailImage,
        leg.searchId)

    /**
     * Counts 0 through 9 each have their own string key, so a language can word each of them
     * fully. Any other value, for example 12 or a negative count, falls to the _n key, with the
     * count passed as its format argument.
     */
    fun formatStops(localizationManager: LocalizationManager): String {
        return when (stops) {
            0 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_direct)
            1 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_1)
            2 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_2)
            3 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_3)
            4 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_4)
            5 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_5)
            6 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_6)
            7 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_7)
            8 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_8)
            9 -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_9)
            else -> localizationManager.getLocalizedString(R.string.key_trips_label_stops_n, stops)
        }
    }

    /**
     * Both times are formatted with the same Context and then substituted into one template,
     * departure first.
     */
    fun formatDepartureArrivalTime(localizationManager: LocalizationManager, context: Context): String {
        return localizationManager.getLocalizedString(
            R.string.key_trips_label_departure_arrival_time,
            departureTimeLocal.formatTime(context),
            arrivalTimeLocal.formatTime(context))
    }

    fun formatLegSummary(localizationManager: LocalizationManager): String {
        return localizationManager.getLocalizedString(
                R.string.key_trips_label_leg_summary,
                departureAirportCode,
                arrivalAirportCode,
                carrierName)
    }

    /**
     * Counts the whole days between the g() results of the two times. Only a positive count yields
     * text, formatted with an explicit sign in the manager's locale, so 1 gives "+1". A count of 0
     * or less returns null.
     */
    fun formatDayOffset(localizationManager : LocalizationManager): String? {
        val daysBetween = ChronoUnit.DAYS.between(departureTimeLocal.g(), arrivalTimeLocal.g())
        if (daysBetween > 0) {
            return String.format(localizationManager.getLocale(), "%+d", daysBetween);
        } else {
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format, and createFromParcel reads it back by position, so
     * adding, removing or reordering a field needs the same change there. The times go in as
     * Serializable values, and carrierThumbnailImage may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, parcelableWriteFlags: Int) {
        parcel.writeString(departureAirportCode)
        parcel.writeString(arrivalAirportCode)
        parcel.writeSerializable(departureTimeLocal)
        parcel.writeSerializable(arrivalTimeLocal)
        parcel.writeInt(durationInMinutes)
        parcel.writeInt(stops)
        parcel.writeString(carrierName)
        parcel.writeString(carrierThumbnailImage)
        parcel.writeString(searchId)
    }

    companion object CREATOR : Parcelable.Creator<LegViewModel> {
        /**
         * Reads in write order. The non-null string fields are asserted with !!, so a parcel
         * holding null for any of them throws; carrierThumbnailImage is the only string left
         * nullable.
         */
        override fun createFromParcel(parcel: Parcel): LegViewModel {
            return LegViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<LegViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
