package net.brasaro.go.app.appsflyer

import net.brasaro.identity.LoginCallbacks

/**
 * Both login outcomes update the customer id, whatever the result.
 */
class AppsFlyerIdentityListener constructor(private val configurator: AppsFlyerInitializer) : LoginCallbacks {
    override fun onSuccess() {
        configurator.updateCustomerId()
    }

    override fun onFailure() {
        configurator.updateCustomerId()
    }
}
