/*
 * Dagger factory supplying a UUIDGenerator from DeviceInfo.createUuidGenerator; each get() calls
 * that method again, so whether callers share one generator rests on DeviceInfo, and a null result
 * throws.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.string.UUIDGenerator;

public final class UuidGeneratorFactory implements Factory<UUIDGenerator> {
  private final DeviceInfo coreModule;

  public UuidGeneratorFactory(DeviceInfo coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public UUIDGenerator get() {
    return provideUuidGenerator(coreModule);
  }

  public static UuidGeneratorFactory create(DeviceInfo coreModule) {
    return new UuidGeneratorFactory(coreModule);
  }

  public static UUIDGenerator provideUuidGenerator(DeviceInfo instance) {
    return Preconditions.checkNotNullFromProvides(instance.createUuidGenerator());
  }
}
