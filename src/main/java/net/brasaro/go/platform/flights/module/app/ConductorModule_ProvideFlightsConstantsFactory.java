/*
 * Supplies FlightsConstants by passing an Android Context and an ACGConfigurationRepository, both
 * resolved from providers, to ConductorModule.provideFlightsConstants. Each get() re-resolves both
 * providers and calls the module again. Nothing is cached here, and the static helper rejects a
 * null result.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConductorModule_ProvideFlightsConstantsFactory implements Factory<FlightsConstants> {
  private final ConductorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Takes the module and providers as given, and nothing is resolved until get() runs.
   */
  public ConductorModule_ProvideFlightsConstantsFactory(ConductorModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public FlightsConstants get() {
    // Context is resolved before the repository because Java evaluates arguments left to right.
    return provideFlightsConstants(module, contextProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static ConductorModule_ProvideFlightsConstantsFactory create(ConductorModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new ConductorModule_ProvideFlightsConstantsFactory(module, contextProvider, acgConfigurationRepositoryProvider);
  }

  public static FlightsConstants provideFlightsConstants(ConductorModule instance, Context context,
      ACGConfigurationRepository acgConfigurationRepository) {
    FlightsConstants constants = instance.provideFlightsConstants(context, acgConfigurationRepository);
    // Throws NullPointerException if the module returned null, so consumers never receive a null
    // FlightsConstants.
    Preconditions.checkNotNullFromProvides(constants);
    return constants;
  }
}
