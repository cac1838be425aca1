/*
 * Supplies an InspirationFeedTypeFactory to the dependency graph by handing four dependencies to
 * InspirationFeedFragmentModule.provideInspirationFeedTypeFactory. A call to get() goes through
 * provideInstance and proxyProvideInspirationFeedTypeFactory before it reaches the module, and the
 * static methods let component code skip the factory instance. Unlike the other factories in this
 * package, it passes the dependencies on as Provider objects rather than resolved values. Nothing
 * is built here, so the module's own code decides when each repository or presenter is created.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkTrendingDestinationsFeedRepository;
import net.brasaro.app.data.inspirationfeeds.repository.network.ProxyNetworkGeneralInspirationFeedRepository;
import net.brasaro.go.inspiration.di.factory.InspirationFeedTypeFactory;
import net.brasaro.go.inspiration.presenter.feedtypes.GeneralInspirationFeedTypePresenter;
import net.brasaro.go.inspiration.presenter.feedtypes.TrendingInspirationFeedTypePresenter;

public final class InspirationFeedFragmentModule_ProvideInspirationFeedTypeFactoryFactory implements Factory<InspirationFeedTypeFactory> {
  /**
   * Held for the life of this factory; every get() calls back into this same module object.
   */
  private final InspirationFeedFragmentModule module;

  /**
   * The module method declares Provider parameters, so this and the next three providers are
   * passed on unresolved. An instance is created only when the module's code calls get() on one of
   * them.
   */
  private final Provider<ProxyNetworkGeneralInspirationFeedRepository> proxyNetworkGeneralInspirationFeedRepositoryProvider;

  private final Provider<NetworkTrendingDestinationsFeedRepository> trendingDestinationsFeedRepositoryProvider;

  private final Provider<GeneralInspirationFeedTypePresenter> generalInspirationFeedTypePresenterProvider;

  private final Provider<TrendingInspirationFeedTypePresenter> trendingInspirationFeedTypePresenterProvider;

  public InspirationFeedFragmentModule_ProvideInspirationFeedTypeFactoryFactory(InspirationFeedFragmentModule module,
      Provider<ProxyNetworkGeneralInspirationFeedRepository> proxyNetworkGeneralInspirationFeedRepositoryProvider, Provider<NetworkTrendingDestinationsFeedRepository> trendingDestinationsFeedRepositoryProvider,
      Provider<GeneralInspirationFeedTypePresenter> generalInspirationFeedTypePresenterProvider,
      Provider<TrendingInspirationFeedTypePresenter> trendingInspirationFeedTypePresenterProvider) {
    this.module = module;
    this.proxyNetworkGeneralInspirationFeedRepositoryProvider = proxyNetworkGeneralInspirationFeedRepositoryProvider;
    this.trendingDestinationsFeedRepositoryProvider = trendingDestinationsFeedRepositoryProvider;
    this.generalInspirationFeedTypePresenterProvider = generalInspirationFeedTypePresenterProvider;
    this.trendingInspirationFeedTypePresenterProvider = trendingInspirationFeedTypePresenterProvider;
  }

  /**
   * Nothing is cached here, so each call runs the module method again and may return a new
   * InspirationFeedTypeFactory. Any single-instance behaviour must come from whatever wraps this
   * factory.
   */
  @Override
  public InspirationFeedTypeFactory get() {
    return provideInstance(module, proxyNetworkGeneralInspirationFeedRepositoryProvider, trendingDestinationsFeedRepositoryProvider,
        generalInspirationFeedTypePresenterProvider, trendingInspirationFeedTypePresenterProvider);
  }

  /**
   * This static path adds nothing beyond the proxy method, because there are no providers to
   * resolve first; it only forwards the same five arguments.
   */
  public static InspirationFeedTypeFactory provideInstance(InspirationFeedFragmentModule module,
      Provider<ProxyNetworkGeneralInspirationFeedRepository> proxyNetworkGeneralInspirationFeedRepositoryProvider, Provider<NetworkTrendingDestinationsFeedRepository> trendingDestinationsFeedRepositoryProvider,
      Provider<GeneralInspirationFeedTypePresenter> generalInspirationFeedTypePresenterProvider,
      Provider<TrendingInspirationFeedTypePresenter> trendingInspirationFeedTypePresenterProvider) {
    return proxyProvideInspirationFeedTypeFactory(module, proxyNetworkGeneralInspirationFeedRepositoryProvider, trendingDestinationsFeedRepositoryProvider,
        generalInspirationFeedTypePresenterProvider, trendingInspirationFeedTypePresenterProvider);
  }

  /**
   * Only stores the arguments, and no dependency is touched until get() is called.
   */
  public static InspirationFeedFragmentModule_ProvideInspirationFeedTypeFactoryFactory create(InspirationFeedFragmentModule module,
      Provider<ProxyNetworkGeneralInspirationFeedRepository> proxyNetworkGeneralInspirationFeedRepositoryProvider, Provider<NetworkTrendingDestinationsFeedRepository> trendingDestinationsFeedRepositoryProvider,
      Provider<GeneralInspirationFeedTypePresenter> generalInspirationFeedTypePresenterProvider,
      Provider<TrendingInspirationFeedTypePresenter> trendingInspirationFeedTypePresenterProvider) {
    return new InspirationFeedFragmentModule_ProvideInspirationFeedTypeFactoryFactory(module, proxyNetworkGeneralInspirationFeedRepositoryProvider, trendingDestinationsFeedRepositoryProvider, generalInspirationFeedTypePresenterProvider, trendingInspirationFeedTypePresenterProvider);
  }

  public static InspirationFeedTypeFactory proxyProvideInspirationFeedTypeFactory(InspirationFeedFragmentModule instance,
      Provider<ProxyNetworkGeneralInspirationFeedRepository> proxyNetworkGeneralInspirationFeedRepositoryProvider, Provider<NetworkTrendingDestinationsFeedRepository> trendingDestinationsFeedRepositoryProvider,
      Provider<GeneralInspirationFeedTypePresenter> generalInspirationFeedTypePresenterProvider,
      Provider<TrendingInspirationFeedTypePresenter> trendingInspirationFeedTypePresenterProvider) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so null never reaches an injection site. Allowing null would require the provides
    // method to be marked @Nullable.
    return Preconditions.checkNotNull(instance.provideInspirationFeedTypeFactory(proxyNetworkGeneralInspirationFeedRepositoryProvider, trendingDestinationsFeedRepositoryProvider, generalInspirationFeedTypePresenterProvider, trendingInspirationFeedTypePresenterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
