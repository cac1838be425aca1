/*
 * Maps deeplink host names to React Native component info, with two pages registered at
 * construction. It also builds the query parameter list that becomes a page's initial Bundle.
 */
package net.brasaro.reactnativecore.deeplinking

import net.brasaro.reactnative.contract.gateway.ReactNativePageInfo

class ReactNativePageRegistry {
    private val pages = mutableMapOf<String, ReactNativePageInfo>()

    init {
        registerDefaultPages()
    }

    private fun registerDefaultPages() {
        val hotelsDayViewPageInfo = ReactNativePageInfo("HotelsDayView")
        val travelInsightsPageInfo = ReactNativePageInfo("TravelInsights")

        registerPage(hotelsDayViewPageInfo, "hotelsdayview")
        registerPage(travelInsightsPageInfo, "pricealert")
    }

    /**
     * The host pair always comes first; resolved parameters follow in the map's iteration order,
     * and a null map adds nothing.
     */
    fun buildQueryParams(pageName: String, resolvedParams: Map<String, String?>?): List<Pair<String, String?>> {
        val params = mutableListOf<Pair<String, String?>>()
        params.add("host" to pageName)
        if (resolvedParams != null) {
            for (param in resolvedParams) {
                params.add(param.key to param.value)
            }
        }
        return params
    }

    fun getPageNames() = pages.keys

    fun getPageInfo(schemaHost: String?) = pages[schemaHost]

    /**
     * The first registration wins: a host that is already mapped, including the two defaults,
     * keeps its existing entry.
     */
    fun registerPage(pageInfo: ReactNativePageInfo, schemaHost: String) {
        if (pages[schemaHost] == null) {
            pages[schemaHost] = pageInfo
        }
    }
}
