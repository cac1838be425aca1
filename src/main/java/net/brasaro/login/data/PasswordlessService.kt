/*
 * Retrofit suspend call posting a SendOTPRequest with a fixed Origin header; the SendOTPResponse
 * it parses carries only error fields.
 */
package net.brasaro.login.data

import net.brasaro.login.data.dto.passwordless.SendOTPRequest
import net.brasaro.login.data.dto.passwordless.SendOTPResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PasswordlessService {

    @Headers("Origin:https://www.brasaro.net")
    @POST("tokens/send/otp")
    suspend fun sendOTP(
        @Body
        request: SendOTPRequest
    ): SendOTPResponse
}
