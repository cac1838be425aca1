/*
 * Builds the header's display state from search parameters. Route and dates come from the trip
 * type and are turned into a destination title, four pills and a combined subtitle through
 * localized strings. The class is itself a function type, so callers invoke an instance directly
 * with the parameters. Trip types other than one-way and round trip, and a traveller total below
 * one, raise IllegalStateException.
 */
package net.brasaro.hokkaido.header.ui

import androidx.annotation.StringRes
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.header.ui.HeaderViewState.ShowHeader
import net.brasaro.hokkaidoui.model.HeaderPillType
import net.brasaro.hokkaidoui.model.HeaderPillUiModel
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.format.DateTimeFormatter

class HeaderStateMapper(private val stringResources: StringResources) :
    (SearchParams) -> ShowHeader {

    override fun invoke(from: SearchParams): ShowHeader {
        val route = from.tripType.routeOf()
        val dates = from.tripType.formatDates()
        val origin = route.originLabel()

        // Pills are ordered origin, date, travellers, cabin class. The traveller total is adults
        // plus one per child age, and the subtitle joins the origin label and the dates with a
        // comma.
        return ShowHeader(
            destinationLabel = route.destination.localizedName,
            items = listOf(
                HeaderPillUiModel(
                    content = origin,
                    type = HeaderPillType.ORIGIN,
                    isHighlighted = !route.hasOrigin()
                ),
                HeaderPillUiModel(
                    content = dates,
                    type = HeaderPillType.DATE
                ),
                HeaderPillUiModel(
                    content = (from.adults + from.childAges.size).travellersLabel(),
                    type = HeaderPillType.PASSENGER
                ),
                HeaderPillUiModel(
                    content = from.cabinClass.cabinClassLabel(),
                    type = HeaderPillType.CABIN_CLASS
                )
            ),
            searchParamsLabel = "$origin, $dates"
        )
    }

    /**
     * An origin counts as set only when its localized name has a non-whitespace character; a blank
     * name gives the placeholder label and a highlighted pill.
     */
    private fun Route.hasOrigin() = origin.localizedName.isNotBlank()

    /**
     * The when has no else branch, so it must cover every CabinClass2 value to compile.
     */
    private fun CabinClass2.cabinClassLabel(): String {
        @StringRes val stringId = when (this) {
            CabinClass2.ECONOMY -> R.string.key_hokkaido_chip_economy_class
            CabinClass2.PREMIUM_ECONOMY -> R.string.key_hokkaido_chip_premium_economy_class
            CabinClass2.BUSINESS -> R.string.key_hokkaido_chip_business_class
            CabinClass2.FIRST -> R.string.key_hokkaido_chip_first_class
        }
        return stringResources.getString(stringId)
    }

    /**
     * Totals above 9 fill one formatted string with the number, so 12 yields the nine-plus string
     * with 12. Each total from 1 to 9 has its own fixed string, and 0 or a negative total throws.
     */
    private fun Int.travellersLabel(): String {
        return when {
            this > 9 -> stringResources.formatString(R.string.key_hokkaido_chip_9plus_travellers, this)
            else -> stringResources.getString(
                when (this) {
                    1 -> R.string.key_hokkaido_chip_1_traveller
                    2 -> R.string.key_hokkaido_chip_2_travellers
                    3 -> R.string.key_hokkaido_chip_3_travellers
                    4 -> R.string.key_hokkaido_chip_4_travellers
                    5 -> R.string.key_hokkaido_chip_5_travellers
                    6 -> R.string.key_hokkaido_chip_6_travellers
                    7 -> R.string.key_hokkaido_chip_7_travellers
                    8 -> R.string.key_hokkaido_chip_8_travellers
                    9 -> R.string.key_hokkaido_chip_9_travellers
                    else -> throw IllegalStateException()
                }
            )
        }
    }

    /**
     * With an origin, the label is the from-place string filled with its name; otherwise it is a
     * fixed empty-origin string.
     */
    private fun Route.originLabel() = if (hasOrigin()) {
        stringResources.formatString(R.string.key_common_fromplacecaps, origin.localizedName)
    } else {
        stringResources.getString(R.string.key_hokkaido_chip_empty_origin)
    }

    private fun TripType.routeOf() = when (this) {
        is OneWay -> route
        is Round -> route
        else -> throw IllegalStateException()
    }

    /**
     * "d LLL" gives the day without padding and the short standalone month name. One-way shows a
     * single date, and a round trip fills the date-range string with routeDate's departure and
     * arrival.
     */
    private fun TripType.formatDates() = with(DateTimeFormatter.ofPattern("d LLL")) {
        when (val tripType = this@formatDates) {
            is OneWay -> format(tripType.departureDate)
            is Round -> stringResources.formatString(
                R.string.key_trips_label_trip_date_range,
                format(tripType.routeDate.departureDate),
                format(tripType.routeDate.arrivalDate)
            )
            else -> throw IllegalStateException()
        }
    }
}
