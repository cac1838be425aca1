/*
 * Dagger module that builds the gateways used during app start. It has one @Provides method per
 * gateway, and each calls the gateway's constructor with the dependencies Dagger resolves for its
 * parameters. No method carries a scope annotation, so each request for a gateway gets a new
 * instance. Several gateways draw on the same bindings: ACGConfigurationRepository reaches four of
 * them, Application three, and AppStartCounter and Context two each. The graph must therefore bind
 * all of these, with Context bound separately from Application.
 */
package net.brasaro.app.application.launch

import android.app.Application
import android.content.Context

import com.facebook.react.ReactNativeHost

import dagger.Lazy
import dagger.Module
import dagger.Provides

import net.brasaro.app.application.launch.appstart.AppStartAnalyticsGateway
import net.brasaro.app.application.launch.appstart.AppStartCounterGateway
import net.brasaro.app.application.launch.appstart.AppStartCrashReportingGateway
import net.brasaro.app.application.launch.appstart.AppStartDeferredTweakGateway
import net.brasaro.app.application.launch.appstart.AppStartMyTravelInitGateway
import net.brasaro.app.application.launch.appstart.AppStartNidMigrationGateway
import net.brasaro.app.application.launch.appstart.AppStartProcessStartEventGateway
import net.brasaro.app.application.launch.appstart.AppStartReactNativeGateway
import net.brasaro.app.application.launch.appstart.AppStartShieldGateway
import net.brasaro.app.application.launch.appstart.AppStartThirdPartySdkGateway
import net.brasaro.app.application.launch.appstart.AppStartToolInstallationGateway
import net.brasaro.app.application.launch.appstart.AppStartTranslationOverrideGateway
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory
import net.brasaro.app.domain.common.facebook.FacebookConfigurator
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor
import net.brasaro.app.domain.reactnative.ReactContextGateway
import net.brasaro.app.domain.shieldsup.ShieldsUp
import net.brasaro.go.analytics.core.AnalyticsCoreManager
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.application.AppLaunchToolInstaller
import net.brasaro.go.app.StartupTask as NIDMigrator
import net.brasaro.go.application.TranslationOverrideFromConfigServiceUseCase
import net.brasaro.go.application.appstart.ProcessStartHelper
import net.brasaro.go.application.configurator.AppsFlyerConfigurator
import net.brasaro.go.application.configurator.KahunaConfigurator
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.remote.logging.AnalyticsLogger
import net.brasaro.shell.config.remote.logging.LateInitLogger

@Module
class AppStartModule {
    /**
     * Takes seven dependencies, the most of any method here, including AppStartCounter, which
     * AppStartCounterGateway also receives.
     */
    @Provides
    fun provideAppStartAnalyticsGateway(
        analyticsCoreManager: AnalyticsCoreManager,
        lateInitLogger: LateInitLogger,
        acgConfigurationRepository: ACGConfigurationRepository,
        analyticsLogger: AnalyticsLogger,
        navigationAnalyticsManager: NavigationAnalyticsManager,
        appStartCounter: AppStartCounter,
        application: Application,
    ): AppStartAnalyticsGateway = AppStartAnalyticsGateway(analyticsCoreManager, lateInitLogger, acgConfigurationRepository, analyticsLogger, navigationAnalyticsManager, appStartCounter, application)

    /**
     * Wraps the AppStartCounter binding alone.
     */
    @Provides
    fun provideAppStartCounterGateway(appStartCounter: AppStartCounter): AppStartCounterGateway = AppStartCounterGateway(appStartCounter)

    /**
     * Pairs AppStartStateRepository, whose crash flag is readable and writable, with Context.
     */
    @Provides
    fun provideAppStartCrashReportingGateway(appStartStateRepository: AppStartStateRepository, context: Context): AppStartCrashReportingGateway = AppStartCrashReportingGateway(appStartStateRepository, context)

