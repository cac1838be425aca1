/*
 * Dagger module that builds the core app services: navigation analytics, a Google Analytics
 * tracker, a Mixpanel client, a watchdog and the RTL manager. No method carries a scope
 * annotation. The navigation manager, the watchdog and the RTL manager are therefore built anew on
 * every call. The two analytics clients come from the libraries' own getInstance lookups.
 */
package net.brasaro.go.core.module.app;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Module;
import dagger.Provides;

import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.localization.RtlManagerImpl;
import net.brasaro.go.core.presenter.base.RealWatchdog;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.CoreBuildConfig;

@Module
public class CoreModule {

    @Provides
    NavigationAnalyticsManager provideNavigationAnalyticsManager(ACGConfigurationRepository acgConfigRepository, AppAnalytics appAnalytics) {

        return new NavigationAnalyticsManager(acgConfigRepository, appAnalytics);
    }

    @Provides
    Tracker provideTracker(Context context, AnalyticsConfiguration analyticsConfiguration) {
        GoogleAnalytics gaInstance = GoogleAnalytics.getInstance(context);
        // The build flag selects verbose analytics logging; otherwise only errors are logged. The
        // level is set on the logger of the GoogleAnalytics instance for this context, not on the
        // returned tracker.
        if (CoreBuildConfig.AnalyticsLogcatEnabled) {
            gaInstance.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
        } else {
            gaInstance.getLogger().setLogLevel(Logger.LogLevel.ERROR);
        }
        // The tracker's settings come from an XML resource whose id AnalyticsConfiguration
        // supplies.
        return gaInstance.newTracker(analyticsConfiguration.getGoogleAnalyticsDescriptorXmlResId());
    }

    @Provides
    protected MixpanelAPI provideMixPanelApiWithoutPush(Context context, AnalyticsConfiguration analyticsConfiguration) {
        // Mixpanel keys its instances by token and context, so repeated calls with the same token
        // reuse one client. The token is read from the configuration using the context.
        return MixpanelAPI.getInstance(context, analyticsConfiguration.getMixPanelToken(context), false);
    }

    @Provides
    public Watchdog provideWatchdog() {
        return new RealWatchdog();
    }

    @Provides
    RtlManager provideRtl(Context context) {
        return new RtlManagerImpl(context);
    }
}
