/*
 * Supplies the BehaviorSubject of RailsDetailViewEntity, which is the type the continue-booking
 * and detail-view presenter factories request through their providers. Each get asks the module
 * again, so whether every consumer sees the same subject depends on the module method or on the
 * binding around this factory, not on this class.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;

import rx.subjects.BehaviorSubject;

public final class RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory implements Factory<BehaviorSubject<RailsDetailViewEntity>> {
  private final RailsTripDetailActivityModule module;

  public RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory(RailsTripDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsDetailViewEntity> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsDetailViewEntity> provideInstance(RailsTripDetailActivityModule module) {
    return proxyProvideRailsDetailViewEntitySubject(module);
  }

  public static RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory create(RailsTripDetailActivityModule module) {
    return new RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory(module);
  }

  /**
   * If the module returns a null subject, NullPointerException is thrown here instead of the null
   * reaching a presenter.
   */
  public static BehaviorSubject<RailsDetailViewEntity> proxyProvideRailsDetailViewEntitySubject(RailsTripDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRailsDetailViewEntitySubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
