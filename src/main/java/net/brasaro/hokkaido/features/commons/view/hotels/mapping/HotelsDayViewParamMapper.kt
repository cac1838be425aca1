/*
 * Derives hotel day-view search parameters from a flight search. The trip type supplies check-in,
 * check-out and the destination place. The passenger data supplies adults, rooms and children
 * ages, and the result always uses combined search mode.
 */
package net.brasaro.hokkaido.features.commons.view.hotels.mapping

import kotlin.math.max
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.SearchMode
import net.brasaro.shell.navigation.param.hotels.SearchParam
import org.threeten.bp.LocalDate

class HotelsDayViewParamMapper : (SearchParams) -> HotelsDayViewNavigationParam {
  override fun invoke(from: SearchParams): HotelsDayViewNavigationParam {

    // These today values are only placeholders, because every matched branch below reassigns both
    // of them.
    var checkIn = LocalDate.now()
    var checkOut = LocalDate.now()
    var place: EntityPlace

    when (from.tripType) {
      is OneWay -> {
        checkIn = from.tripType.departureDate
        // One-way trips get a single night, so check-out is the day after departure.
        checkOut = checkIn.plusDays(1)
        place = from.tripType.route.destination
      }

      is Round -> {
        checkIn = from.tripType.routeDate.departureDate
        // Round trips stay from the departure date to the route date's arrival date.
        checkOut = from.tripType.routeDate.arrivalDate
        place = from.tripType.route.destination
      }

      is MultiCity -> {
        // Multi-city uses only the first route in the plan, with that route's date as check-in and
        // one night. An empty plan makes first() throw NoSuchElementException.
        checkIn = from.tripType.routePlan.first().second
        checkOut = checkIn.plusDays(1)
        place = from.tripType.routePlan.first().first.destination
      }

      // no destination place for any other trip type
      else -> throw NullPointerException()
    }

    val hotelSpacePlaceName = place.hotelParams.localizedName
    val hotelSpacePlaceId = place.hotelParams.entityId
    // Rooms are half the adults rounded down, with a minimum of one: 1 adult gives 1 room, 3 give
    // 1 and 5 give 2.
    val rooms = max(from.adults / 2, 1)
    val adults = from.adults
    // Ages are joined without spaces, so [4, 9] becomes "4,9" and no children gives an empty
    // string.
    val childrenAges = from.childAges.joinToString(separator = ",")
    val searchMode = SearchMode.COMBINED_SEARCH.value

    val searchParam = SearchParam(hotelSpacePlaceName,
        hotelSpacePlaceId,
        checkIn,
        checkOut,
        adults,
        rooms,
        childrenAges,
        searchMode
    )
    return HotelsDayViewNavigationParam(searchParam)
  }
}
