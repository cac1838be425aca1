/*
 * Search parameters for a car hire query, made Parcelable by hand. writeToParcel and QueryCreator
 * must read and write fields in the same order, or values land in the wrong fields.
 */
package net.brasaro.carhire.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class Query(
    val driversAge: Int,
    val currency: String,
    val channel: String,
    val dropOffDate: LocalDateTime,
    val language: String,
    val pickUpDate: LocalDateTime,
    val country: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = QueryCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(driversAge)
        parcel.writeString(currency)
        parcel.writeString(channel)
        // LocalDateTime goes through Java serialization, so the creator reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(dropOffDate)
        parcel.writeString(language)
        parcel.writeSerializable(pickUpDate)
        parcel.writeString(country)
    }

    class QueryCreator : Parcelable.Creator<Query> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; the non-null assertions hold
         * because every string field was written non-null.
         */
        override fun createFromParcel(source: Parcel): Query = Query(
            driversAge = source.readInt(),
            currency = source.readString()!!,
            channel = source.readString()!!,
            dropOffDate = source.readSerializable() as LocalDateTime,
            language = source.readString()!!,
            pickUpDate = source.readSerializable() as LocalDateTime,
            country = source.readString()!!
        )

        override fun newArray(size: Int): Array<Query?> = arrayOfNulls(size)
    }
}
