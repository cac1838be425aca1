/*
 * Fills the four injected fields of a LoginSelectionFragment: loginAnimationDurations,
 * navigationHelper, socialLoginIntentHandler and viewModelFactory. injectMembers pulls each value
 * from the Provider stored for it. Each static method assigns one field from a value the caller
 * passes in, so a field can be set or replaced without touching the other three. Both routes write
 * the same fields, and a later write replaces an earlier one.
 */
package net.brasaro.login.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.login.animation.LoginAnimationDurations;
import net.brasaro.login.social.SocialLoginProvider;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class LoginFormMembersInjector implements MembersInjector<LoginSelectionFragment> {
  private final Provider<ViewModelFactory> baseActivityProvider;

  private final Provider<NavigationRouter> sessionManagerProvider;

  private final Provider<SocialLoginProvider> loginFormProvider;

  private final Provider<LoginAnimationDurations> loginConfigProvider;

  /**
   * Only stores the four providers; none is queried here.
   */
  public LoginFormMembersInjector(Provider<ViewModelFactory> baseActivityProvider, Provider<NavigationRouter> sessionManagerProvider, Provider<SocialLoginProvider> loginFormProvider, Provider<LoginAnimationDurations> loginConfigProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginFormProvider = loginFormProvider;
    this.loginConfigProvider = loginConfigProvider;
  }

  /**
   * Resolves all four providers once per call, so a second call asks each provider again and
   * overwrites every field.
   */
  @Override
  public void injectMembers(LoginSelectionFragment instance) {
    instance.loginAnimationDurations = loginConfigProvider.get();
    instance.navigationHelper = sessionManagerProvider.get();
    instance.socialLoginIntentHandler = loginFormProvider.get();
    instance.viewModelFactory = baseActivityProvider.get();
  }

  /**
   * Writes only loginAnimationDurations and leaves the other fields as they are.
   */
  public static void injectLoginConfig(LoginSelectionFragment instance, LoginAnimationDurations loginConfig) {
    instance.loginAnimationDurations = loginConfig;
  }

  public static void injectSessionManager(LoginSelectionFragment instance, NavigationRouter sessionManager) {
    instance.navigationHelper = sessionManager;
  }

  public static void injectLoginForm(LoginSelectionFragment instance, SocialLoginProvider loginForm) {
    instance.socialLoginIntentHandler = loginForm;
  }

  public static void injectBaseActivity(LoginSelectionFragment instance, ViewModelFactory baseActivity) {
    instance.viewModelFactory = baseActivity;
  }
}
