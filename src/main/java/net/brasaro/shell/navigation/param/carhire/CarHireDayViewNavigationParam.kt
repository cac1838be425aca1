/*
 * A parcelable argument for the car hire day view, holding optional search data and an
 * instant-search flag. Its secondary constructor turns flat pick-up and drop-off values into
 * nested search data.
 */
package net.brasaro.shell.navigation.param.carhire

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Keep
@Parcelize
data class CarHireDayViewNavigationParam(
    val carHireSearchData: CarHireNavigationSearchData?,
    val isInstantSearch: Boolean = false
) : Parcelable {

    /**
     * The pick-up location is always built, even when its id and name are null, and
     * differentDropOff is inverted into isSingleLocation.
     */
    constructor(
        pickUpPlaceId: String?,
        pickUpPlaceName: String?,
        pickUpIsAirport: Boolean,
        pickUpDate: LocalDateTime?,
        dropOffDate: LocalDateTime?,
        isDriverOver25: Boolean,
        dropOffPlaceId: String?,
        dropOffPlaceName: String?,
        dropOffIsAirport: Boolean,
        differentDropOff: Boolean,
        isInstantSearch: Boolean
    ) : this(
        CarHireNavigationSearchData(
            pickUpPlace = CarHireNavigationSearchData.Location(pickUpPlaceId, pickUpPlaceName, pickUpIsAirport),
            dropOffPlace = dropOffPlaceId?.run {
                // Built only when dropOffPlaceId is non-null, so a name without an id is dropped
                // and dropOffPlace stays null.
                CarHireNavigationSearchData.Location(dropOffPlaceId, dropOffPlaceName, dropOffIsAirport)
            },
            pickUpDate = pickUpDate,
            dropOffDate = dropOffDate,
            isDriverAgeOverTwentyFive = isDriverOver25,
            isSingleLocation = !differentDropOff
        ),
        isInstantSearch
    )

    companion object {
        // An empty argument with no search data and instant search off.
        fun create() = CarHireDayViewNavigationParam(null, false)
    }
}
