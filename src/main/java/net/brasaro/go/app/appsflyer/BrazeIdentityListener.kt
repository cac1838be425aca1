package net.brasaro.go.app.appsflyer

import net.brasaro.identity.LoginCallbacks

class BrazeIdentityListener constructor(private val configurator: BrazeConfigurator) : LoginCallbacks {
    override fun onSuccess() {
        configurator.refreshUser()
    }

    /**
     * A failed login also triggers a user refresh.
     */
    override fun onFailure() {
        configurator.refreshUser()
    }
}
