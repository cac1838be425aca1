/*
 * Supplies a SessionManager by resolving a string Storage and passing it to AppModule's
 * provideNidStorageHelper, and fails with a NullPointerException when that method returns null.
 * Nothing is cached between get calls.
 */
package net.brasaro.go.di2;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.SessionManager;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class IdentityEntityFactory implements dagger.internal.Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Storage<String>> storageProvider;

  public IdentityEntityFactory(AppModule module, Provider<Storage<String>> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SessionManager get() {
    // The storage provider is resolved again on each call.
    return provideIdentityEntity(module, storageProvider.get());
  }

  public static IdentityEntityFactory create(AppModule module,
      Provider<Storage<String>> storageProvider) {
    return new IdentityEntityFactory(module, storageProvider);
  }

  public static SessionManager provideIdentityEntity(AppModule module,
      Storage<String> storage) {
    // The Storage is handed to the module unchanged; what the SessionManager does with it is
    // decided inside provideNidStorageHelper.
    SessionManager sessionManager = module.provideNidStorageHelper(storage);
    dagger.internal.Preconditions.checkNotNullFromProvides(sessionManager);
    return sessionManager;
  }
}
