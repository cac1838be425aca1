/*
 * Registers the app's native modules and view managers with React Native as a ReactPackage. Every
 * collaborator arrives through the constructor and is handed on to modules that are built anew on
 * each call. The package itself keeps no state beyond those references. The navigation module gets
 * an anonymous NavigationHandler that forwards both its check and its navigation to
 * NavigationResolver, so a path reaches native screens only when the resolver's map contains that
 * path. Two view managers are returned alongside the modules, also freshly created on each call.
 */
package net.brasaro.app.presentation.reactnative.reactpackage

import com.cardio.RNCardIOModule
import com.cardio.RNCardIOUtilities
import android.app.Activity
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ViewManager
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager
import net.brasaro.app.domain.reactnative.NIDConfigurationProvidingBridge
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeCardFacade
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeModule
import net.brasaro.app.presentation.dbook.flights.nativemodule.CTFraudDetectionModule
import net.brasaro.app.presentation.reactnative.nativemodule.ConfigurationRepositoryModule
import net.brasaro.app.presentation.reactnative.nativemodule.CoreAnalyticsModule
import net.brasaro.app.presentation.reactnative.nativemodule.DeviceInfoModule
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule
import net.brasaro.app.presentation.reactnative.nativemodule.NIDManagerModule
import net.brasaro.app.presentation.reactnative.nativemodule.NativeLinks
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver
import net.brasaro.app.presentation.reactnative.nativemodule.UtilityModule
import net.brasaro.go.newhome.view.recentsearch.RecentSearchViewManager
import net.brasaro.go.newhome.view.watchedflights.WatchedFlightsViewManager
import net.brasaro.go.platform.customtabs.CustomTabsHandler
import net.brasaro.nid.entity.NIDConfiguration
import net.brasaro.nid.migration.NIDWrapper
import net.brasaro.reactnative.contract.navigation.NavigationHandler
import net.brasaro.reactnativecore.nativemodule.CultureModule
import net.brasaro.reactnativecore.nativemodule.LocalisationModule
import net.brasaro.reactnativecore.nativemodule.NavigationModule
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.ReactNativeMiniEventsLogger
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.param.reactnative.ActivityStack

/**
 * Holds the shared dependencies that createNativeModules passes unchanged into the modules it
 * builds. acgConfigurationRepository goes to both the configuration module and the analytics
 * module, so both read from the same repository instance. Nothing here is created or changed by
 * the package; it only hands these references on.
 */
class SkyscannerReactPackage(
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val miniEventsLogger: ReactNativeMiniEventsLogger,
        private val culturePreferencesRepository: CulturePreferencesRepository,
        private val resourceLocaleProvider: ResourceLocaleProvider,
        private val navigationRouter: NavigationRouter,
        private val tabNavigationHolder: TabNavigationHolder,
        private val activityStack: ActivityStack,
        private val navigationResolver: NavigationResolver,
        private val customTabsHandler: CustomTabsHandler,
        private val nidConfiguration: NIDConfiguration,
        private val nidWrapper: NIDWrapper,
        private val cTripDeviceProfileManager: CtripDeviceProfileManager
) : ReactPackage {
    /**
     * Builds new module instances on every call, each bound to the given context. React Native
     * rejects two modules exposing the same name unless one allows overriding, so a new module
     * must not clash with any here. The Braintree factory and card facade are created fresh per
     * call rather than injected. The navigation bridge reaches the older resolver's screens
     * through a NavigationHandler over it.
     */
    override fun createNativeModules(reactApplicationContext: ReactApplicationContext): List<NativeModule> =
            listOf(
                    UtilityModule(reactApplicationContext),
                    EventModule(reactApplicationContext),
                    ConfigurationRepositoryModule(acgConfigurationRepository),
                    CoreAnalyticsModule(acgConfigurationRepository, miniEventsLogger),
                    LocalisationModule(reactApplicationContext),
                    CultureModule(culturePreferencesRepository, resourceLocaleProvider),
                    NavigationModule(reactApplicationContext, navigationRouter, object : NavigationHandler {
                        // Answers true only for names present in the resolver's map, and the test
                        // is exact string equality on the key. This lets the navigation module
                        // decide whether this handler owns a path.
                        override fun canHandle(path: String) = navigationResolver.isScreenRegistered(path)
                        // Passes the Activity as the Context and discards the resolver's nullable
                        // result, so an unregistered path silently does nothing here. Calling
                        // canHandle first tells the caller whether anything will happen.
                        override fun navigate(activity: Activity, path: String, reactNativeData: ReadableMap?) { navigationResolver.push(activity, path, reactNativeData) }
                    }, tabNavigationHolder, activityStack),
                    DeviceInfoModule(reactApplicationContext),
                    BraintreeModule(reactApplicationContext, BraintreeFragmentFactory(), BraintreeCardFacade()),
                    NativeLinks(reactApplicationContext, customTabsHandler),
                    NIDConfigurationProvidingBridge(nidConfiguration),
                    CTFraudDetectionModule(reactApplicationContext, cTripDeviceProfileManager),
                    NIDManagerModule(nidWrapper),
                    RNCardIOModule(reactApplicationContext),
                    RNCardIOUtilities(reactApplicationContext)
            )

    /**
     * Like the module list, this builds new view manager instances on every call. Neither one
     * takes the context or any injected dependency, so the reactApplicationContext argument is not
     * used here.
     */
    override fun createViewManagers(reactApplicationContext: ReactApplicationContext): List<ViewManager<*, *>> =
            mutableListOf<ViewManager<*, *>>(
                    RecentSearchViewManager(),
                    WatchedFlightsViewManager()
            )
}
