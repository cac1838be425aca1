/*
 * Turns tracking-pixel URLs into absolute URLs. A URL that already matches the web-URL pattern is
 * returned untouched. Anything else gets the fixed base prefix, after a BAD_URL error is reported
 * if it doesn't start with /g/.
 */
package net.brasaro.ads.tracking

import androidx.core.util.PatternsCompat
import net.brasaro.ads.contract.tracking.AdErrorType
import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.ads.contract.tracking.ErrorListener

class PixelUrlBuilder(private val adsLogger: ErrorListener) {

    fun buildPixelUrl(eventAction: AdEventType, url: String, uniqueId: String?): String {
        // Absolute URLs are used as they are
        if (PatternsCompat.WEB_URL.matcher(url).matches()) {
            return url
        }
        // A non-matching path is only reported; it is still prefixed and returned.
        if (!RELATIVE_PATH_PATTERN.matches(url)) {
            adsLogger.onErrorMessage(AdErrorType.BAD_URL, url)
        }

        var finalUrl = AD_BASE_URL + url

        // Example: CLICK with "/g/x?a=1" and id "42" gives base + "/g/x?a=1&click_id=42". A null
        // id adds nothing. ENGAGE appends "&type=detail", and other types get only the prefix.
        when (eventAction) {
            AdEventType.CLICK -> {
                uniqueId?.let {
                    finalUrl += "&click_id=$uniqueId"
                }
            }
            AdEventType.ENGAGE -> {
                finalUrl += TYPE_DETAIL
            }
            else -> Unit
        }

        return finalUrl
    }

    companion object {
        private val RELATIVE_PATH_PATTERN = "\\/g\\/.*".toRegex()
        private const val AD_BASE_URL = "https://www.travel-search.example"
        private const val TYPE_DETAIL = "&type=detail"
    }

}
