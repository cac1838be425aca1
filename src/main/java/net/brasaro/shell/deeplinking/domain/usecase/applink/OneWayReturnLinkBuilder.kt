package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class OneWayReturnLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String {

        val builder = StringBuilder("skyscanner://${page.host}")

        val pathSegments = applinkUrl.getPathSegments()
        val queryParams = applinkUrl.getQueryParams()

        when (pathSegments.count()) {
            5 -> builder.append("?variant=oneway&")
            6 -> builder.append("?variant=return&")
            else -> return applinkUrl.toString()
        }

        page.params
                ?.entries
                ?.forEach {
                    try {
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
                    //If the param refers to 'departure-times', then we need to construct two parameters named 'departuretimes' and 'arrivaltimes'
                    if (it.key == "departure-times") {
                        val deeplinkParamNames = listOf("departuretimes", "arrivaltimes")
                        val departureTimeValues = it.value.split(',')
                        departureTimeValues.indices.forEach { builder.append("${deeplinkParamNames[it]}=${departureTimeValues[it]}&") }
                    } else {
                        page.params?.get(it.key)?.deeplinkName?.let { deeplinkParamName ->
                            builder.append("$deeplinkParamName=${it.value}&")
                        }
                    }

                }

        return builder.trimEnd(*charArrayOf()).toString()
    }
}
