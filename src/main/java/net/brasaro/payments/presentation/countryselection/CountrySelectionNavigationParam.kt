/*
 * Parcelable carrier for the currently selected country, written and read by hand as one string so
 * that it can travel in fragment arguments.
 */
package net.brasaro.payments.presentation.countryselection

import android.os.Parcel
import android.os.Parcelable

data class CountrySelectionNavigationParam(
    val selectedCountry: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedCountry)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelectionNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<CountrySelectionNavigationParam> {
        /**
         * readString is non-null asserted, so a parcel holding a null string throws here;
         * writeToParcel cannot produce that from the non-null field.
         */
        override fun createFromParcel(parcel: Parcel) = CountrySelectionNavigationParam(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CountrySelectionNavigationParam>(size)
    }
}
