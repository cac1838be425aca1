/*
 * Supplies DeferredDeeplinkData from the deeplink module's provideDeferredDeeplinkData, which
 * takes no arguments. The factory stores only the module; every get() asks the module again and
 * throws NullPointerException through checkNotNullFromProvides if it returns null.
 */
package net.brasaro.shell.deeplinking.di;

import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DeferredDeeplinkDataFactory implements Factory<DeferredDeeplinkData> {
  private final DeeplinkModule module;

  public DeferredDeeplinkDataFactory(DeeplinkModule module) {
    this.module = module;
  }

  public static DeferredDeeplinkDataFactory create(DeeplinkModule module) {
    return new DeferredDeeplinkDataFactory(module);
  }

  public static DeferredDeeplinkData provideDeferredDeeplinkData(DeeplinkModule instance) {
    DeferredDeeplinkData data = instance.provideDeferredDeeplinkData();
    Preconditions.checkNotNullFromProvides(data);
    return data;
  }

  @Override
  public DeferredDeeplinkData get() {
    // Whether callers share one data object depends on the module or on whatever wraps this
    // factory.
    return provideDeferredDeeplinkData(module);
  }
}
