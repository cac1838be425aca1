/*
 * Callback pair for reacting to the user logging out or in.
 */
package net.brasaro.identity

interface LoginCallbacks {
    fun onLoggedOut()
    fun onLoggedIn()
}
