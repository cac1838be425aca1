/*
 * Wires the React Native integration into the Dagger graph: Braintree 3-D Secure collaborators,
 * native event-module lookup, fragment delegates and fragments, the native module package, the
 * React host, startup tracking and deeplink handlers. Providers marked Singleton share one
 * instance per component, so the same PromiseResultListener reaches both ThreeDSecureFlow and
 * ReactModulePackage. The single ReactContextHolder is exposed both as ReactContextGateway and as
 * ContextReadyRegistry, so both views hold the same context state. Native event modules are looked
 * up from the current React context each time they are requested, not once when the graph is
 * built.
 */
package net.brasaro.reactnativecore.di

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Singleton
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.core.DeleteAccountRepository
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.reactnative.contract.BaseReactNativeHost
import net.brasaro.reactnative.contract.BaseReactPackage
import net.brasaro.reactnative.contract.gateway.ContextReadyRegistry
import net.brasaro.reactnative.contract.gateway.ReactContextGateway
import net.brasaro.reactnative.contract.event.EventModuleProvider
import net.brasaro.reactnative.contract.navigation.NavigationHandler
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegate
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory
import net.brasaro.reactnativecore.R
import net.brasaro.reactnativecore.ReactContextHolder
import net.brasaro.reactnativecore.ReactModulePackage
import net.brasaro.reactnativecore.SkyscannerReactPackage
import net.brasaro.reactnativecore.logging.StartupEventLogger
import net.brasaro.reactnativecore.deeplinking.ReactNativeDeeplinkUseCase
import net.brasaro.reactnativecore.deeplinking.ReactNativePageRegistry
import net.brasaro.reactnativecore.host.ComponentVisibilitySender
import net.brasaro.reactnativecore.fragment.FragmentReactDelegate
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment
import net.brasaro.reactnativecore.markers.MiniEventSender
import net.brasaro.reactnativecore.markers.create
import net.brasaro.reactnativecore.markers.StartupTracker
import net.brasaro.reactnativecore.nativemodule.EventModuleImpl
import net.brasaro.reactnativecore.nativemodule.braintree.BraintreeClientProvider
import net.brasaro.reactnativecore.nativemodule.braintree.CardTokenizer
import net.brasaro.reactnativecore.nativemodule.braintree.PromiseResultListener
import net.brasaro.reactnativecore.nativemodule.braintree.ThreeDSecureFlow
import net.brasaro.reactnativecore.startup.ReactNativeAppStart
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.param.reactnative.ActivityStack
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.threading.rx.SchedulerProvider

@Module
class ReactNativeCoreModule {
    /**
     * Singleton, so the ThreeDSecureFlow built below always uses this same client provider
     * instance.
     */
    @Provides
    @Singleton
    fun provideBraintreeFragmentFactory(): BraintreeClientProvider {
        return BraintreeClientProvider()
    }

    /**
     * Receives the singleton PromiseResultListener, which provideReactNativeCore also passes on,
     * so the flow and the native module package share one listener.
     */
    @Provides
    @Singleton
    fun provideBraintreeInteractor(
        braintreeFragmentFactory: BraintreeClientProvider,
        braintreeFlowListener: PromiseResultListener
    ): ThreeDSecureFlow {
        // CardTokenizer is used as a value without being constructed, so it is a Kotlin object or
        // companion rather than a per-flow instance.
        return ThreeDSecureFlow(braintreeFragmentFactory, CardTokenizer, braintreeFlowListener)
    }

    @Provides
    @Singleton
    fun provideBraintreeFlowListener(): PromiseResultListener {
        return PromiseResultListener()
    }

    /**
     * Unscoped, but the returned lambda reads the gateway on every call. It yields null while the
     * gateway has no React context, and yields the EventModuleImpl of whichever context is current
     * once one is set.
     */
    @Provides
    fun provideEventModuleProvider(reactContextGateway: ReactContextGateway): EventModuleProvider {
        return EventModuleProvider { reactContextGateway.getContext()?.getNativeModule(EventModuleImpl::class.java) }
    }

