/*
 * Three-value dialog visibility state that can be written into a Parcel by its constant name and
 * rebuilt from that name, so it can be saved and restored with other parcelled state.
 */
package net.brasaro.onboarding.viewstate

import android.os.Parcel
import android.os.Parcelable

enum class DialogState : Parcelable {
    INITIAL,
    GONE,
    VISIBLE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogState> = DialogStateCreator()
    }

    class DialogStateCreator : Parcelable.Creator<DialogState> {
        override fun createFromParcel(`in`: Parcel): DialogState {
            // Reads the name that writeToParcel wrote; valueOf throws if no constant has that
            // name, and !! throws if the string is null.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<DialogState?> {
            return arrayOfNulls(size)
        }
    }
}
