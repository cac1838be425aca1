/*
 * Parcelable car hire search state whose fields all default to null or false, so it can be built
 * empty. Nested locations carry an optional country code.
 */
package net.brasaro.shell.navigation.param.carhire

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Keep
@Parcelize
data class CarHireNavigationSearchData(
    val pickUpPlace: Location? = null,
    val dropOffPlace: Location? = null,
    val pickUpDate: LocalDateTime? = null,
    val dropOffDate: LocalDateTime? = null,
    val isDriverAgeOverTwentyFive: Boolean = false,
    val isSingleLocation: Boolean = false
) : Parcelable {

    @Keep
    @Parcelize
    data class Location(
        val id: String?,
        val name: String?,
        val countryCode: String?,
        val airport: Boolean
    ) : Parcelable {
        /**
         * Leaves countryCode null for callers that have only an id, a name and the airport flag.
         */
        constructor(id: String?, name: String?, airport: Boolean) : this(
            id = id,
            name = name,
            countryCode = null,
            airport = airport
        )

        /**
         * Reads the airport property unchanged.
         */
        val isAirport: Boolean
            get() = airport
    }
}
