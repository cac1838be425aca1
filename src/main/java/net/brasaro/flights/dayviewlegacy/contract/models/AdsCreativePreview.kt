/*
 * Lets the four optional preview strings cross a Parcel: writeToParcel writes them in declaration
 * order and CREATOR reads them back in that order, passing them positionally to the constructor.
 * Null values survive, because writeString and readString handle null.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Sponsored-ad preview switches taken from a search deeplink and sent along with the price search.
 * Any of them may be absent.
 */
data class AdsCreativePreview(
    val sponsoredPreviewId: String?,
    val sponsoredPreviewHideAdTag: String?,
    val sponsoredPreviewDbook: String?,
    val sponsoredSearchCampaignPreview: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Reordering these lines without changing createFromParcel to match would swap values between
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sponsoredPreviewId)
        parcel.writeString(sponsoredPreviewHideAdTag)
        parcel.writeString(sponsoredPreviewDbook)
        parcel.writeString(sponsoredSearchCampaignPreview)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsCreativePreview> = object : Parcelable.Creator<AdsCreativePreview> {
            override fun createFromParcel(parcel: Parcel): AdsCreativePreview = AdsCreativePreview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AdsCreativePreview?> = arrayOfNulls(size)
        }
    }
}
