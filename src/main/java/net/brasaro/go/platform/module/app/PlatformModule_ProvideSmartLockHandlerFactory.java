/*
 * Supplies a SmartLockHandler to Dagger. The module builds it from a TravellerIdentityHandler, a
 * Boolean Storage, a Flag and an ACGConfigurationRepository. get() hands the four providers to
 * provideInstance, which resolves each of them and calls the proxy method. The proxy invokes the
 * module and rejects a null result. The factory keeps no handler, so every get() call produces a
 * new module call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.flag.Flag;
import net.brasaro.app.presentation.smartlock.SmartLockHandler;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvideSmartLockHandlerFactory implements Factory<SmartLockHandler> {
  /**
   * Set once in the constructor; nothing in this class reassigns it or the provider fields
   * afterwards.
   */
  private PlatformModule module;

  private Provider<TravellerIdentityHandler> travellerIdentityProvider;

  /**
   * Yields the Storage of Boolean values that the module receives as its storage argument.
   */
  private Provider<Storage<Boolean>> storageProvider;

  /**
   * Whatever Flag this provider yields is the one passed to the module as its flag argument. The
   * Flag type alone does not tell flags apart, so the caller of create or the constructor decides
   * which one arrives.
   */
  private Provider<Flag> triedSavingCredentialsOnConnectInThisSessionFlagProvider;

  private Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  /**
   * Only records the module and the providers; no dependency is resolved until get().
   */
  public PlatformModule_ProvideSmartLockHandlerFactory(
      PlatformModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<Storage<Boolean>> storageProvider,
      Provider<Flag> triedSavingCredentialsOnConnectInThisSessionFlagProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.storageProvider = storageProvider;
    this.triedSavingCredentialsOnConnectInThisSessionFlagProvider =
        triedSavingCredentialsOnConnectInThisSessionFlagProvider;
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PlatformModule_ProvideSmartLockHandlerFactory create(
      PlatformModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<Storage<Boolean>> storageProvider,
      Provider<Flag> triedSavingCredentialsOnConnectInThisSessionFlagProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider) {
    return new PlatformModule_ProvideSmartLockHandlerFactory(
        module,
        travellerIdentityProvider,
        storageProvider,
        triedSavingCredentialsOnConnectInThisSessionFlagProvider,
        acgconfigurationRepositoryProvider);
  }

  /**
   * Each call resolves all four providers again and asks the module for a handler.
   */
  @Override
  public SmartLockHandler get() {
    return provideInstance(
        module,
        travellerIdentityProvider,
        storageProvider,
        triedSavingCredentialsOnConnectInThisSessionFlagProvider,
        acgconfigurationRepositoryProvider);
  }

  public static SmartLockHandler provideInstance(
      PlatformModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<Storage<Boolean>> storageProvider,
      Provider<Flag> triedSavingCredentialsOnConnectInThisSessionFlagProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider) {
    // Queries the identity, storage, flag and configuration providers once each, left to right,
    // before the single module call.
    return proxyProvideSmartLockHandler(
        module,
        travellerIdentityProvider.get(),
        storageProvider.get(),
        triedSavingCredentialsOnConnectInThisSessionFlagProvider.get(),
        acgconfigurationRepositoryProvider.get());
  }

  /**
   * Takes resolved dependencies so a caller holding them can build the handler without providers.
   * The flag argument is forwarded unchanged as the module's third parameter.
   */
  public static SmartLockHandler proxyProvideSmartLockHandler(
      PlatformModule instance,
      TravellerIdentityHandler travellerIdentityHandler,
      Storage<Boolean> storage,
      Flag flag,
      ACGConfigurationRepository acgConfigurationRepository) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideSmartLockHandler(
            travellerIdentityHandler, storage, flag, acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
