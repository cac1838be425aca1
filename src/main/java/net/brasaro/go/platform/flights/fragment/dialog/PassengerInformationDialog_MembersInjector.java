/*
 * Fills the three @Inject fields of a PassengerInformationDialog from the Providers given to its
 * constructor. injectMembers takes one instance from each provider on every call, in the order
 * presenter, configuration provider, analytics helper, and passes each to a static method that
 * writes the package-visible field directly. The static methods can also be called alone to set a
 * single field.
 */
package net.brasaro.go.platform.flights.fragment.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.presenter.PassengerCountsDialogPresenter;

public final class PassengerInformationDialog_MembersInjector implements MembersInjector<PassengerInformationDialog> {
  private final Provider<PassengerCountsDialogPresenter> presenterProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProviderProvider;

  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

  public PassengerInformationDialog_MembersInjector(
      Provider<PassengerCountsDialogPresenter> presenterProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProviderProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.passengerConfigurationProviderProvider = passengerConfigurationProviderProvider;
    this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(PassengerInformationDialog instance) {
    // Whether get() returns a fresh or a shared instance depends on how each provider's binding is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPassengerConfigurationProvider(instance, passengerConfigurationProviderProvider.get());
    injectFacebookAnalyticsHelper(instance, facebookAnalyticsHelperProvider.get());
  }

  public static void injectPresenter(PassengerInformationDialog instance,
      PassengerCountsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassengerConfigurationProvider(PassengerInformationDialog instance,
      PassengerConfigurationProvider passengerConfigurationProvider) {
    instance.passengerConfigurationProvider = passengerConfigurationProvider;
  }

  public static void injectFacebookAnalyticsHelper(PassengerInformationDialog instance,
      FacebookAnalyticsHelper facebookAnalyticsHelper) {
    instance.facebookAnalyticsHelper = facebookAnalyticsHelper;
  }
}
