/*
 * Supplies DefaultInterceptorFactory objects through one shared factory instance, and get() and
 * newInstance() build a new DefaultInterceptorFactory on each call.
 */
package net.brasaro.shell.network.instance;

import dagger.internal.Factory;
import net.brasaro.shell.instance.DefaultInterceptorFactory;

public final class DefaultInterceptorFactory_Factory implements Factory<DefaultInterceptorFactory> {
  @Override
  public DefaultInterceptorFactory get() {
    return newInstance();
  }

  public static DefaultInterceptorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultInterceptorFactory newInstance() {
    return new DefaultInterceptorFactory();
  }

  /**
   * Loaded on the first create() call, which makes the shared factory exactly once.
   */
  private static final class InstanceHolder {
    private static final DefaultInterceptorFactory_Factory INSTANCE = new DefaultInterceptorFactory_Factory();
  }
}
