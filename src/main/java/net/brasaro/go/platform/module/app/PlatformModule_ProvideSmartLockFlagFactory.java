/*
 * Supplies a Flag to Dagger from the module's provideSmartLockFlag method, going from get()
 * through provideInstance to the proxy. A new module call happens on every get() call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.flag.Flag;

public final class PlatformModule_ProvideSmartLockFlagFactory implements Factory<Flag> {
  private final PlatformModule module;

  public PlatformModule_ProvideSmartLockFlagFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public Flag get() {
    return provideInstance(module);
  }

  public static Flag provideInstance(PlatformModule module) {
    return proxyProvideSmartLockFlag(module);
  }

  public static PlatformModule_ProvideSmartLockFlagFactory create(PlatformModule module) {
    return new PlatformModule_ProvideSmartLockFlagFactory(module);
  }

  public static Flag proxyProvideSmartLockFlag(PlatformModule instance) {
    // A null Flag from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSmartLockFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
