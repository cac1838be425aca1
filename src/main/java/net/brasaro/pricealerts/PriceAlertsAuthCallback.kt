package net.brasaro.pricealerts

import net.brasaro.identity.LoginCallbacks
import net.brasaro.pricealerts.contract.PriceAlertsManager

class PriceAlertsAuthCallback(private val handler: PriceAlertsManager): LoginCallbacks {
    override fun onLoggedIn() {
        // empty
    }

    override fun onLoggedOut() {
        // A logout changes whose alerts apply, so the cache is dropped and the next read refetches.
        handler.clearCache()
    }
}
