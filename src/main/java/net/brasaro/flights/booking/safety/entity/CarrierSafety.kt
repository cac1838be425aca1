/*
 * Holds one carrier's safety flags and passes them through an Android Parcel. The writer and the
 * creator must keep the same field order: two strings, then five optional booleans, then the URL.
 * Parcel reads are positional, so any mismatch shifts every later value.
 */
package net.brasaro.flights.booking.safety.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Carrier safety entity that keeps all the information related to the safety and hygiene measures carriers are taking.
 * Carriers with missing data for a singular attribute will not expose a value for that attribute.
 */
data class CarrierSafety(
    val id: String,
    val carrierName: String,

    val faceMasksCompulsory: Boolean? = null,

    val aircraftDeepCleanedDaily: Boolean? = null,

    val attendantsWearPpe: Boolean? = null,

    val cleaningPacksProvided: Boolean? = null,

    val foodServiceChanges: Boolean? = null,

    val safetyUrl: String? = null
) : Parcelable {

    /**
     * False for a null, empty or whitespace-only URL such as "   ".
     */
    fun hasSafetyUrl() = safetyUrl.isNullOrBlank().not()

    /**
     * region Parcelable
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(carrierName)

            // Null is written as a single 0, true as 1,1 and false as 1,0, so the reader takes one
            // or two ints depending on the first.
            faceMasksCompulsory?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }

            aircraftDeepCleanedDaily?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }

            attendantsWearPpe?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }

            cleaningPacksProvided?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }

            foodServiceChanges?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }

            // Parcel accepts a null string here, so an absent URL comes back as null.
            writeString(safetyUrl)
        }
    }

    class CarrierSafetyCreator : Parcelable.Creator<CarrierSafety> {

        override fun createFromParcel(parcel: Parcel): CarrierSafety {
            // Arguments are evaluated in order, so each presence int is read before its value int.
            // The !! on id and carrierName holds because the writer always stores them non-null.
            return CarrierSafety(
                id = parcel.readString()!!,
                carrierName = parcel.readString()!!,

                faceMasksCompulsory = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                aircraftDeepCleanedDaily = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                attendantsWearPpe = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                cleaningPacksProvided = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                foodServiceChanges = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },

                safetyUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarrierSafety?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarrierSafety> = CarrierSafetyCreator()
    }
    /**
     * endregion
     */
}
