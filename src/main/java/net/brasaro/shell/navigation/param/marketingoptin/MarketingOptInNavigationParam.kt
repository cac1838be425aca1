/*
 * Wraps a single login entry point so it can be passed in a Parcel. The entry point is stored as
 * its enum constant name and restored with valueOf.
 */
package net.brasaro.shell.navigation.param.marketingoptin

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.identity.nid.entity.LoginEntryPoint

data class MarketingOptInNavigationParam(val origin: LoginEntryPoint) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingOptInNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<MarketingOptInNavigationParam> {
        override fun createFromParcel(source: Parcel): MarketingOptInNavigationParam {
            return MarketingOptInNavigationParam(origin = LoginEntryPoint.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<MarketingOptInNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
