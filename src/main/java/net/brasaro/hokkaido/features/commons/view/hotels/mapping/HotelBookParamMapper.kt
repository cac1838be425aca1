/*
 * Builds a hotel booking navigation parameter from a day-view parameter and a hotel id, falling
 * back to defaults when the day-view carries no search parameters.
 */
package net.brasaro.hokkaido.features.commons.view.hotels.mapping

import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.shell.navigation.param.hotels.SearchMode
import org.threeten.bp.LocalDate

class HotelBookParamMapper : (Pair<HotelsDayViewNavigationParam, String>) -> HotelDBookParam {

  override fun invoke(from: Pair<HotelsDayViewNavigationParam, String>): HotelDBookParam {
    val (param, hotelId) = from
    val searchParams = param.searchParam
    // With no search parameters, check-in is today and check-out is tomorrow, both as ISO date
    // strings. The fallbacks are one guest, one room, a null query id and an empty children-ages
    // string.
    return HotelDBookParam (
      hotelId,
      (searchParams?.checkIn ?: LocalDate.now()).toString(),
      (searchParams?.checkOut ?: LocalDate.now().plusDays(1)).toString(),
      searchParams?.guestsNumber ?: 1,
      searchParams?.roomsNumber ?: 1,
      PriceType.TotalPrice.priceRepresentation,
      searchParams?.queryId,
      null,
      searchParams?.childrenAgesString ?: "",
      SearchMode.COMBINED_SEARCH.value
    )
  }
}
