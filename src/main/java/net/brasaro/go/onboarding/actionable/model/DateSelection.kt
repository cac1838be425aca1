/*
 * Represents a search's date choice as one of three cases: no dates, a departure only, or a
 * departure with a return. Each case writes itself to a Parcel and has a CREATOR that reads the
 * fields back in exactly the order writeToParcel wrote them, so the writer and reader of a case
 * must always change together.
 */
package net.brasaro.go.onboarding.actionable.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

sealed class DateSelection : Parcelable {
    object Anytime : DateSelection() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Anytime> {
            // Anytime writes a single 1 as a marker; reading returns the shared singleton for any
            // nonzero int and null for 0, so identity checks against Anytime still hold after a
            // round trip.
            override fun createFromParcel(source: Parcel): Anytime? =
                if (source.readInt() != 0) Anytime else null

            override fun newArray(size: Int): Array<Anytime?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }

    data class OneWay(val departureDate: Date) : DateSelection() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OneWay> {
                // The date goes through Java serialization, and the cast throws if the value read
                // is null or not a Date.
                override fun createFromParcel(source: Parcel) =
                    OneWay(
                        source.readSerializable() as Date
                    )

                override fun newArray(size: Int): Array<OneWay?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(departureDate)
        }
    }

    data class Return(val departureDate: Date, val returnDate: Date) : DateSelection() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Return> {
                override fun createFromParcel(source: Parcel) =
                    Return(
                        source.readSerializable() as Date,
                        source.readSerializable() as Date
                    )

                override fun newArray(size: Int): Array<Return?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Departure is written before return, and the reader consumes them in that order;
            // swapping either side would exchange the two dates.
            dest.writeSerializable(departureDate)
            dest.writeSerializable(returnDate)
        }
    }
}
