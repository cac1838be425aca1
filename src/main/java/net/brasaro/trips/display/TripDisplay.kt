/*
 * Display helpers for trip screens: styling appended text as a smaller superscript, choosing
 * localized hotel night labels, fading views in and out, formatting clock times and minute
 * durations, and checking whether navigation params carry a booking deep link. Each function
 * stands alone, and none of them shares state with another.
 */
package net.brasaro.trips.display

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.TextView
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Both spans cover the whole appended string, raising it and shrinking it to 70% of the
 * surrounding text size. SPAN_EXCLUSIVE_EXCLUSIVE stops the spans from growing over text later
 * inserted at their edges. Existing text in the view is kept, and the styled part goes after it.
 */
fun TextView.appendSuperScript(superscript: String) {
    val spannableTitle = SpannableString(superscript).apply {
        setSpan(SuperscriptSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(0.7f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    append(spannableTitle)
}

/**
 * Counts 1 through 9 each map to their own string resource. Any other value, including 0 or a
 * negative count, uses the _n resource with the count passed as text; for example, 12 formats the
 * _n string with "12".
 */
fun getHotelEstimatedPriceLabel(context: Context, nights: Int): String {
    return when (nights) {
        1 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_1)
        2 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_2)
        3 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_3)
        4 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_4)
        5 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_5)
        6 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_6)
        7 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_7)
        8 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_8)
        9 -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_9)
        else -> context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_n, nights.toString())
    }
}

/**
 * Maps counts the same way as getHotelEstimatedPriceLabel, but uses the night-count resources.
 */
fun getHotelNightsLabel(context: Context, nights: Int): String {
    return when (nights) {
        1 -> context.getString(R.string.key_trips_label_hotels_nights_1)
        2 -> context.getString(R.string.key_trips_label_hotels_nights_2)
        3 -> context.getString(R.string.key_trips_label_hotels_nights_3)
        4 -> context.getString(R.string.key_trips_label_hotels_nights_4)
        5 -> context.getString(R.string.key_trips_label_hotels_nights_5)
        6 -> context.getString(R.string.key_trips_label_hotels_nights_6)
        7 -> context.getString(R.string.key_trips_label_hotels_nights_7)
        8 -> context.getString(R.string.key_trips_label_hotels_nights_8)
        9 -> context.getString(R.string.key_trips_label_hotels_nights_9)
        else -> context.getString(R.string.key_trips_label_hotels_nights_n, nights.toString())
    }
}

/**
 * Alpha is forced to 0 first, so the fade always starts fully transparent even if the view was
 * partly visible. onComplete runs through withEndAction once the animation finishes.
 */
fun View.fadeIn(duration: Long = 150L, startDelay: Long = 0L, onComplete: () -> Unit = {}) {
    alpha = 0f
    animate().alpha(1f).setDuration(duration).setStartDelay(startDelay).withEndAction { onComplete() }.start()
}

/**
 * Mirrors fadeIn: it forces alpha to 1, then animates it to 0, with a default of 200 ms instead of
 * 150. Only alpha changes, so the view's visibility stays as it was.
 */
fun View.fadeOut(duration: Long = 200L, startDelay: Long = 0L, onComplete: () -> Unit = {}) {
    alpha = 1f
    animate().alpha(0f).setDuration(duration).setStartDelay(startDelay).withEndAction { onComplete() }.start()
}

/**
 * Follows the device's 24-hour setting. For 14:05 the 24-hour pattern gives "14:05", while the
 * 12-hour pattern gives "02:05" followed by the localized marker string, which is inserted into
 * the pattern text.
 */
fun LocalDateTime.formatToHhMmWithAmPmMarker(context: Context): String {
    val amPmMarker = context.getString(R.string.common_datepattern_am_pm_marker)
    val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm $amPmMarker"
    return DateTimeFormatter.ofPattern(pattern).format(this)
}

/**
 * The duration is in minutes, split by integer division and remainder. For 135, hours is "2" and
 * minutes is "15"; for 125, minutes is "5", with no zero padding.
 */
fun formatDuration(stringResources: StringResources, duration: Int): String {
    val hours = (duration / 60).toString()
    val minutes = (duration % 60).toString()
    return stringResources.formatString(R.string.key_common_formatduration, hours, minutes)
}

fun TripsNavigationParam.isBwSDeepLink(): Boolean {
    // Only these four landing pages qualify, and only with a non-empty booking id. A null
    // tripsBwSDeepLinkParam falls to else and gives false.
    return when (this.tripsBwSDeepLinkParam?.tripDeepLinkLandingPage) {
        TripDeepLinkLandingPage.TRIP_DETAIL,
        TripDeepLinkLandingPage.TRIP_DETAIL_HELP_CENTRE,
        TripDeepLinkLandingPage.TRIP_DETAIL_BOOKING_DETAILS,
        TripDeepLinkLandingPage.TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS -> this.tripsBwSDeepLinkParam?.skyscannerBookingId.isNullOrEmpty().not()
        else -> false
    }
}
