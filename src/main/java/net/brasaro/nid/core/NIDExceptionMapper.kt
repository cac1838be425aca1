/*
 * Translates errors between the identity layer's NIDException codes and the result and error types
 * of the login and registration layer. Two public methods turn an NIDException, or null, into a
 * RegistrationResult or LoginResult. The public mapFrom goes the other way: it maps a download
 * error and an authentication error separately and keeps one of them.
 */
package net.brasaro.nid.core

import net.brasaro.nid.entity.NIDErrorCodes
import net.brasaro.nid.entity.NIDException
import net.brasaro.travellerid.core.LoginResult
import net.brasaro.travellerid.core.RegistrationResult
import net.brasaro.travellerid.core.errors.AuthenticationLoginError
import net.brasaro.travellerid.core.errors.ServiceConnectionError

class NIDExceptionMapper {
    /**
     * Null gives unspecified and the None code gives success; UserAlreadyExists and UsernameTaken
     * both become alreadyRegistered, and any code not listed falls back to unspecified.
     */
    fun mapToRegistrationResult(exc: NIDException?): RegistrationResult {
        return if (exc == null) {
            RegistrationResult.unspecified()
        } else when (exc.code) {
            NIDErrorCodes.None -> RegistrationResult.success()
            NIDErrorCodes.NetworkError -> RegistrationResult.noConnection()
            NIDErrorCodes.ServerError -> RegistrationResult.serverError()
            NIDErrorCodes.UserAlreadyExists -> RegistrationResult.alreadyRegistered()
            NIDErrorCodes.UsernameTaken -> RegistrationResult.alreadyRegistered()
            NIDErrorCodes.EmailNotVerified -> RegistrationResult.unconfirmedRegistration()
            NIDErrorCodes.UsernameBlocked -> RegistrationResult.usernameBlocked()
            NIDErrorCodes.PasswordBlacklisted -> RegistrationResult.passwordBlacklisted()
            NIDErrorCodes.PasswordStrength -> RegistrationResult.passwordTooWeak()
            else -> RegistrationResult.unspecified()
        }
    }

    /**
     * Null and any unlisted code both give unrecognised; a code of None means the login succeeded.
     */
    fun mapToLoginResult(exc: NIDException?): LoginResult {
        return if (exc == null) {
            LoginResult.unrecognised()
        } else when (exc.code) {
            NIDErrorCodes.None -> LoginResult.success()
            NIDErrorCodes.EmailNotVerified -> LoginResult.notConfirmed()
            NIDErrorCodes.InvalidCredentials -> LoginResult.badCredentials()
            NIDErrorCodes.NetworkError -> LoginResult.noConnection()
            NIDErrorCodes.ServerError -> LoginResult.serverError()
            NIDErrorCodes.TooManyAttempts -> LoginResult.tooMany()
            // A cancelled authorization flow is reported to callers exactly like a server error.
            NIDErrorCodes.UserAuthorizationFlowCancelled -> LoginResult.serverError()
            NIDErrorCodes.UsernameBlocked -> LoginResult.blockedLoginPermanently()
            NIDErrorCodes.MFACodeInvalid -> LoginResult.mfaCodeInvalid()
            NIDErrorCodes.MFAEnrollRequired -> LoginResult.mfaEnrollRequired()
            NIDErrorCodes.MFARequired -> LoginResult.mfaRequired()
            NIDErrorCodes.PasswordLeaked -> LoginResult.passwordLeaked()
            else -> LoginResult.unrecognised()
        }
    }

    /**
     * The download error wins unless it maps to None; for example download NoConnection with auth
     * InvalidCredentials gives NetworkError, while download None with auth MFARequired gives
     * MFARequired. Both mappings are always computed.
     */
    fun mapFrom(downloadErr: ServiceConnectionError, authErr: AuthenticationLoginError): NIDException {
        val nidDownload = mapFrom(downloadErr)
        val nidAuth = mapFrom(authErr)
        return if (nidDownload.code == NIDErrorCodes.None) nidAuth else nidDownload
    }

    /**
     * Used as an expression with no else branch, so this when must cover every
     * ServiceConnectionError case to compile. InvalidResponse and ServerError both collapse to the
     * ServerError code.
     */
    private fun mapFrom(err: ServiceConnectionError): NIDException {
        return when (err) {
            ServiceConnectionError.None -> NIDException(NIDErrorCodes.None)
            ServiceConnectionError.InvalidResponse -> NIDException(NIDErrorCodes.ServerError)
            ServiceConnectionError.NotLoggedIn -> NIDException(NIDErrorCodes.UserNotAuthenticated)
            ServiceConnectionError.NoConnection -> NIDException(NIDErrorCodes.NetworkError)
            ServiceConnectionError.ServerError -> NIDException(NIDErrorCodes.ServerError)
            ServiceConnectionError.Unrecognised -> NIDException(NIDErrorCodes.Unknown)
        }
    }

    /**
     * HttpIoException, JsonSerialization and NoConnection all become NetworkError. Success maps to
     * None, which is what lets the combined mapFrom fall through to this result. Blocked becomes
     * TooManyAttempts and BlockedLoginPermanently becomes UsernameBlocked, which mapToLoginResult
     * turns into tooMany and blockedLoginPermanently. RegisteredValidEmail is treated the same as
     * EmailNotYetVerified.
     */
    private fun mapFrom(err: AuthenticationLoginError): NIDException {
        return when (err) {
            AuthenticationLoginError.ServerError -> NIDException(NIDErrorCodes.ServerError)
            AuthenticationLoginError.Blocked -> NIDException(NIDErrorCodes.TooManyAttempts)
            AuthenticationLoginError.BlockedLoginPermanently -> NIDException(NIDErrorCodes.UsernameBlocked)
            AuthenticationLoginError.Conflict -> NIDException(NIDErrorCodes.TidConflict)
            AuthenticationLoginError.EmailNotYetVerified -> NIDException(NIDErrorCodes.EmailNotVerified)
            AuthenticationLoginError.EmailSent -> NIDException(NIDErrorCodes.TidEmailSent)
            AuthenticationLoginError.HttpIoException -> NIDException(NIDErrorCodes.NetworkError)
            AuthenticationLoginError.InvalidCredentials -> NIDException(NIDErrorCodes.InvalidCredentials)
            AuthenticationLoginError.InvalidEmail -> NIDException(NIDErrorCodes.TidInvalidEmail)
            AuthenticationLoginError.JsonSerialization -> NIDException(NIDErrorCodes.NetworkError)
            AuthenticationLoginError.MFACodeInvalid -> NIDException(NIDErrorCodes.MFACodeInvalid)
            AuthenticationLoginError.MFAEnrollRequired -> NIDException(NIDErrorCodes.MFAEnrollRequired)
            AuthenticationLoginError.MFARequired -> NIDException(NIDErrorCodes.MFARequired)
            AuthenticationLoginError.NoConnection -> NIDException(NIDErrorCodes.NetworkError)
            AuthenticationLoginError.PasswordLeaked -> NIDException(NIDErrorCodes.PasswordLeaked)
            AuthenticationLoginError.RegisteredValidEmail -> NIDException(NIDErrorCodes.EmailNotVerified)
            AuthenticationLoginError.Success -> NIDException(NIDErrorCodes.None)
            AuthenticationLoginError.Unrecognised -> NIDException(NIDErrorCodes.Unknown)
        }
    }
}
