/*
 * Builds a GetUpcomingFlightViewModels for Dagger each time get() is called. The factory keeps the
 * module plus one Provider per dependency. get() hands them to provideInstance, which resolves
 * every Provider and passes the concrete values to proxyGetUpcomingFlightViewModels. That method
 * calls HomeFragmentModule.getUpcomingFlightViewModels and throws if it returns null. The static
 * create and proxy methods let callers build the factory, or invoke the module method with ready
 * values, without going through an instance.
 */
package net.brasaro.app.di.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.upcomingflights.GetUpcomingFlightViewModels;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HomeFragmentModule_GetUpcomingFlightViewModelsFactory implements Factory<GetUpcomingFlightViewModels> {
  /**
   * The module whose getUpcomingFlightViewModels does the actual construction; it is fixed when
   * the factory is built and shared by every get() call.
   */
  private final HomeFragmentModule module;

  /**
   * Dependencies are held as Providers rather than resolved values, so each one is looked up only
   * when get() runs and not when the factory is built.
   */
  private final Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider;

  private final Provider<IsLoggedInProvider> isLoggedInProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the module and the six providers as given. Nothing is resolved or null-checked here, so
   * a null argument only shows up as an exception once get() runs.
   */
  public HomeFragmentModule_GetUpcomingFlightViewModelsFactory(HomeFragmentModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.upcomingFlightsRepositoryProvider = upcomingFlightsRepositoryProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.myTravelGetSegmentsCachedUseCaseProvider = myTravelGetSegmentsCachedUseCaseProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUpcomingFlightViewModels get() {
    // Delegates to the static path, so get() and direct calls to provideInstance share one
    // construction route.
    return provideInstance(module, upcomingFlightsRepositoryProvider, acgConfigurationRepositoryProvider, localizationManagerProvider, myTravelGetSegmentsCachedUseCaseProvider, isLoggedInProvider, schedulerProvider);
  }

  public static GetUpcomingFlightViewModels provideInstance(HomeFragmentModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each Provider.get() runs once per call, left to right, before the module method is invoked.
    // Whether those calls yield fresh or shared objects depends on the bindings behind the
    // providers, not on this factory.
    return proxyGetUpcomingFlightViewModels(module, upcomingFlightsRepositoryProvider.get(), acgConfigurationRepositoryProvider.get(), localizationManagerProvider.get(), myTravelGetSegmentsCachedUseCaseProvider.get(), isLoggedInProvider.get(), schedulerProvider.get());
  }

  /**
   * Does the same as the constructor; it gives a component a static way to obtain the factory.
   */
  public static HomeFragmentModule_GetUpcomingFlightViewModelsFactory create(HomeFragmentModule module,
      Provider<UpcomingFlightsRepository> upcomingFlightsRepositoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MyTravelGetSegmentsCachedUseCase> myTravelGetSegmentsCachedUseCaseProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HomeFragmentModule_GetUpcomingFlightViewModelsFactory(module, upcomingFlightsRepositoryProvider, acgConfigurationRepositoryProvider, localizationManagerProvider, myTravelGetSegmentsCachedUseCaseProvider, isLoggedInProvider, schedulerProvider);
  }

  public static GetUpcomingFlightViewModels proxyGetUpcomingFlightViewModels(
      HomeFragmentModule instance, UpcomingFlightsRepository upcomingFlightsRepository,
      ACGConfigurationRepository acgConfigurationRepository,
      LocalizationManager localizationManager,
      MyTravelGetSegmentsCachedUseCase myTravelGetSegmentsCachedUseCase,
      IsLoggedInProvider isLoggedInProvider, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // otherwise it returns the same object unchanged.
    return Preconditions.checkNotNull(instance.getUpcomingFlightViewModels(upcomingFlightsRepository, acgConfigurationRepository, localizationManager, myTravelGetSegmentsCachedUseCase, isLoggedInProvider, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
