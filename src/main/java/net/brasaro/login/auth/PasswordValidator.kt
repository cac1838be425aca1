package net.brasaro.login.auth

/**
 * Local check run before a sign-up request: a password needs at least MIN_LENGTH characters, the
 * same minimum the registration page applies.
 */
class PasswordValidator {

    fun isValid(password: String): Boolean = password.length >= MIN_LENGTH

    private companion object {
        const val MIN_LENGTH = 8
    }
}
