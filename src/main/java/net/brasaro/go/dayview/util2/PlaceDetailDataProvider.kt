/*
 * Reads the screen's SearchConfig in two independent passes: bind() pushes title, destination,
 * dates row, one-way tab and disclaimer state into the fragment, and fillContext() writes feed
 * type, destination, dates, return flag and date type into a string-keyed map. Both read screen at
 * call time and stop silently when it or its view is missing, so screen must be assigned before
 * either call has any effect. The tap callbacks handed to the fragment also re-read screen when
 * they run, not when they are bound.
 */
package net.brasaro.go.dayview.util2

import androidx.core.content.ContextCompat
import io.reactivex.functions.Consumer
import java.text.MessageFormat
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.R
import net.brasaro.go.inspiration.ui.InspirationFeedFragment
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.ui.view.text.TextFactory

/**
 * Needs the date formatter, text factory, comma provider and string resources only for the bind()
 * side; fillContext() uses none of them.
 */
class PlaceDetailDataProvider(private val dateTimeFormatter: DateTimeFormatter,
    private val attributor: TextFactory,
    private val commaProvider: CommaProvider,
    private val stringResources: StringResources) : ContextDataProvider() {

    private fun putDateType(config: SearchConfig, context: MutableMap<String, Any?>) {
        context["DateType"] = getDateType(config)
    }

    private fun getDateType(config: SearchConfig): String {
        // DAY is reported as "specificdates", and any other type as "unknown".
        return when (config.departureDate.type) {
            SkyDateType.DAY -> "specificdates"
            SkyDateType.ANYTIME -> "anytime"
            SkyDateType.MONTH -> "month"
            SkyDateType.YEAR -> "year"
            else -> "unknown"
        }
    }

    private fun putDestinationPlace(config: SearchConfig, context: MutableMap<String, Any?>) {
        // Destination is either "Everywhere", when the place type is ANYWHERE, or the place id, so
        // the key always receives a value.
        context["DestinationPlace"] = if (Place.getType(config.destinationPlace) == PlaceType.ANYWHERE)
            "Everywhere"
        else
            Place.getId(config.destinationPlace)
    }

    /**
     * The value is a PlaceType object for a concrete place but the string "Everywhere" otherwise,
     * so readers of FeedType see mixed value types.
     */
    private fun putFeedType(config: SearchConfig, context: MutableMap<String, Any?>) {
        context["FeedType"] = getPlaceType(config.destinationPlace)
    }

    private fun putDepartureDate(config: SearchConfig, context: MutableMap<String, Any?>) {
        context["DepartureDate"] = config.departureDate.toString()
    }

    private fun putReturnDate(config: SearchConfig, context: MutableMap<String, Any?>) {
        // With no return date the key is left out rather than set to null, so an earlier value in
        // a reused map stays.
        config.returnDate?.let { context["ReturnDate"] = it.toString() }
    }

    private fun putReturnFlag(config: SearchConfig, context: MutableMap<String, Any?>) {
        context["Return"] = config.isReturnTrip
    }

    /**
     * A null place and a place of type ANYWHERE both yield "Everywhere".
     */
    private fun getPlaceType(place: Place?): Any =
        place?.type?.takeIf { it != PlaceType.ANYWHERE } ?: "Everywhere"

    /**
     * A null date, or a type other than YEAR, MONTH or DAY, gives an empty label. YEAR
     * shows the generic anytime text.
     */
    private fun buildDateLabel(date: SkyDate?): String{
        return when (date?.type) {
            SkyDateType.YEAR -> stringResources.getString(R.string.key_common_anytime)
            SkyDateType.MONTH -> dateTimeFormatter.formatDateResource(date.date, R.string.flex_date_month_format)
            SkyDateType.DAY -> dateTimeFormatter.formatDateResource(date.date, R.string.trends_day_and_month_format)
            else -> ""
        }
    }

    /**
     * The label text gets the primary text colour only when the fragment has a context; detached,
     * the style is built without a colour.
     */
    private fun bindDatesRow(view: InspirationFeedFragment, config: SearchConfig) {
        val datesOfTravel = attributor.text(
            stringResources.formatString(R.string.key_place_detail_datesoftravel, buildDatesLabel(config)))
            .addStyle(
                attributor.style("style0").also { style -> view.context?.let { style.addColor(ContextCompat.getColor(it, R.color.bpkTextPrimary)) } }
            )
            .build()

        // The callback looks up screen and its view when it runs, so it does nothing if screen was
        // cleared after binding.
        view.showDateConfigurator(datesOfTravel, Consumer {
            screen?.screenView?.openCalendar(config)
        })
    }

    /**
     * A one-way trip, or a return equal to departure, shows one label; otherwise both labels are
     * filled into the separator pattern, e.g. a MONTH departure and a DAY return give two
     * formatted dates joined by it.
     */
    private fun buildDatesLabel(config: SearchConfig) =
        if (config.isOneWay || config.departureDate == config.returnDate)
            buildDateLabel(config.departureDate)
        else
            MessageFormat.format(stringResources.getString(
                R.string.common_separator),
                buildDateLabel(config.departureDate),
                buildDateLabel(config.returnDate))

    private fun bindDestination(view: InspirationFeedFragment, config: SearchConfig) {
        view.showDestination(
                PlaceFormatter.formatPlaceDetailed(config.destinationPlace, stringResources, false,
                    false, commaProvider),
                Consumer {
                    screen?.screenView?.openAutoSuggest(config, AutoSuggestType.DESTINATION, config.destinationPlace)
                }
        )
    }

    private fun bindOneWayFlag(view: InspirationFeedFragment, config: SearchConfig) {
        // Tab 1 is one-way, tab 0 the return trip.
        view.selectTab(if (config.isOneWay) 1 else 0)
    }

    private fun bindExploreTitle(view: InspirationFeedFragment, config: SearchConfig) {
        view.setTitle(
            if (isEverywhere(config))
                stringResources.getString(R.string.key_place_detail_exploreeverywhere)
            else
            stringResources.formatString(R.string.key_place_detail_exploredestination,
                                                  Place.getName(config.destinationPlace)))

    }

    /**
     * Equality with Place.getEverywhere(), not the ANYWHERE type check used for the context
     * values, so the two can disagree for other ANYWHERE places.
     */
    private fun isEverywhere(config: SearchConfig): Boolean {
        return config.destinationPlace == Place.getEverywhere()
    }

    /**
     * Binding order is title, destination, dates, trip tab; the disclaimer is only ever hidden
     * here, never shown again, so a reused view keeps it hidden after an everywhere search.
     */
    override fun bind() {
        screen?.let {
            val config = it.searchConfig
            it.screenView?.let { view ->
                bindExploreTitle(view, config)
                bindDestination(view, config)
                bindDatesRow(view, config)
                bindOneWayFlag(view, config)
                if (isEverywhere(config)){
                    view.hideLegalDisclaimer()
                }
            }
        }
    }

    /**
     * No screen means the map is left untouched; otherwise every key but ReturnDate is written on
     * each call.
     */
    override fun fillContext(context: MutableMap<String, Any?>) {
        screen?.let {
            val config = it.searchConfig
            if (config != null) {
                putFeedType(config, context);
                putDestinationPlace(config, context);
                putDepartureDate(config, context);
                putReturnFlag(config, context);
                putReturnDate(config, context);
                putDateType(config, context)
            };
        }
    }
}
