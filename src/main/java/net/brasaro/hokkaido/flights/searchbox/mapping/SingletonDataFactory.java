/*
 * Supplies new CabinClassMapper objects for Dagger through one shared factory, since the mapper
 * takes no dependencies.
 */
package net.brasaro.hokkaido.flights.searchbox.mapping;

import dagger.internal.Factory;

public final class SingletonDataFactory implements Factory<CabinClassMapper> {
  /**
   * The holder is initialised on the first call to instance, so the factory is built lazily and
   * only once.
   */
  private static final class DataInstanceHolder {
    private static final SingletonDataFactory INSTANCE = new SingletonDataFactory();
  }

  public static SingletonDataFactory instance() {
    return DataInstanceHolder.INSTANCE;
  }

  public static CabinClassMapper newInstance() {
    return new CabinClassMapper();
  }

  @Override
  public CabinClassMapper get() {
    return newInstance();
  }
}
