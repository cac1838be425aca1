/*
 * Parcels one optional card token string, and ParamCreator restores it from the same single slot.
 */
package net.brasaro.shell.navigation.param.payments

import android.os.Parcel
import android.os.Parcelable

data class CardDetailsNavigationParam(val cardToken: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetailsNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<CardDetailsNavigationParam> {
        override fun createFromParcel(source: Parcel): CardDetailsNavigationParam {
            // There is no !! here because cardToken is nullable. Parcel.writeString accepts null
            // and readString returns it, so a null token round-trips as null.
            return CardDetailsNavigationParam(source.readString())
        }

        override fun newArray(size: Int): Array<CardDetailsNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
