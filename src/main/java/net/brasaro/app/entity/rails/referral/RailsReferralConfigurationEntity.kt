/*
 * Carries the referral configuration (an onboarding screen, a share screen and a campaign-ended
 * flag) across a Parcel. For each nullable field, writeToParcel writes an int marker, 1 if the
 * field is present and 0 if it is null, and follows a 1 with the value. The Creator reads the
 * markers back in the same order, so both sides must change together. The two nested screens write
 * and read their own fields through their own writeToParcel and CREATOR.
 */
package net.brasaro.app.entity.rails.referral

import android.os.Parcel
import android.os.Parcelable

class RailsReferralConfigurationEntity(
    val onBoardingScreenEntity: RailsReferralOnBoardingScreenEntity?,
    private val shareScreenEntity: RailsReferralShareScreenEntity?,
    val isCampaignEnded: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (onBoardingScreenEntity != null) {
                writeInt(1)
                onBoardingScreenEntity.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (shareScreenEntity != null) {
                writeInt(1)
                shareScreenEntity.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // The Boolean? takes up to two ints: null gives 0 alone, false gives 1 then 0, and
            // true gives 1 then 1.
            if (isCampaignEnded != null) {
                writeInt(1)
                writeInt(if (isCampaignEnded) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RailsReferralConfigurationEntity> {
            // Kotlin evaluates constructor arguments left to right, so each readInt and nested
            // read happens in the same order as the writes above.
            override fun createFromParcel(parcel: Parcel) = RailsReferralConfigurationEntity(
                if (parcel.readInt() != 0) {
                    RailsReferralOnBoardingScreenEntity.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    RailsReferralShareScreenEntity.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null
            )
            override fun newArray(size: Int) = arrayOfNulls<RailsReferralConfigurationEntity?>(size)
        }
    }
}
