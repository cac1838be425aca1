/*
 * Supplies a TimedCacheSessionIdRepository by calling
 * ConductorModule.provideTimedCacheSessionIdRepository with the current-time source,
 * FlightsConstants and a provider of CultureSettings. Unlike the other two inputs, CultureSettings
 * is not resolved here. The Provider itself is forwarded, so when and how often culture settings
 * are read is left to the module method and the object it returns. The static helper rejects a
 * null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class ConductorModule_ProvideTimedCacheSessionIdRepositoryFactory implements Factory<TimedCacheSessionIdRepository> {
  private final ConductorModule module;

  private final Provider<CurrentTime> currentTimeProvider;

  /**
   * Holds FlightsConstants despite the name, and the module receives it as config.
   */
  private final Provider<FlightsConstants> configProvider;

  private final Provider<CultureSettings> cultureSettingsProvider;

  public ConductorModule_ProvideTimedCacheSessionIdRepositoryFactory(ConductorModule module,
      Provider<CurrentTime> currentTimeProvider, Provider<FlightsConstants> configProvider,
      Provider<CultureSettings> cultureSettingsProvider) {
    this.module = module;
    this.currentTimeProvider = currentTimeProvider;
    this.configProvider = configProvider;
    this.cultureSettingsProvider = cultureSettingsProvider;
  }

  @Override
  public TimedCacheSessionIdRepository get() {
    // CurrentTime and FlightsConstants are resolved now, in that order. cultureSettingsProvider is
    // passed without calling get(), so this line itself produces no CultureSettings.
    return provideTimedCacheSessionIdRepository(module, currentTimeProvider.get(), configProvider.get(), cultureSettingsProvider);
  }

  public static ConductorModule_ProvideTimedCacheSessionIdRepositoryFactory create(
      ConductorModule module, Provider<CurrentTime> currentTimeProvider,
      Provider<FlightsConstants> configProvider,
      Provider<CultureSettings> cultureSettingsProvider) {
    return new ConductorModule_ProvideTimedCacheSessionIdRepositoryFactory(module, currentTimeProvider, configProvider, cultureSettingsProvider);
  }

  public static TimedCacheSessionIdRepository provideTimedCacheSessionIdRepository(
      ConductorModule instance, CurrentTime currentTime, FlightsConstants config,
      Provider<CultureSettings> cultureSettingsProvider) {
    TimedCacheSessionIdRepository repository = instance.provideTimedCacheSessionIdRepository(currentTime, config, cultureSettingsProvider);
    // A null repository from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
