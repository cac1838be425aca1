/*
 * Declares the account search request for Retrofit in two versions, both posting the same
 * EmailLookupParameters body with a fixed Origin header.
 */
package net.brasaro.login.data

import net.brasaro.login.data.dto.EmailLookupParameters
import net.brasaro.login.data.dto.EmailLookupResult
import net.brasaro.login.data.dto.EmailLookupResultV2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EmailLookupService {

    @Headers("Origin:https://www.brasaro.net")
    @POST("accounts/search")
    suspend fun lookUpEmail(
        @Body parameters: EmailLookupParameters
    ): EmailLookupResult

    /**
     * Same body as lookUpEmail, but each provider comes back with its state.
     */
    @Headers("Origin:https://www.brasaro.net")
    @POST("accounts/v2/search")
    suspend fun lookUpEmailV2(
        @Body parameters: EmailLookupParameters
    ): EmailLookupResultV2
}
