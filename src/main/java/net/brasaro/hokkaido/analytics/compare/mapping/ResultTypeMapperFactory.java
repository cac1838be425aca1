/*
 * Hands out ResultTypeMapper instances that need no dependencies. get() and newInstance() each
 * construct one on every call.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;

public final class ResultTypeMapperFactory implements Factory<ResultTypeMapper> {
  @Override
  public ResultTypeMapper get() {
    return newInstance();
  }

  public static ResultTypeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultTypeMapper newInstance() {
    return new ResultTypeMapper();
  }

  /**
   * Initialized on the first getInstance() call, giving one shared factory without any locking
   * here.
   */
  private static final class InstanceHolder {
    private static final ResultTypeMapperFactory INSTANCE = new ResultTypeMapperFactory();
  }
}
