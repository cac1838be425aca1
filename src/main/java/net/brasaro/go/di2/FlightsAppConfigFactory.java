/*
 * Produces the ApiKeyProvider by resolving a ConfigModule on each get() and handing it to
 * AnalyticsModule.provideAnalyticsComponent, and rejects a null result.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.app.ApiKeyProvider;
import net.brasaro.go.app.ConfigModule;

public final class FlightsAppConfigFactory implements Factory<ApiKeyProvider> {
  private final AnalyticsModule module;

  private final Provider<ConfigModule> configProvider;

  public FlightsAppConfigFactory(AnalyticsModule module, Provider<ConfigModule> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ApiKeyProvider get() {
    return proxyProvideAnalyticsComponent(module, configProvider.get());
  }

  public static FlightsAppConfigFactory create(AnalyticsModule module,
      Provider<ConfigModule> configProvider) {
    return new FlightsAppConfigFactory(module, configProvider);
  }

  public static ApiKeyProvider proxyProvideAnalyticsComponent(AnalyticsModule instance,
      ConfigModule configModule) {
    // Static so the module call can be made with a ConfigModule already in hand; get() routes
    // through it, so both paths share the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsComponent(configModule));
  }
}
