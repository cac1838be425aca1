/*
 * Builds a hotel app link for the page host with no variant and always opens a query string.
 * Numeric schema keys copy 1-based path segments, and the hotelid param is passed through
 * removePrefix first. Other keys copy same-named URL query parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class HotelLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String {
        val builder = StringBuilder("skyscanner://${page.host}")

        val pathSegments = applinkUrl.getPathSegments()
        val queryParams = applinkUrl.getQueryParams()
        builder.append("?")

        page.params
                ?.entries
                ?.forEach {
                    try {
                        val pathSegmentIndex = it.key.toInt() - 1
                        // Key "4" maps to index 3. If the URL has three or fewer segments, that
                        // param is skipped rather than throwing.
                        if (pathSegmentIndex >= pathSegments.count()) return@forEach
                        if (it.value.deeplinkName == "hotelid") {
                            val hotelId = pathSegments[pathSegmentIndex].removePrefix("")
                            builder.append("${it.value.deeplinkName}=$hotelId&")
                        }else {
                            builder.append("${it.value.deeplinkName}=${pathSegments[pathSegmentIndex]}&")
                        }
                    } catch (e: NumberFormatException) {
                        //Do nothing. If the key is a non numeric string, it is most likely a query param listed in the schema
                    }
                }

        // Query parameters are appended after all path-based ones, in the map's iteration order.
        queryParams
                .forEach {
                    page.params?.get(it.key)?.deeplinkName?.let { deeplinkParamName ->
                        builder.append("$deeplinkParamName=${it.value}&")
                    }
                }

        return builder.trimEnd(*charArrayOf()).toString()
    }
}
