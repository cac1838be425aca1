/*
 * Hands out one shared factory held in a lazily loaded holder class, while get() and newInstance()
 * build a new DateSelectionMapper on every call, so only the factory itself is shared.
 */
package net.brasaro.hokkaido.di.factories;

import dagger.internal.Factory;

public final class DateSelectionMapperFactory implements Factory<DateSelectionMapper> {
  public static DateSelectionMapperFactory getInstance() {
    return DateSelectionMapperHolder.INSTANCE;
  }

  public static DateSelectionMapper newInstance() {
    return new DateSelectionMapper();
  }

  @Override
  public DateSelectionMapper get() {
    return newInstance();
  }

  private static final class DateSelectionMapperHolder {
    private static final DateSelectionMapperFactory INSTANCE = new DateSelectionMapperFactory();
  }
}
