package net.brasaro.go.sdk.carhiresdk.internal.services.quotes

import net.brasaro.go.sdk.carhiresdk.internal.util.UriBuilder

/**
 * Provider for the UriBuilder used to build car-hire service URLs
 */
internal interface CarHireServiceUrlProvider {

    /**
     * Builds a UriBuilder for a car-hire service call
     *
     * @param baseUrl          Base url of the service.
     *
     */
    fun getUrlBuilder(baseUrl: String): UriBuilder

}
