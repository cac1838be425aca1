/*
 * Supplies a RailsPriceBreakdownActivityPresenter from the held module, a SchedulerProvider and a
 * BehaviorSubject of RailsDBookingPriceBreakdownViewModel. get() forwards the stored Providers to
 * provideInstance(), which resolves them and calls the module's
 * provideRailsPriceBreakdownActivityPresenter through the proxy method. The module's result is
 * checked for null before it is returned.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsPriceBreakdownActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideRailsPriceBreakdownActivityPresenterFactory implements Factory<RailsPriceBreakdownActivityPresenter> {
  private final RailsDBookingModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Unlike the step and activity presenter factories, this subject carries
   * RailsDBookingPriceBreakdownViewModel rather than RailsDBookingViewModel. That makes it a
   * separate binding, and the presenters cannot share it.
   */
  private final Provider<BehaviorSubject<RailsDBookingPriceBreakdownViewModel>> viewModelSubjectProvider;

  public RailsDBookingModule_ProvideRailsPriceBreakdownActivityPresenterFactory(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingPriceBreakdownViewModel>> viewModelSubjectProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
  }

  @Override
  public RailsPriceBreakdownActivityPresenter get() {
    // Each call resolves both Providers again and asks the module again; nothing is cached here.
    return provideInstance(module, schedulerProvider, viewModelSubjectProvider);
  }

  public static RailsPriceBreakdownActivityPresenter provideInstance(RailsDBookingModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingPriceBreakdownViewModel>> viewModelSubjectProvider) {
    // The scheduler resolves before the subject because of left-to-right argument evaluation. A
    // throwing scheduler Provider stops the subject from being resolved.
    return proxyProvideRailsPriceBreakdownActivityPresenter(module, schedulerProvider.get(), viewModelSubjectProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsPriceBreakdownActivityPresenterFactory create(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingPriceBreakdownViewModel>> viewModelSubjectProvider) {
    return new RailsDBookingModule_ProvideRailsPriceBreakdownActivityPresenterFactory(module, schedulerProvider, viewModelSubjectProvider);
  }

  public static RailsPriceBreakdownActivityPresenter proxyProvideRailsPriceBreakdownActivityPresenter(
      RailsDBookingModule instance, SchedulerProvider schedulerProvider,
      BehaviorSubject<RailsDBookingPriceBreakdownViewModel> viewModelSubject) {
    // Preconditions.checkNotNull converts a null presenter into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRailsPriceBreakdownActivityPresenter(schedulerProvider, viewModelSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
