/*
 * Supplies the SortFilterInitialConfigurationProvider by resolving a Context, a
 * SharedPreferencesProvider, a DayViewConfiguration and a DayViewACGConfigurationRepository and
 * passing them to the module's provideInitialConfigurationProvider. Unlike the other factories
 * here, its result also depends on the module's own state, because that method applies the airline
 * preset and direct-only flag given to the module's constructor. Two factories built around
 * differently constructed modules therefore yield providers with different initial filters, even
 * when their dependencies are identical.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;

public final class DayViewActivityModule_ProvideInitialConfigurationProviderFactory implements Factory<SortFilterInitialConfigurationProvider> {
  private final DayViewActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Supplies the DayViewConfiguration argument; the settings provider below supplies the
   * DayViewACGConfigurationRepository.
   */
  private final Provider<DayViewConfiguration> configurationProvider;
  private final Provider<DayViewACGConfigurationRepository> settingsProvider;

  public DayViewActivityModule_ProvideInitialConfigurationProviderFactory(DayViewActivityModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider, Provider<DayViewACGConfigurationRepository> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationProvider = configurationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SortFilterInitialConfigurationProvider get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider, configurationProvider, settingsProvider);
  }

  public static SortFilterInitialConfigurationProvider provideInstance(DayViewActivityModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider, Provider<DayViewACGConfigurationRepository> settingsProvider) {
    // Arguments are resolved in the module method's parameter order: context, shared preferences,
    // configuration, then settings.
    return proxyProvideInitialConfigurationProvider(module, contextProvider.get(), sharedPreferencesProvider.get(), configurationProvider.get(), settingsProvider.get());
  }

  public static DayViewActivityModule_ProvideInitialConfigurationProviderFactory create(DayViewActivityModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider, Provider<DayViewACGConfigurationRepository> settingsProvider) {
    return new DayViewActivityModule_ProvideInitialConfigurationProviderFactory(module, contextProvider, sharedPreferencesProvider, configurationProvider, settingsProvider);
  }

  public static SortFilterInitialConfigurationProvider proxyProvideInitialConfigurationProvider(DayViewActivityModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider, DayViewConfiguration dayViewConfiguration, DayViewACGConfigurationRepository settings) {
    // The module builds a new ObjectMapper and provider on each call, so every get() returns a
    // separate instance; a null result would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInitialConfigurationProvider(context, sharedPreferencesProvider, dayViewConfiguration, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
