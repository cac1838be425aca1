/*
 * Lists four kinds of login failure as plain enum constants.
 */
package net.brasaro.login.presentation.viewstate

enum class LoginError {
    EmailNotVerified,
    InvalidCredentials,
    NetworkError,
    ServerError;
}
