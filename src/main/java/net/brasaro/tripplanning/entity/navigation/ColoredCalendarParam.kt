/*
 * Carries a calendar's product type, optional origin, destination and date, and a range flag
 * between Android components. writeToParcel writes the fields to a Parcel in a fixed order, and
 * the creator reads them back in that same order.
 */
package net.brasaro.tripplanning.entity.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.ProductType

data class ColoredCalendarParam(
    val calendarType: ProductType,
    val origin: PlaceSelection.EntityPlace?,
    val destination: PlaceSelection.EntityPlace?,
    val selectedDate: DateSelection?,
    val shouldSelectRange: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so renaming a ProductType constant breaks reading older
        // parcels, because valueOf throws on an unknown name.
        dest.writeString(calendarType.name)
        dest.writeParcelable(origin, flags)
        dest.writeParcelable(destination, flags)
        dest.writeParcelable(selectedDate, flags)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if(shouldSelectRange) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColoredCalendarParam> = ColoredCalendarParamCreator()
    }

    class ColoredCalendarParamCreator : Parcelable.Creator<ColoredCalendarParam> {
        override fun createFromParcel(source: Parcel) = ColoredCalendarParam(
            ProductType.valueOf(source.readString()!!),
            source.readParcelable(ColoredCalendarParam::class.java.classLoader),
            source.readParcelable(ColoredCalendarParam::class.java.classLoader),
            source.readParcelable<DateSelection>(ColoredCalendarParam::class.java.classLoader),
            source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ColoredCalendarParam?>(size)
    }
}