    /**
     * The sender wraps the provider above, so it sees the context that is current when it sends,
     * not the one present at injection.
     */
    @Provides
    fun provideLifecycleEventSender(eventModuleProvider: EventModuleProvider): ComponentVisibilitySender {
        return ComponentVisibilitySender(eventModuleProvider)
    }

    /**
     * Builds a ConfigStep whose id is the string resource and whose execute opens the
     * "CodeLabScreen" React Native component through the shell router.
     */
    @Provides
    fun provideOpenCodeLabCommand(shellNavigationHelper: NavigationRouter): ConfigStep {
        return object : ConfigStep {
            private val stringResId = R.string.open_rn_codelab_sample

            override fun execute(context: Context) {
                // An empty Bundle, so the component starts with no initial properties.
                val args = Bundle()
                shellNavigationHelper.navigateToReactNativeFlow(context, ReactNativeNavigationParam("CodeLabScreen", args))
            }

            override val id: Int
                get() = stringResId
        }
    }

    /**
     * Must stay Singleton: provideContextReadyRegistry returns this same object, and the context
     * it stores is read by the event module lookup.
     */
    @Provides
    @Singleton
    fun provideReactContextGateway(): ReactContextGateway {
        return ReactContextHolder()
    }

    /**
     * Unscoped factory. The host is injected as Lazy, so it, and the package set it needs, is only
     * built when a delegate first asks for it.
     */
    @Provides
    fun provideLifecyclePresentationFactory(
        lifecycleEventSender: ComponentVisibilitySender,
        eventModuleProvider: EventModuleProvider,
        skyscannerReactNativeHost: Lazy<BaseReactNativeHost>
    ): FragmentDelegateFactory {
        return object : FragmentDelegateFactory {
            /**
             * Each call creates a new delegate bound to the given activity. Delegates are not
             * reused across activities.
             */
            override fun createDelegate(activity: FragmentActivity): FragmentDelegate {
                return FragmentReactDelegate(
                    activity,
                    eventModuleProvider,
                    lifecycleEventSender,
                    skyscannerReactNativeHost
                )
            }
        }
    }

    /**
     * Unscoped, so every injection builds a new ReactModulePackage, while singleton dependencies
     * such as the Braintree flow and listener stay shared across them.
     */
    @Provides
    fun provideReactNativeCore(
        acgConfigurationRepository: ACGConfigurationRepository,
        rnMiniEventsLogger: MiniEventSender,
        analyticsDispatcher: AnalyticsDispatcher,
        braintreeInteractor: ThreeDSecureFlow,
        braintreeModuleFlowListener: PromiseResultListener,
        eventModuleProvider: EventModuleProvider,
        externalAuthStateStream: Observable<AuthInfo>,
        anonymousAuthStateProvider: AuthStateProvider,
        authenticatedAuthStateProvider: AuthStateProvider,
        identityManager: IdentityManager,
        installIdRepository: IdSource,
        deleteAccountUseCase: DeleteAccountRepository,
        googlePlayServicesAvailabilityHelper: GoogleMapsFeatureAvailability,
        perimeterXManager: InterceptorConfiguration,
        shellNavigationHelper: NavigationRouter,
        navigationResolver: NavigationHandler,
        navigationStackContainer: TabNavigationHolder,
        activityStackManager: ActivityStack,
        culturePreferencesRepository: CulturePreferencesRepository,
        resourceLocaleProvider: ResourceLocaleProvider
    ): ReactModulePackage {
        // Arguments are passed by position, so their order must match the ReactModulePackage
        // constructor.
        return ReactModulePackage(
            acgConfigurationRepository,
            rnMiniEventsLogger,
            analyticsDispatcher,
            braintreeInteractor,
            braintreeModuleFlowListener,
            eventModuleProvider,
            externalAuthStateStream,
            anonymousAuthStateProvider,
            authenticatedAuthStateProvider,
            identityManager,
            installIdRepository,
            deleteAccountUseCase,
            googlePlayServicesAvailabilityHelper,
            perimeterXManager,
            shellNavigationHelper,
            navigationResolver,
            navigationStackContainer,
            activityStackManager,
            culturePreferencesRepository,
            resourceLocaleProvider
        )
    }

