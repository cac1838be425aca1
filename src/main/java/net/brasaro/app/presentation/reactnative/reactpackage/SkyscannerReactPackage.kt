package net.brasaro.app.presentation.reactnative.reactpackage

import com.cardio.RNCardIOModule
import com.cardio.RNCardIOUtilities
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.reactnative.NIDConfigurationProvidingBridge
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeCardFacade
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeModule
import net.brasaro.app.presentation.dbook.flights.nativemodule.CTFraudDetectionModule
import net.brasaro.app.presentation.reactnative.nativemodule.ConfigurationRepositoryModule
import net.brasaro.app.presentation.reactnative.nativemodule.CoreAnalyticsModule
import net.brasaro.app.presentation.reactnative.nativemodule.CultureModule
import net.brasaro.app.presentation.reactnative.nativemodule.DeviceInfoModule
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule
import net.brasaro.app.presentation.reactnative.nativemodule.LocalisationModule
import net.brasaro.app.presentation.reactnative.nativemodule.NIDManagerModule
import net.brasaro.app.presentation.reactnative.nativemodule.NativeLinks
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationModule
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver
import net.brasaro.app.presentation.reactnative.nativemodule.UtilityModule
import net.brasaro.go.newhome.view.recentsearch.RecentSearchViewManager
import net.brasaro.go.newhome.view.watchedflights.WatchedFlightsViewManager
import net.brasaro.go.platform.customtabs.CustomTabsHandler
import net.brasaro.nid.entity.NIDConfiguration
import net.brasaro.nid.migration.NIDWrapper
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Registers the app's native modules and view managers with React Native, passing in the injected
 * collaborators each of them needs.
 */
class SkyscannerReactPackage(
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val localizationManager: LocalizationManager,
        private val navigationHelper: NavigationHelper,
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
     * call rather than injected. The localisation and culture modules get the ReactNativeHost from
     * the application rather than from this package.
     */
    override fun createNativeModules(reactApplicationContext: ReactApplicationContext): List<NativeModule> =
            listOf(
                    UtilityModule(reactApplicationContext),
                    EventModule(reactApplicationContext),
                    ConfigurationRepositoryModule(acgConfigurationRepository),
                    CoreAnalyticsModule(),
                    LocalisationModule(localizationManager, reactApplicationContext.getReactNativeHost()),
                    CultureModule(localizationManager, reactApplicationContext.getReactNativeHost()),
                    NavigationModule(reactApplicationContext, navigationHelper, navigationResolver),
                    DeviceInfoModule(reactApplicationContext),
                    BraintreeModule(reactApplicationContext, BraintreeFragmentFactory(), BraintreeCardFacade()),
                    NativeLinks(reactApplicationContext, customTabsHandler),
                    NIDConfigurationProvidingBridge(reactApplicationContext, nidConfiguration),
                    CTFraudDetectionModule(reactApplicationContext, cTripDeviceProfileManager),
                    NIDManagerModule(nidWrapper),
                    RNCardIOModule(reactApplicationContext),
                    RNCardIOUtilities(reactApplicationContext)
            )

    /**
     * Exposes the recent-search and watched-flights native views to JavaScript. The list is
     * mutable, unlike the module list.
     */
    override fun createViewManagers(reactApplicationContext: ReactApplicationContext): List<ViewManager<*, *>> =
            mutableListOf<ViewManager<*, *>>(
                    RecentSearchViewManager(),
                    WatchedFlightsViewManager()
            )
}
