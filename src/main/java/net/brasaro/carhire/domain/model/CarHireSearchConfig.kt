package net.brasaro.carhire.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation
import net.brasaro.shell.navigation.param.carhire.CarHireNavigationSearchData
import org.threeten.bp.LocalDateTime

/**
 * One car hire search: where and when the car is picked up and dropped off, and the driver's age
 * band. With a single location the drop-off place is the pick-up place.
 */
@Parcelize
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

    companion object {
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