    /**
     * Takes only DeferredDeeplinkTweakConfigurator.
     */
    @Provides
    fun provideAppStartDeferredTweakGateway(deferredDeeplinkTweakConfigurator: DeferredDeeplinkTweakConfigurator): AppStartDeferredTweakGateway = AppStartDeferredTweakGateway(deferredDeeplinkTweakConfigurator)

    /**
     * NIDMigrator is an import alias, so Dagger resolves this parameter as StartupTask.
     */
    @Provides
    fun provideAppStartNidMigrationGateway(
        nidMigrator: NIDMigrator,
        acgConfigurationRepository: ACGConfigurationRepository,
    ): AppStartNidMigrationGateway = AppStartNidMigrationGateway(nidMigrator, acgConfigurationRepository)

    /**
     * Passes ProcessStartHelper with Context, not Application.
     */
    @Provides
    fun provideAppStartProcessStartEventGateway(processStartHelper: ProcessStartHelper, context: Context): AppStartProcessStartEventGateway = AppStartProcessStartEventGateway(processStartHelper, context)

    /**
     * Wraps ShieldsUp alone.
     */
    @Provides
    fun provideAppStartShieldGateway(shieldsUp: ShieldsUp): AppStartShieldGateway = AppStartShieldGateway(shieldsUp)

    /**
     * Passes AppsFlyerConfigurator, FacebookConfigurator, KahunaConfigurator, BranchHelper,
     * PerimeterXManager and Application to the gateway in constructor order.
     */
    @Provides
    fun provideAppStartThirdPartySdkGateway(
        appsFlyerConfigurator: AppsFlyerConfigurator,
        facebookConfigurator: FacebookConfigurator,
        kahunaConfigurator: KahunaConfigurator,
        branchHelper: BranchHelper,
        perimeterXManager: PerimeterXManager,
        application: Application,
    ): AppStartThirdPartySdkGateway = AppStartThirdPartySdkGateway(
        appsFlyerConfigurator,
        facebookConfigurator,
        kahunaConfigurator,
        branchHelper,
        perimeterXManager,
        application,
    )

    /**
     * Pairs AppLaunchToolInstaller with Application.
     */
    @Provides
    fun provideAppStartToolInstallationGateway(
        appLaunchToolInstaller: AppLaunchToolInstaller,
        application: Application,
    ): AppStartToolInstallationGateway = AppStartToolInstallationGateway(appLaunchToolInstaller, application)

    /**
     * Shares ACGConfigurationRepository with the analytics, AppStartNidMigrationGateway and
     * MyTravel gateways.
     */
    @Provides
    fun provideAppStartTranslationOverrideGateway(
        translationOverrideFromConfigServiceUseCase: TranslationOverrideFromConfigServiceUseCase,
        acgConfigurationRepository: ACGConfigurationRepository,
    ): AppStartTranslationOverrideGateway = AppStartTranslationOverrideGateway(translationOverrideFromConfigServiceUseCase, acgConfigurationRepository)

    /**
     * dagger.Lazy defers creating ReactNativeHost until the gateway calls get(), so providing this
     * gateway does not build the host.
     */
    @Provides
    fun provideAppStartReactNativeGateway(
        reactNativeHostLazy: Lazy<ReactNativeHost>,
        reactContextGateway: ReactContextGateway,
    ): AppStartReactNativeGateway = AppStartReactNativeGateway(reactNativeHostLazy, reactContextGateway)

    /**
     * Dagger binds by return type, so this method supplies AppStartMyTravelInitGateway whatever
     * its name says.
     */
    @Provides
    fun provideAppStartMyTravelStartGateway(
        acgConfigurationRepository: ACGConfigurationRepository,
        myTravelScheduledExecutor: MyTravelScheduledExecutor,
        errorEventFactory: MyTravelErrorEventFactory,
    ): AppStartMyTravelInitGateway = AppStartMyTravelInitGateway(acgConfigurationRepository, myTravelScheduledExecutor, errorEventFactory)
}
