/*
 * Query holds a quote request's driver age, currency, channel, language, country and pick-up and
 * drop-off times, and can travel through a Parcel. writeToParcel writes the fields in a fixed
 * order and QueryCreator reads them back in that same order, so both must change together.
 */
package net.brasaro.carhire.carhiresdk.model.quotes

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class Query(val driversAge: Int, val currency: String, val channel: String, val dropOffDate: LocalDateTime,
                 val language: String, val pickUpDate: LocalDateTime, val country: String) : Parcelable {
    class QueryCreator : Parcelable.Creator<Query> {
        /**
         * Each string is asserted non-null, so a parcel that held a null string throws here
         * instead of building a Query.
         */
        override fun createFromParcel(parcel: Parcel): Query {
            return Query(
                    driversAge = parcel.readInt(),
                    currency = parcel.readString()!!,
                    channel = parcel.readString()!!,
                    dropOffDate = parcel.readSerializable() as LocalDateTime,
                    language = parcel.readString()!!,
                    pickUpDate = parcel.readSerializable() as LocalDateTime,
                    country = parcel.readString()!!
            )
        }


        override fun newArray(size: Int): Array<Query?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(driversAge)
        parcel.writeString(currency)
        parcel.writeString(channel)
        parcel.writeSerializable(dropOffDate)
        parcel.writeString(language)
        parcel.writeSerializable(pickUpDate)
        parcel.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = QueryCreator()
    }
}
