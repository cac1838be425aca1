/*
 * Dagger factory supplying DeviceInfo.getCurrentDateTime; each get() calls it anew rather than
 * reusing an earlier value, and a null result throws a NullPointerException.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.LocalDateTime;

public final class LocalDateTimeFactory implements Factory<LocalDateTime> {
  private final DeviceInfo coreModule;

  public LocalDateTimeFactory(DeviceInfo coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public LocalDateTime get() {
    return provideLocalDateTime(coreModule);
  }

  public static LocalDateTime provideLocalDateTime(DeviceInfo instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCurrentDateTime());
  }
}
