/*
 * Builds the subtitle text shown for a trip. A multi-city trip gives one line per leg, sorted by
 * leg date, and each line puts origin, destination and date into a string resource. A one-way or
 * round trip gives a single label from its route with its date or date range. Dates print as day
 * plus short standalone month, for example "5 Mar". If either place name is empty, a label falls
 * back to the date alone.
 */
package net.brasaro.hokkaido.di.factories

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.searchparams.getOneWayRoundRoute
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SubtitleMapper(private val stringResources: StringResources) : (TripType) -> String {
    override fun invoke(from: TripType) = when (from) {
        is MultiCity -> formatMultiCitySubtitle(from)
        else -> formatRouteSubtitle(from)
    }

    private fun formatDate(date: LocalDate): String {
        // A formatter is built on each call; ofPattern without a locale uses the JVM default
        // locale, so month names follow the device language.
        val formatter = DateTimeFormatter.ofPattern("d LLL")
        return formatter.format(date)
    }

    private fun formatRouteLabel(origin: EntityPlace, destination: EntityPlace, formattedDate: String): String {
        // If either name is empty, the label is just the date, e.g. "5 Mar".
        return if (origin.localizedName.isEmpty() || destination.localizedName.isEmpty()) {
            formattedDate
        } else {
            stringResources.formatString(
                R.string.key_hokkaido_travellers_origin_destination,
                origin.localizedName,
                destination.localizedName,
                formattedDate
            )
        }
    }

    private fun formatDateRange(start: LocalDate, end: LocalDate): String {
        val shortDateFormatter = DateTimeFormatter.ofPattern("d LLL")
        val shortDayFormatter = DateTimeFormatter.ofPattern("d")
        // When month matches for both dates, the start shows only its day. Otherwise both dates show
        // day and month.
        return if (start.month == end.month) {
            // Example: 3 May to 10 May gives "3" and "10 May" to the range template.
            stringResources.formatString(
                R.string.key_trips_label_trip_date_range,
                shortDayFormatter.format(start),
                shortDateFormatter.format(end)
            )
        } else {
            // Example: 28 Apr to 2 May gives "28 Apr" and "2 May".
            stringResources.formatString(
                R.string.key_trips_label_trip_date_range,
                shortDateFormatter.format(start),
                shortDateFormatter.format(end)
            )
        }
    }

    /**
     * Only OneWay and Round reach this method, because invoke sends MultiCity to
     * formatMultiCitySubtitle; any other type throws.
     */
    private fun formatTripDates(tripType: TripType): String {
        return when (tripType) {
            is OneWay -> formatDate(tripType.departureDate)
            is Round -> formatDateRange(
                tripType.routeDate.departureDate,
                tripType.routeDate.arrivalDate
            )
            else -> throw IllegalStateException()
        }
    }

    private fun formatMultiCitySubtitle(from: MultiCity): String {
        val builder = StringBuilder()
        // sortedWith returns a new list and is stable, so routePlan keeps its order and legs with
        // equal dates stay in their original order.
        from.routePlan.sortedWith(RouteDateComparator()).forEach {
            builder.append(
                formatRouteLabel(
                    origin = it.first.origin,
                    destination = it.first.destination,
                    formattedDate = formatDate(it.second)
                )
            )
            // Every line, including the last, ends with a newline, so the result has a trailing
            // "\n"; an empty routePlan yields "".
            builder.append("\n")
        }
        return builder.toString()
    }

    private fun formatRouteSubtitle(from: TripType): String {
        return from.getOneWayRoundRoute().run {
            formatRouteLabel(
                origin = origin,
                destination = destination,
                formattedDate = formatTripDates(from)
            )
        }
    }

    /**
     * Each element is cast to Pair and its second value to LocalDate, so any other element shape
     * throws ClassCastException; compareValues sorts earlier dates first.
     */
    class RouteDateComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as Pair<*, *>).second as LocalDate, (o2 as Pair<*, *>).second as LocalDate)
        }
    }
}
