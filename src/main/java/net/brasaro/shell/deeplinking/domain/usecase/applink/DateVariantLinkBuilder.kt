/*
 * Turns a matched web URL into an app link for the page host, choosing a variant from the URL's
 * shape. Schema params with numeric keys copy path segments, and other keys copy same-named URL
 * query parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class DateVariantLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String {
        val builder = StringBuilder("skyscanner://${page.host}")

        val pathSegments = applinkUrl.getPathSegments()
        val queryParams = applinkUrl.getQueryParams()
        // The first true branch wins. Five or six path segments give the specific-date variant
        // even when the query check would also hold, four give no variant, and any other count
        // returns the web URL unchanged.
        when {
            pathSegments.count() == 6 || pathSegments.count() == 5 -> builder.append("?variant=specificdate&")
            queryParams.containsKey("") || queryParams.containsKey("") -> builder.append("?variant=month&")
            pathSegments.count() == 4 -> builder.append("?")
            else -> return applinkUrl.toString()
        }

        page.params
                ?.entries
                ?.forEach {
                    try {
                        // Keys are 1-based, so key "3" reads the third segment at index 2. Keys
                        // beyond the segment count are skipped.
                        val pathSegmentIndex = it.key.toInt() - 1
                        if (pathSegmentIndex < pathSegments.count()) {
                            builder.append("${it.value.deeplinkName}=${pathSegments[pathSegmentIndex]}&")
                        }
                    } catch (e: NumberFormatException) {
                        //Do nothing. If the key is a non numeric string, it is most likely a query param listed in the schema
                    }
                }

        queryParams
                .forEach {
                    page.params?.get(it.key)?.deeplinkName?.let { deeplinkParamName ->
                        builder.append("$deeplinkParamName=${it.value}&")
                    }
                }

        return builder.trimEnd(*charArrayOf()).toString()
    }
}
