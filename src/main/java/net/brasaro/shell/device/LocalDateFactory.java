/*
 * Dagger factory supplying DeviceInfo.getCurrentDate; nothing is cached, so each get() calls it
 * again, and a null result throws a NullPointerException.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.LocalDate;

public final class LocalDateFactory implements Factory<LocalDate> {
  private final DeviceInfo coreModule;

  public LocalDateFactory(DeviceInfo coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public LocalDate get() {
    return provideLocalDate(coreModule);
  }

  public static LocalDate provideLocalDate(DeviceInfo instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCurrentDate());
  }
}
