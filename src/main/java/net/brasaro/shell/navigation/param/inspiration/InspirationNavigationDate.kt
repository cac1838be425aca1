/*
 * Models a date choice passed between screens and makes each variant Parcelable by hand. Anytime
 * writes only a marker int and reads back one shared instance. OneWay writes one serialized
 * LocalDate, and Return writes two, departure first. Each variant has its own CREATOR, so a reader
 * must know the concrete class, which writeParcelable records and readParcelable resolves.
 */
package net.brasaro.shell.navigation.param.inspiration

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

/**
 * A date choice passed through navigation: anytime, a one way departure date or a return date pair.
 */
sealed class InspirationNavigationDate : Parcelable {
    class Anytime private constructor(): InspirationNavigationDate() {
        object Creator: Parcelable.Creator<Anytime> {
            /**
             * A nonzero marker returns the shared instance; Anytime has no data-class equals, so
             * reusing one object keeps equality across a round trip.
             */
            override fun createFromParcel(parcel: Parcel): Anytime?
                    = if (0 != parcel.readInt()) instance else null
            override fun newArray(size: Int): Array<Anytime?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int)
                = parcel.writeInt(1)

        companion object {
            val instance = Anytime()
            // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
            // requires.
            @JvmField val CREATOR = Creator
        }
    }

    data class OneWay(val departureDate: LocalDate) : InspirationNavigationDate() {
        companion object {
            @JvmField val CREATOR = Creator
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int)
                = parcel.writeSerializable(departureDate)

        object Creator: Parcelable.Creator<OneWay> {
            override fun createFromParcel(parcel: Parcel): OneWay = OneWay(parcel.readSerializable() as LocalDate)
            override fun newArray(size: Int): Array<OneWay?> = arrayOfNulls(size)
        }
    }

    data class Return(val departureDate: LocalDate, val returnDate: LocalDate): InspirationNavigationDate() {
        companion object {
            @JvmField val CREATOR = Creator
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(departureDate)
            parcel.writeSerializable(returnDate)
        }

        object Creator: Parcelable.Creator<Return> {
            /**
             * Kotlin evaluates arguments left to right, so the first read is the departure date,
             * matching the write order.
             */
            override fun createFromParcel(parcel: Parcel): Return = Return(parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate)
            override fun newArray(size: Int): Array<Return?> = arrayOfNulls(size)
        }
    }
}
