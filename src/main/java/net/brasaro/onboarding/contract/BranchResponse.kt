/*
 * Models the outcome of a deeplink lookup as two data-less singletons, each Parcelable so it can
 * travel in an Android Parcel. Each object writes one int marker, 1, and its creator reads it
 * back. The creator returns the existing singleton instead of building a new instance, so identity
 * checks still hold after unparcelling.
 */
package net.brasaro.onboarding.contract

import android.os.Parcel
import android.os.Parcelable

/**
 * Class wrapping a Branch response for deeplinks
 */
sealed class BranchResponse : Parcelable {
    object NoDeeplink : BranchResponse() {

        @JvmField
        val CREATOR: Parcelable.Creator<NoDeeplink?> = NoDeeplinkCreator()

        class NoDeeplinkCreator : Parcelable.Creator<NoDeeplink?> {
            override fun createFromParcel(source: Parcel): NoDeeplink? {
                // Reading the int consumes exactly what writeToParcel wrote. The written 1 yields
                // NoDeeplink, while a 0 would yield null.
                val dummy = source.readInt()
                return if (dummy != 0) {
                    NoDeeplink
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<NoDeeplink?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same marker as NoDeeplink, so which case comes back depends on the creator that
     * reads it, not on the stored int.
     */
    object WithDeeplink : BranchResponse() {
        @JvmField
        val CREATOR: Parcelable.Creator<WithDeeplink?> = WithDeeplinkCreator()

        class WithDeeplinkCreator : Parcelable.Creator<WithDeeplink?> {
            override fun createFromParcel(source: Parcel): WithDeeplink? {
                val dummy = source.readInt()
                return if (dummy != 0) {
                    WithDeeplink
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<WithDeeplink?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
