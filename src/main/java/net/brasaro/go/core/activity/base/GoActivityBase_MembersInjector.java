/*
 * Dagger members injector for the base activity. It holds one provider per dependency, and
 * injectMembers takes a value from each provider and writes it straight into the matching field.
 * Each of the eight static inject methods assigns a single field and can also be called on its
 * own. They need the same package because navigationHelper and appLaunchMonitoringGateway have
 * package access. Every provider's get is called on each injection, so whether instances are
 * shared depends on each provider's own scoping.
 */
package net.brasaro.go.core.activity.base;

import androidx.fragment.app.BundleSizeLogger;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class GoActivityBase_MembersInjector implements MembersInjector<GoActivityBase> {
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<ActivityStartStopCallback> activityStartStopCallbackProvider;
    private final Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider;
    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;
    private final Provider<BundleSizeLogger> bundleSizeLoggerProvider;
    private final Provider<NavigationRouter> navigationHelperProvider;
    private final Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider;

    /**
     * Providers are only stored here. No value is fetched until injectMembers runs.
     */
    public GoActivityBase_MembersInjector(Provider<LocalizationManager> localizationManagerProvider,
            Provider<ActivityStartStopCallback> activityStartStopCallbackProvider,
            Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider,
            Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
            Provider<RtlManager> rtlManagerProvider,
            Provider<BundleSizeLogger> bundleSizeLoggerProvider,
            Provider<NavigationRouter> navigationHelperProvider,
            Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.activityStartStopCallbackProvider = activityStartStopCallbackProvider;
        this.facebookAnalyticsProvider = facebookAnalyticsProvider;
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.bundleSizeLoggerProvider = bundleSizeLoggerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.appLaunchMonitoringGatewayProvider = appLaunchMonitoringGatewayProvider;
    }

    @Override
    public void injectMembers(GoActivityBase instance) {
        injectLocalizationManager(instance, localizationManagerProvider.get());
        injectActivityStartStopCallback(instance, activityStartStopCallbackProvider.get());
        injectFacebookAnalytics(instance, facebookAnalyticsProvider.get());
        injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
        injectRtlManager(instance, rtlManagerProvider.get());
        injectBundleSizeLogger(instance, bundleSizeLoggerProvider.get());
        injectNavigationHelper(instance, navigationHelperProvider.get());
        injectAppLaunchMonitoringGateway(instance, appLaunchMonitoringGatewayProvider.get());
    }

    /**
     * The activity reads this right after inject in onCreate and again on every resume.
     */
    public static void injectLocalizationManager(GoActivityBase instance, LocalizationManager localizationManager) {
        instance.localizationManager = localizationManager;
    }

    /**
     * Optional: onStart and onStop call it only when it is not null.
     */
    public static void injectActivityStartStopCallback(GoActivityBase instance, ActivityStartStopCallback activityStartStopCallback) {
        instance.activityStartStopCallback = activityStartStopCallback;
    }

    public static void injectFacebookAnalytics(GoActivityBase instance, FacebookAnalyticsHelper facebookAnalytics) {
        instance.facebookAnalytics = facebookAnalytics;
    }

    /**
     * Receives the page-id change in onPresentationChanged and every lifecycle report from the
     * analytics extension.
     */
    public static void injectNavigationAnalyticsManager(GoActivityBase instance, NavigationAnalyticsManager navigationAnalyticsManager) {
        instance.navigationAnalyticsManager = navigationAnalyticsManager;
    }

    public static void injectRtlManager(GoActivityBase instance, RtlManager rtlManager) {
        instance.rtlManager = rtlManager;
    }

    public static void injectBundleSizeLogger(GoActivityBase instance, BundleSizeLogger bundleSizeLogger) {
        instance.bundleSizeLogger = bundleSizeLogger;
    }

    /**
     * Fills the router that navigateUp uses to open home when this activity is the task root.
     */
    public static void injectNavigationHelper(GoActivityBase instance, NavigationRouter navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * Fills the gateway that onAttachedToWindow uses to log app initialisation.
     */
    public static void injectAppLaunchMonitoringGateway(GoActivityBase instance, AppLaunchMonitoringGateway appLaunchMonitoringGateway) {
        instance.appLaunchMonitoringGateway = appLaunchMonitoringGateway;
    }
}
