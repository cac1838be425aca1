/*
 * Holds a user's current first and last names, the proposed first and last names, and whether the
 * user is already saved on the server, and makes it Parcelable. writeToParcel writes the four
 * strings and then the flag as 1 or 0. CREATOR reads them back by position.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UgcUser(
    val firstName: String,
    val lastName: String,
    val proposedFirstName: String,
    val proposedLastName: String,
    val isAlreadySavedOnServer: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(proposedFirstName)
        parcel.writeString(proposedLastName)
        parcel.writeInt(if (isAlreadySavedOnServer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcUser> = object : Parcelable.Creator<UgcUser> {
            // Arguments are evaluated left to right, so the four reads map to firstName, lastName,
            // proposedFirstName and proposedLastName in write order. Reordering them would swap
            // the names without any error.
            override fun createFromParcel(`in`: Parcel) = UgcUser(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<UgcUser>(size)
        }
    }
}
