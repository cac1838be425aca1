/*
 * Carries a trip deep link's landing page, a booking id and three optional strings across a
 * Parcel. The landing page is parcelled as its enum name, followed by the other strings in a fixed
 * order that createFromParcel repeats. equals, hashCode and toString cover all five fields.
 */
package net.brasaro.shell.navigation.param.trips

import android.os.Parcel
import android.os.Parcelable

/**
 * The required booking id follows a defaulted parameter, so positional Kotlin calls must pass the
 * landing page, while named arguments can skip it.
 */
class TripsBwSDeepLinkParam @JvmOverloads constructor(
    val tripDeepLinkLandingPage: TripDeepLinkLandingPage = TripDeepLinkLandingPage.UNKNOWN,
    val skyscannerBookingId: String,
    val source: String? = null,
    val bookingType: String? = null,
    val feature: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(tripDeepLinkLandingPage.name)
        parcel.writeString(skyscannerBookingId)
        // Null optional values are written as null strings and read back as null.
        parcel.writeString(source)
        parcel.writeString(bookingType)
        parcel.writeString(feature)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripsBwSDeepLinkParam) return false
        if (tripDeepLinkLandingPage != other.tripDeepLinkLandingPage) return false
        if (skyscannerBookingId != other.skyscannerBookingId) return false
        if (source != other.source) return false
        if (bookingType != other.bookingType) return false
        if (feature != other.feature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tripDeepLinkLandingPage.hashCode()
        result = 31 * result + skyscannerBookingId.hashCode()
        // A null field adds 0: with every earlier term at 0, source and bookingType null and
        // feature hashing to 5, the result is 5.
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (bookingType?.hashCode() ?: 0)
        result = 31 * result + (feature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripsBwSDeepLinkParam(tripDeepLinkLandingPage=$tripDeepLinkLandingPage, skyscannerBookingId=$skyscannerBookingId, source=$source, bookingType=$bookingType, feature=$feature)"
    }

    class TripsBwSDeepLinkParamCreator : Parcelable.Creator<TripsBwSDeepLinkParam> {
        override fun newArray(size: Int): Array<TripsBwSDeepLinkParam?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel): TripsBwSDeepLinkParam {
            // valueOf throws for an unknown page name, and !! throws if the page or the booking id
            // reads back as null.
            return TripsBwSDeepLinkParam(
                tripDeepLinkLandingPage = TripDeepLinkLandingPage.valueOf(`in`.readString()!!),
                skyscannerBookingId = `in`.readString()!!,
                source = `in`.readString(),
                bookingType = `in`.readString(),
                feature = `in`.readString()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsBwSDeepLinkParam> = TripsBwSDeepLinkParamCreator()
    }
}
