/*
 * Wires React Native into the dependency graph. The host is built from the app's React package,
 * and that package is assembled from configuration, analytics, localisation, navigation,
 * custom-tab and identity collaborators. One of those collaborators is the navigation resolver,
 * which comes from its own provider here. No provider in this module carries a scope annotation,
 * so Dagger runs the provider again for each injection and each one gets a new instance.
 */
package net.brasaro.app.di.reactnative

import android.app.Application
import android.content.Context

import com.facebook.react.ReactNativeHost
import com.facebook.soloader.SoLoader

import dagger.Module
import dagger.Provides

import net.brasaro.app.domain.common.application.CtripDeviceProfileManager
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.common.application.NavigationParamsResolver
import net.brasaro.app.domain.reactnative.DefaultReactContextGateway
import net.brasaro.app.domain.reactnative.ReactContextGateway
import net.brasaro.app.presentation.reactnative.SkyscannerReactNativeHost
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver
import net.brasaro.app.presentation.reactnative.reactpackage.SkyscannerReactPackage
import net.brasaro.go.platform.customtabs.CustomTabsHandler
import net.brasaro.nid.entity.NIDConfiguration
import net.brasaro.nid.migration.NIDWrapper
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.ReactNativeMiniEventsLogger
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.param.reactnative.ActivityStack

@Module
class ReactModule {
    @Provides
    fun provideReactNativeHost(applicationContext: Context, skyscannerReactPackage: SkyscannerReactPackage): ReactNativeHost {
        // The cast requires the injected Context to be the Application object; any other Context
        // subtype makes this line throw ClassCastException.
        val app = applicationContext as Application
        // SoLoader is initialised before the host is constructed because React Native loads its
        // native libraries through it. The false argument is SoLoader's native-exopackage flag.
        // Since this provider is unscoped, this call runs again on every injection of the host.
        SoLoader.init(app, false)
        return SkyscannerReactNativeHost(app, skyscannerReactPackage)
    }

    /**
     * Each parameter is resolved from the graph and handed straight to the package constructor, so
     * adding a dependency to the package means adding it both here and in the call below.
     */
    @Provides
    fun provideSkyscannerPackage(acgConfigurationRepository: ACGConfigurationRepository,
                                 miniEventsLogger: ReactNativeMiniEventsLogger,
                                 culturePreferencesRepository: CulturePreferencesRepository,
                                 resourceLocaleProvider: ResourceLocaleProvider,
                                 navigationRouter: NavigationRouter,
                                 tabNavigationHolder: TabNavigationHolder,
                                 activityStack: ActivityStack,
                                 navigationResolver: NavigationResolver,
                                 customTabsHandler: CustomTabsHandler,
                                 nidConfiguration: NIDConfiguration,
                                 ctripDeviceProfileManager: CtripDeviceProfileManager,
                                 nidWrapper: NIDWrapper): SkyscannerReactPackage {
        // The last two arguments are passed in the reverse of this method's parameter order:
        // nidWrapper comes before ctripDeviceProfileManager. Keep them aligned with the
        // constructor's positions, not with the signature above.
        return SkyscannerReactPackage(acgConfigurationRepository,
                miniEventsLogger,
                culturePreferencesRepository,
                resourceLocaleProvider,
                navigationRouter,
                tabNavigationHolder,
                activityStack,
                navigationResolver,
                customTabsHandler,
                nidConfiguration,
                nidWrapper,
                ctripDeviceProfileManager)
    }

    /**
     * Builds the resolver that the package provider above takes as its navigationResolver
     * argument, from the navigation helper and the parameter resolver.
     */
    @Provides
    fun provideNavigationResolver(navigationHelper: NavigationHelper, navigationParamsResolver: NavigationParamsResolver):
            NavigationResolver {
        return NavigationResolver(navigationHelper, navigationParamsResolver)
    }

    /**
     * The default gateway takes no dependencies, so a plain new instance is returned on each
     * request.
     */
    @Provides
    fun provideReactContextGateway(): ReactContextGateway {
        return DefaultReactContextGateway()
    }
}
