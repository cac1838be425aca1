package net.brasaro.go.app.appsflyer

import net.brasaro.identity.LoginCallbacks

/**
 * Both login and logout update the customer id.
 */
class AppsFlyerIdentityListener constructor(private val configurator: AppsFlyerInitializer) : LoginCallbacks {
    override fun onLoggedOut() {
        configurator.updateCustomerId()
    }

    override fun onLoggedIn() {
        configurator.updateCustomerId()
    }
}
