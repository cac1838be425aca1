/*
 * Supplies a RailsDBookingStep3FragmentPresenter from the held module, a SchedulerProvider and a
 * BehaviorSubject of RailsDBookingViewModel. get() passes the stored Providers to
 * provideInstance(), which resolves both and calls the module's
 * provideRailsDBookingStep3ActivityPressenter through the proxy method. It takes the same inputs
 * as the step 2 factory and differs only in the module method it calls and the presenter type it
 * returns.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep3FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideRailsDBookingStep3ActivityPressenterFactory implements Factory<RailsDBookingStep3FragmentPresenter> {
  private final RailsDBookingModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider;

  public RailsDBookingModule_ProvideRailsDBookingStep3ActivityPressenterFactory(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
  }

  @Override
  public RailsDBookingStep3FragmentPresenter get() {
    // Every call resolves both Providers again and calls the module again, so no presenter is kept
    // by this factory.
    return provideInstance(module, schedulerProvider, viewModelSubjectProvider);
  }

  public static RailsDBookingStep3FragmentPresenter provideInstance(RailsDBookingModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider) {
    // Arguments are evaluated left to right, so the scheduler is resolved first. A failure there
    // means the subject Provider is never asked.
    return proxyProvideRailsDBookingStep3ActivityPressenter(module, schedulerProvider.get(), viewModelSubjectProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsDBookingStep3ActivityPressenterFactory create(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider) {
    // Only stores the module and Providers; nothing is resolved when the factory is created.
    return new RailsDBookingModule_ProvideRailsDBookingStep3ActivityPressenterFactory(module, schedulerProvider, viewModelSubjectProvider);
  }

  public static RailsDBookingStep3FragmentPresenter proxyProvideRailsDBookingStep3ActivityPressenter(
      RailsDBookingModule instance, SchedulerProvider schedulerProvider,
      BehaviorSubject<RailsDBookingViewModel> viewModelSubject) {
    // A null presenter from the module becomes a NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.provideRailsDBookingStep3ActivityPressenter(schedulerProvider, viewModelSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
