/*
 * Carries the hotels day view navigation arguments through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and the static CREATOR is
 * what Android uses to rebuild the object.
 */
package net.brasaro.app.entity.hotels.dayview

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig

data class HotelsDayViewNavigationParam @JvmOverloads internal constructor(
    val accommodationConfig: AccommodationConfig?,
    val priceType: PriceType,
    val isInstantSearch: Boolean,
    val flyStaySaveEnabled: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(accommodationConfig, flags)
        // The enum is stored by name, and PriceType.valueOf on read throws if the name no longer
        // exists.
        dest.writeString(priceType.name)
        // The Booleans are written as ints (1 or 0), and any nonzero value reads back as true.
        dest.writeInt(if (isInstantSearch) 1 else 0)
        dest.writeInt(if (flyStaySaveEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<HotelsDayViewNavigationParam> {
        override fun createFromParcel(source: Parcel): HotelsDayViewNavigationParam {
            // The class's own loader is passed so the nested AccommodationConfig can be found, and
            // it may come back null.
            val accommodationConfig = source.readParcelable<AccommodationConfig>(HotelsDayViewNavigationParam::class.java.classLoader)
            val priceType = PriceType.valueOf(source.readString()!!)
            val isInstantSearch = source.readInt() != 0
            val flyStaySaveEnabled = source.readInt() != 0

            return HotelsDayViewNavigationParam(
                accommodationConfig,
                priceType,
                isInstantSearch,
                flyStaySaveEnabled
            )
        }

        override fun newArray(size: Int): Array<HotelsDayViewNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelsDayViewNavigationParam> = Creator()
    }
}
