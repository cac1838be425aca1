/*
 * Builds a DeeplinkStarterFactory by resolving eleven dependencies from their providers and
 * passing them, with a DeeplinkModule, to the module's createDeeplinkInteractorFactory. The
 * instance get method only pulls each dependency and delegates to the static
 * proxyProvideDeeplinkHandler. That static method makes the module call and rejects a null result,
 * so code that already holds the dependencies can build the object without any providers.
 */
package net.brasaro.app.di.deeplinking;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.deeplink.deferred.DeeplinkStarterFactory;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLogger;
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DeeplinkHandlerFactory implements Factory<DeeplinkStarterFactory> {
    /**
     * The module whose factory method does the actual construction; it is stored as given and
     * reused on every get call.
     */
    private final DeeplinkModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<FirstTimeCheck> deeplinkConfigProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<AppsFlyerInitializer> branchAnalyticsProvider;
    private final Provider<BranchHelper> branchHelperProvider;
    private final Provider<UniversalLinkAcquisitionLogger> universalLinkLoggerProvider;
    private final Provider<DeferredDeeplinkData> deferredDataProvider;
    private final Provider<CampaignRepository> campaignRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<DeeplinkRouter> useCaseProvider;
    private final Provider<NavigationRouter> shellAnalyticsProvider;

    /**
     * Stores the module and the eleven providers without resolving any of them, so no dependency
     * is requested until get runs. The numbered parameters map to fields strictly in sequence, for
     * example provider4 (AppsFlyerInitializer) goes to branchAnalyticsProvider and provider11
     * (NavigationRouter) to shellAnalyticsProvider. Keep that order when adding or removing a
     * dependency.
     */
    public DeeplinkHandlerFactory(DeeplinkModule deeplinkModule, Provider<Application> provider, Provider<FirstTimeCheck> provider2, Provider<DeeplinkAnalyticsLogger> provider3, Provider<AppsFlyerInitializer> provider4, Provider<BranchHelper> provider5, Provider<UniversalLinkAcquisitionLogger> provider6, Provider<DeferredDeeplinkData> provider7, Provider<CampaignRepository> provider8, Provider<SchedulerProvider> provider9, Provider<DeeplinkRouter> provider10, Provider<NavigationRouter> provider11) {
        this.module = deeplinkModule;
        this.applicationProvider = provider;
        this.deeplinkConfigProvider = provider2;
        this.analyticsLoggerProvider = provider3;
        this.branchAnalyticsProvider = provider4;
        this.branchHelperProvider = provider5;
        this.universalLinkLoggerProvider = provider6;
        this.deferredDataProvider = provider7;
        this.campaignRepositoryProvider = provider8;
        this.schedulerProvider = provider9;
        this.useCaseProvider = provider10;
        this.shellAnalyticsProvider = provider11;
    }

    public static DeeplinkStarterFactory proxyProvideDeeplinkHandler(DeeplinkModule deeplinkModule, Application application, FirstTimeCheck firstTimeCheck, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger, AppsFlyerInitializer appsFlyerInitializer, BranchHelper branchHelper, UniversalLinkAcquisitionLogger universalLinkAcquisitionLogger, DeferredDeeplinkData deferredDeeplinkData, CampaignRepository campaignRepository, SchedulerProvider schedulerProvider, DeeplinkRouter deeplinkRouter, NavigationRouter navigationRouter) {
        // Arguments are forwarded unchanged and in this method's parameter order, which has to
        // match the module method's signature.
        DeeplinkStarterFactory deeplinkStarterFactory = deeplinkModule.createDeeplinkInteractorFactory(application, firstTimeCheck, deeplinkAnalyticsLogger, appsFlyerInitializer, branchHelper, universalLinkAcquisitionLogger, deferredDeeplinkData, campaignRepository, schedulerProvider, deeplinkRouter, navigationRouter);
        // Throws NullPointerException if the module returned null, so a null
        // DeeplinkStarterFactory is never handed to an injection site.
        Preconditions.checkNotNullFromProvides(deeplinkStarterFactory);
        return deeplinkStarterFactory;
    }

    @Override // javax.inject.Provider
    public DeeplinkStarterFactory get() {
        // Each provider's get is called once per call here, left to right in argument order,
        // before the module method runs. Whether that yields fresh or shared instances depends on
        // how each provider is bound.
        return proxyProvideDeeplinkHandler(this.module, this.applicationProvider.get(), this.deeplinkConfigProvider.get(), this.analyticsLoggerProvider.get(), this.branchAnalyticsProvider.get(), this.branchHelperProvider.get(), this.universalLinkLoggerProvider.get(), this.deferredDataProvider.get(), this.campaignRepositoryProvider.get(), this.schedulerProvider.get(), this.useCaseProvider.get(), this.shellAnalyticsProvider.get());
    }
}
