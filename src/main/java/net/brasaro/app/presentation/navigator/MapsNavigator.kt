/*
 * Opens a maps intent when some installed app can handle it, and otherwise falls back to the Play
 * Store listing for Google Maps. If neither intent resolves to an activity, nothing is started.
 */
package net.brasaro.app.presentation.navigator

import android.app.Activity
import android.content.Intent
import net.brasaro.android.intentFactory
import net.brasaro.app.presentation.common.util.uriFactory

class MapsNavigator {
    private val googleMapsPlayStoreLink = "market://details?id=com.google.android.apps.maps"

    /**
     * Returns null when the activity is null, or when neither the maps intent nor the store intent
     * resolves. Returns Unit once an activity has been started.
     */
    fun navigateToMaps(activity: Activity?, mapsIntent: Intent): Unit? {
        return activity?.packageManager?.let { packageManager ->
            if (mapsIntent.resolveActivity(packageManager) != null) {
                activity.startActivity(mapsIntent)
            } else {
                launchPlayStoreForMaps(activity)
            }
        }
    }

    private fun launchPlayStoreForMaps(activity: Activity): Unit? =
            createGoogleMapsPlayStoreIntent().let { googleMapsPlayStoreIntent ->
                if (googleMapsPlayStoreIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(googleMapsPlayStoreIntent)
                } else {
                    null
                }
            }

    private fun createGoogleMapsPlayStoreIntent(): Intent =
            intentFactory.create(Intent.ACTION_VIEW).apply {
                data = uriFactory.parse(googleMapsPlayStoreLink)
            }
}
