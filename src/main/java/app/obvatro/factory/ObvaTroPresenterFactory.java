/*
 * Builds an ObvaTroPresenter by passing eleven resolved dependencies to
 * ObvaTroModule.provideObvaTroPresenter: scheduling, repository, trip-type storage, deeplink
 * helpers, navigator, loggers, strings and the fragment bundle. The repository input can be the
 * one ObvaTroRepositoryFactory assembles from ObvaTroServiceFactory and ObvaTroFormatterFactory,
 * and the storage input comes from CacheStorageFactory, so a single get() may walk that whole
 * chain. Nothing is cached in this class; each get() resolves all providers and calls the module
 * again.
 */
package app.obvatro.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.deeplinking.TopDealsDeeplink;
import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroRepository;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import inspiration.obvatro.presenter.ObvaTroPresenter;

public final class ObvaTroPresenterFactory implements Factory<ObvaTroPresenter> {
    /**
     * Held as a plain reference, so all presenters come from the same module instance, while every
     * other dependency is fetched from its provider on each call.
     */
    private final ObvaTroModule obvaTroModule;
    private final Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTracker;
    private final Provider<DeeplinkUtils> deeplinkUtils;
    private final Provider<ExploreHomeNavigator> exploreHomeNavigator;
    private final Provider<ObvaTroFragmentBundle> obvaTroFragmentBundle;
    private final Provider<ObvaTroRepository> obvaTroRepository;
    private final Provider<FlightSearchEventLogger> flightSearchEventLogger;
    private final Provider<MiniEventsLogger> miniEventsLogger;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<StringResources> stringResources;
    /**
     * Supplies the Storage<String> that becomes the module call's third argument, after the
     * scheduler provider and the repository.
     */
    private final Provider<Storage<String>> tripTypeStorage;
    private final Provider<TopDealsDeeplink> topDealsDeeplink;

    /**
     * The positional order of the eleven providers matches provideObvaTroPresenter and the
     * module call, not the field declarations. provider3 is the Storage<String> that
     * CacheStorageFactory supplies.
     */
    public ObvaTroPresenterFactory(ObvaTroModule obvaTroModule2, Provider<SchedulerProvider> provider, Provider<ObvaTroRepository> provider2, Provider<Storage<String>> provider3, Provider<DeeplinkAnalyticsTracker> provider4, Provider<TopDealsDeeplink> provider5, Provider<ExploreHomeNavigator> provider6, Provider<FlightSearchEventLogger> provider7, Provider<MiniEventsLogger> provider8, Provider<StringResources> provider9, Provider<DeeplinkUtils> provider10, Provider<ObvaTroFragmentBundle> provider11) {
        this.obvaTroModule = obvaTroModule2;
        this.schedulerProvider = provider;
        this.obvaTroRepository = provider2;
        this.tripTypeStorage = provider3;
        this.deeplinkAnalyticsTracker = provider4;
        this.topDealsDeeplink = provider5;
        this.exploreHomeNavigator = provider6;
        this.flightSearchEventLogger = provider7;
        this.miniEventsLogger = provider8;
        this.stringResources = provider9;
        this.deeplinkUtils = provider10;
        this.obvaTroFragmentBundle = provider11;
    }

    /**
     * After the module, the parameter order is scheduler, repository, storage, deeplink tracker,
     * top-deals deeplink, navigator, flight-search logger, mini-events logger, strings, deeplink
     * utils, bundle, and this method forwards them unchanged. All eleven types differ, so a
     * mismatch with the module's signature shows up as a compile error rather than a silent swap.
     */
    public static ObvaTroPresenter provideObvaTroPresenter(ObvaTroModule obvaTroModule2, SchedulerProvider schedulerProvider2, ObvaTroRepository obvaTroRepository2, Storage<String> storage, DeeplinkAnalyticsTracker deeplinkAnalyticsTracker2, TopDealsDeeplink topDealsDeeplink2, ExploreHomeNavigator exploreHomeNavigator2, FlightSearchEventLogger flightSearchEventLogger2, MiniEventsLogger miniEventsLogger2, StringResources stringResources2, DeeplinkUtils deeplinkUtils2, ObvaTroFragmentBundle obvaTroFragmentBundle2) {
        ObvaTroPresenter provideObvaTroPresenter = obvaTroModule2.provideObvaTroPresenter(schedulerProvider2, obvaTroRepository2, storage, deeplinkAnalyticsTracker2, topDealsDeeplink2, exploreHomeNavigator2, flightSearchEventLogger2, miniEventsLogger2, stringResources2, deeplinkUtils2, obvaTroFragmentBundle2);
        // A null presenter from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideObvaTroPresenter);
        return (ObvaTroPresenter) provideObvaTroPresenter;
    }

    @Override
    public ObvaTroPresenter get() {
        // Providers are resolved left to right in argument order, so any side effects of their
        // get() calls happen in that sequence before the module runs.
        return provideObvaTroPresenter(this.obvaTroModule, this.schedulerProvider.get(), this.obvaTroRepository.get(), this.tripTypeStorage.get(), this.deeplinkAnalyticsTracker.get(), this.topDealsDeeplink.get(), this.exploreHomeNavigator.get(), this.flightSearchEventLogger.get(), this.miniEventsLogger.get(), this.stringResources.get(), this.deeplinkUtils.get(), this.obvaTroFragmentBundle.get());
    }
}
