/*
 * Closed set of two singleton effects, so a when over ViewEffect can cover every case without an
 * else branch.
 */
package net.brasaro.onboarding.viewstate

sealed class ViewEffect {
    object Dismiss : ViewEffect()
    object Confirm : ViewEffect()
}
