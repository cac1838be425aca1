// Stands in for the maker's help centre address service: GET {locale}/{market}/{currency}/app gives
// the help centre page for that culture as {"url": ...}. It keeps the help centre's host and the
// languages it has pages in; a locale it has no pages for gets the English pages, and a malformed
// culture gets 400.
package localserver

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class HelpCentreUrlService(
    /** The help centre the addresses point at. */
    var host: String = "https://help.travelsearch.example",
    /** The languages the help centre has pages in. */
    val languages: MutableSet<String> = mutableSetOf("en", "de", "es", "fr")
) : Service {

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val parts = path.split('/')
        if (parts.size != 4 || parts[3] != "app") return MockResponse().setResponseCode(404)
        val (locale, market, currency) = parts
        if (!LOCALE.matches(locale) || !MARKET.matches(market) || !CURRENCY.matches(currency)) {
            return MockResponse().setResponseCode(400).setBody("malformed culture $locale/$market/$currency")
        }
        val language = locale.substringBefore('-').lowercase().takeIf { it in languages } ?: "en"
        val url = "$host/hc/$language-${market.lowercase()}?currency=$currency"
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { put("url", url) }.toString())
    }

    private companion object {
        val LOCALE = Regex("[a-zA-Z]{2}(-[a-zA-Z]{2,4})?")
        val MARKET = Regex("[a-zA-Z]{2}")
        val CURRENCY = Regex("[A-Z]{3}")
    }
}
