/*
 * Holds a saved hotel's booking fields, passes them between Android components as a Parcelable and
 * converts them into SaveHotelParams. Parcel data carries no field names, so writeToParcel and the
 * creator must handle the eight fields in one shared order.
 */
package net.brasaro.trips.savedhotels.domain

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.savedhotels.model.TripsActionMapper.SaveHotelParams
import org.threeten.bp.LocalDate

class SavedHotelReference(
    private val name: String,
    private val rooms: Int,
    private val guests: Int,
    private val hotelId: String,
    private val startDate: String,
    private val endDate: String,
    private val price: Double,
    private val currency: String
) : Parcelable {

    fun toModel(): SaveHotelParams {
        // LocalDate.parse expects the ISO yyyy-MM-dd form and throws DateTimeParseException
        // otherwise, so both date strings must be stored in that format.
        val checkIn = LocalDate.parse(startDate)
        val checkOut = LocalDate.parse(endDate)
        // toLong drops the fraction toward zero, so 149.99 becomes 149.
        val averagePrice = price.toLong()
        return SaveHotelParams(rooms,
            guests,
            hotelId,
            checkIn,
            checkOut,
            name,
            averagePrice,
            currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order, or any added or removed write, needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(rooms)
        parcel.writeInt(guests)
        parcel.writeString(hotelId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeDouble(price)
        parcel.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedHotelReference> = SavedHotelReferenceCreator()
    }

    class SavedHotelReferenceCreator : Parcelable.Creator<SavedHotelReference> {
        override fun createFromParcel(parcel: Parcel): SavedHotelReference {
            return SavedHotelReference(
                name = parcel.readString()!!,
                rooms = parcel.readInt(),
                guests = parcel.readInt(),
                hotelId = parcel.readString()!!,
                startDate = parcel.readString()!!,
                endDate = parcel.readString()!!,
                price = parcel.readDouble(),
                currency = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SavedHotelReference?> {
            return arrayOfNulls(size)
        }
    }
}
