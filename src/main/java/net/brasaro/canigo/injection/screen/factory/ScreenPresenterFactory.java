/*
 * Creates a RestrictionsViewModel from seven providers. get() resolves six of them at call time
 * and passes the culture settings provider itself to newInstance, which only calls the
 * constructor. create does nothing but forward to the constructor. Every get() builds a separate
 * view model, so any sharing of its dependencies depends on what the providers return.
 */
package net.brasaro.canigo.injection.screen.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.canigo.analytics.CanIGoTracker;
import net.brasaro.canigo.factories.OriginRepository;
import net.brasaro.canigo.factories.RestrictionsRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class ScreenPresenterFactory implements Factory<RestrictionsViewModel> {
    private final Provider<RestrictionsRepository> restrictionsRepositoryProvider;
    private final Provider<CanIGoTracker> canIGoTrackerProvider;
    private final Provider<OriginRepository> originRepositoryProvider;
    private final Provider<CultureSettings> cultureSettingsProvider;
    private final Provider<Storage<Boolean>> storageProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    /**
     * Supplies the CoroutineScope passed last to RestrictionsViewModel. A new value is requested per get().
     */
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * Only stores the providers and resolves nothing, so building the factory never creates the
     * repositories, the tracker or the scope.
     */
    public ScreenPresenterFactory(Provider<RestrictionsRepository> restrictionsRepositoryProvider,
                                  Provider<CanIGoTracker> canIGoTrackerProvider,
                                  Provider<OriginRepository> originRepositoryProvider,
                                  Provider<CultureSettings> cultureSettingsProvider,
                                  Provider<Storage<Boolean>> storageProvider,
                                  Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
                                  Provider<CoroutineScope> scopeProvider) {
        this.restrictionsRepositoryProvider = restrictionsRepositoryProvider;
        this.canIGoTrackerProvider = canIGoTrackerProvider;
        this.originRepositoryProvider = originRepositoryProvider;
        this.cultureSettingsProvider = cultureSettingsProvider;
        this.storageProvider = storageProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ScreenPresenterFactory create(Provider<RestrictionsRepository> restrictionsRepositoryProvider,
                                                Provider<CanIGoTracker> canIGoTrackerProvider,
                                                Provider<OriginRepository> originRepositoryProvider,
                                                Provider<CultureSettings> cultureSettingsProvider,
                                                Provider<Storage<Boolean>> storageProvider,
                                                Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
                                                Provider<CoroutineScope> scopeProvider) {
        return new ScreenPresenterFactory(restrictionsRepositoryProvider, canIGoTrackerProvider, originRepositoryProvider, cultureSettingsProvider, storageProvider, acgConfigurationRepositoryProvider, scopeProvider);
    }

    /**
     * Takes culture settings as a Provider while every other argument is a resolved value,
     * matching the view model's constructor. A caller that bypasses get() must therefore pass the
     * provider, not a CultureSettings instance.
     */
    public static RestrictionsViewModel newInstance(RestrictionsRepository restrictionsRepository,
                                                    CanIGoTracker tracker,
                                                    OriginRepository repository,
                                                    Provider<CultureSettings> cultureSettings,
                                                    Storage<Boolean> storage,
                                                    ACGConfigurationRepository acgConfigurationRepository,
                                                    CoroutineScope scope) {
        return new RestrictionsViewModel(restrictionsRepository, tracker, repository, cultureSettings, storage, acgConfigurationRepository, scope);
    }

    @Override
    public RestrictionsViewModel get() {
        // Resolves the providers in argument order: restrictions repository, tracker, origin
        // repository, storage, configuration repository, then scope. The culture settings provider
        // is passed on unresolved, so the view model obtains CultureSettings whenever it calls
        // get() on it, rather than receiving a value fixed here. If one provider throws, the
        // providers after it are not called and no view model is built.
        return newInstance(
                this.restrictionsRepositoryProvider.get(),
                this.canIGoTrackerProvider.get(),
                this.originRepositoryProvider.get(),
                this.cultureSettingsProvider,
                this.storageProvider.get(),
                this.acgConfigurationRepositoryProvider.get(),
                this.scopeProvider.get());
    }
}
