/*
 * Models the trip date choice as a closed set of four cases: no fixed date, a single departure, a
 * departure plus a return, or a multi-city start date. Each case implements Parcelable by hand. It
 * writes its LocalDate fields as Serializable values and reads them back in the same order through
 * its own CREATOR. No subtype tag is written, so a reader must use the CREATOR of the case that
 * was written.
 */
package net.brasaro.tripplanning.entity

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

sealed class DateSelection : Parcelable {
    object Anytime : DateSelection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Marker only; the singleton carries no state
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Anytime> {
            // Reads back the marker written by writeToParcel. Any nonzero value yields the shared
            // singleton, while a zero yields null.
            override fun createFromParcel(source: Parcel): Anytime? =
                if (source.readInt() != 0) Anytime else null

            override fun newArray(size: Int): Array<Anytime?> = arrayOfNulls(size)
        }
    }

    data class OneWay(val departureDate: LocalDate) : DateSelection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(departureDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OneWay> {
                // The cast throws if the parcel holds a null or a non-LocalDate value at this
                // position.
                override fun createFromParcel(source: Parcel) =
                    OneWay(source.readSerializable() as LocalDate)

                override fun newArray(size: Int): Array<OneWay?> = arrayOfNulls(size)
            }
        }
    }

    data class Return(val departureDate: LocalDate, val returnDate: LocalDate) : DateSelection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The departure date is written before the return date, and createFromParcel reads
            // them in that same order, so swapping either side would swap the two dates.
            dest.writeSerializable(departureDate)
            dest.writeSerializable(returnDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Return> {
                override fun createFromParcel(source: Parcel) =
                    Return(source.readSerializable() as LocalDate, source.readSerializable() as LocalDate)

                override fun newArray(size: Int): Array<Return?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This case has the same parcel layout as OneWay, a single LocalDate, so only the CREATOR
     * chosen by the reader tells the two apart.
     */
    data class MultiCity(val departureDate: LocalDate) : DateSelection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(departureDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MultiCity> {
                override fun createFromParcel(source: Parcel) =
                    MultiCity(source.readSerializable() as LocalDate)

                override fun newArray(size: Int): Array<MultiCity?> = arrayOfNulls(size)
            }
        }
    }
}
