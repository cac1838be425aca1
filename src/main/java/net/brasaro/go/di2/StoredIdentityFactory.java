/*
 * Supplies a ReloginStartupCheck by resolving a string Storage and a SessionManager and passing
 * both to AppModule's provideNidHelper. The SessionManager is the type IdentityEntityFactory
 * produces, so that binding must resolve before this one can. A null result from the module is
 * rejected, and nothing is cached between get calls.
 */
package net.brasaro.go.di2;

import javax.inject.Provider;

import net.brasaro.go.startupchecks.ReloginStartupCheck;
import net.brasaro.identity.nid.entity.SessionManager;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class StoredIdentityFactory implements dagger.internal.Factory<ReloginStartupCheck> {
  private final AppModule module;

  private final Provider<Storage<String>> storageProvider;

  /**
   * Resolved only when get runs, so a failure building the SessionManager surfaces here as a
   * failure of this binding.
   */
  private final Provider<SessionManager> identityEntityProvider;

  public StoredIdentityFactory(AppModule module, Provider<Storage<String>> storageProvider,
      Provider<SessionManager> identityEntityProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.identityEntityProvider = identityEntityProvider;
  }

  @Override
  public ReloginStartupCheck get() {
    // The storage is resolved before the SessionManager, in the module's parameter order.
    return provideStoredValue(module, storageProvider.get(), identityEntityProvider.get());
  }

  public static StoredIdentityFactory create(AppModule module,
      Provider<Storage<String>> storageProvider,
      Provider<SessionManager> identityEntityProvider) {
    return new StoredIdentityFactory(module, storageProvider, identityEntityProvider);
  }

  public static ReloginStartupCheck provideStoredValue(AppModule module, Storage<String> storage,
      SessionManager identityEntity) {
    // Both arguments go to the module positionally, so the order here must follow
    // provideNidHelper's signature.
    ReloginStartupCheck check = module.provideNidHelper(storage, identityEntity);
    // Throws NullPointerException when the module returns null, so startup code injecting this
    // check never receives null.
    dagger.internal.Preconditions.checkNotNullFromProvides(check);
    return check;
  }
}
