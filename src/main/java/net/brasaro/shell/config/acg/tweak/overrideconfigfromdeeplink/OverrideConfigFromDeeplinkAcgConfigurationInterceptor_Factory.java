/*
 * Dagger factory whose get builds a new interceptor on every call. The interceptor takes no
 * dependencies, so every caller can share one factory instance, which is created the first time
 * create is called.
 */
package net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink;

import dagger.internal.Factory;

public final class OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory
    implements Factory<OverrideConfigFromDeeplinkAcgConfigurationInterceptor> {

  @Override
  public OverrideConfigFromDeeplinkAcgConfigurationInterceptor get() {
    return newInstance();
  }

  public static OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverrideConfigFromDeeplinkAcgConfigurationInterceptor newInstance() {
    return new OverrideConfigFromDeeplinkAcgConfigurationInterceptor();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder class. Class initialization
   * makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private final static OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory INSTANCE = new OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory();
  }
}
