/*
 * Dagger factory that builds a RegionalSelectorViewModel from five dependencies held as providers.
 * get() pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor. Each get() therefore produces a new view model, while whether the
 * dependencies are shared depends on how each provider is scoped. create wraps the same providers
 * in a new factory, and newInstance can also be called with ready-made dependencies to bypass the
 * providers entirely.
 */
package net.brasaro.app.presentation.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RegionalSettingsViewModel_Factory implements Factory<RegionalSelectorViewModel> {
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    /**
     * Keeps the providers without calling them, so no dependency is created until get() runs.
     */
    public RegionalSettingsViewModel_Factory(Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
                                             Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
                                             Provider<SchedulerProvider> schedulerProvider,
                                             Provider<ResourceLocaleProvider> resourceLocaleProvider,
                                             Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    /**
     * Static entry point that takes providers in the constructor's order and returns a new factory
     * on every call; it does no caching.
     */
    public static RegionalSettingsViewModel_Factory create(Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
                                                                        Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
                                                                        Provider<SchedulerProvider> schedulerProvider,
                                                                        Provider<ResourceLocaleProvider> resourceLocaleProvider,
                                                                        Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new RegionalSettingsViewModel_Factory(analyticsDispatcherProvider, culturePreferencesRepositoryProvider, schedulerProvider, resourceLocaleProvider, acgConfigurationRepositoryProvider);
    }

    /**
     * Argument order must follow the RegionalSelectorViewModel constructor. All five parameter
     * types differ, so a mismatch fails to compile rather than wiring in the wrong object.
     */
    public static RegionalSelectorViewModel newInstance(AnalyticsDispatcher analyticsDispatcher,
                                                        CulturePreferencesRepository settingsRepository,
                                                        SchedulerProvider schedulerProvider,
                                                        ResourceLocaleProvider resourceLocaleProvider,
                                                        ACGConfigurationRepository acgConfigurationRepository) {
        return new RegionalSelectorViewModel(analyticsDispatcher,
                settingsRepository,
                schedulerProvider,
                resourceLocaleProvider,
                acgConfigurationRepository);
    }

    /**
     * Resolves the providers in constructor order on each call. If a provider throws, creation
     * stops before the view model is built.
     */
    @Override
    public RegionalSelectorViewModel get() {
        return newInstance(analyticsDispatcherProvider.get(),
                            culturePreferencesRepositoryProvider.get(),
                            schedulerProvider.get(),
                            resourceLocaleProvider.get(),
                            acgConfigurationRepositoryProvider.get());
    }
}
