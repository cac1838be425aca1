/*
 * Parcels an optional SearchParams by writing an int flag first. The flag is 1 when the value is
 * present, followed by the SearchParams' own fields, or 0 on its own when it is absent. The
 * creator reads the flag first and only then delegates to SearchParams.CREATOR.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class CombinedResultsNavigationParam(val searchParams: SearchParams? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader detect null without consuming any SearchParams data.
        if (searchParams != null) {
            parcel.writeInt(1)
            searchParams.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CombinedResultsNavigationParam> = CombinedResultsNavigationParamCreator()
    }

    class CombinedResultsNavigationParamCreator : Parcelable.Creator<CombinedResultsNavigationParam> {
        override fun createFromParcel(parcel: Parcel): CombinedResultsNavigationParam {
            val searchParams: SearchParams?
            if (parcel.readInt() != 0) {
                searchParams = SearchParams.CREATOR.createFromParcel(parcel)
            } else {
                searchParams = null
            }

            return CombinedResultsNavigationParam(searchParams)
        }

        override fun newArray(size: Int): Array<CombinedResultsNavigationParam?> {
            return arrayOfNulls(size)
        }

    }
}
