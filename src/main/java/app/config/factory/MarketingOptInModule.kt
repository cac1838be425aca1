/*
 * Dagger bindings for the marketing opt-in flow: an intent factory that opens the opt-in activity,
 * a store built from a remote config flag and two boolean flags, and a reset step. Both flags and
 * the standalone Storage<Boolean> binding use one shared-preferences file. That binding uses the
 * same key as the store's shown flag, so the reset step's delete clears the preference the store's
 * shownStorage is built on.
 */
package app.config.factory

import android.content.Context
import android.content.Intent
import app.marketing.optin.MarketingOptInStore
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.login.R
import net.brasaro.marketingoptin.presentation.activity.MarketingOptInActivity
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage
import net.brasaro.shell.persistence.sharedpref.storage.Storage

@Module
abstract class MarketingOptInModule {

    @Module
    companion object {

        @Provides
        fun intentFactory(): (Context, Any?) -> Intent {
            // Callers must pass a MarketingOptInNavigationParam; the cast fails at runtime for any
            // other value, null included.
            return { context: Context, navigationParam: Any? ->
                MarketingOptInActivity.newIntent(context, navigationParam as MarketingOptInNavigationParam)
            }
        }

        @Provides
        fun createOptInDependencies(
            acgConfigurationRepository: ACGConfigurationRepository,
            sharedPreferencesProvider: SharedPreferencesProvider,
            subscriptionClient: SubscriptionRepository,
            context: Context
        ): MarketingOptInStore {
            // The Provider defers the config read to each get() call rather than fixing the flag's
            // value when the store is built.
            val provideEnabled = Provider { acgConfigurationRepository.getBoolean(R.string.config_marketing_opt_in_enabled) }
            // The shown and accepted flags share one preferences file under separate keys, so each
            // can be written or deleted without touching the other.
            val shownStorage = BooleanStorage(
                sharedPreferencesProvider.getSharedPreferences(context, "MARKETING_OPTIN_SHARED_PREFS"),
                "MARKETING_OPT_IN_SHOWN"
            )
            val acceptedStorage = BooleanStorage(
                sharedPreferencesProvider.getSharedPreferences(context, "MARKETING_OPTIN_SHARED_PREFS"),
                "MARKETING_OPT_IN_ACCEPTED"
            )
            return MarketingOptInStore(
                isMarketingOptInEnabled = provideEnabled,
                shownStorage = shownStorage,
                acceptedStorage = acceptedStorage,
                subscriptionClient = subscriptionClient
            )
        }

        /**
         * Same file and key as shownStorage above, but a separate instance, bound as
         * Storage<Boolean> for the reset step.
         */
        @Provides
        fun createMarketingOptInStorage(context: Context, sharedPreferencesProvider: SharedPreferencesProvider): Storage<Boolean> {
            val prefs = sharedPreferencesProvider.getSharedPreferences(context, "MARKETING_OPTIN_SHARED_PREFS")
            return BooleanStorage(prefs, "MARKETING_OPT_IN_SHOWN")
        }

        @Provides
        fun createOptInResetTweak(marketingOptInStorage: Storage<Boolean>): ConfigStep {
            return object : ConfigStep {
                override val id: Int = R.string.tweak_reset_marketing_opt_in
                override fun execute(context: Context) {
                    // Deletes only the shown key; the accepted flag is left as it was.
                    marketingOptInStorage.delete()
                }
            }
        }
    }
}
