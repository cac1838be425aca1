/*
 * Holds the share screen's campaign title, content, terms link and share message. All four are
 * private strings, so outside this class they are reached only through parcelling. They are
 * written and read as four strings in a fixed order.
 */
package net.brasaro.app.entity.rails.referral

import android.os.Parcel
import android.os.Parcelable

class RailsReferralShareScreenEntity(
        private val campaignTitle: String?,
        private val campaignContent: String?,
        private val termsAndConditionsUrl: String?,
        private val shareMsg: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(campaignTitle)
            writeString(campaignContent)
            // termsAndConditionsUrl is written third, and createFromParcel relies on that position
            // when it passes the third read to the constructor.
            writeString(termsAndConditionsUrl)
            writeString(shareMsg)
        }
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RailsReferralShareScreenEntity> {
            // The four readString calls map by position to the constructor parameters, and a null
            // string comes back as null.
            override fun createFromParcel(parcel: Parcel) = RailsReferralShareScreenEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<RailsReferralShareScreenEntity?>(size)
        }
    }
}
