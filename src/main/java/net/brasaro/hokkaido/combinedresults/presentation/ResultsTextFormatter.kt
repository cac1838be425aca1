/*
 * Builds the user-visible strings for the combined results widgets: search summaries, titles,
 * limited-results messages and show-all labels. When the forced flag is set, the summary is the
 * limited-results text. Otherwise it explains an airport destination searched as a non-airport
 * place, or is empty. Show-all labels use a generic text below four results, a dedicated string
 * for four to nine, and a formatted count above that.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.searchparams.getEntityDestination
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2 as EntityPlaceType
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class ResultsTextFormatter(private val stringResources: StringResources) {

    // Explains that an airport destination was searched as something other than an airport place
    private fun oxfordProblemText(entityDestination: EntityPlace): String {
        val destinationType: DestinationType = entityDestination.flightParams.placeType
        // Both conditions must hold: the flight params say AIRPORT while the entity place type is
        // anything other than AIRPORT. Every other combination gives an empty string.
        return if (destinationType == DestinationType.AIRPORT && entityDestination.placeType !== EntityPlaceType.AIRPORT) {
            stringResources.formatString(
                R.string.key_hokkaido_oxford_problem_short_explanation,
                entityDestination.localizedName
            )
        } else {
            ""
        }
    }

    /**
     * isForced takes precedence, so the destination is never read when it is true.
     */
    fun getSearchSummary(searchParams: SearchParams, isForced: Boolean = false): String {
        return if(isForced) {
            limitedResultsText()
        } else {
            val entityDestination: EntityPlace = searchParams.getEntityDestination()
            oxfordProblemText(entityDestination)
        }
    }

    private fun limitedResultsText(): String {
        return stringResources.getString(R.string.key_hokkaido_limitedresults_2)
    }

    /**
     * The title uses the localized name from the flight params, not the entity place's own
     * localizedName that the explanation text uses.
     */
    fun getFlightsTitle(searchParams: SearchParams): String {
        val entityDestination: EntityPlace = searchParams.getEntityDestination()
        return stringResources.formatString(
            R.string.key_hokkaido_flights_title_city,
            entityDestination.flightParams.localizedName
        )
    }

    /**
     * Gives the same text as the forced summary but never falls back to destination text; it
     * returns an empty string when not forced.
     */
    fun getLimitedResultsMessage(isForced: Boolean): String {
        return if(isForced) {
            limitedResultsText()
        } else {
            ""
        }
    }

    fun getHotelsInTitle(localizedName: String): String {
        return stringResources.formatString(R.string.key_common_hotelsin, localizedName)
    }

    fun getShowAllCta(widgetType: ResultsWidgetType, resultsCount: Int = 0): String {
        // Any count below 4, including the default 0 and negative values, gets the generic
        // show-all label whatever the widget type.
        if (resultsCount < SHOW_ALL_CTA_LESS_THAN) {
            return stringResources.getString(R.string.key_hokkaido_showall_cta)
        }

        return when (widgetType) {
            ResultsWidgetType.Flights -> {
                // Example: 7 flights gives the fixed cta_7 string, while 10 or more reaches the
                // else branch, which puts the number into the generic flights CTA.
                when (resultsCount) {
                    4 -> stringResources.getString(R.string.key_hokkaido_flights_cta_4)
                    5 -> stringResources.getString(R.string.key_hokkaido_flights_cta_5)
                    6 -> stringResources.getString(R.string.key_hokkaido_flights_cta_6)
                    7 -> stringResources.getString(R.string.key_hokkaido_flights_cta_7)
                    8 -> stringResources.getString(R.string.key_hokkaido_flights_cta_8)
                    9 -> stringResources.getString(R.string.key_hokkaido_flights_cta_9)
                    else -> stringResources.formatString(R.string.key_hokkaido_flights_cta, resultsCount)
                }
            }
            ResultsWidgetType.Hotels -> {
                // Mirrors the flights branch: counts 4 to 9 map to fixed strings, and larger
                // counts are put into the generic hotels CTA.
                when (resultsCount) {
                    4 -> stringResources.getString(R.string.key_hokkaido_hotels_cta_4)
                    5 -> stringResources.getString(R.string.key_hokkaido_hotels_cta_5)
                    6 -> stringResources.getString(R.string.key_hokkaido_hotels_cta_6)
                    7 -> stringResources.getString(R.string.key_hokkaido_hotels_cta_7)
                    8 -> stringResources.getString(R.string.key_hokkaido_hotels_cta_8)
                    9 -> stringResources.getString(R.string.key_hokkaido_hotels_cta_9)
                    else -> stringResources.formatString(R.string.key_hokkaido_hotels_cta, resultsCount)
                }
            }
        }
    }

    companion object {
        /**
         * Lowest count that gets a count-specific label instead of the generic one.
         */
        private const val SHOW_ALL_CTA_LESS_THAN = 4
    }
}
