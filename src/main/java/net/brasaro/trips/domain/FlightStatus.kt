/*
 * Carries a flight's live status and lets Android pass it between components as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel must handle the fields in the same order. Each
 * nullable object or Int is preceded by a 1/0 presence flag, so the reader knows whether a payload
 * follows.
 */
package net.brasaro.trips.domain

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

data class FlightStatus(
        val statusId: FlightStatusEnum,
        val arrivalTerminal: FieldWithHistory?,
        val departureTerminal: FieldWithHistory?,
        val departureGate: FieldWithHistory?,
        val luggageCarousel: FieldWithHistory?,
        val predictedDepartureTimeLocal: LocalDateTime?,
        val predictedDepartureDeltaMinutes: Int?,
        val predictedArrivalTimeLocal: LocalDateTime?,
        val predictedArrivalDeltaMinutes: Int?
) : Parcelable {
    /**
     * Returning 0 declares no special object kinds, such as file descriptors, in the flattened
     * data.
     */
    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<FlightStatus> {
        override fun newArray(size: Int) = arrayOfNulls<FlightStatus?>(size)

        override fun createFromParcel(parcel: Parcel): FlightStatus? {
            // Reads in exactly the order writeToParcel wrote. valueOf throws if the stored name
            // matches no FlightStatusEnum constant, and !! throws on a null string. After a 0 flag
            // nothing more is read for that field, so the next int is the following field's flag.
            return FlightStatus(
                    statusId = FlightStatusEnum.valueOf(parcel.readString()!!),
                    arrivalTerminal = if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    departureTerminal = if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    departureGate = if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    luggageCarousel = if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    predictedDepartureTimeLocal = parcel.readSerializable() as LocalDateTime?,
                    predictedDepartureDeltaMinutes = if (parcel.readInt() != 0) parcel.readInt() else null,
                    predictedArrivalTimeLocal = parcel.readSerializable() as LocalDateTime?,
                    predictedArrivalDeltaMinutes = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, so reordering the constants keeps old parcels readable
        // but renaming one does not.
        parcel.writeString(statusId.name)

        if (arrivalTerminal != null) {
            parcel.writeInt(1)
            arrivalTerminal.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (departureTerminal != null) {
            parcel.writeInt(1)
            departureTerminal.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (departureGate != null) {
            parcel.writeInt(1)
            departureGate.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (luggageCarousel != null) {
            parcel.writeInt(1)
            luggageCarousel.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        // writeSerializable accepts null, so these times need no presence flag, and
        // readSerializable gives null back.
        parcel.writeSerializable(predictedDepartureTimeLocal)

        // Example: a 15-minute delta writes 1 then 15, while a null delta writes only 0.
        if (predictedDepartureDeltaMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(predictedDepartureDeltaMinutes)
        } else parcel.writeInt(0)

        parcel.writeSerializable(predictedArrivalTimeLocal)

        if (predictedArrivalDeltaMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(predictedArrivalDeltaMinutes)
        } else parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
