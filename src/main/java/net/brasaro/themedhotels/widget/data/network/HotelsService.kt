package net.brasaro.themedhotels.widget.data.network

import net.brasaro.themedhotels.widget.data.dto.HotelsResultDto
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The themed hotels service, relative to the base URL HotelsWidgetModule gives its Retrofit.
 */
interface HotelsService {

    @GET("{market}/{currency}/{locale}/{locality}")
    suspend fun getResults(
        @Path("market") market: String,
        @Path("currency") currency: String,
        @Path("locale") locale: String,
        @Path("locality") locality: String
    ): HotelsResultDto
}
