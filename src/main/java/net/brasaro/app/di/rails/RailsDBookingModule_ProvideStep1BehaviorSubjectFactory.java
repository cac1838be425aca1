/*
 * Hands out the step-one BehaviorSubject of RailsDBookingViewModel by calling the module's
 * provideStep1BehaviorSubject. The step-two and step-three factories in this package produce
 * exactly the same type and differ only in which module method they call. Here, the called method
 * is the one thing that separates the three bindings.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideStep1BehaviorSubjectFactory
    implements Factory<BehaviorSubject<RailsDBookingViewModel>> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideStep1BehaviorSubjectFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsDBookingViewModel> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> provideInstance(
      RailsDBookingModule module) {
    return proxyProvideStep1BehaviorSubject(module);
  }

  public static RailsDBookingModule_ProvideStep1BehaviorSubjectFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideStep1BehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> proxyProvideStep1BehaviorSubject(
      RailsDBookingModule instance) {
    // A null subject from the module triggers a NullPointerException with this message; nothing is
    // cached, so every get repeats the call.
    return Preconditions.checkNotNull(
        instance.provideStep1BehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
