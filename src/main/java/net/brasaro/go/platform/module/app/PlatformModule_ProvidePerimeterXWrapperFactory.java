/*
 * Supplies a PerimeterXWrapper from PlatformModule.providePerimeterXWrapper, which takes no
 * dependencies. Each get() calls the module method again and rejects a null result.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.common.perimeterx.PerimeterXWrapper;

public final class PlatformModule_ProvidePerimeterXWrapperFactory implements Factory<PerimeterXWrapper> {
  private final PlatformModule module;

  public PlatformModule_ProvidePerimeterXWrapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public PerimeterXWrapper get() {
    return provideInstance(module);
  }

  public static PerimeterXWrapper provideInstance(PlatformModule module) {
    return proxyProvidePerimeterXWrapper(module);
  }

  public static PlatformModule_ProvidePerimeterXWrapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvidePerimeterXWrapperFactory(module);
  }

  public static PerimeterXWrapper proxyProvidePerimeterXWrapper(PlatformModule instance) {
    // A null return is turned into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(instance.providePerimeterXWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
