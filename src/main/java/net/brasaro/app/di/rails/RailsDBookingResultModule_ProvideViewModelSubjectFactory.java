/*
 * Supplies a BehaviorSubject of RailsOrderResultViewModel, the same type the presenter factory
 * takes as its view-model subject, by calling the module's provideViewModelSubject. With no other
 * dependencies it stores only the module. get, provideInstance and proxyProvideViewModelSubject
 * simply pass through to that call.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingResultModule_ProvideViewModelSubjectFactory
    implements Factory<BehaviorSubject<RailsOrderResultViewModel>> {
  private final RailsDBookingResultModule module;

  public RailsDBookingResultModule_ProvideViewModelSubjectFactory(
      RailsDBookingResultModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsOrderResultViewModel> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsOrderResultViewModel> provideInstance(
      RailsDBookingResultModule module) {
    return proxyProvideViewModelSubject(module);
  }

  public static RailsDBookingResultModule_ProvideViewModelSubjectFactory create(
      RailsDBookingResultModule module) {
    return new RailsDBookingResultModule_ProvideViewModelSubjectFactory(module);
  }

  public static BehaviorSubject<RailsOrderResultViewModel> proxyProvideViewModelSubject(
      RailsDBookingResultModule instance) {
    // The module creates a new subject on each call and this factory keeps none. Each get
    // therefore returns a different, empty subject unless the injector caches the binding.
    return Preconditions.checkNotNull(
        instance.provideViewModelSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
