/*
 * Turns an IdentityException from registration into a LoginResult, mapping known error codes to
 * specific results and every other code to an unspecified failure.
 */
package net.brasaro.identity.nid.core

import net.brasaro.identity.travellerid.core.LoginResult
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException

class ErrorToRegistrationResultMapper {
    fun toRegistrationResult(exc: IdentityException?): LoginResult {
        // A missing exception is treated as an unspecified failure rather than as success.
        if (exc == null) {
            return LoginResult.unspecifiedFailure()
        }
        // Any code not listed below ends in unspecifiedFailure through the else branch.
        return when (exc.code) {
            // Connection and timeout errors both surface as noConnection, so callers cannot tell
            // them apart.
            IdentityErrorCode.CONNECTION_ERROR, IdentityErrorCode.TIMEOUT_ERROR ->
                return LoginResult.noConnection()
            IdentityErrorCode.SERVER_ERROR ->
                return LoginResult.serverError()
            IdentityErrorCode.BLACKLISTED_PASSWORD ->
                return LoginResult.passwordBlacklisted()
            IdentityErrorCode.EXISTING_USER_ERROR ->
                return LoginResult.alreadyRegistered()
            IdentityErrorCode.USER_ALREADY_EXISTS ->
                return LoginResult.userAlreadyExists()
            IdentityErrorCode.USER_INVALID_NAME ->
                return LoginResult.usernameBlocked()
            IdentityErrorCode.USER_INVALID_PASSWORD ->
                return LoginResult.passwordWeak()
            IdentityErrorCode.USER_NOT_VERIFIED ->
                return LoginResult.unconfirmedRegistration()
            else -> LoginResult.unspecifiedFailure()
        }
    }
}
