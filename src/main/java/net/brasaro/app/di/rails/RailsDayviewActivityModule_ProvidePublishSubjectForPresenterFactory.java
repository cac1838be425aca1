/*
 * Supplies the PublishSubject<Void> given to the day view presenter by calling the module's
 * providePublishSubjectForPresenter. That method calls PublishSubject.create every time, so each
 * get yields a distinct subject. Two consumers holding results from separate get calls therefore
 * do not share signals.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class RailsDayviewActivityModule_ProvidePublishSubjectForPresenterFactory implements Factory<PublishSubject<Void>> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvidePublishSubjectForPresenterFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Void> get() {
    return provideInstance(module);
  }

  public static PublishSubject<Void> provideInstance(RailsDayviewActivityModule module) {
    return proxyProvidePublishSubjectForPresenter(module);
  }

  public static RailsDayviewActivityModule_ProvidePublishSubjectForPresenterFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvidePublishSubjectForPresenterFactory(module);
  }

  public static PublishSubject<Void> proxyProvidePublishSubjectForPresenter(
      RailsDayviewActivityModule instance) {
    // A null return would raise a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePublishSubjectForPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
