/*
 * Dependency graph interface that exposes app-wide core services for other code to pull out. These
 * cover analytics and instrumentation, sharing, right-to-left handling, a watchdog, bundle size
 * logging, activity start/stop callbacks and colour interpolation. Because it extends
 * ConfigComponent, it also exposes everything that interface declares. It can also fill the
 * injectable fields of GoFragmentBase instances.
 */
package net.brasaro.go.core.dagger;

import androidx.fragment.app.BundleSizeLogger;

import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public interface CoreComponent extends ConfigComponent {

    //Analytics dependencies
    AnalyticsDispatcher getAnalyticsDispatcher();

    FacebookAnalyticsHelper getFacebookAnalytics();

    InstrumentationEventBus getInstrumentationEventBus();

    SocialUrlProvider provideCoreShareProvider();

    //Localization
    RtlManager getRtlManager();

    Watchdog getWatchdog();

    //Navigation Analytics
    NavigationAnalyticsManager getNavigationAnalyticsManager();

    /**
     * Fills the injectable fields of the given fragment from this component's bindings.
     */
    void inject(GoFragmentBase fragment);

    BundleSizeLogger getBundleSizeLogger();

    ActivityStartStopCallback provideActivityStartStopCallback();
    ColorInterpolator getColorInterpolator();
}
