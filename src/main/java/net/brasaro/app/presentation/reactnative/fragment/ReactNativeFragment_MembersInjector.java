/*
 * Assigns the AppLaunchMonitoringGateway field of a ReactNativeFragment. It does so either from a
 * held Provider via injectMembers or directly through the static method, which the fragment
 * component calls.
 */
package net.brasaro.app.presentation.reactnative.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;

public final class ReactNativeFragment_MembersInjector implements MembersInjector<ReactNativeFragment> {
  private final Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider;

  public ReactNativeFragment_MembersInjector(Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
    this.appLaunchMonitoringGatewayProvider = appLaunchMonitoringGatewayProvider;
  }

  @Override
  public void injectMembers(ReactNativeFragment instance) {
    // Calls the Provider on every injection, so whether instances are shared depends on that
    // Provider.
    injectAppLaunchMonitoringGateway(instance, appLaunchMonitoringGatewayProvider.get());
  }

  public static void injectAppLaunchMonitoringGateway(
      ReactNativeFragment instance, AppLaunchMonitoringGateway appLaunchMonitoringGateway) {
    instance.appLaunchMonitoringGateway = appLaunchMonitoringGateway;
  }
}
