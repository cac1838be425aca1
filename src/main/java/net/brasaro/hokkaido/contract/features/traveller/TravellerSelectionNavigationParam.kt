/*
 * Parcelable carrying adult, child and infant counts with a subtitle, compared by value through
 * hand-written equals and hashCode. writeToParcel writes the three ints and then the string, and
 * the creator reads them back in that same order, so both sides must change together.
 */
package net.brasaro.hokkaido.contract.features.traveller

import android.os.Parcel
import android.os.Parcelable

class TravellerSelectionNavigationParam(
    val adults: Int,
    val children: Int,
    val infants: Int,
    val subtitle: String
): Parcelable {

    override fun equals(other: Any?)
            = this === other || (other is TravellerSelectionNavigationParam
                    && adults == other.adults
                    && children == other.children
                    && infants == other.infants
                    && subtitle == other.subtitle)

    /**
     * Folds each field in with multiplier 31; for adults 2, children 1, infants 0 the numeric part
     * is ((2*31+1)*31+0)*31 = 60543 before the subtitle hash is added.
     */
    override fun hashCode() = (((adults * 31 + children) * 31 + infants) * 31) + (subtitle?.hashCode() ?: 0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adults)
        dest.writeInt(children)
        dest.writeInt(infants)
        dest.writeString(subtitle)
    }

    class TravellerSelectionNavigationParamCreator : Parcelable.Creator<TravellerSelectionNavigationParam> {

        override fun createFromParcel(`in`: Parcel) = TravellerSelectionNavigationParam(
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readString()!!
        )

        override fun newArray(size: Int): Array<TravellerSelectionNavigationParam?> = arrayOfNulls(size)
    }

    override fun toString() = "TravellerSelectionNavigationParam(adults=$adults, children=$children" +
            ", infants=$infants, subtitle=$subtitle)"

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<TravellerSelectionNavigationParam> = TravellerSelectionNavigationParamCreator()
    }
}
