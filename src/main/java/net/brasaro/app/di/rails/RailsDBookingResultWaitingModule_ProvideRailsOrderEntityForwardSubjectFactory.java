/*
 * Supplies the forward BehaviorSubject<RailsOrderEntity> via the module's
 * provideRailsOrderEntityForwardSubject, rejecting null. It has the same type as the subject from
 * the other subject factory, so only the wiring decides which of the two a consumer receives. Each
 * get() returns a new, empty subject.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderEntityForwardSubjectFactory implements Factory<BehaviorSubject<RailsOrderEntity>> {
  private final RailsDBookingResultWaitingModule module;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderEntityForwardSubjectFactory(RailsDBookingResultWaitingModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsOrderEntity> get() {
    // Delegates without caching, so two get() calls yield two unrelated subjects.
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsOrderEntity> provideInstance(RailsDBookingResultWaitingModule module) {
    return proxyProvideRailsOrderEntityForwardSubject(module);
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderEntityForwardSubjectFactory create(RailsDBookingResultWaitingModule module) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderEntityForwardSubjectFactory(module);
  }

  public static BehaviorSubject<RailsOrderEntity> proxyProvideRailsOrderEntityForwardSubject(RailsDBookingResultWaitingModule instance) {
    // Throws a NullPointerException with this message if the module's forward-subject method
    // returns null.
    return Preconditions.checkNotNull(instance.provideRailsOrderEntityForwardSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
