/*
 * Builds a month-view app link for the page host, adding the month variant only when the query
 * check holds and otherwise a bare query string. Numeric schema keys copy 1-based path segments,
 * and other keys copy same-named URL query parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class MonthVariantLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String {
        val builder = StringBuilder("skyscanner://${page.host}")

        val pathSegments = applinkUrl.getPathSegments()
        val queryParams = applinkUrl.getQueryParams()
        if (queryParams.containsKey("") || queryParams.containsKey("")) {
            builder.append("?variant=month&")
        } else {
            builder.append("?")
        }

        page.params
                ?.entries
                ?.forEach {
                    try {
                        // Key "1" reads the first segment. A non-numeric key throws
                        // NumberFormatException here and is left to the query loop below.
                        val pathSegmentIndex = it.key.toInt() - 1
                        builder.append("${it.value.deeplinkName}=${pathSegments[pathSegmentIndex]}&")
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
