/*
 * Supplies the TravellerIdentity, the last link of the chain in this document. get() resolves the
 * configurator and the HttpClientBuilderFactory and passes them to the module's
 * provideTravellerIdentity, and the static proxy throws a NullPointerException if that returns
 * null. The configurator input is the type the configurator factory builds from fifteen inputs. So
 * unless the configurator provider caches, one get() here can run that whole build.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.travellerid.core.TravellerIdentity;

public final class TravellerIdentityModule_ProvideTravellerIdentityFactory implements Factory<TravellerIdentity> {
  private final TravellerIdentityModule module;

  private final Provider<TravellerIdentityConfigurator> configuratorProvider;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public TravellerIdentityModule_ProvideTravellerIdentityFactory(TravellerIdentityModule module, Provider<TravellerIdentityConfigurator> configuratorProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.configuratorProvider = configuratorProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  @Override
  public TravellerIdentity get() {
    return provideInstance(module, configuratorProvider, httpClientBuilderFactoryProvider);
  }

  public static TravellerIdentity provideInstance(TravellerIdentityModule module, Provider<TravellerIdentityConfigurator> configuratorProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // The configurator is resolved before the builder factory, so a failure while building the
    // configurator stops the call before the builder factory is requested.
    return proxyProvideTravellerIdentity(module, configuratorProvider.get(), httpClientBuilderFactoryProvider.get());
  }

  public static TravellerIdentityModule_ProvideTravellerIdentityFactory create(TravellerIdentityModule module, Provider<TravellerIdentityConfigurator> configuratorProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // Static counterpart of the constructor. It stores the providers without resolving either one.
    return new TravellerIdentityModule_ProvideTravellerIdentityFactory(module, configuratorProvider, httpClientBuilderFactoryProvider);
  }

  public static TravellerIdentity proxyProvideTravellerIdentity(TravellerIdentityModule instance, TravellerIdentityConfigurator configuratorProvider, HttpClientBuilderFactory httpClientBuilderFactory) {
    // Receives values that are already resolved, so the module sees the configurator and builder
    // factory themselves rather than their providers. A null result is rejected with this message.
    return Preconditions.checkNotNull(instance.provideTravellerIdentity(configuratorProvider, httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
