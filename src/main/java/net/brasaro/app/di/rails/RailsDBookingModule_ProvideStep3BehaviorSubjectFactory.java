/*
 * Hands out the step-three BehaviorSubject of RailsDBookingViewModel through the module's
 * provideStep3BehaviorSubject. It matches the step-one and step-two factories in type and shape,
 * differing only in that method. get, provideInstance and proxyProvideStep3BehaviorSubject simply
 * pass the module along to that call.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideStep3BehaviorSubjectFactory
    implements Factory<BehaviorSubject<RailsDBookingViewModel>> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideStep3BehaviorSubjectFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsDBookingViewModel> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> provideInstance(
      RailsDBookingModule module) {
    return proxyProvideStep3BehaviorSubject(module);
  }

  public static RailsDBookingModule_ProvideStep3BehaviorSubjectFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideStep3BehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<RailsDBookingViewModel> proxyProvideStep3BehaviorSubject(
      RailsDBookingModule instance) {
    // The module is asked on every get, since nothing is kept here. If it returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideStep3BehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
