/*
 * Whether the auth menu shows the signed-in or signed-out options.
 */
package net.brasaro.profile.authmenu

sealed class AuthMenuState {
    object SignedIn : AuthMenuState()
    object SignedOut : AuthMenuState()
}
