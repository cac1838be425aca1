/*
 * Bundles adults, child ages, cabin class and trip variant for a search. The parcel holds, in
 * order, the adult count, the child count, each age, the cabin name, and then the trip as a
 * class-tagged Parcelable.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class SearchParams(val adults: Int = 1, val childAges: List<Int> = emptyList(), val cabinClass: CabinClass2 = CabinClass2.ECONOMY, val tripType: TripType) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adults)
        // The count prefix tells the reader how many ages follow. For ages [4, 9], the parcel
        // receives 2, 4, 9.
        parcel.writeInt(childAges.size)
        for(integer in childAges) {
            parcel.writeInt(integer)
        }
        parcel.writeString(cabinClass.name)
        parcel.writeParcelable(tripType, flags)
    }

    class SearchParamsParcelCreator : Parcelable.Creator<SearchParams> {
        override fun createFromParcel(parcel: Parcel): SearchParams {
            val adults: Int = parcel.readInt()
            val childAgesSize: Int = parcel.readInt()
            val childAges = ArrayList<Int>(childAgesSize)
            // Runs childAgesSize times, so a zero count adds nothing and leaves an empty list.
            for(remaining in childAgesSize downTo 1) { childAges.add(parcel.readInt()) }
            // valueOf throws if the stored name matches no CabinClass2 constant.
            val cabinClass = CabinClass2.valueOf(parcel.readString()!!)
            // writeParcelable stored the concrete class name, so this loader must resolve the
            // TripType subclass and its CREATOR.
            val tripType = parcel.readParcelable<TripType>(SearchParams::class.java.classLoader)!!
            return SearchParams(adults = adults, childAges = childAges, cabinClass = cabinClass, tripType = tripType)
        }

        override fun newArray(size: Int): Array<SearchParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchParams> = SearchParamsParcelCreator()
    }

}
