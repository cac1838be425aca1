/*
 * Supplies a BehaviorSubject of RailsOrderEntity by calling the module's provideEntitySubject;
 * this is the same type the presenter factory takes as its entity subject. It depends only on the
 * module, and get passes through provideInstance to proxyProvideEntitySubject.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingResultModule_ProvideEntitySubjectFactory
    implements Factory<BehaviorSubject<RailsOrderEntity>> {
  private final RailsDBookingResultModule module;

  public RailsDBookingResultModule_ProvideEntitySubjectFactory(
      RailsDBookingResultModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsOrderEntity> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsOrderEntity> provideInstance(
      RailsDBookingResultModule module) {
    return proxyProvideEntitySubject(module);
  }

  public static RailsDBookingResultModule_ProvideEntitySubjectFactory create(
      RailsDBookingResultModule module) {
    return new RailsDBookingResultModule_ProvideEntitySubjectFactory(module);
  }

  public static BehaviorSubject<RailsOrderEntity> proxyProvideEntitySubject(
      RailsDBookingResultModule instance) {
    // Each call reaches the module, which creates a new empty subject. A null return raises a
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(
        instance.provideEntitySubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
