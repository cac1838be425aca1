/*
 * Supplies a RailsDBookingStep2FragmentPresenter from the held module, a SchedulerProvider and a
 * BehaviorSubject of RailsDBookingViewModel. get() hands the stored Providers to
 * provideInstance(), which resolves both and calls the module's
 * provideRailsDBookingStep2ActivityPressenter through the proxy method. Its inputs match the step
 * 3 factory exactly; only the module method and the presenter type returned differ.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep2FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideRailsDBookingStep2ActivityPressenterFactory implements Factory<RailsDBookingStep2FragmentPresenter> {
  private final RailsDBookingModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider;

  public RailsDBookingModule_ProvideRailsDBookingStep2ActivityPressenterFactory(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
  }

  @Override
  public RailsDBookingStep2FragmentPresenter get() {
    // Each call resolves both Providers again and asks the module again; this factory holds no
    // presenter between calls.
    return provideInstance(module, schedulerProvider, viewModelSubjectProvider);
  }

  public static RailsDBookingStep2FragmentPresenter provideInstance(RailsDBookingModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider) {
    // The scheduler is resolved before the subject because Java evaluates arguments left to right.
    // If the scheduler Provider throws, the subject is never requested.
    return proxyProvideRailsDBookingStep2ActivityPressenter(module, schedulerProvider.get(), viewModelSubjectProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsDBookingStep2ActivityPressenterFactory create(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider) {
    // Stores references only, so building the factory resolves neither Provider.
    return new RailsDBookingModule_ProvideRailsDBookingStep2ActivityPressenterFactory(module, schedulerProvider, viewModelSubjectProvider);
  }

  public static RailsDBookingStep2FragmentPresenter proxyProvideRailsDBookingStep2ActivityPressenter(
      RailsDBookingModule instance, SchedulerProvider schedulerProvider,
      BehaviorSubject<RailsDBookingViewModel> viewModelSubject) {
    // A null from the module is turned into a NullPointerException carrying this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideRailsDBookingStep2ActivityPressenter(schedulerProvider, viewModelSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
