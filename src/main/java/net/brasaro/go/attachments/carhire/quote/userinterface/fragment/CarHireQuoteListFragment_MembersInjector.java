/*
 * Fills the dependency fields of a CarHireQuoteListFragment through Dagger's MembersInjector
 * contract. It keeps one javax.inject Provider per dependency, handed in once through the
 * constructor or create. It asks those providers for values only when injectMembers runs on a
 * fragment. injectMembers first sets the shared base-fragment fields through the GoFragmentBase
 * and CarHireErrorHandlingBaseFragment injectors, then the fragment's own fields through the
 * static inject methods below. Those static methods write straight into the fragment's fields, so
 * they can also be called alone to set one dependency by hand.
 */
package net.brasaro.go.attachments.carhire.quote.userinterface.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Holds no state beyond its eleven providers. One injector can fill any number of fragments, and
 * each injectMembers call asks every provider again.
 */
public final class CarHireQuoteListFragment_MembersInjector implements MembersInjector<CarHireQuoteListFragment> {
    /**
     * Serves two fields. injectMembers reads it once for the GoFragmentBase localization manager
     * and once more for the CarHireErrorHandlingBaseFragment one.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<InstrumentationEventBus> instrumentationEventBusProvider;

    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

    private final Provider<RtlManager> rtlManagerProvider;

    private final Provider<CarHirePollingDataHandler> carHirePollingDataHandlerProvider;

    private final Provider<CarHireQuotePageAnalyticsHelper> carHireQuotePageAnalyticsHelperProvider;

    private final Provider<CustomTabsHandler> customTabsHandlerProvider;

    private final Provider<CarHireSessionManager> carHireSessionManagerProvider;

    private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

    private final Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider;

    private final Provider<CarHirePushCampaignAnalyticsHandler> carHirePushCampaignAnalyticsHandlerProvider;

    /**
     * Stores the providers as given and calls none of them, so building the injector creates no
     * dependencies yet. A null provider only surfaces as a NullPointerException once injectMembers
     * calls get() on it.
     */
    public CarHireQuoteListFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<InstrumentationEventBus> instrumentationEventBusProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<CarHirePollingDataHandler> carHirePollingDataHandlerProvider, Provider<CarHireQuotePageAnalyticsHelper> carHireQuotePageAnalyticsHelperProvider, Provider<CustomTabsHandler> customTabsHandlerProvider, Provider<CarHireSessionManager> carHireSessionManagerProvider, Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider, Provider<CarHirePushCampaignAnalyticsHandler> carHirePushCampaignAnalyticsHandlerProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.instrumentationEventBusProvider = instrumentationEventBusProvider;
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.carHirePollingDataHandlerProvider = carHirePollingDataHandlerProvider;
        this.carHireQuotePageAnalyticsHelperProvider = carHireQuotePageAnalyticsHelperProvider;
        this.customTabsHandlerProvider = customTabsHandlerProvider;
        this.carHireSessionManagerProvider = carHireSessionManagerProvider;
        this.appsFlyerHelperProvider = appsFlyerHelperProvider;
        this.saaSquatchReferralManagerProvider = saaSquatchReferralManagerProvider;
        this.carHirePushCampaignAnalyticsHandlerProvider = carHirePushCampaignAnalyticsHandlerProvider;
    }

    /**
     * Passes its arguments in the same order to the constructor and returns the result as the
     * MembersInjector interface type, so callers see only injectMembers.
     */
    public static MembersInjector<CarHireQuoteListFragment> create(Provider<LocalizationManager> localizationManagerProvider, Provider<InstrumentationEventBus> instrumentationEventBusProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<CarHirePollingDataHandler> carHirePollingDataHandlerProvider, Provider<CarHireQuotePageAnalyticsHelper> carHireQuotePageAnalyticsHelperProvider, Provider<CustomTabsHandler> customTabsHandlerProvider, Provider<CarHireSessionManager> carHireSessionManagerProvider, Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider, Provider<CarHirePushCampaignAnalyticsHandler> carHirePushCampaignAnalyticsHandlerProvider) {
        return new CarHireQuoteListFragment_MembersInjector(localizationManagerProvider, instrumentationEventBusProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, carHirePollingDataHandlerProvider, carHireQuotePageAnalyticsHelperProvider, customTabsHandlerProvider, carHireSessionManagerProvider, appsFlyerHelperProvider, saaSquatchReferralManagerProvider, carHirePushCampaignAnalyticsHandlerProvider);
    }

    /**
     * Sets the base-fragment fields first, then this fragment's own fields. Each value comes from
     * a get() call made at this moment, so what the fragment receives depends on how each provider
     * is bound; a singleton-bound provider, for example, hands the same object to every fragment.
     */
    public void injectMembers(CarHireQuoteListFragment instance) {
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, instrumentationEventBusProvider.get());
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
        GoFragmentBase_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
        // localizationManagerProvider is asked a second time here. Whether this returns the same
        // object that GoFragmentBase received depends on the provider's binding.
        CarHireErrorHandlingBaseFragment_MembersInjector.injectFakeLocalizationManager(instance, localizationManagerProvider.get());
        // From here on, the fields belong to CarHireQuoteListFragment itself and are set through
        // this class's static methods.
        injectCarHirePollingDataHandler(instance, carHirePollingDataHandlerProvider.get());
        injectCarHireQuotePageAnalyticsHelper(instance, carHireQuotePageAnalyticsHelperProvider.get());
        injectCustomTabsHandler(instance, customTabsHandlerProvider.get());
        injectCarHireSessionManager(instance, carHireSessionManagerProvider.get());
        injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
        injectSaaSquatchReferralManager(instance, saaSquatchReferralManagerProvider.get());
        injectCarHirePushCampaignAnalyticsHandler(instance, carHirePushCampaignAnalyticsHandlerProvider.get());
    }

    /**
     * Assigns the field with no checks, so passing null leaves the field null. This compiles only
     * while the fragment field is not private, because the injector sits in the fragment's package
     * and reaches the field directly.
     */
    public static void injectCarHirePollingDataHandler(CarHireQuoteListFragment instance, CarHirePollingDataHandler carHirePollingDataHandler) {
        instance.carHirePollingDataHandler = carHirePollingDataHandler;
    }

    /**
     * Same direct assignment as above; a later call overwrites any earlier value.
     */
    public static void injectCarHireQuotePageAnalyticsHelper(CarHireQuoteListFragment instance, CarHireQuotePageAnalyticsHelper carHireQuotePageAnalyticsHelper) {
        instance.carHireQuotePageAnalyticsHelper = carHireQuotePageAnalyticsHelper;
    }

    public static void injectCustomTabsHandler(CarHireQuoteListFragment instance, CustomTabsHandler customTabsHandler) {
        instance.customTabsHandler = customTabsHandler;
    }

    public static void injectCarHireSessionManager(CarHireQuoteListFragment instance, CarHireSessionManager carHireSessionManager) {
        instance.carHireSessionManager = carHireSessionManager;
    }

    public static void injectAppsFlyerHelper(CarHireQuoteListFragment instance, AppsFlyerHelper appsFlyerHelper) {
        instance.appsFlyerHelper = appsFlyerHelper;
    }

    public static void injectSaaSquatchReferralManager(CarHireQuoteListFragment instance, SaaSquatchReferralManager saaSquatchReferralManager) {
        instance.saaSquatchReferralManager = saaSquatchReferralManager;
    }

    /**
     * Last dependency that injectMembers sets; like the others, it replaces whatever the field
     * held before.
     */
    public static void injectCarHirePushCampaignAnalyticsHandler(CarHireQuoteListFragment instance, CarHirePushCampaignAnalyticsHandler carHirePushCampaignAnalyticsHandler) {
        instance.carHirePushCampaignAnalyticsHandler = carHirePushCampaignAnalyticsHandler;
    }
}
