/*
 * Builds PageTypeMapper objects with no dependencies. Every get() goes through newInstance() and
 * returns a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;

public final class PageTypeMapperFactory implements Factory<PageTypeMapper> {
  @Override
  public PageTypeMapper get() {
    return newInstance();
  }

  public static PageTypeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PageTypeMapper newInstance() {
    return new PageTypeMapper();
  }

  /**
   * INSTANCE is created when the JVM first initializes this holder, which happens on the first
   * getInstance() call.
   */
  private static final class InstanceHolder {
    private static final PageTypeMapperFactory INSTANCE = new PageTypeMapperFactory();
  }
}
