/*
 * Refreshes the Braze user on both login and logout; refreshUser decides whether to switch.
 */
package net.brasaro.go.app.appsflyer

import net.brasaro.identity.LoginCallbacks

class BrazeIdentityListener constructor(private val configurator: BrazeConfigurator) : LoginCallbacks {
    override fun onLoggedOut() {
        configurator.refreshUser()
    }

    override fun onLoggedIn() {
        configurator.refreshUser()
    }
}
