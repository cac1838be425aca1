/*
 * Carries hotel map search criteria through a hand-written Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. Nullable doubles are sent as an int
 * presence flag followed by the value. The filters map is sent as a count, then each key with its
 * set size and values.
 */
package net.brasaro.shell.navigation.param.hotels

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class HotelsMapNavigationParam(
    val queryId: String? = null,
    val query: String? = null,
    val checkInDate: LocalDate? = null,
    val checkOutDate: LocalDate? = null,
    val numberOfGuests: Int = 0,
    val numberOfRooms: Int = 0,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val limit: Int = 0,
    val offset: Int = 0,
    val sortConfig: String? = null,
    val priceType: String,
    val filters: Map<String, MutableSet<String>> = hashMapOf()
) : Parcelable {
    /**
     * Reads mirror the write order exactly, and one mismatch shifts every later field. For
     * example, a null latitude writes only 0, so the reader skips readDouble and the next readInt
     * is longitude's flag. A null priceType, filter key or filter value makes the matching !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        buildMap {
            (0 until parcel.readInt()).forEach { _ ->
                put(
                    parcel.readString()!!,
                    buildSet {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(
                                parcel.readString()!!
                            )
                        }
                    }.toMutableSet()
                )
            }
        }
    )

    /**
     * Returns 0, declaring that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryId)
        parcel.writeString(query)
        parcel.writeSerializable(checkInDate)
        parcel.writeSerializable(checkOutDate)
        parcel.writeInt(numberOfGuests)
        parcel.writeInt(numberOfRooms)
        // Parcel has no nullable double write, so 48.8 is written as 1 then 48.8, and null is
        // written as 0 alone.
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
        parcel.writeInt(limit)
        parcel.writeInt(offset)
        parcel.writeString(sortConfig)
        parcel.writeString(priceType)
        // The count comes first so the reader knows how many entries to loop over. For example,
        // {"stars": {"4","5"}} is written as 1, "stars", 2, "4", "5".
        parcel.writeInt(filters.count())
        filters.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(it.value.count())
            it.value.forEach { v ->
                parcel.writeString(v)
            }
        }
    }

    /**
     * Because the companion is named CREATOR, it appears as the static CREATOR field that
     * Android's Parcelable loading looks up.
     */
    companion object CREATOR : Parcelable.Creator<HotelsMapNavigationParam> {
        override fun createFromParcel(parcel: Parcel): HotelsMapNavigationParam {
            return HotelsMapNavigationParam(parcel)
        }

        override fun newArray(size: Int): Array<HotelsMapNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
