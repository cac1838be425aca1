/*
 * Supplies a PollTimerPauser by calling PlatformModule.providePollTimerPauser, which needs no
 * other objects. Every get() runs the module method afresh, and a null result is rejected.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.common.client.PollTimerPauser;

public final class PlatformModule_ProvidePollTimerPauserFactory implements Factory<PollTimerPauser> {
  private final PlatformModule module;

  public PlatformModule_ProvidePollTimerPauserFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public PollTimerPauser get() {
    return provideInstance(module);
  }

  public static PollTimerPauser provideInstance(PlatformModule module) {
    return proxyProvidePollTimerPauser(module);
  }

  public static PlatformModule_ProvidePollTimerPauserFactory create(PlatformModule module) {
    return new PlatformModule_ProvidePollTimerPauserFactory(module);
  }

  public static PollTimerPauser proxyProvidePollTimerPauser(PlatformModule instance) {
    // checkNotNull throws a NullPointerException with the quoted message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.providePollTimerPauser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
