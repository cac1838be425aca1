/*
 * Supplies a BuildAuthHeader to the Dagger graph by delegating to ConductorHeadersModule. The four
 * collaborators (FlightsConstants, UUIDGenerator, Md5Generator and FlightRequestIdHeaderFactory)
 * are held as providers. They are resolved only when get() runs, then handed with the module to
 * the static provideBuildAuthHeader, which calls the module method and rejects a null result.
 * Building the factory through create or the constructor only stores references, so no dependency
 * is touched until the first get().
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.Md5Generator;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory;
import net.brasaro.flights.networking.conductor.headers.auth.BuildAuthHeader;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class ConductorHeadersModule_ProvideBuildAuthHeaderFactory implements Factory<BuildAuthHeader> {
  private final ConductorHeadersModule module;

  private final Provider<FlightsConstants> flightsConstantsProvider;

  private final Provider<UUIDGenerator> uuidGeneratorProvider;

  private final Provider<Md5Generator> md5GeneratorProvider;

  private final Provider<FlightRequestIdHeaderFactory> flightRequestIdHeaderFactoryProvider;

  /**
   * Only assigns fields and calls none of the providers, so constructing the factory has no effect
   * on the dependencies it will later resolve.
   */
  public ConductorHeadersModule_ProvideBuildAuthHeaderFactory(
      ConductorHeadersModule module,
      Provider<FlightsConstants> flightsConstantsProvider,
      Provider<UUIDGenerator> uuidGeneratorProvider,
      Provider<Md5Generator> md5GeneratorProvider,
      Provider<FlightRequestIdHeaderFactory> flightRequestIdHeaderFactoryProvider) {
    this.module = module;
    this.flightsConstantsProvider = flightsConstantsProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.md5GeneratorProvider = md5GeneratorProvider;
    this.flightRequestIdHeaderFactoryProvider = flightRequestIdHeaderFactoryProvider;
  }

  /**
   * Same result as the constructor, offered as a static entry point; it performs no lookups
   * either.
   */
  public static ConductorHeadersModule_ProvideBuildAuthHeaderFactory create(
      ConductorHeadersModule module,
      Provider<FlightsConstants> flightsConstantsProvider,
      Provider<UUIDGenerator> uuidGeneratorProvider,
      Provider<Md5Generator> md5GeneratorProvider,
      Provider<FlightRequestIdHeaderFactory> flightRequestIdHeaderFactoryProvider) {
    return new ConductorHeadersModule_ProvideBuildAuthHeaderFactory(module, flightsConstantsProvider, uuidGeneratorProvider, md5GeneratorProvider, flightRequestIdHeaderFactoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved dependencies. The
   * arguments reach the module method unchanged and in this order, so the order must stay in step
   * with the module's signature.
   */
  public static BuildAuthHeader provideBuildAuthHeader(
      ConductorHeadersModule instance,
      FlightsConstants flightsConstants,
      UUIDGenerator uuidGenerator,
      Md5Generator md5Generator,
      FlightRequestIdHeaderFactory flightRequestIdHeaderFactory) {
    BuildAuthHeader header = instance.provideBuildAuthHeader(flightsConstants, uuidGenerator, md5Generator, flightRequestIdHeaderFactory);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(header);
    return header;
  }

  @Override
  public BuildAuthHeader get() {
    // Each call queries all four providers again and asks the module for a header again; this
    // class keeps no header between calls.
    return provideBuildAuthHeader(module, flightsConstantsProvider.get(), uuidGeneratorProvider.get(), md5GeneratorProvider.get(), flightRequestIdHeaderFactoryProvider.get());
  }
}
