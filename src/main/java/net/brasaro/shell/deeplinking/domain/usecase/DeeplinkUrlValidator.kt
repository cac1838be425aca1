/*
 * Decides whether a deeplink URL is supported by checking two query-based patterns: an affiliate
 * link or a search page at the root path.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import net.brasaro.shell.deeplinking.domain.usecase.applink.getQueryParams
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

class DeeplinkUrlValidator {

    fun isSupported(deeplink: String): Boolean {
        val deeplinkUrl = try {
            // Lowercasing before decoding makes every later key and value comparison
            // case-insensitive; a malformed percent escape makes decode throw
            // IllegalArgumentException, which also yields false.
            URL(URLDecoder.decode(deeplink.lowercase(Locale.ENGLISH), "UTF-8"))
        } catch (e: MalformedURLException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        }

        return matchesAffiliate(deeplinkUrl) || matchesSearchPage(deeplinkUrl)
    }

    private fun matchesAffiliate(deeplinkUrl: URL): Boolean {
        val affiliateParameters = setOf("affiliate", "", "", "", "display", "", "", "", "retargeting",
                "social", "social paid", "social+paid", "social-paid", "socialpaid")
        // Both conditions are needed: an associateid key must be present, and utm_medium must be
        // one of the listed values.
        return deeplinkUrl.getQueryParams().containsKey("associateid") &&
                affiliateParameters.contains(deeplinkUrl.getQueryParams()["utm_medium"])
    }

    private fun matchesSearchPage(deeplinkUrl: URL): Boolean {
        val searchParameters = setOf("landingpage", "oplace", "fromport","fplace", "iplace", "toport",
                "tplace", "odate", "idate", "langid")
        // Only the root path qualifies, so "/search?oplace=x" fails while "/?oplace=x" passes
        // because oplace is a known key.
        val matchesSearchUrl: Boolean =
                (deeplinkUrl.path == "" || deeplinkUrl.path == "/") &&
                        deeplinkUrl.getQueryParams().isNotEmpty() &&
                        deeplinkUrl.getQueryParams().keys.any { searchParameters.contains(it) }
        return matchesSearchUrl
    }
}
