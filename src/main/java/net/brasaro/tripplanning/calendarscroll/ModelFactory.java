/*
 * A Dagger Factory that builds a new CalendarScrollSync on every get() call, so callers never
 * share one through this factory. The factory itself is a single instance kept in InstanceHolder.
 */
package net.brasaro.tripplanning.calendarscroll;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<CalendarScrollSync> {
  public static ModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public CalendarScrollSync get() {
    return create();
  }

  public static CalendarScrollSync create(  ) {
    return new CalendarScrollSync();
  }

  /**
   * The holder class is initialized only when getInstance first reads INSTANCE, and JVM class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final ModelFactory INSTANCE = new ModelFactory();
  }
}
