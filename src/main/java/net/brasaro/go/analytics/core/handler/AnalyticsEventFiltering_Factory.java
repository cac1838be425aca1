/*
 * Dagger factory for AnalyticsEventFiltering: the holder class lazily creates one shared factory,
 * while get builds a new AnalyticsEventFiltering on every call.
 */
package net.brasaro.go.analytics.core.handler;

import dagger.internal.Factory;

public final class AnalyticsEventFiltering_Factory implements Factory<AnalyticsEventFiltering> {
  @Override
  public AnalyticsEventFiltering get() {
    return newInstance();
  }

  public static AnalyticsEventFiltering_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventFiltering newInstance() {
    return new AnalyticsEventFiltering();
  }

  /**
   * The holder class is loaded on first use of create, so the instance is made then without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AnalyticsEventFiltering_Factory INSTANCE = new AnalyticsEventFiltering_Factory();
  }
}
