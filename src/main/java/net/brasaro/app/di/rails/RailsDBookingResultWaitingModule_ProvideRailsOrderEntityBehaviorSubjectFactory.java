/*
 * Supplies the first BehaviorSubject<RailsOrderEntity> by calling the module's
 * provideRailsOrderEntityBehaviorSubject and rejecting null. Because that method creates a subject
 * per call, every get() returns a distinct, initially empty subject. Code that must share one
 * stream has to share one returned instance.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderEntityBehaviorSubjectFactory implements Factory<BehaviorSubject<RailsOrderEntity>> {
  private final RailsDBookingResultWaitingModule module;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderEntityBehaviorSubjectFactory(RailsDBookingResultWaitingModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsOrderEntity> get() {
    // Takes no Providers, so the result depends only on the module method.
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsOrderEntity> provideInstance(RailsDBookingResultWaitingModule module) {
    return proxyProvideRailsOrderEntityBehaviorSubject(module);
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderEntityBehaviorSubjectFactory create(RailsDBookingResultWaitingModule module) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderEntityBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<RailsOrderEntity> proxyProvideRailsOrderEntityBehaviorSubject(RailsDBookingResultWaitingModule instance) {
    // Throws a NullPointerException with this message if the module returns null;
    // BehaviorSubject.create in the shown module returns a new subject.
    return Preconditions.checkNotNull(instance.provideRailsOrderEntityBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
