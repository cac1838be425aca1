/*
 * Supplies the widget analytics configuration: get goes through provideInstance to the proxy,
 * which asks the module and rejects a null result.
 */
package net.brasaro.app.di.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.application.WidgetAnalyticsConfiguration;

public final class WidgetModule_GetWidgetAnalyticsConfigurationFactory implements Factory<WidgetAnalyticsConfiguration> {
  private final WidgetModule module;

  public WidgetModule_GetWidgetAnalyticsConfigurationFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public WidgetAnalyticsConfiguration get() {
    return provideInstance(module);
  }

  public static WidgetAnalyticsConfiguration provideInstance(WidgetModule module) {
    return proxyGetWidgetAnalyticsConfiguration(module);
  }

  public static WidgetModule_GetWidgetAnalyticsConfigurationFactory create(WidgetModule module) {
    return new WidgetModule_GetWidgetAnalyticsConfigurationFactory(module);
  }

  public static WidgetAnalyticsConfiguration proxyGetWidgetAnalyticsConfiguration(
      WidgetModule instance) {
    // The module makes a new configuration on every call, so this factory does too; sharing one
    // instance depends on the caller wrapping it in DoubleCheck, as the widget component does.
    return Preconditions.checkNotNull(
        instance.getWidgetAnalyticsConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
