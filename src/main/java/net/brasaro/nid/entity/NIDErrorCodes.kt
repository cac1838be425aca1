/*
 * Enumerates the identity error categories: credentials, authentication flow, network and server
 * failures, token handling, account conflicts, MFA, password policy and refresh, plus None and
 * Unknown.
 */
package net.brasaro.nid.entity

enum class NIDErrorCodes {
    None,
    InvalidCredentials,
    UserNotAuthenticated,
    UserAuthorizationFlowCancelled,
    NetworkError,
    ServerError,
    JWTDecodingFailed,
    EmailNotVerified,
    Unknown,
    PasswordStrength,
    UserAlreadyExists,
    UsernameTaken,
    PasswordLeaked,
    UsernameBlocked,
    TooManyAttempts,
    MFARequired,
    MFAEnrollRequired,
    MFACodeInvalid,
    PasswordBlacklisted,
    PasswordHistory,
    InvalidTokenReceived,
    TidEmailSent,
    TidConflict,
    TidInvalidEmail,
    RefreshError
}
