/*
 * Converts an inspiration navigation parameter into a flight search configuration. Each private
 * helper maps one piece: places become Place objects tagged with the provider's current locale
 * code, and the date variant chooses the outbound date, the optional return date and the return
 * flag. Every other argument is a fixed literal, the same for all inputs.
 */
package net.brasaro.go.inspiration.explore

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationDate
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationPlace
import net.brasaro.shell.navigation.param.inspiration.PlaceType2

class InspirationNavigationParamMapper(private val resourceLocaleProvider: ResourceLocaleProvider) : (InspirationNavigationParam) -> SearchConfig {
    override fun invoke(from: InspirationNavigationParam): SearchConfig {
        // A null origin or destination becomes Everywhere. For example, Return(d1, d2) gives
        // return flag true with SkyDate(d1) and SkyDate(d2), while OneWay(d1) gives false,
        // SkyDate(d1) and a null return. The literals 1, 0, 0 and economy cabin are passed for
        // every input.
        return SearchConfig.ofPlaces(
            from.origin?.let { place -> toPlace(place) } ?: Place.getEverywhere(),
            from.destination?.let { place -> toPlace(place) } ?: Place.getEverywhere(),
            from.date is InspirationNavigationDate.Return || from.date is InspirationNavigationDate.Anytime,
            toSkyDate(from.date),
            toReturnSkyDate(from.date),
            1,
            0,
            0,
            CabinClass.ECONOMY
        )
    }

    private fun toSkyDate(date: InspirationNavigationDate): SkyDate {
        return when (date) {
            is InspirationNavigationDate.OneWay -> SkyDate(date.departureDate)
            is InspirationNavigationDate.Return -> SkyDate(date.departureDate)
            is InspirationNavigationDate.Anytime -> SkyDate.getAnytime()
        }
    }

    /**
     * Anytime counts as a return trip, so it repeats the anytime marker here rather than yielding
     * null.
     */
    private fun toReturnSkyDate(date: InspirationNavigationDate): SkyDate? {
        return when (date) {
            is InspirationNavigationDate.OneWay -> null
            is InspirationNavigationDate.Return -> SkyDate(date.returnDate)
            is InspirationNavigationDate.Anytime -> SkyDate.getAnytime()
        }
    }

    /**
     * Code and localised name are copied unchanged; the locale code is read on each call.
     */
    private fun toPlace(place: InspirationNavigationPlace): Place {
        return Place(
            place.code,
            place.localisedName,
            resourceLocaleProvider.localeCode,
            toPlaceType(place.type)
        )
    }

    /**
     * This exhaustive when must gain a branch for each new PlaceType2 value before it compiles.
     */
    private fun toPlaceType(type: PlaceType2): PlaceType {
        return when (type) {
            PlaceType2.AIRPORT -> PlaceType.AIRPORT
            PlaceType2.CITY -> PlaceType.CITY
            PlaceType2.COUNTRY -> PlaceType.COUNTRY
        }
    }
}
