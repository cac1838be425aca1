/*
 * Holds optional branding strings (logo URLs, colours, loyalty text) and implements Parcelable, so
 * the object can be passed between Android components.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations

import android.os.Parcel
import android.os.Parcelable

data class BrandingInfo(
    val logoUrl: String?,
    private val loyaltyLogoUrl: String?,
    val backgroundColor: String?,
    val contentColor: String?,
    val loyaltyText: String?
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; createFromParcel reads them back in that same
     * order, so reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(logoUrl)
        parcel.writeString(loyaltyLogoUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(contentColor)
        parcel.writeString(loyaltyText)
    }

    companion object CREATOR : Parcelable.Creator<BrandingInfo> {
        override fun createFromParcel(parcel: Parcel) = BrandingInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(s: Int): Array<BrandingInfo?> {
            return arrayOfNulls(s)
        }
    }
}
