/*
 * Supplies a SmartLockConfiguration by asking the wrapped PlatformModule for one each time get()
 * runs. get() goes through provideInstance to the static proxy, which makes the module call and
 * rejects a null result, so nothing is cached here.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.configuration.SmartLockConfiguration;

public final class PlatformModule_GetSmartLockConfigurationFactory implements Factory<SmartLockConfiguration> {
  private final PlatformModule module;

  public PlatformModule_GetSmartLockConfigurationFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public SmartLockConfiguration get() {
    return provideInstance(module);
  }

  public static SmartLockConfiguration provideInstance(PlatformModule module) {
    return proxyGetSmartLockConfiguration(module);
  }

  public static PlatformModule_GetSmartLockConfigurationFactory create(PlatformModule module) {
    return new PlatformModule_GetSmartLockConfigurationFactory(module);
  }

  public static SmartLockConfiguration proxyGetSmartLockConfiguration(PlatformModule instance) {
    // If getSmartLockConfiguration() returns null, this raises a NullPointerException carrying the
    // message below instead of passing null to the caller.
    return Preconditions.checkNotNull(
        instance.getSmartLockConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
