/*
 * Wraps a hotel booking parameter as parcelable share params whose payload is that parameter. The
 * parameter is written as one nested Parcelable and read back by ParamsCreator with this class's
 * class loader.
 */
package net.brasaro.go.platform.flights.share.model

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.sharing.ShareParams

data class HotelDbookShareParams(val navigationParam: HotelDBookParam) : ShareParams<HotelDBookParam>() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(navigationParam, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val payload: HotelDBookParam get() = navigationParam

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDbookShareParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<HotelDbookShareParams> {
        override fun createFromParcel(source: Parcel): HotelDbookShareParams {
            // Mirrors the writeParcelable call in writeToParcel; the class loader lets the nested
            // type be found when unparcelling.
            return HotelDbookShareParams(source.readParcelable<HotelDBookParam>(HotelDbookShareParams::class.java.classLoader) as HotelDBookParam)
        }

        override fun newArray(size: Int): Array<HotelDbookShareParams?> {
            return arrayOfNulls(size)
        }
    }

}
