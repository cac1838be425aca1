/*
 * Hands out the step-two BehaviorSubject of RailsDBookingViewModel by calling the module's
 * provideStep2BehaviorSubject. The type is identical to the step-one and step-three factories
 * beside it. The only difference is the module method reached through get, provideInstance and
 * proxyProvideStep2BehaviorSubject.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideStep2BehaviorSubjectFactory
    implements Factory<BehaviorSubject<RailsDBookingViewModel>> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideStep2BehaviorSubjectFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsDBookingViewModel> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> provideInstance(
      RailsDBookingModule module) {
    return proxyProvideStep2BehaviorSubject(module);
  }

  public static RailsDBookingModule_ProvideStep2BehaviorSubjectFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideStep2BehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> proxyProvideStep2BehaviorSubject(
      RailsDBookingModule instance) {
    // Each get reaches the module again because this factory stores no subject. A null return
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideStep2BehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
