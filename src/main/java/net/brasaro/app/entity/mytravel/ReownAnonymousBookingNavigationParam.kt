/*
 * Carries an anonymous token and a booking id, both nullable, as a Parcelable navigation argument.
 * Each is written with writeString, which accepts null. createFromParcel reads them back in the
 * same order, token first. As a data class, two instances are equal when both values match.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

data class ReownAnonymousBookingNavigationParam(val anonymousToken: String?,
                                                val skyscannerBookingId: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(anonymousToken)
        writeString(skyscannerBookingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReownAnonymousBookingNavigationParam> = object : Parcelable.Creator<ReownAnonymousBookingNavigationParam> {
            override fun createFromParcel(parcel: Parcel) = ReownAnonymousBookingNavigationParam(
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ReownAnonymousBookingNavigationParam>(size)
        }
    }
}
