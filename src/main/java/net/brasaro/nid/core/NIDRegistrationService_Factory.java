/*
 * Builds NIDRegistrationService instances for Dagger from four providers: context, HTTP client
 * factory, localization manager and configuration. get() and the static provideInstance read each
 * provider at call time and construct a new service on every call, with no caching here. create
 * only wraps the providers in a new factory.
 */
package net.brasaro.nid.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.entity.NIDConfiguration;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class NIDRegistrationService_Factory implements Factory<NIDRegistrationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NIDHttpClientFactory> httpClientFactoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NIDConfiguration> nidConfigProvider;

  public NIDRegistrationService_Factory(Provider<Context> contextProvider, Provider<NIDHttpClientFactory> httpClientFactoryProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<NIDConfiguration> nidConfigProvider) {  
    this.contextProvider = contextProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.nidConfigProvider = nidConfigProvider;
  }

  @Override
  public NIDRegistrationService get() {  
    return provideInstance(contextProvider, httpClientFactoryProvider, localizationManagerProvider, nidConfigProvider);
  }

  public static NIDRegistrationService provideInstance(Provider<Context> contextProvider, Provider<NIDHttpClientFactory> httpClientFactoryProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<NIDConfiguration> nidConfigProvider) {  
    // Dependencies come from each provider's get() at this moment, in constructor order, so
    // whether they are shared follows those providers, not this factory.
    return new NIDRegistrationService(contextProvider.get(), httpClientFactoryProvider.get(), localizationManagerProvider.get(), nidConfigProvider.get());
  }

  public static NIDRegistrationService_Factory create(Provider<Context> contextProvider, Provider<NIDHttpClientFactory> httpClientFactoryProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<NIDConfiguration> nidConfigProvider) {  
    return new NIDRegistrationService_Factory(contextProvider, httpClientFactoryProvider, localizationManagerProvider, nidConfigProvider);
  }
}
