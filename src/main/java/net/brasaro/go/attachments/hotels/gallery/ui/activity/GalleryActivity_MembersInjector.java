/*
 * Injects a GalleryActivity from one Provider per dependency instead of from a component.
 * injectMembers asks each provider for a value once per call and applies the values in a fixed
 * order. The shell-level fields go through FieldInjector first, then the application context
 * through the base activity's member injector, and the comma provider last. The static
 * injectCommaProvider is also the entry point the component class uses, so both injection paths
 * write that field the same way.
 */
package net.brasaro.go.attachments.hotels.gallery.ui.activity;

import android.content.Context;

import androidx.fragment.app.BundleSizeLogger;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.platform.UI.activity.HotelBaseActivity_MembersInjector;
import net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.navigation.param.reactnative.ActivityStackLifecycleHelper;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.shell.ui.base.FieldInjector;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
    /**
     * Each field holds a provider rather than a value, so dependencies are fetched only when
     * injectMembers runs, and again on every call.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;
    /**
     * The activity receives the whole set of start/stop callbacks as one value.
     */
    private final Provider<Set<ActivityStartStopCallback>> activityStartStopCallbacksProvider;
    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;
    private final Provider<BundleSizeLogger> bundleSizeLoggerProvider;
    private final Provider<ShellNavigationHelper> shellNavigationHelperProvider;
    private final Provider<AppLaunchMonitor> appLaunchMonitorProvider;
    /**
     * Whatever this provider returns is injected as is. The component path instead builds a fresh
     * helper for each injection.
     */
    private final Provider<ActivityStackLifecycleHelper> activityStackLifecycleHelperProvider;
    private final Provider<Context> hotelBaseActivityApplicationContextProvider;
    /**
     * Despite its name, this holds a Provider; injectMembers unwraps it with get before assigning.
     */
    private final Provider<CommaProvider> commaProvider;

    /**
     * Stores the providers unchanged and calls none of them here, so building the injector has no
     * side effects.
     */
    public GalleryActivity_MembersInjector(Provider<LocalizationManager> localizationManagerProvider,
            Provider<Set<ActivityStartStopCallback>> activityStartStopCallbacksProvider,
            Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
            Provider<RtlManager> rtlManagerProvider,
            Provider<BundleSizeLogger> bundleSizeLoggerProvider,
            Provider<ShellNavigationHelper> shellNavigationHelperProvider,
            Provider<AppLaunchMonitor> appLaunchMonitorProvider,
            Provider<ActivityStackLifecycleHelper> activityStackLifecycleHelperProvider,
            Provider<Context> hotelBaseActivityApplicationContextProvider,
            Provider<CommaProvider> commaProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.activityStartStopCallbacksProvider = activityStartStopCallbacksProvider;
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.bundleSizeLoggerProvider = bundleSizeLoggerProvider;
        this.shellNavigationHelperProvider = shellNavigationHelperProvider;
        this.appLaunchMonitorProvider = appLaunchMonitorProvider;
        this.activityStackLifecycleHelperProvider = activityStackLifecycleHelperProvider;
        this.hotelBaseActivityApplicationContextProvider = hotelBaseActivityApplicationContextProvider;
        this.commaProvider = commaProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor and forwarding them
     * directly.
     */
    public static MembersInjector<GalleryActivity> create(
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<Set<ActivityStartStopCallback>> activityStartStopCallbacksProvider,
            Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
            Provider<RtlManager> rtlManagerProvider,
            Provider<BundleSizeLogger> bundleSizeLoggerProvider,
            Provider<ShellNavigationHelper> shellNavigationHelperProvider,
            Provider<AppLaunchMonitor> appLaunchMonitorProvider,
            Provider<ActivityStackLifecycleHelper> activityStackLifecycleHelperProvider,
            Provider<Context> hotelBaseActivityApplicationContextProvider,
            Provider<CommaProvider> commaProvider) {
        return new GalleryActivity_MembersInjector(localizationManagerProvider,
                activityStartStopCallbacksProvider, navigationAnalyticsManagerProvider,
                rtlManagerProvider, bundleSizeLoggerProvider, shellNavigationHelperProvider,
                appLaunchMonitorProvider, activityStackLifecycleHelperProvider,
                hotelBaseActivityApplicationContextProvider, commaProvider);
    }

    @Override
    public void injectMembers(GalleryActivity instance) {
        // These calls mirror the order used by the component's injectGalleryActivity, so the
        // activity ends up filled the same way by either path.
        FieldInjector.inject(instance, localizationManagerProvider.get());
        // No null check is made on provider results here, unlike the component path, which checks
        // each platform value.
        FieldInjector.inject(instance, activityStartStopCallbacksProvider.get());
        FieldInjector.inject(instance, navigationAnalyticsManagerProvider.get());
        FieldInjector.inject(instance, rtlManagerProvider.get());
        FieldInjector.inject(instance, bundleSizeLoggerProvider.get());
        FieldInjector.inject(instance, shellNavigationHelperProvider.get());
        FieldInjector.inject(instance, appLaunchMonitorProvider.get());
        FieldInjector.inject(instance, activityStackLifecycleHelperProvider.get());
        // Routed through the base activity's injector, which owns the application context field.
        HotelBaseActivity_MembersInjector.injectHotelBaseActivityApplicationContext(instance,
                hotelBaseActivityApplicationContextProvider.get());
        // Done last, after every inherited field is set.
        injectCommaProvider(instance, commaProvider.get());
    }

    /**
     * Static so the component can set the field without creating an injector. It assigns the
     * package-private field directly, so GalleryActivity must keep that field non-private and in
     * this package.
     */
    public static void injectCommaProvider(GalleryActivity instance, CommaProvider commaProvider) {
        instance.commaProvider = commaProvider;
    }
}
