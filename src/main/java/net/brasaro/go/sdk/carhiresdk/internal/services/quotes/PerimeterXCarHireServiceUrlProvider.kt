package net.brasaro.go.sdk.carhiresdk.internal.services.quotes

import net.brasaro.go.sdk.carhiresdk.internal.util.UriBuilder

/**
 * Every call gets a new builder started from perimeterXUrl, never from baseUrl.
 */
internal class PerimeterXCarHireServiceUrlProvider(private val perimeterXUrl: String) : CarHireServiceUrlProvider {

    // The given base url is ignored; requests always go to the PerimeterX url
    override fun getUrlBuilder(baseUrl: String): UriBuilder {
        return UriBuilder().setBaseUri(perimeterXUrl)
    }

}
