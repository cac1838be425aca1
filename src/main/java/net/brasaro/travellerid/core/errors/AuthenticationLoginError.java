/*
 * Lists the outcomes of login and authenticated calls, where Success means nothing failed.
 */
package net.brasaro.travellerid.core.errors;

public enum AuthenticationLoginError {
    Success,
    NoConnection,
    InvalidEmail,
    InvalidCredentials,
    Blocked,
    EmailNotYetVerified,
    ServerError,
    Conflict,
    RegisteredValidEmail,
    EmailSent,
    Unrecognised,
    HttpIoException,
    JsonSerialization,
    BlockedLoginPermanently,
    MFARequired,
    MFAEnrollRequired,
    MFACodeInvalid,
    PasswordLeaked;

    /**
     * Each constant is one shared instance, so this field holds whatever exception was last stored
     * on that constant.
     */
    public Exception exception;
}
