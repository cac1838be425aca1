/*
 * Helpers that build the country card image URL: one drops the existing query string, and the
 * other makes a resize query whose width is the smaller of the card's max width and the room left
 * on screen.
 */
@file:JvmName("InspirationFeedFullSpanCountryCardLeanbackCellKt")

package net.brasaro.go.inspiration.cell.inspirationfeed

import android.view.View
import net.brasaro.go.R
import net.brasaro.go.analytics.core.handler.popup.marginEnd
import net.brasaro.go.analytics.core.handler.popup.marginStart
import net.brasaro.utilities.UiUtil
import kotlin.math.min

/**
 * Example: "a/b.jpg?x=1" gives "a/b.jpg"; a URL with no '?' comes back unchanged.
 */
fun stripQueryParamsFromUrl(url: String): String {
    val imageUrlQueryDelimiterIndex = url.indexOf('?')

    return if (imageUrlQueryDelimiterIndex == -1) {
        url
    } else url.substring(0, imageUrlQueryDelimiterIndex)

}

// Image width is the smaller of the card's max width and the space left on screen for the view
fun getImageScaleStringForCountryCard(view: View): String {
    val countryCardWidth = Math.round(view.resources.getDimension(R.dimen.everywhere_country_full_span_cell_max_width))
    // Example: screen 1080, padding 16 and 16, margins 24 and 24 gives 1000; against a max of 900
    // the result is 900.
    val cellWidth = UiUtil.getScreenWidth(view.context) - view.paddingStart - view.paddingEnd -
            view.marginStart() - view.marginEnd()

    val imageWidth = min(countryCardWidth, cellWidth)

    // Only the width varies; the height part of the resize value is always the same.
    return "?resize=${imageWidth}px:999999px&quality=80"
}
