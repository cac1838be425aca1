/*
 * Wires ResultToAnalyticsMapper from two injected dependencies, a CommonsNavigator and a
 * PluginRegistry. create() stores their providers. On each get(), those providers are resolved and
 * passed to newInstance, so every call builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator;
import net.brasaro.hokkaido.plugins.PluginRegistry;

public final class ResultToAnalyticsMapperFactory implements Factory<ResultToAnalyticsMapper> {
  /**
   * This field supplies the CommonsNavigator, whatever its name suggests.
   */
  private final Provider<CommonsNavigator> contractProvider;

  private final Provider<PluginRegistry> pluginRegistryProvider;

  public ResultToAnalyticsMapperFactory(Provider<CommonsNavigator> contractProvider,
      Provider<PluginRegistry> pluginRegistryProvider) {
    this.contractProvider = contractProvider;
    this.pluginRegistryProvider = pluginRegistryProvider;
  }

  @Override
  public ResultToAnalyticsMapper get() {
    // The navigator is resolved before the registry. Their order must match newInstance's
    // parameter list.
    return newInstance(contractProvider.get(), pluginRegistryProvider.get());
  }

  public static ResultToAnalyticsMapperFactory create(Provider<CommonsNavigator> contractProvider,
      Provider<PluginRegistry> pluginRegistryProvider) {
    return new ResultToAnalyticsMapperFactory(contractProvider, pluginRegistryProvider);
  }

  /**
   * Callers that already hold both instances can use this without going through any provider.
   */
  public static ResultToAnalyticsMapper newInstance(CommonsNavigator commonsNavigator,
      PluginRegistry pluginRegistry) {
    return new ResultToAnalyticsMapper(commonsNavigator, pluginRegistry);
  }
}
