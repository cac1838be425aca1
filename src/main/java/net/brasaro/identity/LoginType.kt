package net.brasaro.identity

/**
 * Login type enumeration.
 */
enum class LoginType {
    /** Email login, user introduces its Email and password  */
    EMAIL,
    /** Facebook login, user logs in using its (Facebook) account  */
    FACEBOOK,
    /** Google login, user logs in using its (Google) account  */
    GOOGLE,
    /** Unknown login (someone has logged in)  */
    UNKNOWN
}
