/*
 * Describes a hotel search with dates, guest and room counts, an optional query and optional
 * coordinates, and parcels it for passing between screens. @JvmOverloads lets Java callers omit
 * the trailing defaults.
 */
package net.brasaro.shell.navigation.param.hotels

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class SearchParam @JvmOverloads constructor(
    val queryId: String?,
    val query: String?,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val guestsNumber: Int,
    val roomsNumber: Int,
    val childrenAgesString: String,
    val trafficSourceString: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryId)
        parcel.writeString(query)
        // LocalDate goes through Java serialization rather than as primitives. createFromParcel
        // casts it back, and a non-LocalDate value fails with ClassCastException.
        parcel.writeSerializable(checkIn)
        parcel.writeSerializable(checkOut)
        parcel.writeInt(guestsNumber)
        parcel.writeInt(roomsNumber)
        parcel.writeString(childrenAgesString)
        parcel.writeString(trafficSourceString)

        // Latitude and longitude each get their own presence int, so one can be present without
        // the other. A null coordinate writes only a 0 and no double.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchParam> {
        override fun createFromParcel(parcel: Parcel): SearchParam {
            // Mirrors writeToParcel field by field. The two strings after the counts must have
            // been non-null, and each coordinate is read only when its flag is non-zero.
            return SearchParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<SearchParam?> {
            return arrayOfNulls(size)
        }
    }
}
