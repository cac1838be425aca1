/*
 * Carries the place id, id schema, name and type that a deeplink into a collection needs. All four
 * are non-null strings, parcelled in declaration order. The androidx Keep annotation stops code
 * shrinking from removing or renaming the class.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UgcCollectionDeeplinkNavigationParam(val placeId: String, val placeIdSchema: String,
                                                val placeName: String, val placeType: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of these writes defines the Parcel layout, and createFromParcel must read the
     * fields in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(placeId)
        writeString(placeIdSchema)
        writeString(placeName)
        writeString(placeType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcCollectionDeeplinkNavigationParam> = object : Parcelable.Creator<UgcCollectionDeeplinkNavigationParam> {
            override fun createFromParcel(source: Parcel): UgcCollectionDeeplinkNavigationParam {
                // The named arguments are evaluated top to bottom, so the read order still follows
                // the listing. Each !! throws NullPointerException if a null string is read, which
                // enforces the non-null properties when the object is restored.
                return UgcCollectionDeeplinkNavigationParam(
                        placeId = source.readString()!!,
                        placeIdSchema = source.readString()!!,
                        placeName = source.readString()!!,
                        placeType = source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<UgcCollectionDeeplinkNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
