package net.brasaro.pricealerts

import net.brasaro.identity.LoginCallbacks
import net.brasaro.pricealerts.contract.PriceAlertsManager

class PriceAlertsAuthCallback(private val handler: PriceAlertsManager): LoginCallbacks {
    override fun onFailure() {
        // empty
    }

    override fun onSuccess() {
        // A login changes whose alerts apply, so the cache is dropped and the next read refetches.
        handler.clearCache()
    }
}
