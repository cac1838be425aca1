/*
 * Holds four optional lists of tracking URLs that Jackson reads from JSON and that Android carries
 * between components as a Parcelable. writeToParcel writes the lists in a fixed order and
 * TrackingPixelCreator reads them back in that order, so the two must change together.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class TrackingPixel @JsonCreator constructor(
    @param:JsonProperty("clickUrls") val clickUrls: List<String>?,
    @param:JsonProperty("impressionUrls") val impressionUrls: List<String>?,
    @param:JsonProperty("engageUrls") val engageUrls: List<String>?,
    @param:JsonProperty("viewUrls") val viewUrls: List<String>?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a length of -1, and createStringArrayList turns that back into
        // null, so absent lists survive the round trip.
        parcel.writeStringList(clickUrls)
        parcel.writeStringList(impressionUrls)
        parcel.writeStringList(engageUrls)
        parcel.writeStringList(viewUrls)
    }

    class TrackingPixelCreator : Parcelable.Creator<TrackingPixel>{

        override fun createFromParcel(parcel: Parcel): TrackingPixel {
            // Each list comes back as a new ArrayList, in click, impression, engage, view order.
            return TrackingPixel(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                    )
        }

        override fun newArray(size: Int): Array<out TrackingPixel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<TrackingPixel> = TrackingPixelCreator()
    }
}
