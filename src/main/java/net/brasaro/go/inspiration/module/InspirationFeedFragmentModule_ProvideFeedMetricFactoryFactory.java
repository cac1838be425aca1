/*
 * Supplies a FeedLoadMetricFactory by asking the module's provideFeedMetricFactory method for one.
 * It passes in a Connectivity taken from a provider at the moment an instance is requested, and
 * checks the result for null before handing it back.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.util.Connectivity;
import net.brasaro.go.inspiration.analytics.FeedLoadMetricFactory;

public final class InspirationFeedFragmentModule_ProvideFeedMetricFactoryFactory implements Factory<FeedLoadMetricFactory> {
  private final InspirationFeedFragmentModule module;

  private final Provider<Connectivity> connectivityProvider;

  public InspirationFeedFragmentModule_ProvideFeedMetricFactoryFactory(
      InspirationFeedFragmentModule module, Provider<Connectivity> connectivityProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public FeedLoadMetricFactory get() {
    // Nothing is cached here. Each call reads a fresh Connectivity from the provider and calls the
    // module again, so the caller gets whatever the module returns that time.
    return provideInstance(module, connectivityProvider);
  }

  public static FeedLoadMetricFactory provideInstance(InspirationFeedFragmentModule module,
      Provider<Connectivity> connectivityProvider) {
    return proxyProvideFeedMetricFactory(module, connectivityProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideFeedMetricFactoryFactory create(
      InspirationFeedFragmentModule module, Provider<Connectivity> connectivityProvider) {
    return new InspirationFeedFragmentModule_ProvideFeedMetricFactoryFactory(module, connectivityProvider);
  }

  public static FeedLoadMetricFactory proxyProvideFeedMetricFactory(
      InspirationFeedFragmentModule instance, Connectivity connectivity) {
    return Preconditions.checkNotNull(instance.provideFeedMetricFactory(connectivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
