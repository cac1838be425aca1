/*
 * Supplies an OnboardingHomePopupServant built from a Storage<String> and an NIDRelogin. Both are
 * taken from providers and handed to GoApplicationModule.provideOnboardingHomePopupServant. get()
 * routes through provideInstance, which resolves the storage first and the relogin use case
 * second. It then calls the proxy method, which rejects a null result.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.nid.entity.NIDRelogin;

public final class GoApplicationModule_ProvideOnboardingHomePopupServantFactory implements Factory<OnboardingHomePopupServant> {
  private final GoApplicationModule module;
  private final Provider<Storage<String>> initStringStorageProvider;
  /**
   * This is the same NIDRelogin type that GoApplicationModule_ProvideNIDReloginUseCaseFactory
   * produces. This factory only receives a Provider for it and does not build one itself.
   */
  private final Provider<NIDRelogin> reloginUseCaseProvider;
  public GoApplicationModule_ProvideOnboardingHomePopupServantFactory(GoApplicationModule module,
      Provider<Storage<String>> initStringStorageProvider,
      Provider<NIDRelogin> reloginUseCaseProvider) {
    this.module = module;
    this.initStringStorageProvider = initStringStorageProvider;
    this.reloginUseCaseProvider = reloginUseCaseProvider;
  }
  @Override
  public OnboardingHomePopupServant get() {
    // No instance is kept, so every call resolves both providers and calls the module method
    // again.
    return provideInstance(module, initStringStorageProvider, reloginUseCaseProvider);
  }
  public static OnboardingHomePopupServant provideInstance(GoApplicationModule module,
      Provider<Storage<String>> initStringStorageProvider,
      Provider<NIDRelogin> reloginUseCaseProvider) {
    // Argument evaluation is left to right, so a failure while resolving the storage means the
    // relogin provider is never asked.
    return proxyProvideOnboardingHomePopupServant(module, initStringStorageProvider.get(), reloginUseCaseProvider.get());
  }
  public static GoApplicationModule_ProvideOnboardingHomePopupServantFactory create(
      GoApplicationModule module, Provider<Storage<String>> initStringStorageProvider,
      Provider<NIDRelogin> reloginUseCaseProvider) {
    return new GoApplicationModule_ProvideOnboardingHomePopupServantFactory(module, initStringStorageProvider, reloginUseCaseProvider);
  }
  public static OnboardingHomePopupServant proxyProvideOnboardingHomePopupServant(
      GoApplicationModule instance, Storage<String> initStringStorage,
      NIDRelogin reloginUseCase) {
    // checkNotNull turns a null servant from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOnboardingHomePopupServant(initStringStorage, reloginUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
