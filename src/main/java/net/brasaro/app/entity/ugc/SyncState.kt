/*
 * Lists the sync states of user content and parcels each constant as its name string.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

enum class SyncState : Parcelable
{
    INITIAL,

    LOADED_EXISTING,
    MODIFIED_EXISTING,

    LOADED,

    MODIFIED;

    override fun describeContents() = 0

    // the constant is written by name, so the Creator restores it with valueOf
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SyncState> = object : Parcelable.Creator<SyncState> {
            // The !! throws if the string read is null, and valueOf throws
            // IllegalArgumentException for any name that does not match one of the five constants.
            override fun createFromParcel(source: Parcel) = SyncState.valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SyncState?>(size)
        }
    }
}
