package net.brasaro.carhire.platform.core.viewmodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.carhire.analytics2.CarHireSearchAnalyticsModel
import net.brasaro.carhire.platform.core.util.CarHireSearchFormUtil
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig
import net.brasaro.shell.navigation.param.carhire.CarHireNavigationSearchData

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset

/**
 * Unknown JSON fields are ignored; the two flags are read and written under the names without the
 * "is" prefix.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CarHireSearchFormData(
    val pickUpPlace: CarHireLocation? = null,
    val dropOffPlace: CarHireLocation? = null,
    val pickUpDate: LocalDateTime? = null,
    val dropOffDate: LocalDateTime? = null,
    @JsonProperty("driverAgeOverTwentyFive")
    val isDriverAgeOverTwentyFive: Boolean = false,
    @JsonProperty("singleLocation") val isSingleLocation: Boolean = false
) : Parcelable {

    /**
     * Single-location form: there is no drop-off place and isSingleLocation is true.
     */
    constructor(pickUpPlace: CarHireLocation, pickUpDate: LocalDateTime?, dropOffDate: LocalDateTime?, isDriverAgeOverTwentyFive: Boolean) :
        this(pickUpPlace, null, pickUpDate, dropOffDate, isDriverAgeOverTwentyFive, true)

    constructor(pickUpPlace: CarHireLocation, dropOffPlace: CarHireLocation, pickUpDate: LocalDateTime, dropOffDate: LocalDateTime, isDriverAgeOverTwentyFive: Boolean) :
        this(pickUpPlace, dropOffPlace, pickUpDate, dropOffDate, isDriverAgeOverTwentyFive, false)

    /**
     * Dates only, with no places; the driver-age and single-location flags both default to true
     * here.
     */
    constructor(pickUpDate: LocalDateTime, dropOffDate: LocalDateTime) :
        this(null, null, pickUpDate, dropOffDate, true, true)

    constructor(carHireSearchFormData: CarHireSearchFormData) :
        this(carHireSearchFormData.pickUpPlace, carHireSearchFormData.dropOffPlace, carHireSearchFormData.pickUpDate, carHireSearchFormData.dropOffDate, carHireSearchFormData.isDriverAgeOverTwentyFive, carHireSearchFormData.isSingleLocation)

    /**
     * Each with* method returns a new instance and leaves this one unchanged.
     */
    fun withPickUpPlace(pickUpPlace: CarHireLocation?) = CarHireSearchFormData(pickUpPlace, this.dropOffPlace, this.pickUpDate, this.dropOffDate, this.isDriverAgeOverTwentyFive, this.isSingleLocation)

    fun withDropOffPlace(dropOffPlace: CarHireLocation?) = CarHireSearchFormData(this.pickUpPlace, dropOffPlace, this.pickUpDate, this.dropOffDate, this.isDriverAgeOverTwentyFive, this.isSingleLocation)

    fun withDates(pickUpDate: LocalDateTime?, dropOffDate: LocalDateTime?) = CarHireSearchFormData(this.pickUpPlace, this.dropOffPlace, pickUpDate, dropOffDate, this.isDriverAgeOverTwentyFive, this.isSingleLocation)

    fun withSingleLocation(isSingleLocation: Boolean) = CarHireSearchFormData(this.pickUpPlace, this.dropOffPlace, this.pickUpDate, this.dropOffDate, this.isDriverAgeOverTwentyFive, isSingleLocation)

    fun withDriverAgeOverTwentyFive(isDriverAgeOverTwentyFive: Boolean) = CarHireSearchFormData(this.pickUpPlace, this.dropOffPlace, this.pickUpDate, this.dropOffDate, isDriverAgeOverTwentyFive, this.isSingleLocation)

    /** The age sent to the search: 30 for a driver over twenty-five, else 21. */
    val driverAge: Int
        get() = if (isDriverAgeOverTwentyFive) 30 else 21

    val pickUpPlaceId: String?
        get() = pickUpPlace?.id

    val dropOffPlaceId: String?
        get() = dropOffPlace?.id

    val pickUpPlaceIsAirport: Boolean
        get() = pickUpPlace?.airport ?: false

    /** The place names with every U+200E left-to-right mark removed; "" with no place. */
    val pickUpPlaceNameWithoutLTRMark: String
        get() = pickUpPlace?.name?.replace("\u200E", "") ?: ""

    val dropOffPlaceNameWithoutLTRMark: String
        get() = dropOffPlace?.name?.replace("\u200E", "") ?: ""

    /** Epoch milliseconds of the dates read at UTC; 0 when unset. */
    val pickUpDateTimestamp: Long
        get() = pickUpDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli() ?: 0L

    val dropOffDateTimestamp: Long
        get() = dropOffDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli() ?: 0L

    fun isFilled(): Boolean {
        return CarHireSearchFormUtil.isFilled(this)
    }

    fun toAnalyticsModel() = CarHireSearchAnalyticsModel(
        pickUpPlaceId, dropOffPlaceId, pickUpPlace?.name, dropOffPlace?.name, pickUpDate, dropOffDate
    )

    /**
     * This overload is separate from the generated equals(Any?) and runs only when the argument's
     * static type is CarHireSearchFormData?. Places are compared by id alone, so a difference only
     * in name, countryCode or airport still counts as equal.
     */
    fun equals(other: CarHireSearchFormData?): Boolean {
        if (other == null) {
            return false
        }

        // Compare simple types with equals
        if ((other.isDriverAgeOverTwentyFive != this.isDriverAgeOverTwentyFive)) {
            return false
        }

        if (other.isSingleLocation != this.isSingleLocation) { return false }

        // Returns false when exactly one side has a drop-off date.
        if ((other.dropOffDate == null) !== (this.dropOffDate == null)) {
            return false
        }

        this.dropOffDate?.let { if (other.dropOffDate != it) { return false } }

        if ((other.pickUpDate == null) !== (this.pickUpDate == null)) {
            return false
        }

        this.pickUpDate?.let { if (other.pickUpDate != it) { return false } }

        if ((other.dropOffPlace == null) !== (this.dropOffPlace == null)) {
            return false
        }

        // The null check just above means other.dropOffPlace is non-null whenever this one is.
        this.dropOffPlace?.let { if (other.dropOffPlace!!.id != it.id) { return false } }

        if ((other.pickUpPlace == null) !== (this.pickUpPlace == null)) {
            return false
        }

        pickUpPlace?.let { if (other.pickUpPlace!!.id != it.id) return false }

        return true

    }

    fun toNavigationData() = CarHireNavigationSearchData(
        pickUpPlace?.let { CarHireNavigationSearchData.Location(it.id, it.name, it.countryCode, it.airport) },
        dropOffPlace?.let { CarHireNavigationSearchData.Location(it.id, it.name, it.countryCode, it.airport) },
        pickUpDate,
        dropOffDate,
        isDriverAgeOverTwentyFive,
        isSingleLocation
    )

    fun toSearchConfig(): CarHireSearchConfig {
        return CarHireSearchFormUtil.getSearchConfigFromSearchForm(this)
    }

    /**
     * Always returns a copy. Only when both dates are present and exactly equal are they spread
     * across that day. For example, both at 09:30 become a 12:00 pick-up and a 19:00 drop-off on
     * the same date.
     */
    fun normalise(): CarHireSearchFormData {
        val carHireSearchFormData = CarHireSearchFormData(this)

        val pickUpDateTime = carHireSearchFormData.pickUpDate
        val dropOffDateTime = carHireSearchFormData.dropOffDate

        if ((pickUpDateTime != null) && (dropOffDateTime != null) && (pickUpDateTime == dropOffDateTime)) {
            return CarHireSearchFormData(carHireSearchFormData.pickUpPlace, carHireSearchFormData.dropOffPlace, LocalDateTime.of(pickUpDateTime.toLocalDate(), LocalTime.of(12, 0)), LocalDateTime.of(dropOffDateTime.toLocalDate(), LocalTime.of(19, 0)), carHireSearchFormData.isDriverAgeOverTwentyFive, carHireSearchFormData.isSingleLocation)
        }

        return carHireSearchFormData
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: for each place, a 0/1 presence flag followed by the location itself. After that come
     * both dates as Serializable (null allowed), then the two flags as 0/1. CREATOR must read in
     * this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pickUpPlace?.let {
            dest.writeInt(1)
            // The location is written inline, so CREATOR reads it directly after its presence
            // flag.
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }

        dropOffPlace?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeSerializable(pickUpDate)
        dest.writeSerializable(dropOffDate)

        dest.writeInt(if (isDriverAgeOverTwentyFive) 1 else 0)
        dest.writeInt(if (isSingleLocation) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarHireSearchFormData> = object : Parcelable.Creator<CarHireSearchFormData> {
            override fun createFromParcel(parcel: Parcel): CarHireSearchFormData {
                // Arguments are evaluated in order, so each read lines up with the matching write
                // in writeToParcel.
                return CarHireSearchFormData(
                    if (parcel.readInt() != 0) CarHireLocation.CREATOR.createFromParcel(parcel) else null, // pick up car hire location
                    if (parcel.readInt() != 0) CarHireLocation.CREATOR.createFromParcel(parcel) else null, // drop off car hire location
                    parcel.readSerializable() as LocalDateTime?, // pick up date
                    parcel.readSerializable() as LocalDateTime?, // drop off date
                    parcel.readInt() != 0, // isDriverAgeOverTwentyFive
                    parcel.readInt() != 0 // isSingleLocation
                )
            }

            override fun newArray(size: Int): Array<CarHireSearchFormData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun from(data: CarHireNavigationSearchData?): CarHireSearchFormData? {
            if (data == null) return null
            return CarHireSearchFormData(
                data.pickUpPlace?.let { CarHireLocation(it.id, it.name, it.countryCode, it.airport) },
                data.dropOffPlace?.let { CarHireLocation(it.id, it.name, it.countryCode, it.airport) },
                data.pickUpDate,
                data.dropOffDate,
                data.isDriverAgeOverTwentyFive,
                data.isSingleLocation
            )
        }
    }
}
