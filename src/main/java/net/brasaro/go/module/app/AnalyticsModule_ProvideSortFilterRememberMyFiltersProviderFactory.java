package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterRememberMyFiltersProvider;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;

/**
 * Supplies the remember-my-filters provider from AnalyticsModule. No instance is cached here, so
 * every get() calls the module again.
 */
public final class AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory implements Factory<SortFilterRememberMyFiltersProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DayViewConfiguration> configurationProvider;

  public AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SortFilterRememberMyFiltersProvider get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider, configurationProvider);
  }

  public static SortFilterRememberMyFiltersProvider provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider) {
    // Context, preferences provider and day view configuration are fetched in that order on every
    // call, before the module method runs.
    return proxyProvideSortFilterRememberMyFiltersProvider(module, contextProvider.get(), sharedPreferencesProvider.get(), configurationProvider.get());
  }

  public static AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory create(
      AnalyticsModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider) {
    return new AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory(module, contextProvider, sharedPreferencesProvider, configurationProvider);
  }

  /**
   * Argument order must match the module method: context first, then preferences, then
   * configuration.
   */
  public static SortFilterRememberMyFiltersProvider proxyProvideSortFilterRememberMyFiltersProvider(
      AnalyticsModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider, DayViewConfiguration configuration) {
    // The module method must not return null; if it does, this throws NullPointerException with
    // the message.
    return Preconditions.checkNotNull(instance.provideSortFilterRememberMyFiltersProvider(context, sharedPreferencesProvider, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
