/*
 * Supplies the TrackingIdProvider by resolving a ConfigModule on each get() and passing it to
 * AppModule.provideSettings, which returns that module's analytics config.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.app.ConfigModule;
import net.brasaro.go.common.tracking.TrackingIdProvider;

public final class SettingsProviderFactory implements Factory<TrackingIdProvider> {
  private final AppModule module;

  private final Provider<ConfigModule> configProvider;

  public SettingsProviderFactory(AppModule module, Provider<ConfigModule> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TrackingIdProvider get() {
    return proxyProvideSettings(module, configProvider.get());
  }

  public static SettingsProviderFactory create(AppModule module, Provider<ConfigModule> configProvider) {
    return new SettingsProviderFactory(module, configProvider);
  }

  public static TrackingIdProvider proxyProvideSettings(AppModule instance, ConfigModule configModule) {
    // If getAnalyticsConfig returns null, the provision check here throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(configModule));
  }
}
