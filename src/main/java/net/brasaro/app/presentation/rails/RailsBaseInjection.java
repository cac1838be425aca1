/*
 * Copies eight GoActivityBase dependencies from a FlightsPlatformComponent into an activity
 * through GoActivityBase_MembersInjector's static setters.
 */
package net.brasaro.app.presentation.rails;

import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/**
 * Fills the GoActivityBase fields of a rails screen from the flights platform graph, as the
 * checked-in rails components do; the hand-written rails components share it.
 */
public final class RailsBaseInjection {
    /**
     * Not instantiable; only the static helper is used.
     */
    private RailsBaseInjection() {
    }

    /**
     * Must run before GoActivityBase uses these fields. Each call sets every field again from the
     * component's getters, so a second call replaces the earlier values.
     */
    public static void injectBase(GoActivityBase instance, FlightsPlatformComponent component) {
        GoActivityBase_MembersInjector.injectLocalizationManager(instance, component.getLocalizationManager());
        GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, component.provideActivityStartStopCallback());
        GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, component.getFacebookAnalytics());
        GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, component.getNavigationAnalyticsManager());
        GoActivityBase_MembersInjector.injectRtlManager(instance, component.getRtlManager());
        GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, component.getBundleSizeLogger());
        GoActivityBase_MembersInjector.injectNavigationHelper(instance, component.getPageNavigationHelper());
        GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, component.getAppLaunchMonitoringGateway());
    }
}
