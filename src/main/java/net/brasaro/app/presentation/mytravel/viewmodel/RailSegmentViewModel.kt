/*
 * Holds one rail segment's stations, local and UTC times, carrier name and carrier branding,
 * flattened from the nested RailSegment domain object. RailDetailsViewModel writes a list of these
 * into its own parcel by calling writeToParcel on each one. It reads each one back through CREATOR
 * from the same stream. The write order in writeToParcel and the read order in RailSegmentCreator
 * must stay identical.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import net.brasaro.app.domain.mytravel.RailSegment
import net.brasaro.app.domain.mytravel.util.LocalDateTime

data class RailSegmentViewModel(
        private val arrivalStation: String,
        private val arrivalTimeLocal: LocalDateTime,
        private val arrivalTimeUTC: Date,
        private val carrierName: String,
        private val carrierBrandingColor: String,
        private val carrierBrandingLogoImageUrl: String,
        private val carrierBrandingThumbnailImageUrl: String,
        private val departureStation: String,
        private val departureTimeLocal: LocalDateTime,
        private val departureTimeUTC: Date,
        private val durationInMinutes: Int
) : Parcelable {

    /**
     * Flattens the station objects to their local names, and the carrier to its name plus three
     * branding strings.
     */
    constructor(railSegment: RailSegment) : this(
            arrivalStation = railSegment.arrivalStation.localName,
            arrivalTimeLocal = railSegment.arrivalTimeLocal,
            arrivalTimeUTC = railSegment.arrivalTimeUTC,
            carrierName = railSegment.carrier.name,
            carrierBrandingColor = railSegment.carrier.branding.color,
            carrierBrandingLogoImageUrl = railSegment.carrier.branding.logoImageUrl,
            carrierBrandingThumbnailImageUrl = railSegment.carrier.branding.thumbnailImageUrl,
            departureStation = railSegment.departureStation.localName,
            departureTimeLocal = railSegment.departureTimeLocal,
            departureTimeUTC = railSegment.departureTimeUTC,
            durationInMinutes = railSegment.durationInMinutes
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are written, because every field is non-null. The local times are written
     * by LocalDateTime itself, inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arrivalStation)
        arrivalTimeLocal.writeToParcel(parcel, 0)
        parcel.writeSerializable(arrivalTimeUTC)
        parcel.writeString(carrierName)
        parcel.writeString(carrierBrandingColor)
        parcel.writeString(carrierBrandingLogoImageUrl)
        parcel.writeString(carrierBrandingThumbnailImageUrl)
        parcel.writeString(departureStation)
        departureTimeLocal.writeToParcel(parcel, 0)
        parcel.writeSerializable(departureTimeUTC)
        parcel.writeInt(durationInMinutes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RailSegmentViewModel> = RailSegmentCreator()
    }

    class RailSegmentCreator : Parcelable.Creator<RailSegmentViewModel> {
        override fun createFromParcel(parcel: Parcel): RailSegmentViewModel {
            // Arguments are evaluated in order, each consuming the next value. The !! reads and
            // the non-null Date casts throw if a null reached the stream.
            return RailSegmentViewModel(
                    parcel.readString()!!,
                    LocalDateTime.CREATOR.createFromParcel(parcel)!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    LocalDateTime.CREATOR.createFromParcel(parcel)!!,
                    parcel.readSerializable() as Date,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RailSegmentViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
