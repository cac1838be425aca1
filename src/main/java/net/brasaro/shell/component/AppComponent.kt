/*
 * Declares the app-level dependency surface on top of configuration and auth-state access:
 * navigation, tab order, deeplink handling, analytics, RTL, first-launch checks and activity
 * lifecycle listeners. It only exposes ready-built objects through read-only properties. Nothing
 * here creates them or fixes an order in which they are set up.
 */
package net.brasaro.shell.component

import net.brasaro.identity.di.AuthStateProviderSource
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.di.ActivityBoundComponent
import net.brasaro.shell.navigation.di.FragmentFactory
import net.brasaro.shell.firsttime.FirstTimeCheck
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider
import net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityCallbacks
import net.brasaro.shell.navigation.rum.FragmentRumListener
import net.brasaro.shell.system.navigation.ExternalNavigator
import net.brasaro.shell.ui.activity.ActivityLifecycleListener

interface AppComponent : ConfigComponent, AuthStateProviderSource {
    /**
     * The Set type guarantees no iteration order, so consumers must not rely on the order of these
     * entries.
     */
    val featureOverrides: Set<ActivityBoundComponent>
    val featureToggles: FragmentFactory
    val fragmentFactory: androidx.fragment.app.BundleSizeLogger
    val tabNavigationHolder: TabNavigationHolder
    val tabOrderProvider: TabOrderProvider
    val navigator: ExternalNavigator
    /**
     * Nullable, so callers must handle a missing label.
     */
    val appLabel: String?
    val trackingPayload: Any?
    val miniEventsLogger: MiniEventsLogger
    val navigationAnalytics: NavigationAnalyticsManager
    /**
     * The element type is nullable, so code that iterates this set has to skip null listeners.
     */
    val activityHandlers: Set<ActivityLifecycleListener?>
    /**
     * Nullable here, while ComponentModule.provideStringProvider takes a non-null
     * NavigationRouter, so a null value must be resolved before it reaches that function.
     */
    val navigationRouter: NavigationRouter?
    val firstTimeCheck: FirstTimeCheck
    val rtlManager: RtlManager
    val deferredDeeplinkData: DeferredDeeplinkData
    val deeplinkProcessor: DeeplinkUtils
    val deeplinkResolver: DeeplinkAnalyticsTracker
    val facebookAnalytics: FacebookAnalyticsHelper
    val rumReporter: FragmentRumListener
    val reactNativeParamProvider: ReactNativeActivityCallbacks?
}
