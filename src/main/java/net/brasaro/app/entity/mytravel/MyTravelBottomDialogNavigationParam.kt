/*
 * Holds the resource IDs, tag and optional animation name for a My Travel bottom dialog, and moves
 * them through a Parcel. The icon defaults to 0 and the animation name defaults to null.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelBottomDialogNavigationParam(
    val title: Int,
    val content: Int,
    val yesButton: Int,
    val cancelButton: Int,
    val extraTag: String,
    val icon: Int = 0,
    val animationFileName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the contract: four ints, extraTag, icon, then animationFileName, which may
     * be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(content)
        dest.writeInt(yesButton)
        dest.writeInt(cancelButton)
        dest.writeString(extraTag)
        dest.writeInt(icon)
        dest.writeString(animationFileName)
    }

    class Creator : Parcelable.Creator<MyTravelBottomDialogNavigationParam> {
        /**
         * Reads the fields in exactly the write order. extraTag must be present, because the !!
         * throws when the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): MyTravelBottomDialogNavigationParam {
            return MyTravelBottomDialogNavigationParam(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(selectedCount: Int): Array<MyTravelBottomDialogNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelBottomDialogNavigationParam> = Creator()
    }
}
