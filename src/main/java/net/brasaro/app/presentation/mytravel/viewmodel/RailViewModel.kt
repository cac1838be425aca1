/*
 * Turns a MyTravelRail domain leg into display-ready values and carries them across Android
 * components as a Parcelable. The secondary constructor counts passengers by type, fills booking
 * fields only when bookingInfo exists, and formats the total cost through LocalizationManager.
 * writeToParcel and createFromParcel mirror each other field by field, including the nested
 * segment and validity objects written inline. Any added, removed or reordered field must
 * therefore change both methods in the same position.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date
import net.brasaro.app.data.mytravel.entity.rail.PassengerTypeEnum
import net.brasaro.app.domain.mytravel.MyTravelRail
import net.brasaro.app.domain.mytravel.RailCabinClassEnum
import net.brasaro.shell.localization.manager.LocalizationManager

data class RailViewModel(
    val railLegId: String,
    val bookingReference: String,
    val arrivalStationName: String,
    val arrivalTimeLocal: Date?,
    val arrivalTimeUTC: Date?,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val classService: RailCabinClassEnum,
    val bookingStatus: String?,
    val departureStationName: String,
    val departureTimeLocal: Date?,
    val departureTimeUTC: Date?,
    val durationInMinutes: Int,
    val legType: String,
    val segments: List<RailSegmentViewModel>?,
    val validityInfo: RailValidityInfoViewModel?,
    val ticketType: String?,
    val totalPrice: String?,
    val changes: Int
) : Parcelable {

    /**
     * Passenger counts come from grouping passengers by type. For example, types ADULT, ADULT,
     * CHILD give {ADULT=2, CHILD=1}, so adults is 2, children is 1 and infants is 0, because the
     * missing key falls back to 0. The grouping is rebuilt for each of the three counts.
     */
    constructor(rail: MyTravelRail, localizationManager: LocalizationManager) : this(
        rail.railLegId,
        rail.bookingInfo?.bookingReference ?: "",
        rail.arrivalStation.localName,
        rail.arrivalTimeLocal.toDate(),
        rail.arrivalTimeUTC,
        rail.passengers.groupingBy { it.type }.eachCount()[PassengerTypeEnum.ADULT] ?: 0,
        rail.passengers.groupingBy { it.type }.eachCount()[PassengerTypeEnum.CHILD] ?: 0,
        rail.passengers.groupingBy { it.type }.eachCount()[PassengerTypeEnum.INFANT] ?: 0,
        rail.serviceClass,
        rail.bookingInfo?.bookingStatus?.localisedText,
        rail.departureStation.localName,
        rail.departureTimeLocal.toDate(),
        rail.departureTimeUTC,
        rail.durationInMinutes,
        rail.legType,
        rail.bookingInfo?.segments?.map { RailSegmentViewModel(it) },
        rail.bookingInfo?.let { RailValidityInfoViewModel(it.validityInfo) },
        rail.bookingInfo?.ticketType,
        rail.bookingInfo?.payment?.totalCost?.format(localizationManager),
        rail.changes
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(railLegId)
        dest.writeString(bookingReference)
        dest.writeString(arrivalStationName)
        dest.writeSerializable(arrivalTimeLocal)
        dest.writeSerializable(arrivalTimeUTC)
        dest.writeInt(adults)
        dest.writeInt(children)
        dest.writeInt(infants)
        // The enum is stored by its name, and the creator rebuilds it with valueOf. That call
        // throws if the name matches no constant.
        dest.writeString(classService.name)
        dest.writeString(bookingStatus)
        dest.writeString(departureStationName)
        dest.writeSerializable(departureTimeLocal)
        dest.writeSerializable(departureTimeUTC)
        dest.writeInt(durationInMinutes)
        dest.writeString(legType)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        segments?.let {
            dest.writeInt(1)
            // The element count precedes the segments so the reader knows how many to read back.
            dest.writeInt(it.size)
            // Each segment writes its own fields straight into this parcel, with no wrapper or
            // length. Reading must therefore call the segment creator in the same sequence.
            it.forEach { segment -> segment.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        validityInfo?.let {
            dest.writeInt(1)
            // The validity info is written inline after its flag, so its fields sit between
            // legType and ticketType.
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(ticketType)
        dest.writeString(totalPrice)
        dest.writeInt(changes)
    }

    companion object CREATOR : Parcelable.Creator<RailViewModel> {
        override fun createFromParcel(parcel: Parcel): RailViewModel {
            // These non-null assertions rely on the writer always storing non-null strings in
            // these positions.
            val railLegId = parcel.readString()!!
            val bookingReference = parcel.readString()!!
            val arrivalStationName = parcel.readString()!!
            val arrivalTimeLocal = parcel.readSerializable() as Date?
            val arrivalTimeUTC = parcel.readSerializable() as Date?
            val adults = parcel.readInt()
            val children = parcel.readInt()
            val infants = parcel.readInt()
            val classService = RailCabinClassEnum.valueOf(parcel.readString()!!)
            val bookingStatus = parcel.readString()
            val departureStationName = parcel.readString()!!
            val departureTimeLocal = parcel.readSerializable() as Date?
            val departureTimeUTC = parcel.readSerializable() as Date?
            val durationInMinutes = parcel.readInt()
            val legType = parcel.readString()!!
            // A non-zero flag means a size and that many segments follow. A zero flag means
            // nothing follows.
            val segments = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<RailSegmentViewModel>(size).apply {
                    repeat(size) {
                        // Each call consumes one segment's fields from the current parcel
                        // position, advancing it for the next.
                        add(RailSegmentViewModel.CREATOR.createFromParcel(parcel) as RailSegmentViewModel)
                    }
                }
            } else {
                null
            }
            // The validity info is read only when the flag marks it present. Otherwise the cursor
            // stays on ticketType.
            val validityInfo = if (parcel.readInt() != 0) {
                RailValidityInfoViewModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val ticketType = parcel.readString()
            val totalPrice = parcel.readString()
            // changes is the last value written, so reading ends here in step with the writer.
            val changes = parcel.readInt()
            return RailViewModel(
                railLegId,
                bookingReference,
                arrivalStationName,
                arrivalTimeLocal,
                arrivalTimeUTC,
                adults,
                children,
                infants,
                classService,
                bookingStatus,
                departureStationName,
                departureTimeLocal,
                departureTimeUTC,
                durationInMinutes,
                legType,
                segments,
                validityInfo,
                ticketType,
                totalPrice,
                changes
            )
        }

        /**
         * The array starts with all elements null, to be filled by the framework.
         */
        override fun newArray(size: Int): Array<RailViewModel?> = arrayOfNulls(size)
    }
}
