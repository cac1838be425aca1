/*
 * Provides a factory function for deeplink interactors rather than an interactor. Each interactor
 * needs per-call values: the request params, the current Activity and a resolution handler. The
 * graph supplies the application-wide collaborators once, and the returned lambda captures them.
 * Each call then combines them with its arguments into a new DefaultDeeplinkInteractor.
 */
package net.brasaro.app.di.splash

import android.app.Activity
import android.app.Application

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import net.brasaro.shell.firsttime.FirstTimeCheck
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler
import net.brasaro.app.domain.splash.DeeplinkInteractor
import net.brasaro.app.domain.splash.DeeplinkResolutionHandler
import net.brasaro.app.domain.splash.DefaultDeeplinkInteractor
import net.brasaro.app.entity.splash.DeeplinkInteractorParams
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.application.configurator.AppsFlyerConfigurator
import net.brasaro.shell.threading.rx.SchedulerProvider

@Module
@Suppress("TooManyFunctions", "LongParameterList")
class SplashModule {

    /**
     * The singleton scope caches the lambda, not the interactors. The captured dependencies are
     * therefore shared across all calls, while each Activity is referenced only by the interactor
     * built for it.
     */
    @Provides
    @Singleton
    fun provideDeeplinkInteractorFactory(
        application: Application,
        firstTimeChecker: FirstTimeCheck,
        deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
        appsFlyerConfigurator: AppsFlyerConfigurator,
        branchHelper: BranchHelper,
        deferredDeeplinkData: DeferredDeeplinkData,
        campaignRepository: CampaignRepository,
        schedulerProvider: SchedulerProvider,
        deeplinkHandler: DeeplinkHandler
    ): (
        DeeplinkInteractorParams,
        Activity,
        DeeplinkResolutionHandler
    ) -> DeeplinkInteractor = { deeplinkInteractorParams, activityContext, deeplinkResolutionHandler ->
        DefaultDeeplinkInteractor(
            deeplinkInteractorParams,
            activityContext,
            application,
            firstTimeChecker,
            deeplinkAnalyticsLogger,
            appsFlyerConfigurator,
            branchHelper,
            deferredDeeplinkData,
            campaignRepository,
            schedulerProvider,
            deeplinkHandler,
            deeplinkResolutionHandler
        )
    }
}
