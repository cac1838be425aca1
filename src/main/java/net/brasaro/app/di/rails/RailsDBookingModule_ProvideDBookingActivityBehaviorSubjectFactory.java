/*
 * Supplies the unqualified BehaviorSubject<RailsDBookingViewModel> that RailsDBookingModule gives
 * the booking activity presenter. The module creates a new subject on each call and this factory
 * does not cache, so every get() returns a separate, empty subject. Code that needs the presenter
 * and the view to share a subject must keep hold of a single result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideDBookingActivityBehaviorSubjectFactory implements Factory<BehaviorSubject<RailsDBookingViewModel>> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideDBookingActivityBehaviorSubjectFactory(
      RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsDBookingViewModel> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> provideInstance(RailsDBookingModule module) {
    return proxyProvideDBookingActivityBehaviorSubject(module);
  }

  public static RailsDBookingModule_ProvideDBookingActivityBehaviorSubjectFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideDBookingActivityBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> proxyProvideDBookingActivityBehaviorSubject(
      RailsDBookingModule instance) {
    // A null subject from the module is turned into a NullPointerException here instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideDBookingActivityBehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
