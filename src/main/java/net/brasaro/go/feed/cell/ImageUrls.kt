/*
 * Builds image URLs for feed cells: stripQuery drops everything from the first '?', and
 * getResizeQuery gives a resize query sized to the view's usable width.
 */
package net.brasaro.go.feed.cell

import android.view.View
import net.brasaro.go.R
import net.brasaro.go.analytics.core.handler.popup.marginEnd
import net.brasaro.go.analytics.core.handler.popup.marginStart
import net.brasaro.shell.appbar.LayoutUtils

object ImageUrls {

    fun stripQuery(url: String): String {
        val queryIndex = url.indexOf('?')
        return if (queryIndex == -1) {
            url
        } else {
            url.substring(0, queryIndex)
        }
    }

    fun getResizeQuery(view: View): String {
        val max = view.resources.getDimension(R.dimen.everywhere_country_full_span_cell_max_width)
        val container = LayoutUtils.getScreenWidth(view.context) -
                view.paddingStart - view.paddingEnd - view.marginStart() - view.marginEnd()
        // Takes the smaller of the rounded max dimension and the screen width less padding and
        // margins, e.g. max 400.4 and available 360 gives 360.
        val width = Math.min(Math.round(max), container)
        // The very large height leaves width as the only real limit on the resized image.
        return "?resize=" + width + "px:999999px" + "&quality=80"
    }
}
