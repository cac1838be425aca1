/*
 * Turns AppAuth authorization failures, JSON error bodies from HTTP responses and any other
 * throwable into NIDException values carrying an NIDErrorCodes code. mapFrom first looks an
 * AppAuth exception's numeric code up in the OpenID table. Otherwise it rebuilds an
 * NIDErrorResponse from the exception and passes it to mapFromAppAuth. errorFromResponse parses
 * the response body into an NIDErrorResponse and uses the same lookup. The tables and the JSON
 * mapper live once in the companion object and are shared by every call.
 */
package net.brasaro.nid.entity

import com.fasterxml.jackson.databind.ObjectMapper
import net.openid.appauth.AuthorizationException
import okhttp3.Response
import java.io.IOException

class NIDExceptionFactory {

    companion object {

        private val jsonMapper = ObjectMapper()

        /**
         * OpenID related errors
         */
        private val oidErrorMappings = mapOf(
            AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code to NIDErrorCodes.UserAuthorizationFlowCancelled,
            AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW.code to NIDErrorCodes.UserAuthorizationFlowCancelled,
            AuthorizationException.GeneralErrors.NETWORK_ERROR.code to NIDErrorCodes.NetworkError,
            AuthorizationException.TokenRequestErrors.INVALID_GRANT.code to NIDErrorCodes.InvalidCredentials,
            AuthorizationException.GeneralErrors.SERVER_ERROR.code to NIDErrorCodes.ServerError
        )

        /**
         * Keyed by the error's name field. mapFromAppAuth checks this table before the code table,
         * so a name match wins over a code match.
         */
        private val auth0DescriptionMappings = mapOf(
            "EmailMustBeVerified" to NIDErrorCodes.EmailNotVerified,
            "PasswordStrengthError" to NIDErrorCodes.PasswordStrength,
            "PasswordDictionaryError" to NIDErrorCodes.PasswordBlacklisted,
            "PasswordHistoryError" to NIDErrorCodes.PasswordHistory
        )

        /**
         * Keyed by the error's code field and consulted only when the name has no entry.
         */
        private val auth0DCodeMappings = mapOf(
            "user_exists" to NIDErrorCodes.UserAlreadyExists,
            "username_exists" to NIDErrorCodes.UsernameTaken,
            "unauthorized" to NIDErrorCodes.UsernameBlocked,
            "invalid_password" to NIDErrorCodes.PasswordStrength,
            "password_leaked" to NIDErrorCodes.PasswordLeaked,
            "too_many_attempts" to NIDErrorCodes.TooManyAttempts,
            "mfa_required" to NIDErrorCodes.MFARequired,
            "mfa_registration_required" to NIDErrorCodes.MFAEnrollRequired,
            "mfa_invalid_code" to NIDErrorCodes.MFACodeInvalid,
            "invalid_user_password" to NIDErrorCodes.InvalidCredentials
        )

        /**
         * Falls back to Unknown when neither table matches, and the message is always the
         * description's toString(). Example: name "PasswordDictionaryError" with code
         * "invalid_password" gives PasswordBlacklisted, not PasswordStrength.
         */
        fun mapFromAppAuth(error: NIDErrorResponse, cause: Throwable? = null): NIDException {
            return when {
                auth0DescriptionMappings.containsKey(error.name) -> {
                    NIDException(
                        code = auth0DescriptionMappings[error.name]!!,
                        message = error.description.toString(),
                        cause = cause
                    )
                }
                auth0DCodeMappings.containsKey(error.code) -> {
                    NIDException(
                        code = auth0DCodeMappings[error.code]!!,
                        message = error.description.toString(),
                        cause = cause
                    )
                }
                else -> NIDException(
                    code = NIDErrorCodes.Unknown,
                    message = error.description.toString(),
                    cause = cause
                )
            }
        }

        fun mapFrom(exc: Throwable): NIDException {
            return when (exc) {
                is AuthorizationException -> {
                    // Example: a user closing the browser flow gives USER_CANCELED_AUTH_FLOW's
                    // code, which maps to UserAuthorizationFlowCancelled without looking at any
                    // error string.
                    if (oidErrorMappings.containsKey(exc.code)) {
                        NIDException(oidErrorMappings[exc.code]!!, exc)
                    } else {
                        // Codes outside the OpenID table get a second chance through the name and
                        // code tables, and the original exception is kept as the cause.
                        mapFromAppAuth(NIDErrorResponse(exc.error, exc.errorDescription, exc.message), exc)
                    }
                }
                else -> NIDException(NIDErrorCodes.Unknown, exc)
            }
        }

        @Throws(IOException::class)
        fun errorFromResponse(response: Response): NIDException {
            // Stays Unknown when the body is missing or empty.
            var exception = NIDException(NIDErrorCodes.Unknown)
            // Reading the body can throw IOException, and Jackson's readValue throws IOException
            // subtypes on malformed JSON; both propagate to the caller.
            response.body?.bytes()?.takeIf { it.isNotEmpty() }?.let {
                val errorResponse = jsonMapper.readValue(it, NIDErrorResponse::class.java)
                // No cause is passed, so the result carries only the mapped code and the
                // description.
                exception = mapFromAppAuth(errorResponse)
            }
            return exception
        }
    }
}
