/*
 * Carries the booking id, optional anonymous token, channel, login flag and reown intent for the
 * reown navigation, and makes them Parcelable by hand. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order and with the same types.
 */
package net.brasaro.inappcare.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.inappcare.analytics.ReownIntent
import net.brasaro.inappcare.contract.analytics.ChannelType

data class ReownAnonymousBookingNavigationParam(
    val skyscannerBookingId: String?,
    val anonymousToken: String? = null,
    val channel: ChannelType,
    val isThroughLogin: Boolean,
    val intent: ReownIntent = ReownIntent.UNSET
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is booking id, token, channel, flag, intent, and createFromParcel reads them
     * back in that order, so adding or moving a field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skyscannerBookingId)
        parcel.writeString(anonymousToken)
        parcel.writeParcelable(channel, flags)
        // The boolean is stored as an int, 1 or 0, and read back as nonzero.
        parcel.writeInt(if (isThroughLogin) 1 else 0)
        // The intent is stored by its enum name and restored with valueOf, so a name with no
        // matching constant throws when reading.
        parcel.writeString(intent.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ReownAnonymousBookingNavigationParam> {
        override fun createFromParcel(parcel: Parcel): ReownAnonymousBookingNavigationParam {
            // The channel and intent are force-unwrapped, so a parcel missing either throws
            // instead of building a partial object.
            return ReownAnonymousBookingNavigationParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<ChannelType>(
                    ReownAnonymousBookingNavigationParam::class.java.classLoader
                )!!,
                parcel.readInt() != 0,
                ReownIntent.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ReownAnonymousBookingNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
