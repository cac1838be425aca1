/*
 * Supplies OnboardingPresenter instances through Dagger's Factory interface. get() forwards the
 * stored module and NIDRelogin provider to provideInstance, which resolves the provider and passes
 * the result to proxyProvideOnboardingPresenter. That method invokes the module and rejects a null
 * return with a NullPointerException. Because the module constructs a new OnboardingPresenterImpl
 * each time, every get() yields a distinct presenter.
 */
package net.brasaro.go.module.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.presenter.OnboardingPresenter;
import net.brasaro.nid.entity.NIDRelogin;

public final class OnboardingFragmentModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingFragmentModule module;

  private final Provider<NIDRelogin> reloginUseCaseProvider;

  public OnboardingFragmentModule_ProvideOnboardingPresenterFactory(OnboardingFragmentModule module, Provider<NIDRelogin> reloginUseCaseProvider) {
    this.module = module;
    this.reloginUseCaseProvider = reloginUseCaseProvider;
  }

  @Override
  public OnboardingPresenter get() {
    return provideInstance(module, reloginUseCaseProvider);
  }

  public static OnboardingPresenter provideInstance(OnboardingFragmentModule module, Provider<NIDRelogin> reloginUseCaseProvider) {
    // reloginUseCaseProvider.get() runs before the module method, so any failure while obtaining
    // the NIDRelogin surfaces here, before a presenter is built.
    return proxyProvideOnboardingPresenter(module, reloginUseCaseProvider.get());
  }

  public static OnboardingFragmentModule_ProvideOnboardingPresenterFactory create(OnboardingFragmentModule module, Provider<NIDRelogin> reloginUseCaseProvider) {
    return new OnboardingFragmentModule_ProvideOnboardingPresenterFactory(module, reloginUseCaseProvider);
  }

  public static OnboardingPresenter proxyProvideOnboardingPresenter(OnboardingFragmentModule instance, NIDRelogin nidRelogin) {
    return Preconditions.checkNotNull(instance.provideOnboardingPresenter(nidRelogin), "Cannot return null from a non-@Nullable @Provides method");
  }
}
