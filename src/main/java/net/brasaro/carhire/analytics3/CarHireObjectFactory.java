/*
 * Dagger Factory for QuoteAnalytics: create() returns one shared factory object, and each get()
 * call builds a new QuoteAnalytics through createInstance().
 */
package net.brasaro.carhire.analytics3;

import dagger.internal.Factory;

public final class CarHireObjectFactory implements Factory<QuoteAnalytics> {
  @Override
  public QuoteAnalytics get() {
    return createInstance();
  }

  public static CarHireObjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteAnalytics createInstance() {
    return new QuoteAnalytics();
  }

  /**
   * Holder class is not initialized until create() first reads INSTANCE, so the shared factory is
   * built lazily once, with JVM class initialization guarding it across threads.
   */
  private static final class InstanceHolder {
    private static final CarHireObjectFactory INSTANCE = new CarHireObjectFactory();
  }
}
