/*
 * Dagger factory that hands out a fresh AnalyticsParamsMapper on every get() call, while the
 * factory itself is a single shared instance.
 */
package net.brasaro.carhire.analytics;

public final class AnalyticsParamsMapperFactory implements dagger.internal.Factory<AnalyticsParamsMapper> {
  public static AnalyticsParamsMapperFactory getInstance() {
    return AnalyticsParamsMapperFactory.InstanceHolder.INSTANCE;
  }

  public static AnalyticsParamsMapper newInstance() {
    return new AnalyticsParamsMapper();
  }

  @Override
  public AnalyticsParamsMapper get() {
    return newInstance();
  }

  /**
   * The holder class is initialised only on the first getInstance call, so the singleton is
   * created lazily and the JVM class-loading rules make that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AnalyticsParamsMapperFactory INSTANCE = new AnalyticsParamsMapperFactory();
  }
}
