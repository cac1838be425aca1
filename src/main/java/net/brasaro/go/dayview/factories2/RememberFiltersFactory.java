/*
 * Dagger Factory that supplies a RememberMyFiltersProvider without any module. get() resolves
 * context, shared preferences, day view configuration and the configuration repository, then
 * delegates to the Kotlin companion SortFilterProviderFactory.Companion.createFilterProvider. A
 * null result is rejected.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class RememberFiltersFactory implements Factory<RememberMyFiltersProvider> {
  /**
   * Supplies the Android Context forwarded as createFilterProvider's first argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the shared preferences access forwarded to the filter provider.
   */
  private final Provider<SharedPreferencesProvider> sharedPrefsProvider;

  private final Provider<DayViewConfiguration> dayViewConfigProvider;

  /**
   * Supplies the day view configuration repository forwarded as the last argument.
   */
  private final Provider<DayViewACGConfigurationRepository> configurationProvider;

  public RememberFiltersFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPrefsProvider,
      Provider<DayViewConfiguration> dayViewConfigProvider,
      Provider<DayViewACGConfigurationRepository> configurationProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dayViewConfigProvider = dayViewConfigProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * All four providers are resolved on each call, so nothing is cached in this class.
   */
  @Override
  public RememberMyFiltersProvider get() {
    return provideRememberMyFilters(
        contextProvider.get(),
        sharedPrefsProvider.get(),
        dayViewConfigProvider.get(),
        configurationProvider.get());
  }

  public static RememberFiltersFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPrefsProvider,
      Provider<DayViewConfiguration> dayViewConfigProvider,
      Provider<DayViewACGConfigurationRepository> configurationProvider) {
    return new RememberFiltersFactory(
        contextProvider, sharedPrefsProvider, dayViewConfigProvider, configurationProvider);
  }

  /**
   * Static path that can be called without a factory instance. It passes the four values to the
   * companion factory in the same order, and checkNotNullFromProvides throws if that factory
   * returns null.
   */
  public static RememberMyFiltersProvider provideRememberMyFilters(
      Context context,
      SharedPreferencesProvider sharedPrefsProvider,
      DayViewConfiguration dayViewConfig,
      DayViewACGConfigurationRepository configuration) {
    RememberMyFiltersProvider rememberMyFiltersProvider =
        SortFilterProviderFactory.Companion.createFilterProvider(
            context, sharedPrefsProvider, dayViewConfig, configuration);
    Preconditions.checkNotNullFromProvides(rememberMyFiltersProvider);
    return rememberMyFiltersProvider;
  }
}
