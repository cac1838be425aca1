/*
 * Parcelable bundle of arguments for an inspiration feed fragment: search config, optional URL
 * path and title, feed type and section type. writeToParcel and FeedBundleCreator must handle the
 * fields in the same order. CREATOR exposes that creator to the platform.
 */
package net.brasaro.go.inspiration.fragment.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

@SuppressLint("ParcelCreator")
class InspirationFeedFragmentBundle constructor(
        val searchConfig: SearchConfig,
        val urlPath: String? = null,
        val title: String? = null,
        val feedType: SortOrder = SortOrder.GENERAL,
        val feedSectionType: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(searchConfig, flags)
        parcel.writeString(urlPath)
        parcel.writeString(title)
        // The enum travels as its name and comes back through valueOf, which throws for a name the
        // SortOrder enum no longer has.
        parcel.writeString(feedType.name)
        parcel.writeString(feedSectionType)

    }

    class FeedBundleCreator : Parcelable.Creator<InspirationFeedFragmentBundle> {

        override fun createFromParcel(parcel: Parcel): InspirationFeedFragmentBundle {
            return InspirationFeedFragmentBundle(
                    parcel.readParcelable<SearchConfig>(InspirationFeedFragmentBundle::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    SortOrder.valueOf(parcel.readString()!!),
                    parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<InspirationFeedFragmentBundle?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InspirationFeedFragmentBundle> = FeedBundleCreator()
    }
}
