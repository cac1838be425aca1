/*
 * Wraps a single LoginEntryPoint so it can pass through a Parcel, where it travels only as the
 * constant's name string. The nested creator, published as the static CREATOR field, rebuilds the
 * wrapper from that string.
 */
package net.brasaro.shell.navigation.param.googleyolo

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.identity.nid.entity.LoginEntryPoint

data class GoogleYoloNavigationParam(val origin: LoginEntryPoint) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleYoloNavigationParam> =
            GoogleYoloNavigationParamCreator()
    }

    class GoogleYoloNavigationParamCreator : Parcelable.Creator<GoogleYoloNavigationParam> {

        /**
         * A missing string fails the non-null assertion, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): GoogleYoloNavigationParam {
            return GoogleYoloNavigationParam(
                LoginEntryPoint.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<GoogleYoloNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

}
