/*
 * Retrofit endpoint that POSTs the password change body to the base URL itself and returns
 * nothing.
 */
package net.brasaro.identity.network

import net.brasaro.identity.model.ChangePasswordParameters
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordService {
    @POST(".")
    suspend fun changePassword(@Body changePasswordParameters: ChangePasswordParameters)
}
