package net.brasaro.identity

/**
 * Authentication states
 */
enum class AuthState {
    /** Before hitting the session end point on app open and where we establish we have none stored */
    UNAUTHENTICATED,

    /** Once our end point has been called on app open and created an anonymous session  */
    ANONYMOUS,

    /** Once a user registers / provides credentials and their session has been recognised to be not anonymous  */
    AUTHENTICATED
}
