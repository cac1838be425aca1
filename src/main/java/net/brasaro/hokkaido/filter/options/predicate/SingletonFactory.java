/*
 * Supplies new StopsFilter objects for Dagger through one shared factory that has no dependencies.
 */
package net.brasaro.hokkaido.filter.options.predicate;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<StopsFilter> {
  /**
   * Loaded only when instance is first called, so the factory is created lazily and without
   * locking.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }

  public static SingletonFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static StopsFilter newInstance() {
    return new StopsFilter();
  }

  @Override
  public StopsFilter get() {
    return newInstance();
  }
}
