/*
 * Carries the two values the legal page needs, namely whether fare families apply and the cabin
 * class, across navigation as a hand-written Parcelable. Value equality, hashing and toString
 * cover both fields.
 */
package net.brasaro.flights.legal.presentation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass

class FlightsConfigLegalNavParam(
    val hasFareFamilies: Boolean,
    val cabinClass: FlightsConfigCabinClass
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsConfigLegalNavParam> = FlightsConfigLegalNavParamCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightsConfigLegalNavParam) return false

        if (hasFareFamilies != other.hasFareFamilies) return false
        if (cabinClass != other.cabinClass) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with hasFareFamilies true the start value is 1, giving 31 +
        // cabinClass.hashCode().
        var result = if (hasFareFamilies) 1 else 0
        result = 31 * result + cabinClass.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightsConfigLegalNavParam(hasFareFamilies=$hasFareFamilies, cabinClass=$cabinClass)"
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The write order (int flag, then the enum name) must match the read order in
        // createFromParcel.
        parcel.writeInt(if (hasFareFamilies) 1 else 0)
        parcel.writeString(cabinClass.name)
    }

    class FlightsConfigLegalNavParamCreator : Parcelable.Creator<FlightsConfigLegalNavParam> {
        /**
         * Nonzero reads back as true; an unknown enum name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = FlightsConfigLegalNavParam(parcel.readInt() != 0, FlightsConfigCabinClass.valueOf(parcel.readString()!!))
        override fun newArray(i: Int) = arrayOfNulls<FlightsConfigLegalNavParam>(i)
    }
}
