/*
 * Static setters that place DayViewFragment's dependencies directly into its fields, one method
 * per field. The caller resolves each value and passes it in. The methods only assign: they do no
 * null check, do not depend on each other's order, and a second call overwrites the earlier value.
 * Because the fields are written directly, they must stay visible to this package.
 */
package net.brasaro.go.dayview.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.presentation.ads.AdViewRepository;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.dayview.advs.AdvsWidgetStateRegistry;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.presenter.DayViewPresenter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class DayViewFragment_MembersInjector {
    /**
     * A null argument is stored as is, so the fragment sees null until something assigns the field
     * again.
     */
    public static void injectPresenter(DayViewFragment instance, DayViewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectItineraryUtil(DayViewFragment instance, ItineraryUtil itineraryUtil) {
        instance.itineraryUtil = itineraryUtil;
    }

    public static void injectAdConfiguration(DayViewFragment instance, AdConfiguration adConfiguration) {
        instance.adConfiguration = adConfiguration;
    }

    public static void injectFacebookAnalyticsHelper(DayViewFragment instance, FacebookAnalyticsHelper facebookAnalyticsHelper) {
        instance.facebookAnalyticsHelper = facebookAnalyticsHelper;
    }

    public static void injectAcgConfigurationRepository(DayViewFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
        instance.acgConfigurationRepository = acgConfigurationRepository;
    }

    public static void injectAppsFlyerHelper(DayViewFragment instance, AppsFlyerHelper appsFlyerHelper) {
        instance.appsFlyerHelper = appsFlyerHelper;
    }

    public static void injectScreenShareUtil(DayViewFragment instance, ScreenShareUtil screenShareUtil) {
        instance.screenShareUtil = screenShareUtil;
    }

    public static void injectAdViewRepository(DayViewFragment instance, AdViewRepository adViewRepository) {
        instance.adViewRepository = adViewRepository;
    }

    /**
     * The registry object is stored as passed, so any other holder of the same registry shares its
     * state with this fragment.
     */
    public static void injectWidgetStateRegistry(DayViewFragment instance, AdvsWidgetStateRegistry widgetStateRegistry) {
        instance.widgetStateRegistry = widgetStateRegistry;
    }

    public static void injectNavigationHelper(DayViewFragment instance, NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * Assigns only; nothing here reads or validates the holder's contents.
     */
    public static void injectDeeplinkNavigationIdHolder(DayViewFragment instance, DeeplinkNavigationIdHolder deeplinkNavigationIdHolder) {
        instance.deeplinkNavigationIdHolder = deeplinkNavigationIdHolder;
    }
}
