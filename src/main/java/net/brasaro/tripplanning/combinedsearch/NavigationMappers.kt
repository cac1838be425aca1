/*
 * Extension helpers that classify an EntityPlace by its PlaceKind and translate selections into
 * the shell's inspiration navigation types. The kind checks read the place's own type, while the
 * navigation mapping reads the type inside relevantFlightParams, so the two are driven by
 * different fields.
 */
package net.brasaro.tripplanning.combinedsearch

import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationDate
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationPlace
import net.brasaro.shell.navigation.param.inspiration.PlaceType2
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection.EntityPlace

val EntityPlace.isAirport: Boolean
    get() = type == PlaceKind.AIRPORT

val EntityPlace.isCity: Boolean
    get() = type == PlaceKind.CITY

val EntityPlace.isCountry: Boolean
    get() = type == PlaceKind.COUNTRY

/**
 * A null receiver, or any DateSelection that is not Anytime, OneWay or Return, falls to the else
 * branch and becomes Anytime.
 */
fun DateSelection?.toNavigationDate(): InspirationNavigationDate {
    return when (this) {
        DateSelection.Anytime -> InspirationNavigationDate.Anytime.instance
        is DateSelection.OneWay -> InspirationNavigationDate.OneWay(this.departureDate)
        is DateSelection.Return -> InspirationNavigationDate.Return(this.departureDate, this.returnDate)
        else -> InspirationNavigationDate.Anytime.instance
    }
}

fun EntityPlace.toInspirationNavigationPlace(): InspirationNavigationPlace {
    // Each FlightPlaceKind maps to the matching PlaceType2 and keeps the same id and localized
    // name. Because there is no else branch, the when must cover every FlightPlaceKind value.
    return when (this.relevantFlightParams.type) {
        FlightPlaceKind.CITY -> InspirationNavigationPlace(
            this.relevantFlightParams.skyId,
            this.relevantFlightParams.localizedName,
            PlaceType2.CITY
        )
        FlightPlaceKind.AIRPORT -> InspirationNavigationPlace(
            this.relevantFlightParams.skyId,
            this.relevantFlightParams.localizedName,
            PlaceType2.AIRPORT
        )
        FlightPlaceKind.COUNTRY -> InspirationNavigationPlace(
            this.relevantFlightParams.skyId,
            this.relevantFlightParams.localizedName,
            PlaceType2.COUNTRY
        )
    }
}
