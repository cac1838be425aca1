/*
 * Fills a SocialLoginFragment's socialLoginIntentHandler, socialLoginSupportChecker and
 * viewModelFactory fields. Each field comes from the Provider held for it, or from the matching
 * static method when the caller supplies the value directly. The two paths touch the same fields,
 * so the later write wins.
 */
package net.brasaro.login.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.identity.Validatable;
import net.brasaro.login.social.SocialLoginProvider;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class IdentityMembersInjector implements MembersInjector<SocialLoginFragment> {
  private final Provider<ViewModelFactory> baseActivityProvider;

  private final Provider<SocialLoginProvider> loginFormProvider;

  private final Provider<Validatable> identityManagerProvider;

  /**
   * Keeps the providers unresolved; get() is only called from injectMembers.
   */
  public IdentityMembersInjector(Provider<ViewModelFactory> baseActivityProvider, Provider<SocialLoginProvider> loginFormProvider, Provider<Validatable> identityManagerProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.loginFormProvider = loginFormProvider;
    this.identityManagerProvider = identityManagerProvider;
  }

  @Override
  public void injectMembers(SocialLoginFragment instance) {
    instance.socialLoginIntentHandler = loginFormProvider.get();
    instance.socialLoginSupportChecker = identityManagerProvider.get();
    instance.viewModelFactory = baseActivityProvider.get();
  }

  public static void injectLoginForm(SocialLoginFragment instance, SocialLoginProvider loginForm) {
    instance.socialLoginIntentHandler = loginForm;
  }

  public static void injectIdentityManager(SocialLoginFragment instance, Validatable identityManager) {
    instance.socialLoginSupportChecker = identityManager;
  }

  public static void injectBaseActivity(SocialLoginFragment instance, ViewModelFactory baseActivity) {
    instance.viewModelFactory = baseActivity;
  }
}
