/*
 * Supplies the DateFormat made by ExploreHomeModule, which needs no further inputs; each get()
 * asks the module again, and a null result is rejected.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class DateFormatFactory implements Factory<DateFormat> {
  private final ExploreHomeModule module;

  public DateFormatFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public DateFormat get() {
    return proxyProvideDateFormat(module);
  }

  public static DateFormatFactory create(ExploreHomeModule module) {
    return new DateFormatFactory(module);
  }

  /**
   * Proxies {@link ExploreHomeModule#provideDateFormat()}.
   */
  public static DateFormat proxyProvideDateFormat(ExploreHomeModule instance) {
    DateFormat result = instance.provideDateFormat();
    // A null DateFormat from the module fails here with NullPointerException, not later where the
    // formatter is used.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
