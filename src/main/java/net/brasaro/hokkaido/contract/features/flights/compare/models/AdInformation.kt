/*
 * Describes an advertisement that Jackson builds from JSON, ignoring unknown keys, and that moves
 * between Android components as a Parcelable. writeToParcel and AdInformationCreator must stay in
 * step: they write and read nine values in one fixed order, with the TrackingPixel's own parcel
 * data embedded in the second slot. The nested AdFormatType enum ties each constant to a JSON
 * string.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdInformation @JsonCreator constructor(
    @JsonProperty("partner")
    val partner: String,
    @JsonProperty("trackingPixels")
    val trackingPixels: TrackingPixel,
    @JsonProperty("redirectUrl")
    val redirectUrl: String,
    @JsonProperty("partnerLogoUrl")
    val partnerLogoUrl: String? = null,
    @JsonProperty("sponsoredText")
    val sponsoredText: String,
    @JsonProperty("headline")
    val headline: String? = null,
    @JsonProperty("backgroundColor")
    val backgroundColor: String? = null,
    @JsonProperty("textColor")
    val textColor: String? = null,
    @JsonProperty("format")
    val format: AdFormatType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partner)
        // The pixel's fields are written inline rather than as a nested Parcelable.
        // createFromParcel reads them back through TrackingPixel.CREATOR at this same point, so
        // that pair must consume exactly the values written here.
        trackingPixels.writeToParcel(dest, 0)
        dest.writeString(redirectUrl)
        // A null string goes through writeString and comes back as null from readString, which is
        // why the creator reads the nullable fields without !!.
        dest.writeString(partnerLogoUrl)
        dest.writeString(sponsoredText)
        dest.writeString(headline)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        // The enum travels by its Kotlin name, such as INLINE_PLUS, not by its JSON value string.
        dest.writeString(format.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdInformation> = AdInformationCreator()
    }

    class AdInformationCreator : Parcelable.Creator<AdInformation> {
        override fun createFromParcel(parcel: Parcel) = AdInformation(
            parcel.readString()!!,
            TrackingPixel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            AdFormatType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AdInformation?> = arrayOfNulls(size)
    }

    @Keep
    enum class AdFormatType(@get:JsonValue val value: String) {
        INLINE("flightsItineraryInline"),
        INLINE_PLUS("flightsItineraryInlinePlus")
    }
}
