/*
 * Groups five onboarding content variants (unlogin, login, added, ended and error) with a terms
 * link, a terms label and a close label, and parcels them as one unit. Each content variant is
 * written as an int presence marker followed, when present, by its own three strings. The three
 * plain strings come after the five variants. The Creator mirrors this order exactly. This object
 * is written inside the parcel of RailsReferralConfigurationEntity, so adding, removing or
 * reordering fields here also changes that stream.
 */
package net.brasaro.app.entity.rails.referral

import android.os.Parcel
import android.os.Parcelable

class RailsReferralOnBoardingScreenEntity(
    val unloginContent: RailsReferralOnBoardingScreenContentEntity?,
    val loginContent: RailsReferralOnBoardingScreenContentEntity?,
    val addedContent: RailsReferralOnBoardingScreenContentEntity?,
    val endedContent: RailsReferralOnBoardingScreenContentEntity?,
    val errorContent: RailsReferralOnBoardingScreenContentEntity?,
    val termsAndConditionsUrl: String?,
    val termsAndConditionsLabel: String?,
    val closeLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // For example, if only loginContent is set, the stream starts with 0, then 1 and
            // loginContent's three strings, then 0, 0, 0 for the remaining variants.
            if (unloginContent != null) {
                writeInt(1)
                // The nested write is passed 0 for flags, not the flags this method received.
                unloginContent.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (loginContent != null) {
                writeInt(1)
                loginContent.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (addedContent != null) {
                writeInt(1)
                addedContent.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (endedContent != null) {
                writeInt(1)
                endedContent.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (errorContent != null) {
                writeInt(1)
                errorContent.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // The strings come only after all five markers and have no markers of their own,
            // because writeString handles null.
            writeString(termsAndConditionsUrl)
            writeString(termsAndConditionsLabel)
            writeString(closeLabel)
        }
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RailsReferralOnBoardingScreenEntity> {
            // The five readInt checks must line up one to one with the five writes. A missing or
            // extra read shifts every later value, so the strings would be read from the wrong
            // positions.
            override fun createFromParcel(parcel: Parcel) = RailsReferralOnBoardingScreenEntity(
                        if (parcel.readInt() != 0) {
                            RailsReferralOnBoardingScreenContentEntity.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            RailsReferralOnBoardingScreenContentEntity.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            RailsReferralOnBoardingScreenContentEntity.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            RailsReferralOnBoardingScreenContentEntity.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            RailsReferralOnBoardingScreenContentEntity.CREATOR.createFromParcel(parcel)
                        } else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<RailsReferralOnBoardingScreenEntity?>(size)
        }
    }
}
