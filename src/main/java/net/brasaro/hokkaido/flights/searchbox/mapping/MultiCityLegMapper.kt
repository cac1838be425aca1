/*
 * Turns the multi-city part of the search parameters into one LegInput row per leg, ordered by
 * departure date, with localized labels and a formatted date. Any other trip type gives an empty
 * list.
 */
package net.brasaro.hokkaido.flights.searchbox.mapping

import java.util.Locale
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.search.model.SearchField
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MultiCityLegMapper(private val stringResources: StringResources) :
    (SearchParams) -> List<SearchField> {

    private val dateFormatString = "EEE, d MMM"

    override fun invoke(from: SearchParams): List<SearchField> {

        // The English locale keeps weekday and month names in English whatever the device language
        // is, and the pattern gives the short weekday, the day of the month and the short month
        // name.
        val formatter = DateTimeFormatter.ofPattern(dateFormatString, Locale.ENGLISH)

        return when (val tripType = from.tripType) {
            is MultiCity -> {
                // Legs are numbered from 1 after sorting, so leg 1 is the earliest, and sortedWith
                // is stable, so legs on the same date keep their plan order. The last flag is true
                // only with three or more legs: two legs give false for both rows, and three give
                // true for all three.
                tripType.routePlan.sortedWith(DateOrderComparator()).mapIndexed { index, route ->
                    SearchField.LegInput(
                        stringResources.formatString(
                            R.string.key_dayview_flightsheaderflightlegname,
                            (index + 1).toString()
                        ),
                        route.first.origin.localizedName,
                        stringResources.getString(R.string.key_home_departingfrom),
                        route.first.destination.localizedName,
                        stringResources.getString(R.string.key_home_flyingto),
                        route.second.format(formatter),
                        stringResources.getString(R.string.key_dayview_flightsheaderemptydateselector),
                        tripType.routePlan.size > 2
                    )
                }
            }
            else -> listOf()
        }
    }


    private class DateOrderComparator : Comparator<Pair<Route, LocalDate>> {
        override fun compare(
            o1: Pair<Route, LocalDate>?,
            o2: Pair<Route, LocalDate>?
        ): Int {
            return compareValues(o1?.second, o2?.second)
        }

    }
}
