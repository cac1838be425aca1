/*
 * Supplies a RailsTripSegmentsFragmentPresenter by asking the rails trip detail module for one and
 * passing it a SchedulerProvider. get hands off to provideInstance, which resolves the scheduler
 * from its provider, and the proxy method then makes the module call and rejects a null result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.detailview.presenter.RailsTripSegmentsFragmentPresenter;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsTripDetailActivityModule_ProvideRailsTripSegmentsActivityPresenterFactory implements Factory<RailsTripSegmentsFragmentPresenter> {
  /**
   * This is the module whose provide method builds the presenter; the same instance serves every
   * get call.
   */
  private final RailsTripDetailActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RailsTripDetailActivityModule_ProvideRailsTripSegmentsActivityPresenterFactory(
      RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RailsTripSegmentsFragmentPresenter get() {
    // Nothing is cached here, so each get resolves the scheduler provider and calls the module
    // method again.
    return provideInstance(module, schedulerProvider);
  }

  public static RailsTripSegmentsFragmentPresenter provideInstance(
      RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider) {
    return proxyProvideRailsTripSegmentsActivityPresenter(module, schedulerProvider.get());
  }

  public static RailsTripDetailActivityModule_ProvideRailsTripSegmentsActivityPresenterFactory create(
      RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new RailsTripDetailActivityModule_ProvideRailsTripSegmentsActivityPresenterFactory(module, schedulerProvider);
  }

  public static RailsTripSegmentsFragmentPresenter proxyProvideRailsTripSegmentsActivityPresenter(
      RailsTripDetailActivityModule instance, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no injection site receives a null presenter.
    return Preconditions.checkNotNull(instance.provideRailsTripSegmentsActivityPresenter(schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
