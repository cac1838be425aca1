/*
 * Supplies AddUpcomingFlightsFromDeeplinkUseCase by calling
 * AnalyticsModule.provideUpcomingFlightsUseCase with four collaborators: an
 * UpcomingFlightsRepository, an ACG configuration repository, an UpcomingFlightsMigration and an
 * IsLoggedInProvider. get() hands its stored providers to provideInstance, which resolves them in
 * that order and forwards the values to the proxy. The proxy calls the module and fails with a
 * NullPointerException on a null result. The repository argument has the type that the
 * upcoming-flights repository factory in this package produces.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.upcomingflights.AddUpcomingFlightsFromDeeplinkUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.IsLoggedInProvider;

public final class AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory implements Factory<AddUpcomingFlightsFromDeeplinkUseCase> {
  private final AnalyticsModule module;

  private final Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider;

  /**
   * This ACGConfigurationRepository comes from shell.acg.repository, not
   * shell.config.acg.repository as in the push-campaign factory, so the two are distinct types and
   * bindings.
   */
  private final Provider<ACGConfigurationRepository> configRepoProvider;

  private final Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider;

  /**
   * Holds a Provider of IsLoggedInProvider. get() on it yields the IsLoggedInProvider object, not
   * a login state, and the module receives that object as is.
   */
  private final Provider<IsLoggedInProvider> isLoggedInProvider;

  /**
   * Only stores the five references; no provider is queried during construction.
   */
  public AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory(AnalyticsModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider, Provider<ACGConfigurationRepository> configRepoProvider, Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider, Provider<IsLoggedInProvider> isLoggedInProvider) {
    this.module = module;
    this.upcomingFlightsRepositoryProvider = upcomingFlightsRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
    this.upcomingFlightsMigrationProvider = upcomingFlightsMigrationProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public AddUpcomingFlightsFromDeeplinkUseCase get() {
    return provideInstance(module, upcomingFlightsRepositoryProvider, configRepoProvider, upcomingFlightsMigrationProvider, isLoggedInProvider);
  }

  public static AddUpcomingFlightsFromDeeplinkUseCase provideInstance(AnalyticsModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider, Provider<ACGConfigurationRepository> configRepoProvider, Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider, Provider<IsLoggedInProvider> isLoggedInProvider) {
    // Java evaluates the provider calls left to right, so the repository is resolved first and the
    // login provider last. An exception from any of them stops the remaining calls and the module
    // call.
    return proxyProvideUpcomingFlightsUseCase(module, upcomingFlightsRepositoryProvider.get(), configRepoProvider.get(), upcomingFlightsMigrationProvider.get(), isLoggedInProvider.get());
  }

  public static AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory create(
      AnalyticsModule module, Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider, Provider<ACGConfigurationRepository> configRepoProvider, Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider, Provider<IsLoggedInProvider> isLoggedInProvider) {
    return new AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory(module, upcomingFlightsRepositoryProvider, configRepoProvider, upcomingFlightsMigrationProvider, isLoggedInProvider);
  }

  /**
   * Static, so callers that already hold all four collaborators can build the use case without
   * providers.
   */
  public static AddUpcomingFlightsFromDeeplinkUseCase proxyProvideUpcomingFlightsUseCase(
      AnalyticsModule instance, UpcomingFlightsRepository upcomingFlightsRepository, ACGConfigurationRepository configRepo, UpcomingFlightsMigration upcomingFlightsMigration, IsLoggedInProvider isLoggedInProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNull(instance.provideUpcomingFlightsUseCase(upcomingFlightsRepository, configRepo, upcomingFlightsMigration, isLoggedInProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
