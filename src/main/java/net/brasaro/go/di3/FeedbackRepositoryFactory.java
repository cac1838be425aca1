/*
 * Creates the VersionFeedbackStore. get() fetches SharedPreferences and then an AppStartCounter
 * from two providers, and ServicesModule builds a VersionFeedbackStoreImpl from them. Which
 * preferences file arrives depends on how the preferences provider is bound; the factory does not
 * choose it.
 */
package net.brasaro.go.di3;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.go.feedback.dialog.VersionFeedbackStore;
import net.brasaro.shell.appstart2.AppStartCounter;

public final class FeedbackRepositoryFactory implements Factory<VersionFeedbackStore> {
    private final ServicesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Named configProvider, but it supplies the AppStartCounter that becomes the store's second
     * constructor argument.
     */
    private final Provider<AppStartCounter> configProvider;

    public FeedbackRepositoryFactory(ServicesModule module,
                                     Provider<SharedPreferences> prefsProvider,
                                     Provider<AppStartCounter> configProvider) {
        this.module = module;
        this.preferencesProvider = prefsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public VersionFeedbackStore get() {
        // Both providers are queried on every call, so each get() builds a new store over whatever
        // they return.
        return provideInstance(module, preferencesProvider.get(), configProvider.get());
    }

    public static FeedbackRepositoryFactory create(ServicesModule module,
                                                   Provider<SharedPreferences> prefsProvider,
                                                   Provider<AppStartCounter> configProvider) {
        return new FeedbackRepositoryFactory(module, prefsProvider, configProvider);
    }

    public static VersionFeedbackStore provideInstance(ServicesModule module,
                                                       SharedPreferences prefs,
                                                       AppStartCounter configModule) {

        VersionFeedbackStore settings = module.provideFeedbackRepository(prefs, configModule);
        // Throws NullPointerException if the module returned null, so no null store can be
        // injected.
        dagger.internal.Preconditions.checkNotNullFromProvides(settings);
        return settings;
    }
}
