/*
 * Describes one place by its code, localised name and DestinationType, flattened into three
 * consecutive strings in a Parcel. DestinationNavigationPlaceCreator reads them back in the same
 * order. DestinationNavigationParam relies on this fixed layout to store two places back to back.
 * equals and hashCode cover all three fields.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable

class DestinationNavigationPlace(private val code: String, private val localisedName: String, private val type: DestinationType) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(localisedName)
        // The type is written by its enum name; DestinationType.valueOf in the creator throws
        // IllegalArgumentException if that name no longer matches a constant.
        dest.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DestinationNavigationPlace> = DestinationNavigationPlaceCreator()
    }

    override fun toString(): String {
        return "DestinationNavigationPlace(code=$code, localisedName=$localisedName, type=$type)"
    }

    class DestinationNavigationPlaceCreator : Parcelable.Creator<DestinationNavigationPlace> {
        override fun createFromParcel(source: Parcel): DestinationNavigationPlace {
            // Kotlin evaluates arguments left to right, so the three reads line up with code,
            // localisedName and type in that order; a null in any slot fails the non-null
            // assertion.
            return DestinationNavigationPlace(source.readString()!!, source.readString()!!, DestinationType.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<DestinationNavigationPlace?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationNavigationPlace) return false

        if (code != other.code) return false
        if (localisedName != other.localisedName) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + localisedName.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
