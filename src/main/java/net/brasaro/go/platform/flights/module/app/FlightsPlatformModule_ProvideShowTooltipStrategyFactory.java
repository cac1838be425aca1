/*
 * Dagger Factory that supplies a ShowTooltipStrategy from
 * FlightsPlatformModule.provideShowTooltipStrategy, combining SharedPreferences with an
 * ACGConfigurationRepository. get() passes the stored module and two providers to provideInstance.
 * That method resolves SharedPreferences first, then the repository, and hands both to
 * proxyProvideShowTooltipStrategy for the module call. create() is the static way to assemble the
 * factory. Each get() repeats both lookups and the module call, since no instance is stored.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class FlightsPlatformModule_ProvideShowTooltipStrategyFactory implements Factory<ShowTooltipStrategy> {
  private final FlightsPlatformModule module;

  /**
   * Resolved lazily: the SharedPreferences object is fetched only when get() or provideInstance
   * runs, not when the factory is constructed.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public FlightsPlatformModule_ProvideShowTooltipStrategyFactory(
      FlightsPlatformModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public ShowTooltipStrategy get() {
    return provideInstance(
        module, sharedPreferencesProvider, acgConfigurationRepositoryProvider);
  }

  public static ShowTooltipStrategy provideInstance(
      FlightsPlatformModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return proxyProvideShowTooltipStrategy(
        module, sharedPreferencesProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static FlightsPlatformModule_ProvideShowTooltipStrategyFactory create(
      FlightsPlatformModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new FlightsPlatformModule_ProvideShowTooltipStrategyFactory(
        module, sharedPreferencesProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Proxies {@link FlightsPlatformModule#provideShowTooltipStrategy(
   * SharedPreferences, ACGConfigurationRepository)}.
   */
  public static ShowTooltipStrategy proxyProvideShowTooltipStrategy(
      FlightsPlatformModule instance,
      SharedPreferences sharedPreferences,
      ACGConfigurationRepository acgConfigurationRepository) {
    // A null from provideShowTooltipStrategy is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideShowTooltipStrategy(sharedPreferences, acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
