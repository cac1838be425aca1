/*
 * Stores the flight-status notification choice in a persistent flag and reads it back, wrapping
 * each result in an already completed Single.
 */
package net.brasaro.app.data.mytravel.settings

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import rx.Single

class MyTravelSettingsClientImpl(
    private val myTravelPersistentStates: MyTravelPersistentStates
) : MyTravelSettingsClient {

    override fun updateFlightStatusSubscription(enabled: Boolean): Single<SubscriptionsConsent> {
        myTravelPersistentStates.isFlightStatusNotificationsEnabled = enabled
        // Single.just takes a ready value, so the flag is written when this method is called, not
        // when the Single is subscribed.
        return Single.just(SubscriptionsConsent(enabled, "settings"))
    }

    override fun isFlightStatusEnabled(): Single<Boolean> {
        return Single.just(myTravelPersistentStates.isFlightStatusNotificationsEnabled)
    }
}
