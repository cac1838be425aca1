/*
 * Captures a flight's live status: a status code, four terminal, gate and carousel fields that
 * keep an earlier value, and predicted departure and arrival times with minute deltas.
 * writeToParcel and the nested creator must handle the nine fields in exactly the same order,
 * since a Parcel has no field names and any mismatch shifts every later read.
 */
package net.brasaro.app.domain.mytravel

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

data class FlightStatus(val statusId: FlightStatusEnum,
                        val arrivalTerminal: FieldWithHistory?,
                        val departureTerminal: FieldWithHistory?,
                        val departureGate: FieldWithHistory?,
                        val luggageCarousel: FieldWithHistory?,
                        val predictedDepartureTimeLocal: LocalDateTime?,
                        val predictedDepartureDeltaMinutes: Int?,
                        val predictedArrivalTimeLocal: LocalDateTime?,
                        val predictedArrivalDeltaMinutes: Int?): Parcelable  {

    companion object {
        @JvmField
        val CREATOR = FlightStatusCreator()
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusId.name)
        // Each nullable nested field gets a 1 or 0 marker first; only after a 1 do the
        // FieldWithHistory's two strings follow.
        if (arrivalTerminal != null) {
            parcel.writeInt(1)
            arrivalTerminal.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (departureTerminal != null) {
            parcel.writeInt(1)
            departureTerminal.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (departureGate != null) {
            parcel.writeInt(1)
            departureGate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (luggageCarousel != null) {
            parcel.writeInt(1)
            luggageCarousel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable writes null directly, so the time fields need no marker of their own.
        parcel.writeSerializable(predictedDepartureTimeLocal)
        // An Int cannot encode null on its own, so the delta carries a marker; for example, a
        // delay of 15 writes 1 then 15, and a missing delta writes just 0.
        if (predictedDepartureDeltaMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(predictedDepartureDeltaMinutes)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(predictedArrivalTimeLocal)
        if (predictedArrivalDeltaMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(predictedArrivalDeltaMinutes)
        } else {
            parcel.writeInt(0)
        }
    }

    class FlightStatusCreator: Parcelable.Creator<FlightStatus> {
        override fun createFromParcel(parcel: Parcel): FlightStatus {
            // Reads mirror the writes: each readInt marker decides whether the next value is read
            // or the argument stays null.
            val status = FlightStatus(
                    FlightStatusEnum.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) FieldWithHistory.CREATOR.createFromParcel(parcel) else null,
                    parcel.readSerializable() as LocalDateTime?,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readSerializable() as LocalDateTime?,
                    if (parcel.readInt() != 0) parcel.readInt() else null )

            return status
        }

        override fun newArray(size: Int): Array<FlightStatus?> {
            return arrayOfNulls(size)
        }
    }
}
