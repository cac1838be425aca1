/*
 * Supplies the PublishSubject<ArrayList<Object>> that RailsDayviewActivityModule hands to the day
 * view presenter as its second subject. get reaches the module's
 * provideChangeDisplayListpublishSubject through provideInstance and a static proxy. That method
 * calls PublishSubject.create on every invocation, so each get yields a distinct subject.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rx.subjects.PublishSubject;

public final class RailsDayviewActivityModule_ProvideChangeDisplayListpublishSubjectFactory implements Factory<PublishSubject<ArrayList<Object>>> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideChangeDisplayListpublishSubjectFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ArrayList<Object>> get() {
    return provideInstance(module);
  }

  public static PublishSubject<ArrayList<Object>> provideInstance(RailsDayviewActivityModule module) {
    return proxyProvideChangeDisplayListpublishSubject(module);
  }

  public static RailsDayviewActivityModule_ProvideChangeDisplayListpublishSubjectFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideChangeDisplayListpublishSubjectFactory(module);
  }

  public static PublishSubject<ArrayList<Object>> proxyProvideChangeDisplayListpublishSubject(
      RailsDayviewActivityModule instance) {
    // PublishSubject.create does not return null, so this check simply passes the new subject
    // through.
    return Preconditions.checkNotNull(instance.provideChangeDisplayListpublishSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
