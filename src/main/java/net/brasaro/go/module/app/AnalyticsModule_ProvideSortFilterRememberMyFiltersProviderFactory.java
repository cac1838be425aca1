/*
 * Supplies the RememberMyFiltersProvider binding for day-view sort and filter by calling
 * AnalyticsModule.provideSortFilterRememberMyFiltersProvider. get() hands the module and four
 * providers to provideInstance, which resolves a Context, a SharedPreferencesProvider, a
 * DayViewConfiguration and a DayViewACGConfigurationRepository, and forwards them to the proxy
 * method. The proxy calls the module and turns a null result into a NullPointerException.
 * Injection sites see the result only through the RememberMyFiltersProvider interface declared on
 * the factory.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.model.sortfilter.SortFilterRememberMyFiltersProvider;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;

public final class AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory implements Factory<RememberMyFiltersProvider> {
  private final AnalyticsModule module;

  /**
   * The Android Context is passed to the module unchanged; the factory itself holds only the
   * provider, never a resolved Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * This is the shell persistence SharedPreferencesProvider, a different type from the one with
   * the same simple name used by the upcoming-flights repository factory.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<DayViewConfiguration> configurationProvider;

  private final Provider<DayViewACGConfigurationRepository> dayViewACGConfigurationRepositoryProvider;

  /**
   * Only stores references; nothing is resolved or validated until get() runs.
   */
  public AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider, Provider<DayViewConfiguration> configurationProvider, Provider<DayViewACGConfigurationRepository> dayViewACGConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.configurationProvider = configurationProvider;
    this.dayViewACGConfigurationRepositoryProvider = dayViewACGConfigurationRepositoryProvider;
  }

  @Override
  public RememberMyFiltersProvider get() {
    return provideInstance(module, contextProvider, sharedPreferencesProviderProvider, configurationProvider, dayViewACGConfigurationRepositoryProvider);
  }

  public static RememberMyFiltersProvider provideInstance(AnalyticsModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider, Provider<DayViewConfiguration> configurationProvider, Provider<DayViewACGConfigurationRepository> dayViewACGConfigurationRepositoryProvider) {
    // Resolution follows argument order: context, preferences, day-view configuration, then the
    // ACG repository. A provider that throws stops the ones after it, and the module is not
    // called.
    return proxyProvideSortFilterRememberMyFiltersProvider(module, contextProvider.get(), sharedPreferencesProviderProvider.get(), configurationProvider.get(), dayViewACGConfigurationRepositoryProvider.get());
  }

  public static AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider, Provider<DayViewConfiguration> configurationProvider, Provider<DayViewACGConfigurationRepository> dayViewACGConfigurationRepositoryProvider) {
    return new AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory(module, contextProvider, sharedPreferencesProviderProvider, configurationProvider, dayViewACGConfigurationRepositoryProvider);
  }

  /**
   * Static, so callers holding all four dependencies can build the provider directly without
   * Provider wrappers.
   */
  public static RememberMyFiltersProvider proxyProvideSortFilterRememberMyFiltersProvider(AnalyticsModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider, DayViewConfiguration configuration, DayViewACGConfigurationRepository dayViewACGConfigurationRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSortFilterRememberMyFiltersProvider(context, sharedPreferencesProvider, configuration, dayViewACGConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
