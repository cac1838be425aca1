/*
 * Stores the traveller identity as two SharedPreferences entries, a utid string and a logged-in
 * flag, and rebuilds a TravellerIdentity from them on each read.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import android.content.SharedPreferences

import net.brasaro.schemas.Commons.TravellerIdentity

/**
 * Keeps the traveller identity in [SharedPreferences].
 */
class PersistentTravellerIdentityProvider(private val sharedPreferences: SharedPreferences) : TravellerIdentityProvider {

    private val utidKey = "ti_utid"
    private val loggedInKey = "ti_logged_in"

    /**
     * If nothing was saved, both reads fall back to their defaults, giving an empty utid and
     * UNAUTHENTICATED.
     */
    override fun getTravellerIdentity(): TravellerIdentity {
        return TravellerIdentity.newBuilder()
            .setUtid(sharedPreferences.getString(utidKey, ""))
            .setAuthenticationStatus(if (sharedPreferences.getBoolean(loggedInKey, false)) TravellerIdentity.AuthenticationStatus.AUTHENTICATED else TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED)
            .build()
    }

    /**
     * Each field is written in its own edit. Any status other than AUTHENTICATED is saved as
     * false, so it reads back as UNAUTHENTICATED.
     */
    override fun setTravellerIdentity(travellerIdentity: TravellerIdentity) {
        sharedPreferences.edit().apply {
            putString(utidKey, travellerIdentity.utid ?: "")
        }.apply()
        sharedPreferences.edit().apply {
            putBoolean(loggedInKey, travellerIdentity.authenticationStatus == TravellerIdentity.AuthenticationStatus.AUTHENTICATED)
        }.apply()
    }
}
