/*
 * Supplies a DateFormatter to Dagger through the module's provideDateFormatter. get() forwards to
 * the static provideDateFormatter, which can also be called without a factory instance.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;

public final class DateFormatterFactory implements Factory<DateFormatter> {
  private final DeeplinkModule component;

  public DateFormatterFactory(DeeplinkModule component) {
    this.component = component;
  }

  @Override
  public DateFormatter get() {
    return provideDateFormatter(component);
  }

  public static DateFormatterFactory create(DeeplinkModule component) {
    return new DateFormatterFactory(component);
  }

  public static DateFormatter provideDateFormatter(DeeplinkModule component) {
    DateFormatter formatter = component.provideDateFormatter();
    // Null results are rejected with NullPointerException.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
