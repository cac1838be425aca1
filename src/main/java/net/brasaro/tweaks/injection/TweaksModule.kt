/*
 * Provides factory functions that wire the tweaks feature: a string storage for deferred deep
 * links, the deferred deep link handler, the tweaks provider set, a feature-toggle intent factory
 * and the startup task. The class holds no fields; each function either builds a new object from
 * its arguments or returns its argument as a different type.
 */
package net.brasaro.tweaks.injection

import android.content.Context
import android.content.Intent
import net.brasaro.app.application.viewpump.ApplicationCallbacks
import net.brasaro.app.domain.common.deeplink.DeferredDeeplinkHandler
import net.brasaro.app.domain.common.deeplink.DeferredDeeplinkInitializer
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.go.featuretoggle2.ProviderSet
import net.brasaro.go.featuretoggle2.TweaksProvider
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.config.step.ConfigStep

class TweaksModule {

    /**
     * The same name is passed twice, once to open the shared preferences file and once to
     * StringStorage itself.
     */
    fun provideDeferredDeeplinkStorage(context: Context, sharedPreferencesProvider: SharedPreferencesProvider): Storage<String> {
        return StringStorage(sharedPreferencesProvider.getSharedPreferences(context, "DeferredDeeplink"), "DeferredDeeplink")
    }

    /**
     * Returns the concrete handler typed as its initializer interface, so consumers depend only on
     * DeferredDeeplinkInitializer.
     */
    fun provideDeferredDeeplinkHandler(deepLinkStorage: Storage<String>, deferredDeeplinkData: DeferredDeeplinkData, acgConfigurationRepository: ACGConfigurationRepository, deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger): DeferredDeeplinkInitializer {
        return DeferredDeeplinkHandler(deepLinkStorage, deferredDeeplinkData, acgConfigurationRepository, deeplinkAnalyticsLogger)
    }

    fun provideTweaksHandler(context: Context, tweakActions: Set<@JvmSuppressWildcards ConfigStep>): ProviderSet {
        return ProviderSet(TweaksProvider(context, tweakActions))
    }

    /**
     * Used to create intents of [FeatureToggleActivity]
     */
    fun provideFeatureToggleIntentFactory(): (Context, Any?) -> Intent {
        // The second argument is ignored, so every call yields the same kind of intent;
        // FLAG_ACTIVITY_NEW_TASK lets it be started from a non-Activity context such as the
        // application.
        return { context, _ ->
            Intent(context, FeatureToggleActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    /**
     * Exposes the given ApplicationCallbacks as a StartupTask without wrapping it.
     */
    fun provideAppStartGateway(appStartGateway: ApplicationCallbacks): StartupTask {
        return appStartGateway
    }
}
