/*
 * Fills an EmailFragment's viewModelFactory and loginAnimationDurations fields. It reads them from
 * two stored Providers in injectMembers, or takes them from the caller through one static method
 * per field.
 */
package net.brasaro.login.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.login.animation.LoginAnimationDurations;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class LoginMembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<ViewModelFactory> baseActivityProvider;

  private final Provider<LoginAnimationDurations> loginConfigProvider;

  public LoginMembersInjector(Provider<ViewModelFactory> baseActivityProvider, Provider<LoginAnimationDurations> loginConfigProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.loginConfigProvider = loginConfigProvider;
  }

  /**
   * Calls get() on both providers on every call, so repeated injection reassigns both fields.
   */
  @Override
  public void injectMembers(EmailFragment instance) {
    instance.viewModelFactory = baseActivityProvider.get();
    instance.loginAnimationDurations = loginConfigProvider.get();
  }

  public static void injectLoginConfig(EmailFragment instance, LoginAnimationDurations loginConfig) {
    instance.loginAnimationDurations = loginConfig;
  }

  public static void injectBaseActivity(EmailFragment instance, ViewModelFactory baseActivity) {
    instance.viewModelFactory = baseActivity;
  }
}
