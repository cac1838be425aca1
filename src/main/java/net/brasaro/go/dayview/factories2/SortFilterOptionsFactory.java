/*
 * Dagger Factory that supplies a SortFilterInitialConfigurationProvider. get() resolves five
 * dependencies and passes them, with DayViewModule, to provideSortFilterConfiguration. That method
 * builds a JSON-aware configuration provider and presets it with the module's deep-link filters
 * and flags. The static provideSortFilterConfiguration does the work and rejects a null result.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class SortFilterOptionsFactory implements Factory<SortFilterInitialConfigurationProvider> {
  /**
   * Its constructor-supplied filters and flags decide which presets the resulting provider
   * receives.
   */
  private final DayViewModule module;

  /**
   * Supplies the Android Context passed to the configuration provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPrefsProvider;

  private final Provider<DayViewConfiguration> dayViewConfigProvider;

  /**
   * Supplies the day view configuration repository used by the provider.
   */
  private final Provider<DayViewACGConfigurationRepository> configurationProvider;

  /**
   * Supplies the PersistentFiltersHolder passed as the last argument, which FilterSettingsFactory
   * builds from the same module.
   */
  private final Provider<PersistentFiltersHolder> sortFilterSettingsProvider;

  public SortFilterOptionsFactory(
      DayViewModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPrefsProvider,
      Provider<DayViewConfiguration> dayViewConfigProvider,
      Provider<DayViewACGConfigurationRepository> configurationProvider,
      Provider<PersistentFiltersHolder> sortFilterSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dayViewConfigProvider = dayViewConfigProvider;
    this.configurationProvider = configurationProvider;
    this.sortFilterSettingsProvider = sortFilterSettingsProvider;
  }

  /**
   * Every provider is resolved on each call, and the module builds a new provider and ObjectMapper
   * each time.
   */
  @Override
  public SortFilterInitialConfigurationProvider get() {
    return provideSortFilterConfiguration(
        module,
        contextProvider.get(),
        sharedPrefsProvider.get(),
        dayViewConfigProvider.get(),
        configurationProvider.get(),
        sortFilterSettingsProvider.get());
  }

  public static SortFilterOptionsFactory create(
      DayViewModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPrefsProvider,
      Provider<DayViewConfiguration> dayViewConfigProvider,
      Provider<DayViewACGConfigurationRepository> configurationProvider,
      Provider<PersistentFiltersHolder> sortFilterSettingsProvider) {
    return new SortFilterOptionsFactory(
        module,
        contextProvider,
        sharedPrefsProvider,
        dayViewConfigProvider,
        configurationProvider,
        sortFilterSettingsProvider);
  }

  /**
   * The argument order matches DayViewModule.provideSortFilterConfiguration.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static SortFilterInitialConfigurationProvider provideSortFilterConfiguration(
      DayViewModule instance,
      Context context,
      SharedPreferencesProvider sharedPrefsProvider,
      DayViewConfiguration dayViewConfig,
      DayViewACGConfigurationRepository configuration,
      PersistentFiltersHolder persistentFiltersHolder) {
    SortFilterInitialConfigurationProvider provider =
        instance.provideSortFilterConfiguration(
            context,
            sharedPrefsProvider,
            dayViewConfig,
            configuration,
            persistentFiltersHolder);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
