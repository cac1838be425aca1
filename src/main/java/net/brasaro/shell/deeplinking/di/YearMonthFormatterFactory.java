/*
 * Supplies a DateFormatter to Dagger through the module's provideYearMonthFormatter, the same type
 * DateFormatterFactory supplies from provideDateFormatter. get() forwards to the static
 * provideYearMonthFormatter.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;

public final class YearMonthFormatterFactory implements Factory<DateFormatter> {
  private final DeeplinkModule component;

  public YearMonthFormatterFactory(DeeplinkModule component) {
    this.component = component;
  }

  @Override
  public DateFormatter get() {
    return provideYearMonthFormatter(component);
  }

  public static YearMonthFormatterFactory create(DeeplinkModule component) {
    return new YearMonthFormatterFactory(component);
  }

  public static DateFormatter provideYearMonthFormatter(DeeplinkModule component) {
    DateFormatter formatter = component.provideYearMonthFormatter();
    // A null formatter is rejected with NullPointerException.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
