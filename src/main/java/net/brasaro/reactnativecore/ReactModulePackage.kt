/*
 * Provides this app's own React Native native modules by name and describes them to React Native.
 * Two overrides work as a pair: getReactModuleInfoProvider returns a fixed description of thirteen
 * modules, and getModule builds one of those thirteen from a name and the application context. The
 * names in getModule's when and the keys of the description map currently form the same set. Keep
 * them in step: a name present only in the map would make getModule throw. The constructor only
 * stores collaborators, which are handed into the modules as they are built.
 */
package net.brasaro.reactnativecore

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import io.reactivex.Observable
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.core.DeleteAccountRepository
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.reactnative.contract.BaseReactPackage
import net.brasaro.reactnative.contract.event.EventModuleProvider
import net.brasaro.reactnative.contract.navigation.NavigationHandler
import net.brasaro.reactnativecore.markers.MiniEventSender
import net.brasaro.reactnativecore.nativemodule.AnonymousAuthStateProviderModule
import net.brasaro.reactnativecore.nativemodule.ConfigurationRepositoryModule
import net.brasaro.reactnativecore.nativemodule.CoreAnalyticsModule
import net.brasaro.reactnativecore.nativemodule.CultureModule
import net.brasaro.reactnativecore.nativemodule.EmailModule
import net.brasaro.reactnativecore.nativemodule.EventModuleImpl
import net.brasaro.reactnativecore.nativemodule.IdentityReactNativeModule
import net.brasaro.reactnativecore.nativemodule.LocalisationModule
import net.brasaro.reactnativecore.nativemodule.NavigationModule
import net.brasaro.reactnativecore.nativemodule.NotificationPermissionHandlerModule
import net.brasaro.reactnativecore.nativemodule.PerimeterXModule
import net.brasaro.reactnativecore.nativemodule.PlatformInfoModule
import net.brasaro.reactnativecore.nativemodule.braintree.BraintreeModule
import net.brasaro.reactnativecore.nativemodule.braintree.PromiseResultListener
import net.brasaro.reactnativecore.nativemodule.braintree.ThreeDSecureFlow
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.param.reactnative.ActivityStack
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration

/**
 * Every constructor argument is only kept and passed on to a module. Some are shared, for example
 * acgConfigurationRepository goes to the PerimeterX, CoreAnalytics and Configuration modules.
 * authStateProvider and anonymousAuthStateProvider have the same type, so swapping them at the
 * call site still compiles. The first goes to IdentityBridge and the second to
 * AnonymousAuthStateProviderBridge.
 */
