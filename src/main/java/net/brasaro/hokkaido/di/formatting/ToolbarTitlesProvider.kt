/*
 * Builds the toolbar's route and date labels from a TripType. It covers OneWay, Round and
 * MultiCity, and each leg becomes text through two private extensions. Places use their localized
 * name, and dates go through the injected DateTimeFormatter with a short day-month pattern.
 */
package net.brasaro.hokkaido.di.formatting

import net.brasaro.hokkaido.searchparams.getOneWayRoundRoute
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.LocalDate

class ToolbarTitlesProvider(private val dateTimeFormatter: DateTimeFormatter) {
    /**
     * OneWay and Round both give "Origin - Destination". MultiCity joins every leg's pair with ",
     * ", so two legs become "A - B, C - D".
     */
    fun getPlacesLabel(tripType: TripType): String {
        return when (tripType) {
            is OneWay -> "${tripType.getOneWayRoundRoute().origin.formatPlaceName()} - ${tripType.getOneWayRoundRoute().destination.formatPlaceName()}"

            is Round -> "${tripType.getOneWayRoundRoute().origin.formatPlaceName()} - ${tripType.getOneWayRoundRoute().destination.formatPlaceName()}"

            is MultiCity -> tripType.routePlan.joinToString(", ") {
                "${it.first.origin.formatPlaceName()} - ${it.first.destination.formatPlaceName()}"
            }
        }
    }

    /**
     * Round gives "departure - arrival". MultiCity takes each leg's date and joins them with " -
     * ", for example "5 Mar - 9 Mar - 12 Mar".
     */
    fun getDatesLabel(tripType: TripType): String {
        return when (tripType) {
            is OneWay -> tripType.departureDate.formatShortDate()
            is Round -> "${tripType.routeDate.departureDate.formatShortDate()} - ${tripType.routeDate.arrivalDate.formatShortDate()}"
            is MultiCity -> tripType.routePlan.joinToString(" - ") { it.second.formatShortDate() }
        }
    }

    private fun LocalDate.formatShortDate(): String {
        return dateTimeFormatter.formatLocalDate(this, "d MMM")
    }

    private fun EntityPlace.formatPlaceName(): String {
        // Every place type returns the same localizedName, so the type never changes the text.
        return when (this.flightParams.placeType) {
            DestinationType.AIRPORT -> this.flightParams.localizedName
            DestinationType.COUNTRY, DestinationType.CITY, DestinationType.ANYWHERE -> this.flightParams.localizedName
        }
    }
}
