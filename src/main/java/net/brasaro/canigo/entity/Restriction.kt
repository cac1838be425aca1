/*
 * Holds one country's restriction details and parcels them by hand. It nests an optional
 * SafetyStatus and an optional BoundingBox, each parcelled through that class's own writeToParcel
 * and CREATOR. writeToParcel and createFromParcel must walk the fields in exactly the same order.
 */
package net.brasaro.canigo.entity

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

data class Restriction(
    val id: String,
    val name: String,
    val code: String,
    val status: OpenStatus,
    val selfIsolation: SelfIsolation,
    val selfIsolationTranslated: String,
    val returnSelfIsolationTranslated: String,
    val destinationSafetyStatus: SafetyStatus?,
    val restrictionsDescription: String,
    val lastUpdate: Instant,
    val translated: Boolean,
    val boundingBox: BoundingBox?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        // Enums are parcelled by constant name, and valueOf reads them back. A renamed constant
        // would therefore throw on reading.
        parcel.writeString(status.name)
        parcel.writeString(selfIsolation.name)
        parcel.writeString(selfIsolationTranslated)
        parcel.writeString(returnSelfIsolationTranslated)
        // A nullable field is written as a 1 or 0 flag, followed by its payload only when present.
        // For example, a null status writes just 0, and the reader then skips straight to
        // restrictionsDescription.
        if (destinationSafetyStatus != null) {
            parcel.writeInt(1)
            destinationSafetyStatus.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(restrictionsDescription)
        // The Instant is parcelled as a Serializable object and cast back to Instant on reading.
        parcel.writeSerializable(lastUpdate)
        parcel.writeInt(if (translated) 1 else 0)
        if (boundingBox != null) {
            parcel.writeInt(1)
            boundingBox.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class RestrictionParcelCreator : Parcelable.Creator<Restriction> {
        override fun createFromParcel(parcel: Parcel) = Restriction(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            OpenStatus.valueOf(parcel.readString()!!),
            SelfIsolation.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) SafetyStatus.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()!!,
            parcel.readSerializable() as Instant,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) BoundingBox.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Restriction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restriction> = RestrictionParcelCreator()
    }
}
