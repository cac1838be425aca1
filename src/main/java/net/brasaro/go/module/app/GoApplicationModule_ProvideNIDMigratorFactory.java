/*
 * Produces an NIDMigrator by collecting five dependencies (an authenticator, an NIDManager, a
 * CredentialStore, an NIDLogger and an NIDRelogin) and passing them to
 * GoApplicationModule.provideNIDMigrator. Unlike the other factories here, it declares no
 * constructor: create builds an instance with the default constructor and fills its fields one by
 * one. get() then hands those fields to provideInstance, which resolves each provider in parameter
 * order and calls proxyProvideNIDMigrator, where a null result is rejected.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.NIDMigrator;
import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;

public final class GoApplicationModule_ProvideNIDMigratorFactory implements Factory<NIDMigrator> {
  /**
   * These fields are not final and are assigned only inside create, so get() relies on the
   * instance having been obtained through create.
   */
  private GoApplicationModule module;
  private Provider<SkyscannerAuthenticator> authenticatorProvider;
  private Provider<NIDManager> nidManagerProvider;
  private Provider<CredentialStore> credentialStoreProvider;
  private Provider<NIDLogger> loggerProvider;
  private Provider<NIDRelogin> reloginUseCaseProvider;
  public static GoApplicationModule_ProvideNIDMigratorFactory create(GoApplicationModule module,
      Provider<SkyscannerAuthenticator> authenticatorProvider,
      Provider<NIDManager> nidManagerProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<NIDLogger> loggerProvider,
      Provider<NIDRelogin> reloginUseCaseProvider) {
    GoApplicationModule_ProvideNIDMigratorFactory factory = new GoApplicationModule_ProvideNIDMigratorFactory();
    factory.module = module;
    factory.authenticatorProvider = authenticatorProvider;
    factory.nidManagerProvider = nidManagerProvider;
    factory.credentialStoreProvider = credentialStoreProvider;
    factory.loggerProvider = loggerProvider;
    factory.reloginUseCaseProvider = reloginUseCaseProvider;
    return factory;
  }
  @Override
  public NIDMigrator get() {
    return provideInstance(module, authenticatorProvider, nidManagerProvider, credentialStoreProvider, loggerProvider, reloginUseCaseProvider);
  }
  public static NIDMigrator provideInstance(GoApplicationModule module,
      Provider<SkyscannerAuthenticator> authenticatorProvider,
      Provider<NIDManager> nidManagerProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<NIDLogger> loggerProvider,
      Provider<NIDRelogin> reloginUseCaseProvider) {
    // Providers are resolved left to right, the authenticator first and the relogin use case last.
    // An exception from any of them stops the remaining lookups and the module call.
    return proxyProvideNIDMigrator(module, authenticatorProvider.get(), nidManagerProvider.get(), credentialStoreProvider.get(), loggerProvider.get(), reloginUseCaseProvider.get());
  }
  public static NIDMigrator proxyProvideNIDMigrator(GoApplicationModule instance,
      SkyscannerAuthenticator authenticator, NIDManager nidManager,
      CredentialStore credentialStore, NIDLogger logger, NIDRelogin nidRelogin) {
    // A null from provideNIDMigrator makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideNIDMigrator(authenticator, nidManager, credentialStore, logger, nidRelogin), "Cannot return null from a non-@Nullable @Provides method");
  }
}
