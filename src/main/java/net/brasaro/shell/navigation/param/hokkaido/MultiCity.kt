/*
 * A TripType holding an ordered list of route and date pairs, parcelled as a count followed by
 * each pair written as a Serializable. The creator reads the count, then that many serialized
 * pairs, which keeps their order.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class MultiCity(val routePlan: List<Pair<Route, LocalDate>>): TripType() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the creator how many items to read; an empty list writes only 0.
        parcel.writeInt(routePlan.size)
        for (routePlanItem in routePlan) {
            parcel.writeSerializable(routePlanItem)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiCity> = MultiCityCreator()
    }

    class MultiCityCreator : Parcelable.Creator<MultiCity> {
        override fun createFromParcel(parcel: Parcel): MultiCity {
            val count = parcel.readInt()
            var routePlan = ArrayList<Pair<Route, LocalDate>>(count)
            for (item in 0 until count)
                // The cast does not check the Pair's type arguments at runtime.
                routePlan.add(parcel.readSerializable() as Pair<Route, LocalDate>)
            return MultiCity(routePlan)
        }

        override fun newArray(size: Int): Array<MultiCity?> {
            return arrayOfNulls(size)
        }
    }
}
