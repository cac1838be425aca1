/*
 * Produces ResultTabTypeMapper objects with no injected dependencies. Each get() delegates to
 * newInstance() and yields a separate mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;

public final class ResultTabTypeMapperFactory implements Factory<ResultTabTypeMapper> {
  @Override
  public ResultTabTypeMapper get() {
    return newInstance();
  }

  public static ResultTabTypeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultTabTypeMapper newInstance() {
    return new ResultTabTypeMapper();
  }

  /**
   * Lazy holder: the shared factory exists only after getInstance() is first called, and it is
   * created once.
   */
  private static final class InstanceHolder {
    private static final ResultTabTypeMapperFactory INSTANCE = new ResultTabTypeMapperFactory();
  }
}
