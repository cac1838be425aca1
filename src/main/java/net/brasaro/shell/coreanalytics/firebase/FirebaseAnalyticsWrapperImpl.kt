/*
 * Passes the on/off decision to the FirebaseAnalytics instance that it looks up from the given
 * context on each call.
 */
package net.brasaro.shell.coreanalytics.firebase

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsWrapperImpl(private val context: Context) : FirebaseAnalyticsWrapper {

    @SuppressLint("MissingPermission")
    override fun setAnalyticsCollectionState(enableCollection: Boolean) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enableCollection)
    }
}
