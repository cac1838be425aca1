/*
 * Supplies the traveller identity configurator from fifteen inputs. These cover the context, user
 * properties, URIs, two network interceptors, the ACG configuration repository, the NID manager,
 * exception mapper and delete-account service, the third-party registry, credential store,
 * authenticator, registrar, remote user and logger. get() passes every stored provider to
 * provideInstance, which resolves them all and calls the module's provideTidConfigurator. The
 * static proxy rejects a null result. Several inputs are types built by other factories in this
 * document (UserProperties, TidUris, ThirdPartyProviderRegistry and the authenticator), so when
 * those factories back the providers, one get() here runs their chains as well.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.nid.IdentityLogger;
import net.brasaro.nid.core.NIDDeleteAccountService;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;
import net.brasaro.travellerid.core.SkyscannerRegistrar;
import net.brasaro.travellerid.core.ThirdPartyProviderRegistry;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.UserProperties;

public final class TravellerIdentityModule_ProvideTidConfiguratorFactory implements Factory<TravellerIdentityConfigurator> {
  private final TravellerIdentityModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  /**
   * Same type the URIs factory builds from the ACG repository, hosts and user properties.
   */
  private final Provider<TidUris> urisProvider;

  /**
   * The backoff and logging interceptors are passed straight through. How, or in what order, they
   * are applied to any HTTP client is decided inside the module method, not here.
   */
  private final Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider;

  private final Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<NIDManager> nidManagerProvider;

  private final Provider<NIDExceptionMapper> nidExceptionMapperProvider;

  /**
   * The registry and credential store can reach the configurator twice: directly here and inside
   * the authenticator, whose factory takes both. Whether these are the same instances depends on
   * how the providers are scoped.
   */
  private final Provider<ThirdPartyProviderRegistry> providerRegistryProvider;

  private final Provider<CredentialStore> credentialStoreProvider;

  /**
   * Same type the authenticator factory builds from the credential store, HTTP executor, registry
   * and logger.
   */
  private final Provider<SkyscannerAuthenticator> authenticatorProvider;

  private final Provider<SkyscannerRegistrar> registrarProvider;

  private final Provider<ExtendedRemoteUser> remoteUserProvider;

  private final Provider<NIDDeleteAccountService> deleteAccountServiceProvider;

  private final Provider<IdentityLogger> loggerProvider;

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public TravellerIdentityModule_ProvideTidConfiguratorFactory(TravellerIdentityModule module, Provider<Context> applicationContextProvider, Provider<UserProperties> userPropertiesProvider, Provider<TidUris> urisProvider, Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider, Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NIDManager> nidManagerProvider, Provider<NIDExceptionMapper> nidExceptionMapperProvider, Provider<ThirdPartyProviderRegistry> providerRegistryProvider, Provider<CredentialStore> credentialStoreProvider, Provider<SkyscannerAuthenticator> authenticatorProvider, Provider<SkyscannerRegistrar> registrarProvider, Provider<ExtendedRemoteUser> remoteUserProvider, Provider<NIDDeleteAccountService> deleteAccountServiceProvider, Provider<IdentityLogger> loggerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.urisProvider = urisProvider;
    this.exponentialBackOffInterceptorProvider = exponentialBackOffInterceptorProvider;
    this.httpNetworkLoggingInterceptorProvider = httpNetworkLoggingInterceptorProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.nidManagerProvider = nidManagerProvider;
    this.nidExceptionMapperProvider = nidExceptionMapperProvider;
    this.providerRegistryProvider = providerRegistryProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.registrarProvider = registrarProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.deleteAccountServiceProvider = deleteAccountServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TravellerIdentityConfigurator get() {
    // Passes the providers themselves rather than their values, so resolution happens on every
    // call instead of once at construction.
    return provideInstance(module, applicationContextProvider, userPropertiesProvider, urisProvider, exponentialBackOffInterceptorProvider, httpNetworkLoggingInterceptorProvider, acgConfigurationRepositoryProvider, nidManagerProvider, nidExceptionMapperProvider, providerRegistryProvider, credentialStoreProvider, authenticatorProvider, registrarProvider, remoteUserProvider, deleteAccountServiceProvider, loggerProvider);
  }

  public static TravellerIdentityConfigurator provideInstance(TravellerIdentityModule module, Provider<Context> applicationContextProvider, Provider<UserProperties> userPropertiesProvider, Provider<TidUris> urisProvider, Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider, Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NIDManager> nidManagerProvider, Provider<NIDExceptionMapper> nidExceptionMapperProvider, Provider<ThirdPartyProviderRegistry> providerRegistryProvider, Provider<CredentialStore> credentialStoreProvider, Provider<SkyscannerAuthenticator> authenticatorProvider, Provider<SkyscannerRegistrar> registrarProvider, Provider<ExtendedRemoteUser> remoteUserProvider, Provider<NIDDeleteAccountService> deleteAccountServiceProvider, Provider<IdentityLogger> loggerProvider) {
    // All fifteen providers are resolved before the module runs, left to right from the context to
    // the logger, even if the module ignores some of them. An exception from one stops the rest.
    // Nothing is cached, so two get() calls make thirty provider calls and two module calls.
    return proxyProvideTidConfigurator(module, applicationContextProvider.get(), userPropertiesProvider.get(), urisProvider.get(), exponentialBackOffInterceptorProvider.get(), httpNetworkLoggingInterceptorProvider.get(), acgConfigurationRepositoryProvider.get(), nidManagerProvider.get(), nidExceptionMapperProvider.get(), providerRegistryProvider.get(), credentialStoreProvider.get(), authenticatorProvider.get(), registrarProvider.get(), remoteUserProvider.get(), deleteAccountServiceProvider.get(), loggerProvider.get());
  }

  public static TravellerIdentityModule_ProvideTidConfiguratorFactory create(TravellerIdentityModule module, Provider<Context> applicationContextProvider, Provider<UserProperties> userPropertiesProvider, Provider<TidUris> urisProvider, Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider, Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NIDManager> nidManagerProvider, Provider<NIDExceptionMapper> nidExceptionMapperProvider, Provider<ThirdPartyProviderRegistry> providerRegistryProvider, Provider<CredentialStore> credentialStoreProvider, Provider<SkyscannerAuthenticator> authenticatorProvider, Provider<SkyscannerRegistrar> registrarProvider, Provider<ExtendedRemoteUser> remoteUserProvider, Provider<NIDDeleteAccountService> deleteAccountServiceProvider, Provider<IdentityLogger> loggerProvider) {
    // Static counterpart of the constructor, taking the same sixteen arguments in the same order.
    return new TravellerIdentityModule_ProvideTidConfiguratorFactory(module, applicationContextProvider, userPropertiesProvider, urisProvider, exponentialBackOffInterceptorProvider, httpNetworkLoggingInterceptorProvider, acgConfigurationRepositoryProvider, nidManagerProvider, nidExceptionMapperProvider, providerRegistryProvider, credentialStoreProvider, authenticatorProvider, registrarProvider, remoteUserProvider, deleteAccountServiceProvider, loggerProvider);
  }

  public static TravellerIdentityConfigurator proxyProvideTidConfigurator(TravellerIdentityModule instance, Context applicationContext, UserProperties userProperties, TidUris uris, ExponentialBackOffInterceptor exponentialBackOffInterceptor, HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor, ACGConfigurationRepository acgConfigurationRepository, NIDManager nidManager, NIDExceptionMapper nidExceptionMapper, ThirdPartyProviderRegistry providerRegistry, CredentialStore credentialStore, SkyscannerAuthenticator authenticator, SkyscannerRegistrar registrar, ExtendedRemoteUser remoteUser, NIDDeleteAccountService deleteAccountService, IdentityLogger logger) {
    // A null configurator from the module fails here with this message, rather than later in a
    // consumer such as the identity factory, whose configurator input has this type.
    return Preconditions.checkNotNull(instance.provideTidConfigurator(applicationContext, userProperties, uris, exponentialBackOffInterceptor, httpNetworkLoggingInterceptor, acgConfigurationRepository, nidManager, nidExceptionMapper, providerRegistry, credentialStore, authenticator, registrar, remoteUser, deleteAccountService, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
