/*
 * Supplies the device model reported by the DeviceInfo module as an injectable String. get() and
 * the static provideBaseString share one path.
 */
package net.brasaro.hokkaido.config2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BaseStringFactory implements Factory<String> {
  private final DeviceInfo module;

  public BaseStringFactory(DeviceInfo module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseString(module);
  }

  public static BaseStringFactory create(DeviceInfo module) {
    return new BaseStringFactory(module);
  }

  public static String provideBaseString(DeviceInfo instance) {
    String deviceModel = instance.getDeviceModel();
    // A null model fails here with a NullPointerException instead of reaching consumers.
    Preconditions.checkNotNullFromProvides(deviceModel);
    return deviceModel;
  }
}