    /**
     * Singleton StartupEventLogger built from the configuration repository and the logger.
     */
    @Provides
    @Singleton
    fun provideConfigurationStore(
        acgConfigurationRepository: ACGConfigurationRepository,
        logger: Logger
    ): StartupEventLogger {
        return StartupEventLogger(acgConfigurationRepository, logger)
    }

    @Provides
    @Singleton
    fun provideFragmentFactory(): (Any) -> Fragment {
        return { navigationParamContainer ->
            val reactParam = navigationParamContainer as ReactNativeNavigationParam
            // The param's component name selects the React Native screen, and its initialParams
            // become the fragment's initial properties before create() builds it.
            ReactNativeFragment.FragmentBuilder(reactParam.mainComponentName)
                .apply { setInitialProperties(reactParam.initialParams) }
                .create()
        }
    }

    @Provides
    fun provideReactNativeHost(applicationContext: Application, skyscannerReactPackages: Set<@JvmSuppressWildcards BaseReactPackage>): BaseReactNativeHost {
        return SkyscannerReactPackage(applicationContext, skyscannerReactPackages)
    }

    @Provides
    fun provideLaunchEventTracker(
        context: Context,
        schedulerProvider: SchedulerProvider,
        appLaunchMonitor: AppLaunchTracker,
        miniEventsLogger: MiniEventsLogger
    ): StartupTracker {
        // Launch events are handed to the tracker with the computation scheduler from the
        // scheduler provider.
        return StartupTracker(miniEventsLogger, appLaunchMonitor, schedulerProvider.computationScheduler)
    }

    /**
     * Singleton, so all React Native mini-events go through one sender built by the package-level
     * create function.
     */
    @Provides
    @Singleton
    fun provideRnMiniEventsLogger(
        grapplerEventIdStore: GrapplerEventIdStore,
        minieventsNewSdkLogger: MinieventLogger
    ): MiniEventSender {
        return create(grapplerEventIdStore, minieventsNewSdkLogger)
    }

    /**
     * Builds one ReactNativeDeeplinkUseCase for each page name the registry returns. An empty page
     * list gives an empty set. Every handler shares the same validators, router, scheduler and
     * logger.
     */
    @Provides
    fun provideDeeplinkHandlers(
        reactNativeDeeplinkConfiguratorImpl: ReactNativePageRegistry,
        deeplinkParameterValidator: ParameterResolver,
        shellNavigationHelper: NavigationRouter,
        deeplinkMacroGenerator: MacroResolver,
        deeplinkParameterGlobalValidator: GlobalValidator,
        navigationScheduler: Scheduler,
        deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    ): Set<DeeplinkNavigationContract> {
        // One deeplink handler per registered React Native page
        val handlers = hashSetOf<DeeplinkNavigationContract>()
        // The registry is passed both as the page source and into each handler, together with that
        // handler's own page name.
        reactNativeDeeplinkConfiguratorImpl.getPageNames().forEach { pageName ->
            handlers.add(
                ReactNativeDeeplinkUseCase(
                    deeplinkParameterValidator,
                    shellNavigationHelper,
                    deeplinkMacroGenerator,
                    deeplinkParameterGlobalValidator,
                    navigationScheduler,
                    deeplinkAnalyticsLogger,
                    reactNativeDeeplinkConfiguratorImpl,
                    pageName
                )
            )
        }

        return handlers
    }

    @Provides
    fun provideAppStartProvider(appStartGateway: ReactNativeAppStart): StartupTask {
        return appStartGateway
    }

    @Provides
    fun provideContextReadyRegistry(reactContextGateway: ReactContextGateway): ContextReadyRegistry {
        return reactContextGateway
    }
}
