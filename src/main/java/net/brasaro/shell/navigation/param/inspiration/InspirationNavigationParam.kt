/*
 * Bundles optional origin and destination places with a date choice for navigation and flattens
 * them into a Parcel. Each place is preceded by a 1 or 0 presence int and written inline. The date
 * goes through writeParcelable so its subclass is recorded.
 */
package net.brasaro.shell.navigation.param.inspiration

import android.os.Parcel
import android.os.Parcelable

data class InspirationNavigationParam(
        val origin: InspirationNavigationPlace? = null,
        val destination: InspirationNavigationPlace? = null,
        val date: InspirationNavigationDate = InspirationNavigationDate.Anytime.instance): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != origin) {
            parcel.writeInt(1)
            // Written inline without a class name, so the Creator reads it back through
            // InspirationNavigationPlace.Creator directly.
            origin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (null != destination) {
            parcel.writeInt(1)
            destination.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(date, flags)
    }

    object Creator: Parcelable.Creator<InspirationNavigationParam> {
        /**
         * Reads in write order: a null origin with a set destination gives 0, then 1, three
         * strings and the date. The class loader lets readParcelable find the date subclass.
         */
        override fun createFromParcel(parcel: Parcel): InspirationNavigationParam
                = InspirationNavigationParam(
                if (0 != parcel.readInt()) InspirationNavigationPlace.Creator.createFromParcel(parcel) else null,
                if (0 != parcel.readInt()) InspirationNavigationPlace.Creator.createFromParcel(parcel) else null,
                parcel.readParcelable<InspirationNavigationDate>(InspirationNavigationParam::class.java.classLoader)!!)
        override fun newArray(size: Int): Array<InspirationNavigationParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InspirationNavigationParam> = Creator
    }
}
