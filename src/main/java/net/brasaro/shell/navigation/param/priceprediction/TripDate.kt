/*
 * Models the travel dates as either a one-way or a return trip, with the private constructor
 * limiting subtypes to the two nested classes. Each subtype writes its LocalDate values as
 * Serializable objects and has its own CREATOR. The parcel body carries no tag for the subtype, so
 * the reader must already know the class.
 */
package net.brasaro.shell.navigation.param.priceprediction

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate

sealed class TripDate : Parcelable{

    private constructor()

    data class OneWayDate(
        val outbound: LocalDate
    ) : TripDate() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OneWayDate> {
                override fun createFromParcel(parcel: Parcel) = OneWayDate(
                    outbound = parcel.readSerializable() as LocalDate
                )

                override fun newArray(size: Int) = arrayOfNulls<OneWayDate?>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(outbound)
        }

        override fun describeContents() = 0
    }

    data class ReturnDate(
        val outbound: LocalDate,
        val inbound: LocalDate
    ) : TripDate() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReturnDate> {
                override fun createFromParcel(parcel: Parcel) = ReturnDate(
                    outbound = parcel.readSerializable() as LocalDate,
                    inbound = parcel.readSerializable() as LocalDate
                )

                override fun newArray(size: Int) = arrayOfNulls<ReturnDate?>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Outbound is written before inbound, which is the order createFromParcel reads them.
            parcel.writeSerializable(outbound)
            parcel.writeSerializable(inbound)
        }

        override fun describeContents() = 0
    }
}
