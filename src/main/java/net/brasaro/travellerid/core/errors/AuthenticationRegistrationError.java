/*
 * Lists registration outcomes, with None meaning no error: input checks, connectivity, server
 * answers and password rules.
 */
package net.brasaro.travellerid.core.errors;

public enum AuthenticationRegistrationError {
    None,
    NoConnection,
    PasswordMismatch,
    InvalidEmail,
    PasswordTooShort,
    InvalidPassword,
    UnconfirmedEmail,
    UserAlreadyExists,
    BadRequestPleaseTryAgain,
    ServerError,
    Unrecognised,
    PasswordBlacklisted,
    UsernameBlocked,
    PasswordWeak
}
