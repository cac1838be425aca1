package net.brasaro.identity.utils.error

/**
 * The reasons an identity operation fails, carried by [IdentityException]. The upper-case codes
 * are the registration service's reasons; the others come from the OAuth and token flows.
 */
enum class IdentityErrorCode {
    None,
    Unknown,
    NetworkError,
    ServerError,
    ServiceUnavailable,
    UserNotAuthenticated,
    UserAuthorizationFlowCancelled,
    InvalidCredentials,
    InvalidRequest,
    InvalidTokenReceived,
    TokensUnavailable,
    JWTDecodingFailed,
    RefreshError,
    EmailNotVerified,
    UserAlreadyExists,
    UsernameTaken,
    UsernameBlocked,
    PasswordStrength,
    PasswordLeaked,
    PasswordBlacklisted,
    PasswordHistory,
    TooManyAttempts,
    MFARequired,
    MFAEnrollRequired,
    MFACodeInvalid,
    CONNECTION_ERROR,
    TIMEOUT_ERROR,
    SERVER_ERROR,
    BLACKLISTED_PASSWORD,
    EXISTING_USER_ERROR,
    USER_ALREADY_EXISTS,
    USER_INVALID_NAME,
    USER_INVALID_PASSWORD,
    USER_NOT_VERIFIED
}
