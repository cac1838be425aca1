/*
 * Shows one flight leg: the carrier logo, the departure–arrival time range with a superscript day
 * offset, a stop count coloured against the best option, the duration, the route with the agency
 * name, and an optional airport-change warning. The constructor takes the locale, string and date
 * formatters from the app graph and inflates the row layout. bind then hands each model field to a
 * private show method, which looks up its child view and fills it. Route highlighting places
 * background spans over the origin and destination inside the formatted route text.
 */
package net.brasaro.go.platform.flights.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.text.MessageFormat
import java.util.Date
import net.brasaro.go.R
import net.brasaro.go.formatting.DurationFormatter
import net.brasaro.go.formatting.TextSpans
import net.brasaro.go.platform.flights.model.dayview.ItineraryLegViewModel
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.appbar.hidingText
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.CoreComponent
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.util.datetime.DateUtils
import net.brasaro.shell.util.ui.DrawableUtils

class ItineraryLegView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var resourceLocaleProvider: ResourceLocaleProvider
    private lateinit var stringResources: StringResources
    private lateinit var dateTimeFormatter: DateTimeFormatter

    init {
        // Layout previews have no app graph, so the formatters stay unset there; the layout below
        // is still inflated so the preview shows the row.
        if (!isInEditMode) {
            val coreComponent: CoreComponent = ShellContract.fromView(this).appGraph
            resourceLocaleProvider = coreComponent.localeProvider
            stringResources = coreComponent.stringResources
            dateTimeFormatter = coreComponent.dateTimeFormatter
        }
        RelativeLayout.inflate(context, R.layout.view_itinerary_leg, this)
    }

    private fun showAirportChangeWarning(airportChange: ItineraryLegViewModel.AirportChange?) {
        findViewById<TextView>(R.id.legAirportChangeWarning)!!.hidingText(airportChangeText(airportChange))
    }

    private fun showDuration(duration: Int) {
        findViewById<GoBpkTextView>(R.id.legDurationText)!!.text = DurationFormatter.formatDurationText(stringResources, duration, true)
    }

    private fun loadCarrierLogo(carrierLogo: String?) {
        // With no logo address, a generic multiple-airline drawable tinted grey is loaded into the
        // same image view instead.
        if (carrierLogo == null) {
            Glide.with(context)
                    .load(DrawableUtils.getTintedDrawable(context, R.drawable.bpk_airline__multiple, R.color.bpkSkyGrayTint01))
                    .into(findViewById<ImageView>(R.id.legAgencyLogo)!!)
        } else {
            Glide.with(context)
                    .load(carrierLogo)
                    .into(findViewById<ImageView>(R.id.legAgencyLogo)!!)
        }
    }

    private fun showRoute(originName: String?, destinationName: String?, agencyName: String?, highlightOrigin: Boolean, highlightDestination: Boolean) {
        // The route is formatted first and kept as its own string, because highlightRouteItem
        // later finds the origin and destination by locating this exact text inside the version
        // with the agency name.
        val routeText = MessageFormat.format(context.getString(R.string.common_separator), originName, destinationName)
        val textWithAgencyName = context.getString(R.string.common_comma_separator, routeText, agencyName)
        val legRouteTextView = findViewById<GoBpkTextView>(R.id.legRouteText)!!
        // The destination pass receives the text that already carries the origin span, so both
        // highlights end up on one text.
        legRouteTextView.text = highlightRouteItem(highlightRouteItem(textWithAgencyName, routeText, originName, highlightOrigin), routeText, destinationName, highlightDestination)
    }

    private fun showStops(stops: Int, bestStops: Int) {
        val legStopTextView = findViewById<GoBpkTextView>(R.id.legStopsText)!!
        legStopTextView.text = context.getString(stopsLabelResource(stops), stops.toString())
        // A leg with more stops than the best option is drawn in the theme's red, e.g. 2 stops
        // against a best of 1; equal or fewer stops use the primary text colour.
        legStopTextView.setTextColor(if (stops > bestStops) {
            LayoutUtils.getThemeColor(context, R.attr.systemRed)
        } else {
            ContextCompat.getColor(context, R.color.bpkTextPrimary)
        })
    }

    private fun showTime(departure: Date?, arrival: Date?) {
        if (departure != null && arrival != null) {
            val timeView = findViewById<GoBpkTextView>(R.id.legTimeText)!!
            timeView.text = formatTimeRange(departure, arrival)

            val days = DateUtils.daysBetween(departure, arrival)
            // Only later arrival days get a marker: a difference of 1 is formatted with an
            // explicit sign as "+1" in the provider's locale and appended as superscript after the
            // time range.
            if (days > 0) {
                val daysString = String.format(resourceLocaleProvider.locale, "%+d", days)
                TextSpans.appendSuperscript(timeView, daysString)
            }
        }
    }

    private fun formatTimeRange(departure: Date, arrival: Date): String {
        return MessageFormat.format(context.getString(R.string.common_separator), dateTimeFormatter.formatDefault(departure), dateTimeFormatter.formatDefault(arrival))
    }

    private fun airportChangeText(airportChange: ItineraryLegViewModel.AirportChange?): String? {
        // Null means no airport change and gives null text; a single change names the place, while
        // several changes share one generic message.
        return when (airportChange) {
            is ItineraryLegViewModel.AirportChange.Single -> context.getString(R.string.key_label_change_airport_warning, airportChange.placeName)
            is ItineraryLegViewModel.AirportChange.Multiple -> context.getString(R.string.key_label_change_airport_warning_multiple)
            null -> null
        }
    }

    /**
     * The item's offset in the full text is the route's offset plus the item's offset within the
     * route. For example, route text at index 0 with the destination at index 6 and 3 characters
     * long gives 6..9; the end is used as an exclusive span end, so characters 6 to 8 are covered.
     */
    private fun findRouteRange(text: CharSequence, routeText: String, routeItem: String): IntRange {
        val start = text.indexOf(routeText) + routeText.indexOf(routeItem)
        return IntRange(start = start, endInclusive = start + routeItem.length)
    }

    private fun stopsLabelResource(stops: Int): Int {
        // Counts 0 to 4 each have their own label; any other value, including 5 and more, falls to
        // the 5plus label.
        return when (stops) {
            0 -> R.string.key_common_direct
            1 -> R.string.key_common_stops_1
            2 -> R.string.key_common_stops_2
            3 -> R.string.key_common_stops_3
            4 -> R.string.key_common_stops_4
            else -> R.string.key_common_stops_5plus
        }
    }

    /**
     * Each read builds a new span, so the origin and destination highlights are separate span
     * objects.
     */
    private val highlightSpan: BackgroundColorSpan
        get() = BackgroundColorSpan(ContextCompat.getColor(context, R.color.yellow_500_op_20))

    private fun highlightRouteItem(text: CharSequence, routeText: String, routeItem: String?, shouldHighlight: Boolean): CharSequence {
        // Without an item name, or when highlighting is off, the text is returned unchanged.
        if (routeItem != null && shouldHighlight) {
            val spannable = SpannableString.valueOf(text)
            findRouteRange(spannable, routeText, routeItem).apply {
                spannable.setSpan(highlightSpan, first, last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        return text
    }

    /**
     * The route receives the origin and destination ids as its displayed names.
     */
    fun bind(legModel: ItineraryLegViewModel) {
        loadCarrierLogo(legModel.carrierLogo)
        showTime(legModel.departure, legModel.arrival)
        showStops(legModel.stops, legModel.bestStops)
        showDuration(legModel.duration)
        showRoute(legModel.originId, legModel.destinationId, legModel.agencyName, legModel.highlightOrigin, legModel.highlightDestination)
        showAirportChangeWarning(legModel.airportChange)
    }
}
