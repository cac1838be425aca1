/*
 * Dagger factory supplying a String equal to DeviceInfo.getOsVersion, called anew on each get(); a
 * null version throws a NullPointerException instead of being injected.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFactory implements Factory<String> {
  private final DeviceInfo coreModule;

  public StringValueFactory(DeviceInfo coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public String get() {
    return provideStringValue(coreModule);
  }

  public static StringValueFactory create(DeviceInfo coreModule) {
    return new StringValueFactory(coreModule);
  }

  public static String provideStringValue(DeviceInfo instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOsVersion());
  }
}
