/*
 * Requests a one-time password for a username, sending the configured client id and the user's
 * locale along with it.
 */
package net.brasaro.login.auth

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.login.data.PasswordlessService
import net.brasaro.login.data.dto.passwordless.ErrorCode
import net.brasaro.login.data.dto.passwordless.ErrorResponse
import net.brasaro.login.data.dto.passwordless.SendOTPRequest
import net.brasaro.shell.localization.manager.model.CultureSettings
import retrofit2.HttpException

class OtpSender(
    private val cultureSettings: CultureSettings,
    private val passwordlessService: PasswordlessService,
    private val nidConfiguration: NIDConfiguration,
) {

    suspend fun sendOtp(username: String) = runCatching {
        passwordlessService.sendOTP(
            SendOTPRequest(
                username = username,
                clientId = nidConfiguration.clientId,
                locale = cultureSettings.locale
            )
        )
    }.recover {
        // Only HTTP errors are turned into a value; any other throwable is rethrown out of recover
        // and so propagates out of sendOtp.
        if (it !is HttpException) throw it

        // Any failure to parse becomes an ErrorResponse with code UNKNOWN and the failure's
        // message as its description.
        return@recover runCatching {
            // A missing error body becomes an empty string, which fails to parse as an
            // ErrorResponse and so also ends up as UNKNOWN.
            val errorJson = it.response()?.errorBody()?.string() ?: ""
            val objectMapper = ObjectMapper()
            objectMapper.readValue(
                errorJson,
                object : TypeReference<ErrorResponse>() {}
            )
        }.getOrElse { throwable ->
            ErrorResponse(
                error = ErrorCode.UNKNOWN,
                error_description = throwable.localizedMessage ?: ""
            )
        }
    }.getOrThrow()
}
