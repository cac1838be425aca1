/*
 * Forwards the three culture values to HelpCenterService unchanged; any network or parsing
 * exception reaches the caller.
 */
package net.brasaro.profile.helpcenterservice

class HelpCenterUrlRepository(private val helpCenterService: HelpCenterService) {
    suspend fun fetchHelpCenterUrl(locale: String, market: String, currency: String): HelpCenterUrlResponse {
        return helpCenterService.getHelpCenterUrl(locale, market, currency)
    }
}
