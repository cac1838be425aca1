/*
 * Supplies a NotificationSettingsDeeplinkGenerator from the no-argument
 * PlatformModule.provideNotificationSettingsDeeplinkGenerator. The constructor and create() only
 * store the module. Each get() passes through provideInstance to the static proxy, which calls the
 * module anew and throws a NullPointerException if it returns null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;

public final class PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory implements Factory<NotificationSettingsDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  /**
   * Repeated calls return whatever the module produces at that moment; this class keeps no
   * instance between calls.
   */
  @Override
  public NotificationSettingsDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static NotificationSettingsDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideNotificationSettingsDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory(module);
  }

  public static NotificationSettingsDeeplinkGenerator proxyProvideNotificationSettingsDeeplinkGenerator(
      PlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationSettingsDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
