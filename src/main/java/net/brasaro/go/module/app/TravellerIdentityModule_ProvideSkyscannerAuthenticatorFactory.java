/*
 * Builds the authenticator that the identity code uses, through Dagger's Factory contract. get()
 * hands the four stored providers to provideInstance, which resolves each one and passes the
 * values to the module's authenticator provide method. The static proxy then rejects a null
 * result. Nothing is cached, so each get() calls the module method again. The executor and
 * registry inputs are the same types that the HTTP executor factory and the registry factory in
 * this document produce.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;
import net.brasaro.travellerid.core.ThirdPartyProviderRegistry;
import net.brasaro.travellerid.core.TidHttpExecutor;
import net.brasaro.travellerid.core.utils.TidLogger;

public final class TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory implements Factory<SkyscannerAuthenticator> {
  /**
   * The module whose provide method builds the result. A null module is not checked here; it fails
   * with a NullPointerException only when get() reaches the module call.
   */
  private final TravellerIdentityModule module;

  private final Provider<CredentialStore> credentialStoreProvider;

  private final Provider<TidHttpExecutor> executorProvider;

  private final Provider<ThirdPartyProviderRegistry> providerRegistryProvider;

  private final Provider<TidLogger> tidLoggerProvider;

  public TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory(TravellerIdentityModule module, Provider<CredentialStore> credentialStoreProvider, Provider<TidHttpExecutor> executorProvider, Provider<ThirdPartyProviderRegistry> providerRegistryProvider, Provider<TidLogger> tidLoggerProvider) {
    this.module = module;
    this.credentialStoreProvider = credentialStoreProvider;
    this.executorProvider = executorProvider;
    this.providerRegistryProvider = providerRegistryProvider;
    this.tidLoggerProvider = tidLoggerProvider;
  }

  @Override
  public SkyscannerAuthenticator get() {
    return provideInstance(module, credentialStoreProvider, executorProvider, providerRegistryProvider, tidLoggerProvider);
  }

  public static SkyscannerAuthenticator provideInstance(TravellerIdentityModule module, Provider<CredentialStore> credentialStoreProvider, Provider<TidHttpExecutor> executorProvider, Provider<ThirdPartyProviderRegistry> providerRegistryProvider, Provider<TidLogger> tidLoggerProvider) {
    // Java evaluates these arguments left to right, so the credential store is fetched first and
    // the logger last. If any provider throws, the later ones are never asked and the module
    // method does not run.
    return proxyProvideSkyscannerAuthenticator(module, credentialStoreProvider.get(), executorProvider.get(), providerRegistryProvider.get(), tidLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers, so nothing is resolved
   * until get() is called.
   */
  public static TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory create(TravellerIdentityModule module, Provider<CredentialStore> credentialStoreProvider, Provider<TidHttpExecutor> executorProvider, Provider<ThirdPartyProviderRegistry> providerRegistryProvider, Provider<TidLogger> tidLoggerProvider) {
    return new TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory(module, credentialStoreProvider, executorProvider, providerRegistryProvider, tidLoggerProvider);
  }

  public static SkyscannerAuthenticator proxyProvideSkyscannerAuthenticator(TravellerIdentityModule instance, CredentialStore credentialStore, TidHttpExecutor executor, ThirdPartyProviderRegistry providerRegistry, TidLogger tidLogger) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message at
    // this point, instead of letting null reach whatever depends on the authenticator.
    return Preconditions.checkNotNull(instance.provideSkyscannerAuthenticator(credentialStore, executor, providerRegistry, tidLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
