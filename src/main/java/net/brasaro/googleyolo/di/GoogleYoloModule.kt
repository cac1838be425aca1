/*
 * Supplies the parts that other code wires together: a navigation intent factory, a Play services
 * SignInClient and a cooldown helper. All three are companion functions that hold no state of
 * their own.
 */
package net.brasaro.googleyolo.di

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import net.brasaro.googleyolo.GoogleYoloActivity
import net.brasaro.googleyolo.factory.GoogleYoloCooldownHelper
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider

abstract class GoogleYoloModule {
    companion object {
        /**
         * The returned lambda casts its untyped data to GoogleYoloNavigationParam, so null or any
         * other type throws when the lambda runs, not when the factory is created.
         */
        fun getIntentFactory(): (Context, Any?) -> Intent =
                { context, data -> GoogleYoloActivity.createIntent(context, data as GoogleYoloNavigationParam) }

        fun getSignInClient(context: Context): SignInClient = Identity.getSignInClient(context)

        fun createCooldownHelper(context: Context, sharedPreferencesProvider: SharedPreferencesProvider): GoogleYoloCooldownHelper {
            // Cooldown counters are stored in this context's default shared preferences, so they
            // survive process restarts until reset removes them.
            val sharedPreferences = sharedPreferencesProvider.getDefaultSharedPreferences(context)
            return GoogleYoloCooldownHelper(sharedPreferences)
        }
    }
}
