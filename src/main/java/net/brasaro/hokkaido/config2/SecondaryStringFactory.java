/*
 * Supplies the OS version reported by the DeviceInfo module as an injectable String, through
 * either get() or the static provideSecondaryString.
 */
package net.brasaro.hokkaido.config2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SecondaryStringFactory implements Factory<String> {
  private final DeviceInfo module;

  public SecondaryStringFactory(DeviceInfo module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSecondaryString(module);
  }

  public static SecondaryStringFactory create(DeviceInfo module) {
    return new SecondaryStringFactory(module);
  }

  public static String provideSecondaryString(DeviceInfo instance) {
    String osVersion = instance.getOsVersion();
    // A null OS version is rejected here with a NullPointerException rather than handed on to
    // consumers.
    Preconditions.checkNotNullFromProvides(osVersion);
    return osVersion;
  }
}
