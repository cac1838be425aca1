/*
 * A Dagger members injector that fills the dialog's four package-private dependency fields.
 * injectMembers pulls one instance from each Provider at call time and passes it to a static
 * setter that assigns the matching field. Because the fields are package-private, this class has
 * to stay in the dialog's package. The static setters can also be called one at a time to set a
 * single field.
 */
package net.brasaro.go.passengerdialog.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

public final class PassengerInformationDialogMembersInjector implements MembersInjector<PassengerInformationDialog> {
    private final Provider<PassengerInformationDialogPresenter> presenterProvider;
    private final Provider<PassengerConfigurationProvider> configProviderProvider;
    private final Provider<FacebookAnalyticsHelper> analyticsHelperProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    /**
     * Only the providers are stored here; nothing is resolved until injectMembers runs.
     */
    public PassengerInformationDialogMembersInjector(Provider<PassengerInformationDialogPresenter> presenterProvider,
                                                     Provider<PassengerConfigurationProvider> configProviderProvider,
                                                     Provider<FacebookAnalyticsHelper> analyticsHelperProvider,
                                                     Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {

        this.presenterProvider = presenterProvider;
        this.configProviderProvider = configProviderProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    @Override
    public void injectMembers(PassengerInformationDialog instance) {
        injectPresenter(instance, presenterProvider.get());
        injectPassengerConfigurationProvider(instance, configProviderProvider.get());
        injectFacebookAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
    }

    /**
     * Each setter assigns the field directly, with no null check.
     */
    public static void injectPresenter(PassengerInformationDialog instance, PassengerInformationDialogPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPassengerConfigurationProvider(PassengerInformationDialog instance, PassengerConfigurationProvider provider) {
        instance.passengerConfigurationProvider = provider;
    }

    public static void injectFacebookAnalyticsHelper(PassengerInformationDialog instance, FacebookAnalyticsHelper helper) {
        instance.facebookAnalyticsHelper = helper;
    }

    public static void injectAnalyticsDispatcher(PassengerInformationDialog instance, AnalyticsDispatcher helper) {
        instance.analyticsDispatcher = helper;
    }
}
