/*
 * A Dagger factory that builds a new DayViewConfiguration on each get. create always hands back
 * the one shared factory instance.
 */
package net.brasaro.go.platform.flights.configuration;

import dagger.internal.Factory;

public final class DayViewConfiguration_Factory implements Factory<DayViewConfiguration> {
  private static final DayViewConfiguration_Factory INSTANCE = new DayViewConfiguration_Factory();

  @Override
  public DayViewConfiguration get() {
    return provideInstance();
  }

  public static DayViewConfiguration provideInstance() {
    return new DayViewConfiguration();
  }

  public static DayViewConfiguration_Factory create() {
    return INSTANCE;
  }
}
