package net.brasaro.go.app.appsflyer

import net.brasaro.identity.LoginCallbacks

class BrazeIdentityListener constructor(private val configurator: BrazeConfigurator) : LoginCallbacks {
    override fun onSuccess() {
        // No-op
    }

    /**
     * Only a failed login triggers a user refresh; success does nothing.
     */
    override fun onFailure() {
        configurator.refreshUser()
    }
}
