/*
 * Fills two fields of a SelbeNoFragment for dependency injection: the ViewModelFactory goes into
 * viewModelFactory and the ConfigNavigationListener goes into checkoutNavigator. The injectMembers
 * method resolves both providers on each call and assigns viewModelFactory first, then
 * checkoutNavigator, and the static inject methods let either field be set alone.
 */
package net.brasaro.flights.partners.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.valteVel.ConfigNavigationListener;
import net.brasaro.shell.viewmodel.ViewModelFactory;

/**
 * Writes SelbeNoFragment fields directly, so those fields must stay visible to this
 * package.
 */
public final class PartnerPresentationMembersInjector implements MembersInjector<SelbeNoFragment> {
  /**
   * Despite its name, this yields the ViewModelFactory, and its value lands in viewModelFactory.
   */
  private final Provider<ViewModelFactory> shellServiceProvider;

  /**
   * Yields the ConfigNavigationListener that is stored in checkoutNavigator.
   */
  private final Provider<ConfigNavigationListener> partnerServiceProvider;

  public PartnerPresentationMembersInjector(Provider<ViewModelFactory> shellServiceProvider,
      Provider<ConfigNavigationListener> partnerServiceProvider) {
    this.shellServiceProvider = shellServiceProvider;
    this.partnerServiceProvider = partnerServiceProvider;
  }

  @Override
  public void injectMembers(SelbeNoFragment instance) {
    injectShellService(instance, shellServiceProvider.get());
    injectPartnerService(instance, partnerServiceProvider.get());
  }

  public static void injectPartnerService(SelbeNoFragment instance,
      ConfigNavigationListener partnerService) {
    instance.checkoutNavigator = partnerService;
  }

  public static void injectShellService(SelbeNoFragment instance,
      ViewModelFactory shellService) {
    instance.viewModelFactory = shellService;
  }
}
