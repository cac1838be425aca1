/*
 * Fills the four injected fields of a LoginFlowFragment: navigationHelper, navigationParam,
 * rtlManager and viewModelFactory. injectMembers resolves each value from the Provider held for
 * it. The static methods let a caller assign any one of these fields directly, leaving the rest
 * untouched. Both paths write the same fields, so whichever writes last determines what the
 * fragment holds.
 */
package net.brasaro.login.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.param.login.LoginNavigationParam;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class NavigationMembersInjector implements MembersInjector<LoginFlowFragment> {
  private final Provider<ViewModelFactory> baseActivityProvider;

  private final Provider<LoginNavigationParam> loginNavigationParamProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<NavigationRouter> sessionManagerProvider;

  /**
   * Stores the providers without calling them; resolution happens per injectMembers call.
   */
  public NavigationMembersInjector(Provider<ViewModelFactory> baseActivityProvider, Provider<LoginNavigationParam> loginNavigationParamProvider, Provider<RtlManager> rtlManagerProvider, Provider<NavigationRouter> sessionManagerProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.loginNavigationParamProvider = loginNavigationParamProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Asks each of the four providers for a value once per call, so running it again replaces every
   * field.
   */
  @Override
  public void injectMembers(LoginFlowFragment instance) {
    instance.navigationHelper = sessionManagerProvider.get();
    instance.navigationParam = loginNavigationParamProvider.get();
    instance.rtlManager = rtlManagerProvider.get();
    instance.viewModelFactory = baseActivityProvider.get();
  }

  public static void injectSessionManager(LoginFlowFragment instance, NavigationRouter sessionManager) {
    instance.navigationHelper = sessionManager;
  }

  /**
   * Assigns navigationParam from the caller's value instead of from loginNavigationParamProvider.
   */
  public static void injectLoginNavigationParam(LoginFlowFragment instance, LoginNavigationParam loginNavigationParam) {
    instance.navigationParam = loginNavigationParam;
  }

  public static void injectRtlManager(LoginFlowFragment instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }

  public static void injectBaseActivity(LoginFlowFragment instance, ViewModelFactory baseActivity) {
    instance.viewModelFactory = baseActivity;
  }
}
