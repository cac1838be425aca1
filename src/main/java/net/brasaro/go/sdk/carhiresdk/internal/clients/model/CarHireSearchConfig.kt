/*
 * Holds the inputs of a car-hire search (pick-up and drop-off places, dates and driver age) and
 * passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle the nine constructor values in one fixed order, and both must
 * keep it. Equality and hashing look only at the place ids, dates and driver age. So two searches
 * that differ only in place names or airport flags count as the same search. The derived getters
 * give names with U+200E left-to-right marks removed, and dates as epoch milliseconds.
 */
package net.brasaro.go.sdk.carhiresdk.internal.clients.model

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CarHireSearchConfig(
    val pickUpPlaceId: String? = null,
    val dropOffPlaceId: String? = null,
    val pickUpPlaceName: String? = null,
    val dropOffPlaceName: String? = null,
    val pickUpPlaceIsAirport: Boolean = false,
    private val dropOffPlaceIsAirport: Boolean = false,
    val pickUpDate: LocalDateTime? = null,
    val dropOffDate: LocalDateTime? = null,
    val driverAge: Int = 0
) : Parcelable {

    /**
     * Pick-up name with U+200E marks removed. An unset name gives an empty string rather than
     * null, so callers never need a null check.
     */
    val cleanPickUpName: String
        get() = stripDirectionMarks(pickUpPlaceName) ?: ""

    /**
     * Same cleaning as cleanPickUpName, applied to the drop-off name.
     */
    val cleanDropOffName: String
        get() = stripDirectionMarks(dropOffPlaceName) ?: ""

    // Long epoch value of the date taken at the offset ZoneOffset.UTC; 0 when the date is unset
    val pickUpDateMillis: Long
        get() = pickUpDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli() ?: 0L

    /**
     * Same as pickUpDateMillis for the drop-off date. The local time is read as if it were UTC, so
     * the result does not shift with the device time zone.
     */
    val dropOffDateMillis: Long
        get() = dropOffDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli() ?: 0L

    private fun stripDirectionMarks(s: String?): String? {
        // Removes every U+200E in the string. Null passes through, and the getters' elvis operator
        // then turns it into an empty string.
        return s?.replace("\u200E", "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarHireSearchConfig) return false

        // Names and both airport flags are left out of the comparison, so they do not affect
        // equality.
        if (driverAge != other.driverAge) return false
        if (pickUpDate != other.pickUpDate) return false
        if (dropOffDate != other.dropOffDate) return false
        if (pickUpPlaceId != other.pickUpPlaceId) return false
        return dropOffPlaceId == other.dropOffPlaceId
    }

    /**
     * Folds the same five fields that equals compares, using a multiplier of 31, so equal configs
     * always hash alike. A null date or id counts as 0.
     */
    override fun hashCode(): Int {
        var result = pickUpDate?.hashCode() ?: 0
        result = 31 * result + (dropOffDate?.hashCode() ?: 0)
        result = 31 * result + (pickUpPlaceId?.hashCode() ?: 0)
        result = 31 * result + (dropOffPlaceId?.hashCode() ?: 0)
        result = 31 * result + driverAge
        return result
    }

    override fun toString(): String {
        return "CarHireSearchConfig{" +
                "pickUpPlaceName='" + pickUpPlaceName + '\''.toString() +
                ", dropOffPlaceName='" + dropOffPlaceName + '\''.toString() +
                ", pickUpDate=" + pickUpDate +
                ", dropOffDate=" + dropOffDate +
                ", pickUpPlaceId='" + pickUpPlaceId + '\''.toString() +
                ", dropOffPlaceId='" + dropOffPlaceId + '\''.toString() +
                ", pickUpPlaceIsAirport='" + pickUpPlaceIsAirport + '\''.toString() +
                ", dropOffPlaceIsAirport='" + dropOffPlaceIsAirport + '\''.toString() +
                ", driverAge=" + driverAge +
                '}'.toString()
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans go in as 1 or 0 ints and dates through Java serialization, so null dates survive
     * the round trip. createFromParcel must read in this exact order, since a Parcel stores no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickUpPlaceId)
        parcel.writeString(dropOffPlaceId)
        parcel.writeString(pickUpPlaceName)
        parcel.writeString(dropOffPlaceName)
        parcel.writeInt(if (pickUpPlaceIsAirport) 1 else 0)
        parcel.writeInt(if (dropOffPlaceIsAirport) 1 else 0)
        parcel.writeSerializable(pickUpDate)
        parcel.writeSerializable(dropOffDate)
        parcel.writeInt(driverAge)
    }

    companion object {
        private val minDriverAge = 21
        private val maxDriverAge = 30

        @JvmStatic
        fun getMinDriverAge(): Int = minDriverAge

        @JvmStatic
        fun getMaxDriverAge(): Int = maxDriverAge

        @JvmField
        val CREATOR = object : Parcelable.Creator<CarHireSearchConfig> {
            // Reads values in the order writeToParcel wrote them. Any nonzero int becomes true,
            // and the nullable casts accept dates that were written as null.
            override fun createFromParcel(source: Parcel): CarHireSearchConfig = CarHireSearchConfig(
                pickUpPlaceId = source.readString(),
                dropOffPlaceId = source.readString(),
                pickUpPlaceName = source.readString(),
                dropOffPlaceName = source.readString(),
                pickUpPlaceIsAirport = source.readInt() != 0,
                dropOffPlaceIsAirport = source.readInt() != 0,
                pickUpDate = source.readSerializable() as LocalDateTime?,
                dropOffDate = source.readSerializable() as LocalDateTime?,
                driverAge = source.readInt()
            )

            override fun newArray(size: Int): Array<CarHireSearchConfig?> = arrayOfNulls(size)
        }
    }
}
