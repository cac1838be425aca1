/*
 * Persists a TravellerIdentity as two preference entries, a utid string and a logged-in boolean,
 * and rebuilds an identity from them on each read.
 */
package net.brasaro.identity.utils.logging

import android.content.SharedPreferences
import net.brasaro.schemas.Commons.TravellerIdentity

/**
 * Class used to store identity information (UTID, authState) in SharedPreferences
 */
class SharedPreferencesIdentityProvider(private val sharedPreferences: SharedPreferences) : TravellerIdentityProvider {

    private val utidKey = "ti_utid"
    private val loggedInKey = "ti_logged_in"

    override fun setTravellerIdentity(travellerIdentity: TravellerIdentity) {
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so an
        // immediate read sees the new values.
        sharedPreferences.edit()
            .putString(utidKey, travellerIdentity.utid ?: "")
            .putBoolean(loggedInKey, travellerIdentity.authenticationStatus == TravellerIdentity.AuthenticationStatus.AUTHENTICATED)
            .apply()
    }

    /**
     * Only AUTHENTICATED survives a round trip; every other status reads back as UNAUTHENTICATED.
     * With nothing stored, the result has an empty utid and is unauthenticated.
     */
    override val travellerIdentity: TravellerIdentity
        get() =
            TravellerIdentity.newBuilder()
                    .setUtid(sharedPreferences.getString(utidKey, ""))
                    .setAuthenticationStatus(
                            if (sharedPreferences.getBoolean(loggedInKey, false)) {
                                TravellerIdentity.AuthenticationStatus.AUTHENTICATED
                            } else {
                                TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED
                            }
                    )
                    .build()
}
