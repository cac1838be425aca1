/*
 * Persists the traveller identity as two SharedPreferences entries, the utid and a logged-in flag,
 * and rebuilds it on every read. Missing entries read back as an empty utid and UNAUTHENTICATED,
 * so the getter never returns null. Writing null stores "" and false, which reads back as that
 * same identity. apply() updates memory at once and writes to disk in the background.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import android.content.SharedPreferences
import net.brasaro.schemas.Commons

class PersistentTravellerIdentityProvider(
    private val sharedPreferences: SharedPreferences
) : TravellerIdentityProvider {
    private val utidKey = "ti_utid"
    private val loggedInKey = "ti_logged_in"
    override var travellerIdentity: Commons.TravellerIdentity?
        get() = Commons.TravellerIdentity.newBuilder()
            .setUtid(sharedPreferences.getString(utidKey, ""))
            .setAuthenticationStatus(
                if (sharedPreferences.getBoolean(loggedInKey, false))
                    Commons.TravellerIdentity.AuthenticationStatus.AUTHENTICATED
                else
                    Commons.TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED
            )
            .build()
        set(travellerIdentity) =
            sharedPreferences.edit()
                .putString(utidKey, travellerIdentity?.utid ?: "")
                .putBoolean(
                    loggedInKey,
                    travellerIdentity?.authenticationStatus == Commons.TravellerIdentity.AuthenticationStatus.AUTHENTICATED
                )
                .apply()
}
