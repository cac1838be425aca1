/*
 * Supplies PassengerGroupMapper objects, which take no constructor arguments. Each get() or
 * newInstance() call constructs a new one.
 */
package net.brasaro.hokkaido.analytics.search;

import dagger.internal.Factory;

public final class PassengerGroupMapperFactory implements Factory<PassengerGroupMapper> {
  @Override
  public PassengerGroupMapper get() {
    return newInstance();
  }

  public static PassengerGroupMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerGroupMapper newInstance() {
    return new PassengerGroupMapper();
  }

  /**
   * The holder is initialized on the first getInstance() call, so exactly one factory object is
   * shared afterwards.
   */
  private static final class InstanceHolder {
    private static final PassengerGroupMapperFactory INSTANCE = new PassengerGroupMapperFactory();
  }
}
