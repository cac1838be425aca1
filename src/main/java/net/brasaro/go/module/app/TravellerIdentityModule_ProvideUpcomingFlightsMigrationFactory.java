/*
 * Supplies an UpcomingFlightsMigration to Dagger by resolving six dependency providers and passing
 * their instances to TravellerIdentityModule.provideUpcomingFlightsMigration. Control runs from
 * get() to provideInstance, which calls get() on each provider, and then to
 * proxyProvideUpcomingFlightsMigration, which invokes the module method and rejects a null result.
 * create and the constructor only store the module and providers. Nothing is cached here, so each
 * get() call resolves every dependency again and asks the module again, unless the module or a
 * provider reuses objects itself.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory implements Factory<UpcomingFlightsMigration> {
  /**
   * The module whose provideUpcomingFlightsMigration builds the result; every get() call goes to
   * this same module object.
   */
  private final TravellerIdentityModule module;

  private final Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider;

  private final Provider<AddFlightSegment> addFlightSegmentProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<IsLoggedInProvider> isLoggedInProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider;

  /**
   * Only stores references; no provider is queried here, so dependencies are resolved on each
   * get() call rather than at construction.
   */
  public TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory(
      TravellerIdentityModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider,
      Provider<AddFlightSegment> addFlightSegmentProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider) {
    this.module = module;
    this.upcomingFlightsRepositoryProvider = upcomingFlightsRepositoryProvider;
    this.addFlightSegmentProvider = addFlightSegmentProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.schedulerProvider = schedulerProvider;
    this.myTravelGetSegmentsCachedUseCaseProvider = myTravelGetSegmentsCachedUseCaseProvider;
  }

  /**
   * Delegates to the static path, so get() and direct callers of provideInstance share one
   * construction route.
   */
  @Override
  public UpcomingFlightsMigration get() {
    return provideInstance(
        module,
        upcomingFlightsRepositoryProvider,
        addFlightSegmentProvider,
        acgConfigurationRepositoryProvider,
        isLoggedInProvider,
        schedulerProvider,
        myTravelGetSegmentsCachedUseCaseProvider);
  }

  /**
   * Resolves each provider once per call, left to right: repository, AddFlightSegment,
   * configuration, login state, schedulers, cached segments use case. If any provider's get()
   * throws, the exception propagates, the later providers are not queried and no migration is
   * built.
   */
  public static UpcomingFlightsMigration provideInstance(
      TravellerIdentityModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider,
      Provider<AddFlightSegment> addFlightSegmentProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider) {
    return proxyProvideUpcomingFlightsMigration(module, upcomingFlightsRepositoryProvider.get(), addFlightSegmentProvider.get(), acgConfigurationRepositoryProvider.get(), isLoggedInProvider.get(), schedulerProvider.get(), myTravelGetSegmentsCachedUseCaseProvider.get());
  }

  /**
   * Static way to build the factory; it is equivalent to calling the constructor with the same
   * arguments.
   */
  public static TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory create(
      TravellerIdentityModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider,
      Provider<AddFlightSegment> addFlightSegmentProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider) {
    return new TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory(module, upcomingFlightsRepositoryProvider, addFlightSegmentProvider, acgConfigurationRepositoryProvider, isLoggedInProvider, schedulerProvider, myTravelGetSegmentsCachedUseCaseProvider);
  }

  /**
   * Works on already resolved instances, so it can be called without any Provider wrappers.
   */
  public static UpcomingFlightsMigration proxyProvideUpcomingFlightsMigration(
      TravellerIdentityModule instance,
      UpcomingFlightsRepository upcomingFlightsRepository,
      AddFlightSegment addFlightSegment,
      ACGConfigurationRepository acgConfigurationRepository,
      IsLoggedInProvider isLoggedInProvider,
      SchedulerProvider schedulerProvider,
      MyTravelGetSegmentsCachedUseCase myTravelGetSegmentsCachedUseCase) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideUpcomingFlightsMigration(upcomingFlightsRepository, addFlightSegment, acgConfigurationRepository, isLoggedInProvider, schedulerProvider, myTravelGetSegmentsCachedUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
