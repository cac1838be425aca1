/*
 * Dagger factory for FlexHeaderMapper, which needs no dependencies. create() hands out one shared
 * factory, while get() still builds a new mapper every time.
 */
package app.flights.resources.di;

import dagger.internal.Factory;

public final class DefaultFlightsConfigFactory implements Factory<FlexHeaderMapper> {
  /**
   * The nested holder class is initialized only when create() first reads INSTANCE. Java class
   * initialization makes this lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final DefaultFlightsConfigFactory INSTANCE = new DefaultFlightsConfigFactory();
  }

  public DefaultFlightsConfigFactory() {}

  public static DefaultFlightsConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexHeaderMapper newInstance() {
    return new FlexHeaderMapper();
  }

  @Override
  public FlexHeaderMapper get() {
    return newInstance();
  }
}
