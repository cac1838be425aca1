/*
 * Carries the state for opening the hotels day view: an optional search, how prices are shown and
 * two filter toggles. In the parcel, a presence int comes first, followed by the nested
 * SearchParam, then the price type name and two booleans stored as ints.
 */
package net.brasaro.shell.navigation.param.hotels

import android.os.Parcel
import android.os.Parcelable

data class HotelsDayViewNavigationParam @JvmOverloads constructor(
    val searchParam: SearchParam? = null,
    val priceType: PriceType = PriceType.TotalPrice,
    val discountsEnabled: Boolean = false,
    val freeCancellationEnabled: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelsDayViewNavigationParam> = HotelsDayViewNavigationParamCreator()

        fun create(): HotelsDayViewNavigationParam {
            return HotelsDayViewNavigationParam()
        }
    }

    class HotelsDayViewNavigationParamCreator : Parcelable.Creator<HotelsDayViewNavigationParam> {
        /**
         * The nested SearchParam is read from the same Parcel, so its fields sit between the
         * presence flag and the price type name. PriceType.valueOf throws IllegalArgumentException
         * if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): HotelsDayViewNavigationParam {
            return HotelsDayViewNavigationParam(
                if (parcel.readInt() != 0)
                    SearchParam.CREATOR
                        .createFromParcel(parcel)
                else null,
                PriceType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotelsDayViewNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        searchParam?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(priceType.name)
        parcel.writeInt(if (discountsEnabled) 1 else 0)
        parcel.writeInt(if (freeCancellationEnabled) 1 else 0)
    }
}
