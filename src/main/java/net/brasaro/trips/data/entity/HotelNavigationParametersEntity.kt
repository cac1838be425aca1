/*
 * Builds the hotels day view navigation parameter from a stored hotel search, wrapping query,
 * dates, guest count and room count in a SearchParam.
 */
package net.brasaro.trips.data.entity

import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.SearchParam
import org.threeten.bp.LocalDate

class HotelNavigationParametersEntity(
    val query: String?,
    val checkin_date: LocalDate,
    val checkout_date: LocalDate,
    val num_guests: Int,
    val num_rooms: Int
) : BaseEntity<HotelsDayViewNavigationParam> {

    /**
     * The first SearchParam argument is always null and the last two are always empty strings.
     */
    override fun toModel(): HotelsDayViewNavigationParam =
        HotelsDayViewNavigationParam(
            SearchParam(
                null, query, checkin_date, checkout_date, num_guests, num_rooms, "", ""
            )
        )
}
