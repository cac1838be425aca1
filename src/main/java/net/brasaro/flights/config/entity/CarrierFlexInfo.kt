/*
 * Pairs an agent's id and name with an optional policy description and link, and writes them to an
 * Android Parcel as four strings that createFromParcel reads back in the same order.
 */
package net.brasaro.flights.config.entity

import android.os.Parcel
import android.os.Parcelable

data class CarrierFlexInfo(
    val agentId: String,
    val agentName: String,
    val policyDescription: String?,
    val policyLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(agentName)
        parcel.writeString(policyDescription)
        parcel.writeString(policyLink)
    }

    companion object CREATOR : Parcelable.Creator<CarrierFlexInfo> {
        override fun createFromParcel(parcel: Parcel): CarrierFlexInfo {
            // Agent id and name are asserted non-null; the policy fields keep whatever null was
            // written.
            return CarrierFlexInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarrierFlexInfo?> {
            return arrayOfNulls(size)
        }
    }
}
