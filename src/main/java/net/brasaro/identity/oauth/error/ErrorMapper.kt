package net.brasaro.identity.oauth.error

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import net.openid.appauth.AuthorizationException
import net.brasaro.identity.oauth.OAuthException
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.identity.utils.error.TravellerAuthServiceErrorResponse
import okhttp3.Response

/**
 * Class [ErrorMapper] is a helper that
 * will map auth errors to [IdentityException]
 * in order to expose uniform exceptions to the public
 * it takes json responses from the auth endpoints and
 * transforms it to [TravellerAuthServiceErrorResponse]
 */
internal class ErrorMapper {
    companion object {

        /**
         * Maps a OKHttp Response to an [IdentityException].
         * JSON string is read from the response body when present and
         * parsed to TravellerAuthServiceErrorResponse
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fromResponse(response: Response): IdentityException {
            var identityException = IdentityException(IdentityErrorCode.Unknown)
            // The body is read once and consumed. With no body the result stays Unknown, but a
            // body that is not valid JSON throws an IOException out of this method instead of
            // falling back.
            response.body?.bytes()?.takeIf { it.isNotEmpty() }?.let { bytes ->
                val errorResponse = objectMapper.readValue<TravellerAuthServiceErrorResponse>(
                    bytes,
                    TravellerAuthServiceErrorResponse::class.java
                )
                identityException = mapToIdentityException(errorResponse)
            }
            return identityException
        }

        /**
         * Transform a Throwable type to an [IdentityException].
         * If the exception is [OAuthException] its [AuthorizationException] cause is mapped.
         * If the exception is [AuthorizationException] we check if there is a
         * match and create an [IdentityException]. If not return an unknown
         * error.
         */
        @JvmStatic
        fun fromThrowable(exc: Throwable): IdentityException {
            // Only an OAuthException wrapping an AuthorizationException is unwrapped. The wrapper
            // stays the cause, so its message becomes the description if no code matches.
            return if (exc is OAuthException &&
                exc.cause != null &&
                exc.cause is AuthorizationException
            ) {
                mapFromAuthException(exc.cause, exc)
            } else if (exc is AuthorizationException) {
                mapFromAuthException(exc, exc)
            } else {
                IdentityException(IdentityErrorCode.Unknown, exc)
            }
        }

        private fun mapFromAuthException(
            exc: AuthorizationException,
            cause: Throwable
        ): IdentityException {

            // A hit in authorizationCodeMap wins. Otherwise the exception's fields are rebuilt
            // into an error response and go through the same name-then-code lookup as HTTP error
            // bodies.
            return if (authorizationCodeMap.containsKey(exc.code)) {
                IdentityException(authorizationCodeMap[exc.code]!!, cause)
            } else {
                mapToIdentityException(
                    TravellerAuthServiceErrorResponse(
                        error = exc.error,
                        code = exc.error,
                        description = cause.message
                    ),
                    cause
                )
            }
        }

        /**
         * Map [TravellerAuthServiceErrorResponse] to [IdentityException] with
         * error codes and description based on the response fields
         */
        private fun mapToIdentityException(
            errorResponse: TravellerAuthServiceErrorResponse,
            cause: Throwable? = null
        ): IdentityException {
            // The name is checked before the code, so a response matching both maps gets the
            // password mapping. toString() turns a null description into the text "null".
            return if (passwordErrorMap.containsKey(errorResponse.name)) {
                IdentityException(
                    passwordErrorMap[errorResponse.name]!!,
                    errorResponse.description.toString(),
                    cause
                )
            } else if (errorKeyMap.containsKey(errorResponse.code)) {
                IdentityException(errorKeyMap[errorResponse.code]!!, errorResponse.description.toString(), cause)
            } else {
                IdentityException(IdentityErrorCode.Unknown, errorResponse.description.toString(), cause)
            }
        }

        /**
         * Keyed on the exception's b value and checked before any name or code lookup. Two entries
         * share the cancelled code.
         */
        private val authorizationCodeMap = mapOf(
            AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code to IdentityErrorCode.UserAuthorizationFlowCancelled,
            AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW.code to IdentityErrorCode.UserAuthorizationFlowCancelled,
            AuthorizationException.GeneralErrors.NETWORK_ERROR.code to IdentityErrorCode.NetworkError,
            AuthorizationException.TokenRequestErrors.INVALID_GRANT.code to IdentityErrorCode.InvalidCredentials,
            AuthorizationException.TokenRequestErrors.INVALID_REQUEST.code to IdentityErrorCode.InvalidRequest,
            AuthorizationException.GeneralErrors.SERVER_ERROR.code to IdentityErrorCode.ServerError
        )

        /**
         * One instance is shared by every call; Jackson's ObjectMapper can be reused across
         * threads once configured.
         */
        private val objectMapper = ObjectMapper()

        /**
         * Matched on the response's code, only after passwordErrorMap found no match on its name.
         */
        private val errorKeyMap = mapOf(
            "user_exists" to IdentityErrorCode.UserAlreadyExists,
            "username_exists" to IdentityErrorCode.UsernameTaken,
            "unauthorized" to IdentityErrorCode.UsernameBlocked,
            "invalid_password" to IdentityErrorCode.PasswordStrength,
            "password_leaked" to IdentityErrorCode.PasswordLeaked,
            "too_many_attempts" to IdentityErrorCode.TooManyAttempts,
            "mfa_required" to IdentityErrorCode.MFARequired,
            "mfa_registration_required" to IdentityErrorCode.MFAEnrollRequired,
            "mfa_invalid_code" to IdentityErrorCode.MFACodeInvalid,
            "invalid_user_password" to IdentityErrorCode.InvalidCredentials
        )

        /**
         * These errors are matched against the error response's name
         * instead of its code
         */
        private val passwordErrorMap = mapOf(
            "EmailMustBeVerified" to IdentityErrorCode.EmailNotVerified,
            "PasswordStrengthError" to IdentityErrorCode.PasswordStrength,
            "PasswordDictionaryError" to IdentityErrorCode.PasswordBlacklisted,
            "PasswordHistoryError" to IdentityErrorCode.PasswordHistory
        )
    }
}