class ReactModulePackage(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val rnMiniEventsLogger: MiniEventSender,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val braintreeInteractor: ThreeDSecureFlow,
    private val braintreeModuleFlowListener: PromiseResultListener,
    private val eventModuleProvider: EventModuleProvider,
    private val externalAuthStateStream: Observable<AuthInfo>,
    private val anonymousAuthStateProvider: AuthStateProvider,
    private val authStateProvider: AuthStateProvider,
    private val identityManager: IdentityManager,
    private val installIdRepository: IdSource,
    private val deleteAccountUseCase: DeleteAccountRepository,
    private val googlePlayServicesAvailabilityHelper: GoogleMapsFeatureAvailability,
    private val perimeterXManager: InterceptorConfiguration,
    private val shellNavigationHelper: NavigationRouter,
    private val navigationResolver: NavigationHandler,
    private val navigationStackContainer: TabNavigationHolder,
    private val activityStackManager: ActivityStack,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider,
) : BaseReactPackage() {

    /**
     * Builds a new module on every call by matching the exact, case-sensitive name; nothing is
     * cached here. Only some modules receive reactContext; CultureBridge, IdentityBridge,
     * AnonymousAuthStateProviderBridge, PerimeterXBridge, CoreAnalyticsBridge and
     * ConfigurationBridge are built from injected collaborators alone. A name with no branch, such
     * as "eventbridge" in lower case, falls to the else branch and throws IllegalArgumentException
     * with the message "Could not find module eventbridge".
     */
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule =
        when (name) {
            "EventBridge" -> EventModuleImpl(reactContext)
            "EmailBridge" -> EmailModule(reactContext)
            "LocalisationBridge" -> LocalisationModule(reactContext)
            "CultureBridge" -> CultureModule(culturePreferencesRepository, resourceLocaleProvider)
            "PlatformInfoBridge" -> PlatformInfoModule(reactContext, googlePlayServicesAvailabilityHelper)
            "BraintreeBridge" -> BraintreeModule(reactContext, braintreeInteractor, braintreeModuleFlowListener)
            "IdentityBridge" ->
                IdentityReactNativeModule(
                    eventModuleProvider,
                    authStateProvider,
                    identityManager,
                    installIdRepository,
                    externalAuthStateStream,
                    deleteAccountUseCase
                )
            "AnonymousAuthStateProviderBridge" -> AnonymousAuthStateProviderModule(anonymousAuthStateProvider)
            "NotificationBridge" -> NotificationPermissionHandlerModule(reactContext)
            "PerimeterXBridge" -> PerimeterXModule(perimeterXManager, acgConfigurationRepository)
            "CoreAnalyticsBridge" -> CoreAnalyticsModule(
                acgConfigurationRepository,
                rnMiniEventsLogger,
                analyticsDispatcher
            )
            "ConfigurationBridge" -> ConfigurationRepositoryModule(acgConfigurationRepository)
            "NavigationBridge" -> NavigationModule(
                reactContext,
                shellNavigationHelper,
                navigationResolver,
                navigationStackContainer,
                activityStackManager
            )

            else -> throw IllegalArgumentException("Could not find module $name")
        }

    /**
     * Returns the same singleton object on every call, so the description never depends on this
     * package's constructor arguments.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ModuleInfoProvider
    }

    /**
     * Describes the modules statically, without creating any module or touching a collaborator. It
     * is private, so the only way to reach it is through getReactModuleInfoProvider.
     */
    private object ModuleInfoProvider : ReactModuleInfoProvider {
        /**
         * Each map key repeats the first ReactModuleInfo argument and must equal a name handled by
         * getModule. Class names come from ::class.java.name, so renaming a module class keeps its
         * entry correct. The five flags follow the order labelled on the EventBridge entry:
         * canOverrideExistingModule, needsEagerInit, hasConstants, isCxxModule, isTurboModule.
         * Only hasConstants ever varies. It is true for LocalisationBridge, CultureBridge,
         * PlatformInfoBridge, ConfigurationBridge and NavigationBridge, and false for the other
         * eight. No entry asks for eager initialisation or marks itself a Turbo or C++ module.
         */
        override fun getReactModuleInfos(): Map<String, ReactModuleInfo> {
            // mapOf builds a fresh map on each call. If a key were ever repeated, the later entry
            // would silently replace the earlier one, and the map would describe one module fewer.
            return mapOf(
                "EventBridge" to ReactModuleInfo(
                    "EventBridge",
                    EventModuleImpl::class.java.name,
                    false, // canOverrideExistingModule
                    false, // needsEagerInit
                    false, // hasConstants
                    false, // isCxxModule
                    false  // isTurboModule
                ),
                "CoreAnalyticsBridge" to ReactModuleInfo(
                    "CoreAnalyticsBridge",
                    CoreAnalyticsModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "EmailBridge" to ReactModuleInfo(
                    "EmailBridge",
                    EmailModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "LocalisationBridge" to ReactModuleInfo(
                    "LocalisationBridge",
                    LocalisationModule::class.java.name,
                    false,
                    false,
                    true,
                    false,
                    false
                ),
                "CultureBridge" to ReactModuleInfo(
                    "CultureBridge",
                    CultureModule::class.java.name,
                    false,
                    false,
                    true,
                    false,
                    false
                ),
                "PlatformInfoBridge" to ReactModuleInfo(
                    "PlatformInfoBridge",
                    PlatformInfoModule::class.java.name,
                    false,
                    false,
                    true,
                    false,
                    false
                ),
                "BraintreeBridge" to ReactModuleInfo(
                    "BraintreeBridge",
                    BraintreeModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "IdentityBridge" to ReactModuleInfo(
                    "IdentityBridge",
                    IdentityReactNativeModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "AnonymousAuthStateProviderBridge" to ReactModuleInfo(
                    "AnonymousAuthStateProviderBridge",
                    AnonymousAuthStateProviderModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "NotificationBridge" to ReactModuleInfo(
                    "NotificationBridge",
                    NotificationPermissionHandlerModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "PerimeterXBridge" to ReactModuleInfo(
                    "PerimeterXBridge",
                    PerimeterXModule::class.java.name,
                    false,
                    false,
                    false,
                    false,
                    false
                ),
                "ConfigurationBridge" to ReactModuleInfo(
                    "ConfigurationBridge",
                    ConfigurationRepositoryModule::class.java.name,
                    false,
                    false,
                    true,
                    false,
                    false
                ),
                "NavigationBridge" to ReactModuleInfo(
                    "NavigationBridge",
                    NavigationModule::class.java.name,
                    false,
                    false,
                    true,
                    false,
                    false
                )
            )
        }
    }
}
