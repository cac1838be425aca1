/*
 * Holds the details of one rail booking for a details screen and carries them across an Android
 * Parcel. The secondary constructor copies every field from a RailViewModel. writeToParcel
 * flattens the fields in a fixed order, and RailDetailsCreator reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both sides together. Nested
 * segment and validity data are written by their own writeToParcel methods and read back through
 * their CREATORs, inline in this object's stream.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import java.util.UUID

import net.brasaro.app.domain.mytravel.RailCabinClassEnum
import net.brasaro.shell.localization.manager.LocalizationManager

data class RailDetailsViewModel(
        val bookingReference: String,
        val arrivalStationName: String,
        val arrivalTimeLocal: Date?,
        private val arrivalTimeUTC: Date?,
        private val adults: Int,
        val children: Int,
        val infants: Int,
        val classService: RailCabinClassEnum?,
        val bookingStatus: String?,
        val departureStationName: String,
        val departureTimeLocal: Date?,
        private val departureTimeUTC: Date?,
        val durationInMinutes: Int,
        private val legType: String,
        private val segments: List<RailSegmentViewModel>?,
        val validityInfo: RailValidityInfoViewModel?,
        val ticketType: String?,
        val totalPrice: String?
) : DetailsViewModel() {
    /**
     * Copies the RailViewModel field by field, in the primary constructor's parameter order.
     */
    constructor(rail: RailViewModel, localizationManager: LocalizationManager? = null) : this(
            rail.bookingReference,
            rail.arrivalStationName,
            rail.arrivalTimeLocal,
            rail.arrivalTimeUTC,
            rail.adults,
            rail.children,
            rail.infants,
            rail.classService,
            rail.bookingStatus,
            rail.departureStationName,
            rail.departureTimeLocal,
            rail.departureTimeUTC,
            rail.durationInMinutes,
            rail.legType,
            rail.segments,
            rail.validityInfo,
            rail.ticketType,
            rail.totalPrice
    ) {
    }

    override val isEnabled: Boolean
        get() = true

    /**
     * Derived from the booking reference alone, so two instances with the same reference get equal
     * uuids even when their other fields differ.
     */
    override val uuid: UUID = UUID.nameUUIDFromBytes(bookingReference.toByteArray())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints, nullable strings and dates are written directly. Only the enum, the segment list and
     * validityInfo get the 1/0 presence flags, because their readers cannot take a null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.bookingReference)
        parcel.writeString(this.arrivalStationName)
        parcel.writeSerializable(this.arrivalTimeLocal)
        parcel.writeSerializable(this.arrivalTimeUTC)
        parcel.writeInt(this.adults)
        parcel.writeInt(this.children)
        parcel.writeInt(this.infants)
        // Nullable values are preceded by a 1/0 presence flag
        if (this.classService != null) {
            parcel.writeInt(1)
            // The enum is stored by constant name. Reading it back with valueOf throws
            // IllegalArgumentException if no constant has that name.
            parcel.writeString(this.classService.name)

        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.bookingStatus)
        parcel.writeString(this.departureStationName)
        parcel.writeSerializable(this.departureTimeLocal)
        parcel.writeSerializable(this.departureTimeUTC)
        parcel.writeInt(this.durationInMinutes)
        parcel.writeString(this.legType)

        // The layout is flag, count, then each segment in list order, so two segments give 1, 2,
        // segment, segment. The flag keeps a null list distinct from an empty one, which writes 1
        // then 0.
        if (this.segments != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.segments!!.size)
            segments?.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        if (this.validityInfo != null) {
            parcel.writeInt(1)
            // validityInfo writes its own fields inline, directly after the flag.
            this.validityInfo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.ticketType)
        parcel.writeString(this.totalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RailDetailsViewModel> = RailDetailsCreator()
    }

    class RailDetailsCreator : Parcelable.Creator<RailDetailsViewModel> {
        override fun createFromParcel(parcel: Parcel): RailDetailsViewModel {
            // Each read consumes the next value in the stream, so the argument order must match
            // writeToParcel exactly. The !! on the non-null strings throws if a null was written.
            return RailDetailsViewModel(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        RailCabinClassEnum.valueOf(parcel.readString()!!)
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) {
                        // Counts down from the written size, so a size of 0 yields an empty list
                        // rather than null.
                        val size = parcel.readInt()
                        val list = ArrayList<RailSegmentViewModel>(size)
                        var i = size
                        while (i != 0) {
                            // Each segment reads its fields from the current parcel position, so
                            // the next segment starts where this one ended.
                            val item: RailSegmentViewModel = RailSegmentViewModel.CREATOR.createFromParcel(parcel) as RailSegmentViewModel
                            list.add(item)
                            i--
                        }
                        list
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) RailValidityInfoViewModel.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RailDetailsViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
