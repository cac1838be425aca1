/*
 * Wraps ScreenShareActivityModule.provideAnscHelper as a Dagger Factory: get() goes through
 * provideInstance to proxyProvideAnscHelper, which calls the module and throws
 * NullPointerException if the module returns null. The helper needs no dependencies, so only the
 * module is held.
 */
package net.brasaro.go.platform.flights.screenshare.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;

public final class ScreenShareActivityModule_ProvideAnscHelperFactory implements Factory<AnnotationScoreHelper> {
  private final ScreenShareActivityModule module;

  public ScreenShareActivityModule_ProvideAnscHelperFactory(ScreenShareActivityModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on each call, and the module builds a new helper every time, so nothing
   * is cached here.
   */
  @Override
  public AnnotationScoreHelper get() {
    return provideInstance(module);
  }

  public static AnnotationScoreHelper provideInstance(ScreenShareActivityModule module) {
    return proxyProvideAnscHelper(module);
  }

  public static ScreenShareActivityModule_ProvideAnscHelperFactory create(ScreenShareActivityModule module) {
    return new ScreenShareActivityModule_ProvideAnscHelperFactory(module);
  }

  public static AnnotationScoreHelper proxyProvideAnscHelper(ScreenShareActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAnscHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
