/*
 * Merges the ShellComponent and IdentityComponent contracts into one application-level interface,
 * restating each inherited property with the type this component exposes, so code holding an
 * AppComponent reaches both feature areas through a single reference. It declares no methods and
 * holds no state; implementations supply every value.
 */
package net.brasaro.shell.di

import androidx.fragment.app.BundleSizeLogger
import net.brasaro.identity.di.IdentityComponent
import net.brasaro.shell.config.ShellConfig
import net.brasaro.shell.config.settings.AppSettingsProvider
import net.brasaro.shell.config.settings.ConfigProvider
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager
import net.brasaro.shell.crash.reporting.CrashReporter
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUseCase
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavigationRouter
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavigator
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam2
import net.brasaro.shell.tracking.manager.TrackingManager
import net.brasaro.shell.ui.activity.ActivityCallback

/**
 * Any class that implements this must provide every property below as well as any other abstract
 * members of both parent interfaces.
 */
interface AppComponent : ShellComponent, IdentityComponent {
    override val fragmentManager: BundleSizeLogger
    override val localSettings: AppSettingsProvider
    override val trackingManager: TrackingManager
    override val globalNavigator: GlobalNavigator
    /**
     * Set gives no ordering guarantee, so consumers must not depend on the order these callbacks
     * are visited in.
     */
    override val activityCallbacks: Set<ActivityCallback>
    override val navigationAnalyticsManager: NavigationAnalyticsManager
    override val deferredDeeplinkData: DeferredDeeplinkData
    override val shellConfig: ShellConfig
    override val deeplinkUseCase: DeeplinkUseCase
    /**
     * Also a Set, so providers that are equal under ConfigProvider equality count as one.
     */
    override val configProviders: Set<ConfigProvider>
    override val miniEventsLogger: MiniEventsLogger
    override val facebookAnalyticsHelper: FacebookAnalyticsHelper
    override val reactNativeNavigationParam: ReactNativeNavigationParam2
    override val globalNavigationRouter: GlobalNavigationRouter
    override val rtlManager: RtlManager
    /**
     * Typed as Any, so callers must cast it to what they expect, and an as-cast to the wrong type
     * throws ClassCastException at runtime.
     */
    override val rootObject: Any
    override val crashReporter: CrashReporter
}
