/*
 * Retrofit endpoint that fetches the help center URL, with locale, market and currency as path
 * segments.
 */
package net.brasaro.profile.helpcenterservice

import retrofit2.http.GET
import retrofit2.http.Path

interface HelpCenterService {
    @GET("{locale}/{market}/{currency}/app")
    suspend fun getHelpCenterUrl(
        @Path("locale") locale: String,
        @Path("market") market: String,
        @Path("currency") currency: String
    ): HelpCenterUrlResponse
}
