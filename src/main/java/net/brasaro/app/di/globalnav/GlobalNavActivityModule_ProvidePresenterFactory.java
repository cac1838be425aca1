/*
 * Dagger factory for the global navigation presenter binding. It holds the module and a provider
 * for each of the eight collaborators, resolves them all on every get, and hands them to the
 * module's providePresenter, which builds a new presenter each time. Lookups are lazy: create and
 * the constructor only store providers, so dependencies are resolved when get runs. A null from
 * the module becomes a NullPointerException with a fixed message.
 */
package net.brasaro.app.di.globalnav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavActivityPresenter;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class GlobalNavActivityModule_ProvidePresenterFactory implements Factory<GlobalNavActivityPresenter> {
  /**
   * Held only to call providePresenter, and that method itself reads no field of the module.
   */
  private final GlobalNavActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  private final Provider<FirstTimeCheck> firstTimeCheckerProvider;

  /**
   * The decision engine arrives through its own provider, so whatever binding the component wires
   * for HomePopupDecisionEngine is resolved here on each get.
   */
  private final Provider<HomePopupDecisionEngine> homePopupDecisionEngineProvider;

  private final Provider<MyTravelScheduledExecutor> myTravelScheduledExecutorProvider;

  private final Provider<HasNewBookings> hasNewBookingsProvider;

  private final Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider;

  /**
   * The same repository type is also taken by the tab order and decision engine bindings in the
   * module.
   */
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public GlobalNavActivityModule_ProvidePresenterFactory(GlobalNavActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider,
      Provider<HomePopupDecisionEngine> homePopupDecisionEngineProvider,
      Provider<MyTravelScheduledExecutor> myTravelScheduledExecutorProvider,
      Provider<HasNewBookings> hasNewBookingsProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
    this.firstTimeCheckerProvider = firstTimeCheckerProvider;
    this.homePopupDecisionEngineProvider = homePopupDecisionEngineProvider;
    this.myTravelScheduledExecutorProvider = myTravelScheduledExecutorProvider;
    this.hasNewBookingsProvider = hasNewBookingsProvider;
    this.myTravelPersistentStatesProvider = myTravelPersistentStatesProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public GlobalNavActivityPresenter get() {
    // Delegates to the static provideInstance with the stored module and providers.
    return provideInstance(
        module,
        schedulerProvider,
        deferredDeeplinkDataProvider,
        firstTimeCheckerProvider,
        homePopupDecisionEngineProvider,
        myTravelScheduledExecutorProvider,
        hasNewBookingsProvider,
        myTravelPersistentStatesProvider,
        acgConfigurationRepositoryProvider);
  }

  public static GlobalNavActivityPresenter provideInstance(GlobalNavActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider,
      Provider<HomePopupDecisionEngine> homePopupDecisionEngineProvider,
      Provider<MyTravelScheduledExecutor> myTravelScheduledExecutorProvider,
      Provider<HasNewBookings> hasNewBookingsProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Each provider is called once per get, in parameter-list order. If one throws, the rest are
    // not resolved and no presenter is built.
    return proxyProvidePresenter(
        module,
        schedulerProvider.get(),
        deferredDeeplinkDataProvider.get(),
        firstTimeCheckerProvider.get(),
        homePopupDecisionEngineProvider.get(),
        myTravelScheduledExecutorProvider.get(),
        hasNewBookingsProvider.get(),
        myTravelPersistentStatesProvider.get(),
        acgConfigurationRepositoryProvider.get());
  }

  /**
   * Stores the module and providers without resolving any of them.
   */
  public static GlobalNavActivityModule_ProvidePresenterFactory create(GlobalNavActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider,
      Provider<HomePopupDecisionEngine> homePopupDecisionEngineProvider,
      Provider<MyTravelScheduledExecutor> myTravelScheduledExecutorProvider,
      Provider<HasNewBookings> hasNewBookingsProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new GlobalNavActivityModule_ProvidePresenterFactory(
        module,
        schedulerProvider,
        deferredDeeplinkDataProvider,
        firstTimeCheckerProvider,
        homePopupDecisionEngineProvider,
        myTravelScheduledExecutorProvider,
        hasNewBookingsProvider,
        myTravelPersistentStatesProvider,
        acgConfigurationRepositoryProvider);
  }

  /**
   * The parameters follow the module method's declaration order, with the scheduler first, not the
   * presenter constructor's order; providePresenter does the reordering.
   */
  public static GlobalNavActivityPresenter proxyProvidePresenter(GlobalNavActivityModule instance,
      SchedulerProvider schedulerProvider,
      DeferredDeeplinkData deferredDeeplinkData,
      FirstTimeCheck firstTimeChecker,
      HomePopupDecisionEngine decisionEngine,
      MyTravelScheduledExecutor myTravelScheduledExecutor,
      HasNewBookings hasNewBookings,
      MyTravelPersistentStates myTravelPersistentStates,
      ACGConfigurationRepository acgConfigurationRepository) {
    // checkNotNull throws a NullPointerException with this message if providePresenter returns
    // null.
    return Preconditions.checkNotNull(
        instance.providePresenter(
          schedulerProvider, deferredDeeplinkData, firstTimeChecker, decisionEngine, myTravelScheduledExecutor, hasNewBookings, myTravelPersistentStates, acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
