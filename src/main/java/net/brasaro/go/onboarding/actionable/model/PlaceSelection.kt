/*
 * Represents the destination choice as either Anywhere or a concrete Place, keeping the place's
 * type so selectIdForType can choose which id a query uses. The sealed base is not Parcelable, so
 * each case implements it separately, and each CREATOR reads fields in the same order its
 * writeToParcel writes them.
 */
package net.brasaro.go.onboarding.actionable.model

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.go.onboarding.service.dto.PlaceType

sealed class PlaceSelection {
    object Anywhere : PlaceSelection(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Anywhere> {
            // As with the date marker, any nonzero int yields the singleton and 0 yields null.
            override fun createFromParcel(source: Parcel): Anywhere? =
                if (source.readInt() != 0) Anywhere else null

            override fun newArray(size: Int): Array<Anywhere?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }

    data class Place(
        val id: String,
        val parentId: String?,
        val name: String,
        val type: PlaceType
    ) : PlaceSelection(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Place> {
                // The id, name and type are read with !!, so a null there throws, while parentId
                // alone may be null; the type travels as its enum name, and valueOf throws on an
                // unknown name.
                override fun createFromParcel(source: Parcel) =
                    Place(
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        PlaceType.valueOf(source.readString()!!)
                    )

                override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
            }
        }

        /**
         * Countries give null, cities their own id and airports their parent id, so an airport
         * Place with parentId "P" returns "P"; having no else branch means a new PlaceType value
         * fails to compile here.
         */
        fun selectIdForType() = when (type) {
            PlaceType.COUNTRY -> null
            PlaceType.CITY -> id
            PlaceType.AIRPORT -> parentId
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(parentId)
            dest.writeString(name)
            dest.writeString(type.name)
        }
    }
}
