/*
 * Decides from an event context's Raw__Action value whether Google Analytics or Mixpanel should
 * drop the event. Both checks share a common list of network, SDK and config events, and the GA
 * check also drops a second, GA-only list.
 */
package net.brasaro.go.analytics.core.handler

internal class AnalyticsEventFiltering {

    private val commonIgnoreList = listOf(
            "HTTPRequest",
            "PerimeterXHeaderSetForRequest",
            "PerimeterXNewHeadersReceived",
            "PerimeterXSDKInitializationStarted",
            "PerimeterXSDKReady",
            "HTTPSuccessfulResponse",
            "HTTPResponseError",
            "ConfigRepositoryValuesResolved",
            "ACGConfigBundleDownloadStarted"
    )

    private val gaIgnoreList = listOf(
            "Error",
            "ProcessStart",
            "ReactNativeModuleSetup",
            "AppGateways"
    )

    /**
     * Returns true when Raw__Action is in either list, and a context without that key is kept. The
     * cast requires the Raw__Action value to be a String.
     */
    fun shouldIgnoreEventInGA(context: Map<String, Any>): Boolean {
        return when {
            context.containsKey("Raw__Action") && commonIgnoreList.contains(context["Raw__Action"] as String) -> true
            context.containsKey("Raw__Action") && gaIgnoreList.contains(context["Raw__Action"] as String) -> true
            else -> false
        }
    }

    /**
     * Mixpanel drops only the events of the common list, by their Raw__Action value.
     */
    fun shouldIgnoreEventInMixpanel(context: Map<String, Any>): Boolean {
        return context.containsKey("Raw__Action") && commonIgnoreList.contains(context["Raw__Action"] as String)
    }
}
