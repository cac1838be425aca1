/*
 * Wraps a single Uri as a DeeplinkParam that can travel in a Parcel: writeToParcel stores only the
 * Uri, and BrazeDeeplinkCreator, exposed through the static CREATOR field Android looks up,
 * rebuilds the object from that one value. Equality and hashing depend on the Uri alone, so two
 * instances with equal Uris behave as the same key in maps and comparisons.
 */
package net.brasaro.shell.navigation.param.deeplink

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Deeplink from Braze
 */
class BrazeDeeplink(val uri: Uri) : DeeplinkParam() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BrazeDeeplink> = BrazeDeeplinkCreator()
    }

    class BrazeDeeplinkCreator : Parcelable.Creator<BrazeDeeplink> {
        override fun createFromParcel(source: Parcel): BrazeDeeplink {
            // The non-null assertion means a parcel whose Uri slot holds null throws
            // NullPointerException here instead of yielding an instance.
            return BrazeDeeplink(source.readParcelable<Uri>(BrazeDeeplink::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<BrazeDeeplink?> {
            return arrayOfNulls(size)
        }

    }

    override fun toString(): String {
        return "BrazeDeeplink(uri=$uri)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazeDeeplink) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
