/*
 * Declares how the deferred-deeplink components are wired. The module builds one factory that
 * holds the shared analytics, attribution, campaign, threading and routing services. Each screen
 * then asks that factory for its own starter, passing its params, activity and resolution handler.
 * The class and its creator methods are open, so a subclass can override either of them.
 */
package net.brasaro.app.di.deeplinking

import android.app.Activity
import android.app.Application
import net.brasaro.app.deeplink.deferred.DeeplinkResolutionHandler
import net.brasaro.app.deeplink.deferred.DeeplinkStarter
import net.brasaro.app.deeplink.deferred.DeeplinkStarterFactory
import net.brasaro.app.deeplink.deferred.DeferredDeeplinkStarter
import net.brasaro.app.deeplink.deferred.SplashFinisher
import net.brasaro.app.deeplink.deferred.SplashFinisherImpl
import net.brasaro.app.params.deeplink.DeeplinkInteractorParams
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLogger
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer
import net.brasaro.shell.firsttime.FirstTimeCheck
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.threading.rx.SchedulerProvider

open class DeeplinkModule {

    /**
     * Only the dependencies passed on to DeeplinkInteractorFactoryImpl below are captured. Every
     * starter the factory later creates shares these same instances.
     */
    open fun createDeeplinkInteractorFactory(
        application: Application,
        firstTimeChecker: FirstTimeCheck,
        deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
        appsFlyerConfigurator: AppsFlyerInitializer,
        branchHelper: BranchHelper,
        universalLinkAcquisitionLogger: UniversalLinkAcquisitionLogger,
        deferredDeeplinkData: DeferredDeeplinkData,
        campaignRepository: CampaignRepository,
        schedulerProvider: SchedulerProvider,
        deeplinkHandler: DeeplinkRouter,
        shellNavigationHelper: NavigationRouter,
    ): DeeplinkStarterFactory {
        // Argument order must match the constructor of DeeplinkInteractorFactoryImpl. Most
        // parameters share a type only with themselves, so a swap would not compile, but keeping
        // the order keeps the mapping readable.
        return DeeplinkInteractorFactoryImpl(
            firstTimeChecker, deeplinkAnalyticsLogger, branchHelper, universalLinkAcquisitionLogger,
            deferredDeeplinkData, campaignRepository, schedulerProvider, deeplinkHandler
        )
    }

    /**
     * Each call returns a new SplashFinisherImpl with no dependencies; no instance is cached here.
     */
    open fun createDeeplinkResolver(): SplashFinisher = SplashFinisherImpl()

    /**
     * The class is private, so callers reach it only through the DeeplinkStarterFactory interface
     * that createDeeplinkInteractorFactory returns.
     */
    private class DeeplinkInteractorFactoryImpl(
        private val firstTimeChecker: FirstTimeCheck,
        private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
        private val branchHelper: BranchHelper,
        private val universalLinkAcquisitionLogger: UniversalLinkAcquisitionLogger,
        private val deferredDeeplinkData: DeferredDeeplinkData,
        private val campaignRepository: CampaignRepository,
        private val schedulerProvider: SchedulerProvider,
        private val deeplinkHandler: DeeplinkRouter
    ) : DeeplinkStarterFactory {
        // The activity and the resolution handler vary per screen, so they come in per call
        // instead of being held by the factory.
        override fun create(
            deeplinkInteractorParams: DeeplinkInteractorParams,
            activity: Activity,
            deeplinkResolutionHandler: DeeplinkResolutionHandler
        ): DeeplinkStarter {
            // Each call builds a new DeferredDeeplinkStarter. It merges the per-call params,
            // activity and handler with the eight services the factory holds.
            return DeferredDeeplinkStarter(
                deeplinkInteractorParams, activity, firstTimeChecker, deeplinkAnalyticsLogger,
                branchHelper, universalLinkAcquisitionLogger, deferredDeeplinkData, campaignRepository,
                schedulerProvider, deeplinkHandler, deeplinkResolutionHandler
            )
        }
    }
}
