/*
 * Carries an agent's headline, description and call-to-action URL between Android components
 * through a Parcel. The three strings are written and read back in the same order.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import android.os.Parcel
import android.os.Parcelable

data class AgentUPA(val headline: String, val description: String, val ctaUrl: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headline)
        parcel.writeString(description)
        parcel.writeString(ctaUrl)
    }

    companion object CREATOR : Parcelable.Creator<AgentUPA> {
        /**
         * The !! on each read throws if the parcel yields null for a string.
         */
        override fun createFromParcel(parcel: Parcel): AgentUPA {
            return AgentUPA(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AgentUPA?> {
            return arrayOfNulls(size)
        }
    }
}
