/*
 * Supplies a SavedFlightsNavigator, which needs no dependencies, so one shared factory serves
 * every caller.
 */
package net.brasaro.trips.injection.singletons;

import dagger.internal.Factory;

public final class TripsBottomMenuHelperFactory implements Factory<SavedFlightsNavigator> {
  @Override
  public SavedFlightsNavigator get() {
    // Each call builds a new navigator; none is cached.
    return newInstance();
  }

  public static TripsBottomMenuHelperFactory create() {
    // The JVM creates Holder.INSTANCE once, when Holder is first used.
    return Holder.INSTANCE;
  }

  public static SavedFlightsNavigator newInstance() {
    return new SavedFlightsNavigator();
  }

  /** Lazily holds the shared factory instance. */
  private static final class Holder {
    private static final TripsBottomMenuHelperFactory INSTANCE = new TripsBottomMenuHelperFactory();
  }
}
