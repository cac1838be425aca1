/*
 * Carries one itinerary's sponsorship details as a Parcel: the partner, redirect target, styling
 * and tracking pixel lists. The raw format identifier stays private and is exposed only as an
 * ItineraryFormat through format. writeToParcel writes all fifteen constructor values in
 * declaration order, and SponsoredInfoCreator reads them back in that same order, so both must
 * change together. As a TrackedParam, each instance also has a trackingID, which is not written to
 * the parcel.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable

data class ItinerarySponsoredInfo(
    val isSponsored: Boolean = false,
    val index: Int = 0,
    val itineraryId: String = "",
    val partner: String = "",
    val redirectUrl: String = "",
    val partnerLogo: String? = "",
    val headline: String? = "",
    val backgroundColor: String? = "",
    val textColour: String? = "",
    private val idFormat: String = "",
    val impressionPixels: List<String> = emptyList(),
    val clickPixels: List<String> = emptyList(),
    val viewPixels: List<String> = emptyList(),
    val engagePixels: List<String> = emptyList(),
    private val refreshPixels: List<String> = emptyList()
) : TrackedParam(), Parcelable {

    /**
     * Matches the raw identifier exactly. For example, "fmt.flightsInline" gives INLINE, while any
     * unmatched value, including the same text in different case, gives NONE.
     */
    val format: ItineraryFormat
        get() = when (idFormat) {
            "fmt.flightsItineraryInlinePlus" -> ItineraryFormat.INLINE_PLUS
            "fmt.flightsInline" -> ItineraryFormat.INLINE
            else -> ItineraryFormat.NONE
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The Boolean is stored as the int 1 or 0, and the reader treats any non-zero value as
            // true.
            writeInt(if (isSponsored) 1 else 0)
            writeInt(index)
            writeString(itineraryId)
            writeString(partner)
            writeString(redirectUrl)
            // These four nullable strings are written as they are and read back without !!, so a
            // null survives the round trip.
            writeString(partnerLogo)
            writeString(headline)
            writeString(backgroundColor)
            writeString(textColour)
            writeString(idFormat)
            // Each list pairs with a createStringArrayList call at the same position in the
            // reader.
            writeStringList(impressionPixels)
            writeStringList(clickPixels)
            writeStringList(viewPixels)
            writeStringList(engagePixels)
            writeStringList(refreshPixels)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItinerarySponsoredInfo> = SponsoredInfoCreator()
    }

    class SponsoredInfoCreator : Parcelable.Creator<ItinerarySponsoredInfo> {
        override fun createFromParcel(source: Parcel): ItinerarySponsoredInfo = ItinerarySponsoredInfo(
            isSponsored = source.readInt() != 0,
            index = source.readInt(),
            itineraryId = source.readString()!!,
            partner = source.readString()!!,
            redirectUrl = source.readString()!!,
            partnerLogo = source.readString(),
            headline = source.readString(),
            backgroundColor = source.readString(),
            textColour = source.readString(),
            idFormat = source.readString()!!,
            impressionPixels = source.createStringArrayList()!!,
            clickPixels = source.createStringArrayList()!!,
            viewPixels = source.createStringArrayList()!!,
            engagePixels = source.createStringArrayList()!!,
            refreshPixels = source.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<ItinerarySponsoredInfo?> = arrayOfNulls(size)
    }
}
