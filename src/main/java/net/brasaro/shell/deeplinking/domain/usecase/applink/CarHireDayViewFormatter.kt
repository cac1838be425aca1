/*
 * Builds a car hire day-view app link from the host, a variant, and mapped path segments.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class CarHireDayViewFormatter(private val page: AppLinkPage) : ApplinkFormatter {

    override fun format(applinkUrl: URL): String {

        val stringBuilder = StringBuilder().apply {
            append("skyscanner://")
            append(page.host)
        }

        val applinkUrlSegment = applinkUrl.getPathSegments()
        // Needs at least four path segments or indexing throws; equal third and fourth segments
        // select samedropoff.
        if(applinkUrlSegment[2] == applinkUrlSegment[3]) {
            stringBuilder.append("?variant=samedropoff&")
        } else {
            stringBuilder.append("?variant=differentdropoff&")
        }

        page.params?.forEach {
            // Keys are 1-based segment indexes, so key "2" reads segment index 1; a non-numeric
            // key throws NumberFormatException.
            val segment = applinkUrlSegment[it.key.toInt() - 1]
            stringBuilder.append("${it.value.deeplinkName}=$segment&")
        }

        // Drops the trailing '&' left by the last appended pair.
        return stringBuilder
                .trimEnd('&')
                .toString()
    }

}
