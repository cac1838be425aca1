/*
 * Builds an app link for the page host whose parameters come solely from URL query parameters
 * renamed via the schema.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class QueryOnlyLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String {
        val builder = StringBuilder("skyscanner://${page.host}")
        builder.append("?")

        applinkUrl.getQueryParams()
                .forEach {
                    // Query keys with no schema entry or no deeplinkName are dropped.
                    page.params?.get(it.key)?.deeplinkName?.let { deeplinkParamName ->
                        builder.append("$deeplinkParamName=${it.value}&")
                    }
                }

        return builder.trimEnd(*charArrayOf()).toString()
    }
}
