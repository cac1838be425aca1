/*
 * Reads the flight-status setting and updates the flight-status subscription, both asynchronously.
 */
package net.brasaro.app.sdk.subscriptionsdk

import rx.Single

interface MyTravelSettingsClient {
    fun isFlightStatusEnabled(): Single<Boolean>
    fun updateFlightStatusSubscription(enabled: Boolean): Single<SubscriptionsConsent>
}
