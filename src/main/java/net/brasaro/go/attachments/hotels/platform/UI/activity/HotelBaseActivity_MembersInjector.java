/*
 * Dagger members injector for HotelBaseActivity, holding one Provider per dependency. Each
 * injectMembers call takes a value from every provider in a fixed order and places it on the
 * activity. Eight of the nine values go through FieldInjector.inject, with the activity and the
 * value as its only arguments. The application context is written straight to the activity's
 * hotelBaseActivityApplicationContext field. create is a static factory that does the same as the
 * constructor.
 */
package net.brasaro.go.attachments.hotels.platform.UI.activity;

import android.content.Context;

import androidx.fragment.app.BundleSizeLogger;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.navigation.param.reactnative.ActivityStackLifecycleHelper;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.shell.ui.base.FieldInjector;

public final class HotelBaseActivity_MembersInjector implements MembersInjector<HotelBaseActivity> {
  /**
   * Providers are read only inside injectMembers, not at construction, so whatever they return is
   * fetched at injection time.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Supplies a whole set of callbacks as a single value, injected in one call.
   */
  private final Provider<Set<ActivityStartStopCallback>> activityStartStopCallbacksProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<BundleSizeLogger> bundleSizeLoggerProvider;

  private final Provider<ShellNavigationHelper> shellNavigationHelperProvider;

  private final Provider<AppLaunchMonitor> appLaunchMonitorProvider;

  private final Provider<ActivityStackLifecycleHelper> activityStackLifecycleHelperProvider;

  /**
   * This is the only dependency not routed through FieldInjector. Its value lands in a field of
   * HotelBaseActivity, which must stay visible to this class for the assignment to compile.
   */
  private final Provider<Context> hotelBaseActivityApplicationContextProvider;

  public HotelBaseActivity_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Set<ActivityStartStopCallback>> activityStartStopCallbacksProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider, Provider<BundleSizeLogger> bundleSizeLoggerProvider,
      Provider<ShellNavigationHelper> shellNavigationHelperProvider,
      Provider<AppLaunchMonitor> appLaunchMonitorProvider,
      Provider<ActivityStackLifecycleHelper> activityStackLifecycleHelperProvider,
      Provider<Context> hotelBaseActivityApplicationContextProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.activityStartStopCallbacksProvider = activityStartStopCallbacksProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.bundleSizeLoggerProvider = bundleSizeLoggerProvider;
    this.shellNavigationHelperProvider = shellNavigationHelperProvider;
    this.appLaunchMonitorProvider = appLaunchMonitorProvider;
    this.activityStackLifecycleHelperProvider = activityStackLifecycleHelperProvider;
    this.hotelBaseActivityApplicationContextProvider = hotelBaseActivityApplicationContextProvider;
  }

  /**
   * Takes the nine providers in constructor order and only wraps them in a new injector.
   */
  public static MembersInjector<HotelBaseActivity> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Set<ActivityStartStopCallback>> activityStartStopCallbacksProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider, Provider<BundleSizeLogger> bundleSizeLoggerProvider,
      Provider<ShellNavigationHelper> shellNavigationHelperProvider,
      Provider<AppLaunchMonitor> appLaunchMonitorProvider,
      Provider<ActivityStackLifecycleHelper> activityStackLifecycleHelperProvider,
      Provider<Context> hotelBaseActivityApplicationContextProvider) {
    return new HotelBaseActivity_MembersInjector(localizationManagerProvider, activityStartStopCallbacksProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, bundleSizeLoggerProvider, shellNavigationHelperProvider, appLaunchMonitorProvider, activityStackLifecycleHelperProvider, hotelBaseActivityApplicationContextProvider);
  }

  /**
   * Each provider's get runs once per call, in field order: localization first and the application
   * context last. Whether a fresh object comes back depends on the provider.
   */
  @Override
  public void injectMembers(HotelBaseActivity instance) {
    FieldInjector.inject(instance, localizationManagerProvider.get());
    FieldInjector.inject(instance, activityStartStopCallbacksProvider.get());
    FieldInjector.inject(instance, navigationAnalyticsManagerProvider.get());
    FieldInjector.inject(instance, rtlManagerProvider.get());
    FieldInjector.inject(instance, bundleSizeLoggerProvider.get());
    FieldInjector.inject(instance, shellNavigationHelperProvider.get());
    FieldInjector.inject(instance, appLaunchMonitorProvider.get());
    FieldInjector.inject(instance, activityStackLifecycleHelperProvider.get());
    injectHotelBaseActivityApplicationContext(instance, hotelBaseActivityApplicationContextProvider.get());
  }

  /**
   * Static, so the context field can be set on an activity without building an injector. There is
   * no null check, so a null context is stored as is.
   */
  public static void injectHotelBaseActivityApplicationContext(HotelBaseActivity instance,
      Context hotelBaseActivityApplicationContext) {
    instance.hotelBaseActivityApplicationContext = hotelBaseActivityApplicationContext;
  }
}
