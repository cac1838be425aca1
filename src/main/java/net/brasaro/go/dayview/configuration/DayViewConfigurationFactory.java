/*
 * Dagger factory that builds a DayViewVisibilityChecker from a DayViewACGConfigurationRepository
 * and a CulturePreferencesRepository. Both providers are held from construction. get takes one
 * instance from each, configuration first, and passes them to newInstance, which calls the checker
 * constructor in that same order. Each get call builds a new checker.
 */
package net.brasaro.go.dayview.configuration;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class DayViewConfigurationFactory implements dagger.internal.Factory<DayViewVisibilityChecker> {
    private final Provider<DayViewACGConfigurationRepository> configurationProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

    public DayViewConfigurationFactory(Provider<DayViewACGConfigurationRepository> configurationProvider,
                                       Provider<CulturePreferencesRepository> culturePreferencesProvider) {
        this.configurationProvider = configurationProvider;
        this.culturePreferencesProvider = culturePreferencesProvider;
    }

    public static DayViewConfigurationFactory create(Provider<DayViewACGConfigurationRepository> configurationProvider, Provider<CulturePreferencesRepository> culturePreferencesProvider) {
        return new DayViewConfigurationFactory(configurationProvider, culturePreferencesProvider);
    }

    /**
     * Static entry point that builds the checker directly from repositories the caller has already
     * resolved, without going through the providers.
     */
    public static DayViewVisibilityChecker newInstance(DayViewACGConfigurationRepository configurationRepository, CulturePreferencesRepository culturePreferencesRepository) {
        return new DayViewVisibilityChecker(configurationRepository, culturePreferencesRepository);
    }

    @Override
    public DayViewVisibilityChecker get() {
        return newInstance(configurationProvider.get(), culturePreferencesProvider.get());
    }
}
