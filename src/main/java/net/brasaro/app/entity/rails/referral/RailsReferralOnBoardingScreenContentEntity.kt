/*
 * Holds the title, content and button label for one onboarding state and parcels them as three
 * strings in a fixed order.
 */
package net.brasaro.app.entity.rails.referral

import android.os.Parcel
import android.os.Parcelable

class RailsReferralOnBoardingScreenContentEntity(
        val title: String?,
        val content: String?,
        val buttonLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // writeString accepts null and readString returns it as null, so these fields need no
            // presence marker, unlike the nested entities.
            writeString(title)
            writeString(content)
            writeString(buttonLabel)
        }
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RailsReferralOnBoardingScreenContentEntity> {
            // The reads must follow the order title, content, buttonLabel, because all three are
            // strings and swapping any two would assign the wrong values without any error.
            override fun createFromParcel(parcel: Parcel) = RailsReferralOnBoardingScreenContentEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<RailsReferralOnBoardingScreenContentEntity?>(size)
        }
    }
}
