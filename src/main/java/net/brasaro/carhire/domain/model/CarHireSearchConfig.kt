package net.brasaro.carhire.domain.model

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation
import net.brasaro.shell.navigation.param.carhire.CarHireNavigationSearchData
import org.threeten.bp.LocalDateTime

/**
 * One car hire search: where and when the car is picked up and dropped off, and the driver's age
 * band. With a single location the drop-off place is the pick-up place.
 */
data class CarHireSearchConfig(
    val pickUpPlace: CarHireLocation? = null,
    val dropOffPlace: CarHireLocation? = null,
    val pickUpDate: LocalDateTime? = null,
    val dropOffDate: LocalDateTime? = null,
    val isDriverAgeOverTwentyFive: Boolean = true,
    val isSingleLocation: Boolean = true
) : Parcelable {

    constructor(pickUpDate: LocalDateTime?, dropOffDate: LocalDateTime?) :
        this(null, null, pickUpDate, dropOffDate, true, true)

    constructor(config: CarHireSearchConfig) :
        this(config.pickUpPlace, config.dropOffPlace, config.pickUpDate, config.dropOffDate, config.isDriverAgeOverTwentyFive, config.isSingleLocation)

    /** The age sent to the search: 30 for a driver over twenty-five, else 21. */
    val driverAge: Int
        get() = if (isDriverAgeOverTwentyFive) 30 else 21

    fun isFilled(): Boolean = CarHireSearchConfigs.isValid(this)

    override fun describeContents(): Int = 0

    /**
     * Written inline (a presence flag before each place), so a holder can write it in its own
     * parcel and read it back with CREATOR at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (pickUpPlace != null) 1 else 0)
        pickUpPlace?.writeToParcel(dest, 0)
        dest.writeInt(if (dropOffPlace != null) 1 else 0)
        dropOffPlace?.writeToParcel(dest, 0)
        dest.writeSerializable(pickUpDate)
        dest.writeSerializable(dropOffDate)
        dest.writeInt(if (isDriverAgeOverTwentyFive) 1 else 0)
        dest.writeInt(if (isSingleLocation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarHireSearchConfig> = object : Parcelable.Creator<CarHireSearchConfig> {
            override fun createFromParcel(parcel: Parcel) = CarHireSearchConfig(
                if (parcel.readInt() != 0) CarHireLocation.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CarHireLocation.CREATOR.createFromParcel(parcel) else null,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CarHireSearchConfig?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun from(data: CarHireNavigationSearchData?): CarHireSearchConfig? {
            if (data == null) return null
            return CarHireSearchConfig(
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
