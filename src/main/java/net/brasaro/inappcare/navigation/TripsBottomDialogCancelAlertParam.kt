/*
 * Holds the tag, four int values and a cancelable flag for a bottom cancel alert dialog, and makes
 * them Parcelable by hand. The reader must consume the fields in exactly the order the writer
 * emits them.
 */
package net.brasaro.inappcare.navigation

import android.os.Parcel
import android.os.Parcelable

class TripsBottomDialogCancelAlertParam(
    val extraTag: String,
    val title: Int,
    val message: Int,
    val positiveText: Int,
    val cancelText: Int,
    val cancelable: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is tag, title, message, positive text, cancel text, flag, and the creator's reads
     * below must match it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraTag)
        parcel.writeInt(title)
        parcel.writeInt(message)
        parcel.writeInt(positiveText)
        parcel.writeInt(cancelText)
        // cancelable is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (cancelable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TripsBottomDialogCancelAlertParam> {
        override fun createFromParcel(parcel: Parcel): TripsBottomDialogCancelAlertParam {
            // extraTag is non-null, so a null string read from the parcel throws here.
            return TripsBottomDialogCancelAlertParam(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripsBottomDialogCancelAlertParam?> {
            return arrayOfNulls(size)
        }
    }
}
