/*
 * Dagger factory that builds a GlobalNavActivityPresenter through
 * GlobalNavModule.providePresenter. It holds the module and four providers, and create is a static
 * alias for the constructor. Each get() resolves the providers and routes the call through the
 * static proxyProvidePresenter.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.deprecation.KillSwitchPresenter;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class GlobalNavPresenterFactory implements Factory<GlobalNavActivityPresenter> {
  private final GlobalNavModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeferredDeeplinkData> deeplinkData;

  private final Provider<FirstTimeCheck> appConfig;

  private final Provider<KillSwitchPresenter> navigationTracker;

  public GlobalNavPresenterFactory(
      GlobalNavModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeferredDeeplinkData> deeplinkData,
      Provider<FirstTimeCheck> appConfig,
      Provider<KillSwitchPresenter> navigationTracker) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.deeplinkData = deeplinkData;
    this.appConfig = appConfig;
    this.navigationTracker = navigationTracker;
  }

  public static GlobalNavPresenterFactory create(
      GlobalNavModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeferredDeeplinkData> deeplinkData,
      Provider<FirstTimeCheck> appConfig,
      Provider<KillSwitchPresenter> navigationTracker) {
    return new GlobalNavPresenterFactory(
        module, schedulerProvider, deeplinkData, appConfig, navigationTracker);
  }

  /**
   * Runs the module's provides method without a factory instance, given the module and already
   * resolved dependencies.
   */
  public static GlobalNavActivityPresenter proxyProvidePresenter(
      GlobalNavModule instance,
      SchedulerProvider schedulerProvider,
      DeferredDeeplinkData deeplinkData,
      FirstTimeCheck appConfig,
      KillSwitchPresenter navigationTracker) {
    // The presenter from providePresenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(
        schedulerProvider, deeplinkData, appConfig, navigationTracker));
  }

  /**
   * Resolves all four providers on every call; because providePresenter always constructs a new
   * object, each call returns a distinct presenter.
   */
  @Override
  public GlobalNavActivityPresenter get() {
    return proxyProvidePresenter(
        module,
        schedulerProvider.get(),
        deeplinkData.get(),
        appConfig.get(),
        navigationTracker.get());
  }
}
