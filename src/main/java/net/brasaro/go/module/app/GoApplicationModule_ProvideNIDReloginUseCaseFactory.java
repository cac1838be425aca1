/*
 * Provides an NIDRelogin by resolving a Storage<String> and passing it to
 * GoApplicationModule.provideNIDReloginUseCase. get() goes through provideInstance and then the
 * null-checking proxy method.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.nid.entity.NIDRelogin;

public final class GoApplicationModule_ProvideNIDReloginUseCaseFactory implements Factory<NIDRelogin> {
  private final GoApplicationModule module;
  /**
   * The field is typed only as Storage<String>, so which storage is injected is decided by
   * whatever binding supplies this provider, not here.
   */
  private final Provider<Storage<String>> initStringStorageProvider;
  public GoApplicationModule_ProvideNIDReloginUseCaseFactory(GoApplicationModule module,
      Provider<Storage<String>> initStringStorageProvider) {
    this.module = module;
    this.initStringStorageProvider = initStringStorageProvider;
  }
  @Override
  public NIDRelogin get() {
    return provideInstance(module, initStringStorageProvider);
  }
  public static NIDRelogin provideInstance(GoApplicationModule module,
      Provider<Storage<String>> initStringStorageProvider) {
    // The storage is fetched on every call, just before the module method runs, not when the
    // factory is created.
    return proxyProvideNIDReloginUseCase(module, initStringStorageProvider.get());
  }
  public static GoApplicationModule_ProvideNIDReloginUseCaseFactory create(
      GoApplicationModule module, Provider<Storage<String>> initStringStorageProvider) {
    return new GoApplicationModule_ProvideNIDReloginUseCaseFactory(module, initStringStorageProvider);
  }
  public static NIDRelogin proxyProvideNIDReloginUseCase(GoApplicationModule instance,
      Storage<String> initStringStorage) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideNIDReloginUseCase(initStringStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
