/*
 * Dagger member injector that sets three fields of a RegionalSettingsSelectionActivity from
 * providers: an analytics dispatcher, a view model factory and a culture preferences repository.
 * injectMembers asks each provider for a value on every call and passes it to the matching static
 * inject method. That method assigns the field directly, so the activity's fields must be visible
 * from this package.
 */
package net.brasaro.app.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class RegionalSettingsSelectionActivity_MembersInjector implements MembersInjector<RegionalSettingsSelectionActivity> {
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<ViewModelFactory> shellServiceProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

    /**
     * The parameters put the culture repository first, unlike the field order. Each one lands in
     * its named field, so callers must pass them in this parameter order.
     */
    public RegionalSettingsSelectionActivity_MembersInjector(Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
                                                             Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
                                                             Provider<ViewModelFactory> shellServiceProvider) {
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
        this.shellServiceProvider = shellServiceProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    }

    @Override
    public void injectMembers(RegionalSettingsSelectionActivity instance) {
        injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
        injectShellService(instance, shellServiceProvider.get());
        injectCulturePreferencesRepository(instance, culturePreferencesRepositoryProvider.get());
    }

    public static void injectAnalyticsDispatcher(RegionalSettingsSelectionActivity instance, AnalyticsDispatcher analyticsDispatcher) {
        instance.analyticsDispatcher = analyticsDispatcher;
    }

    /**
     * Despite its name, this sets the activity's viewModelFactory field.
     */
    public static void injectShellService(RegionalSettingsSelectionActivity instance, ViewModelFactory shellService) {
        instance.viewModelFactory = shellService;
    }
    public static void injectCulturePreferencesRepository(RegionalSettingsSelectionActivity instance, CulturePreferencesRepository culturePreferencesRepository) {
        instance.culturePreferencesRepository = culturePreferencesRepository;
    }
}
