/*
 * Supplies AdConfiguration to the dependency graph. The factory is one shared instance, but each
 * get call builds a new AdConfiguration.
 */
package net.brasaro.go.dayview.configuration;

import dagger.internal.Factory;

public final class AdConfiguration_Factory implements Factory<AdConfiguration> {
  private static final AdConfiguration_Factory INSTANCE = new AdConfiguration_Factory();

  @Override
  public AdConfiguration get() {
    return provideInstance();
  }

  public static AdConfiguration provideInstance() {
    return new AdConfiguration();
  }

  public static AdConfiguration_Factory create() {
    return INSTANCE;
  }
}
