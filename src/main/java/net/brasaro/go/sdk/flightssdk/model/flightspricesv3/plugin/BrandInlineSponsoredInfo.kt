/*
 * Carries the texts, image references and tracking pixel lists of an inline sponsored brand
 * placement, and lets it move between Android components as a Parcelable. writeToParcel writes the
 * eight strings and then the five lists in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must always change together.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.shell.navigation.param.flightsbookingdetails.TrackedParam

data class BrandInlineSponsoredInfo(
        val idFormat: String = "",
        val redirectCity: String = "",
        val redirectCountry: String = "",
        val sponsoredText: String = "",
        val headline: String = "",
        val image: String = "",
        val message: String = "",
        val partnerLogo: String = "",
        val impressionPixels: List<String> = listOf(),
        val clickPixels: List<String> = listOf(),
        val viewPixels: List<String> = listOf(),
        val engagePixels: List<String> = listOf(),
        val refreshPixels: List<String> = listOf()
) : TrackedParam(), Parcelable {

    /**
     * Adding or reordering a property here without the same change in createFromParcel shifts
     * every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idFormat)
        parcel.writeString(redirectCity)
        parcel.writeString(redirectCountry)
        parcel.writeString(sponsoredText)
        parcel.writeString(headline)
        parcel.writeString(image)
        parcel.writeString(message)
        parcel.writeString(partnerLogo)
        parcel.writeStringList(impressionPixels)
        parcel.writeStringList(clickPixels)
        parcel.writeStringList(viewPixels)
        parcel.writeStringList(engagePixels)
        parcel.writeStringList(refreshPixels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandInlineSponsoredInfo> {
        /**
         * Each read is force-unwrapped, so a parcel holding a null string or list throws
         * NullPointerException rather than falling back to the empty default.
         */
        override fun createFromParcel(parcel: Parcel): BrandInlineSponsoredInfo {
            return BrandInlineSponsoredInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!)
        }

        /**
         * Parcelable.Creator requires this, and it returns an array of nulls for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<BrandInlineSponsoredInfo?> {
            return arrayOfNulls(size)
        }
    }
}
