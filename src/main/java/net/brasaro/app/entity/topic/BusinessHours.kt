/*
 * Stores the opening hours for each weekday as an optional list of Hours and flattens all seven
 * days into a parcel. writeToParcel writes the days from Monday to Sunday, each as a presence
 * flag, a count and the entries, and BusinessHoursCreator reads them back in the same order
 * through readHours.
 */
package net.brasaro.app.entity.topic

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BusinessHours(
    val monday: List<Hours>? = null,
    val tuesday: List<Hours>? = null,
    val wednesday: List<Hours>? = null,
    val thursday: List<Hours>? = null,
    val friday: List<Hours>? = null,
    val saturday: List<Hours>? = null,
    val sunday: List<Hours>? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null day writes only a 0; a present day writes 1, its size, then each Hours inline
        // with flags 0, so no class name is stored and the reader must use Hours.CREATOR directly.
        // For example, Monday with two entries writes 1, 2, entry, entry.
        monday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        tuesday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        wednesday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        thursday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        friday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        saturday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        sunday?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { hr ->
                hr.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
    }

    class BusinessHoursCreator: Parcelable.Creator<BusinessHours> {
        override fun createFromParcel(parcel: Parcel): BusinessHours {
            // Kotlin evaluates named arguments in the order written here, so this Monday-to-Sunday
            // order is the read order and must match the write order, even though the names would
            // allow any arrangement.
            return BusinessHours(
                monday = if (parcel.readInt() != 0) readHours(parcel) else null,
                tuesday = if (parcel.readInt() != 0) readHours(parcel) else null,
                wednesday = if (parcel.readInt() != 0) readHours(parcel) else null,
                thursday = if (parcel.readInt() != 0) readHours(parcel) else null,
                friday = if (parcel.readInt() != 0) readHours(parcel) else null,
                saturday = if (parcel.readInt() != 0) readHours(parcel) else null,
                sunday = if (parcel.readInt() != 0) readHours(parcel) else null
            )
        }

        private fun readHours(parcel: Parcel): List<Hours> {
            // Reads the count and decodes that many entries; a count of 0 gives the empty range
            // 1..0, so an empty list comes back empty rather than null.
            return (1..parcel.readInt()).map {
                Hours.CREATOR.createFromParcel(parcel)
            }
        }

        override fun newArray(size: Int): Array<BusinessHours?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessHours> = BusinessHoursCreator()
    }
}
