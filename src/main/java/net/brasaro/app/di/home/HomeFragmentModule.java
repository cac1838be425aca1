/*
 * Declares how Dagger builds the home screen's presenter and several objects it or the home screen
 * need. Dagger fills each @Provides method's parameters from the graph, so the grouped
 * watched-flights and aggregated price-alert/recent-search handlers built below are what
 * provideHomeFragmentPresenter receives for those two types. Every method here calls new on each
 * invocation and none carries a scope annotation, so no instance is cached by this module.
 * Factories such as HomeFragmentModule_GetUpcomingFlightViewModelsFactory call these methods by
 * name and wrap each result in a null check.
 */
package net.brasaro.app.di.home;

import dagger.Module;
import dagger.Provides;

import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.presentation.home.HomeFragmentPresenter;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandlerImpl;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandlerImpl;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.upcomingflights.GetUpcomingFlightViewModels;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.MyTravelIdConverter;
import net.brasaro.go.upcomingflights.UpcomingFlightsMyTravelTimezoneAdjustment;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;

/**
 * Holds no fields, so one module instance can serve every provision; the factories receive it as
 * their module argument and call its methods directly.
 */
@Module public class HomeFragmentModule {
    /**
     * Takes eighteen dependencies. Two of them, the GroupedWatchedFlightsDataHandler and the
     * AggregatedPriceAlertsRecentSearchesDataHandler, resolve through the provider methods further
     * down in this module. Each call builds a separate presenter.
     */
    @Provides HomeFragmentPresenter provideHomeFragmentPresenter(DeeplinkPageValidator deeplinkPageValidator,
                                                                 HomeDeeplinkGenerator homeDeeplinkGenerator,
                                                                 PriceAlertDeeplinkGenerator priceAlertDeeplinkGenerator,
                                                                 ACGConfigurationRepository acgConfigurationRepository,
                                                                 LocalizationManager localizationManager,
                                                                 SchedulerProvider schedulerProvider,
                                                                 GroupedWatchedFlightsDataHandler groupedWatchedFlightsDataHandler,
                                                                 WatchedFlightConverterFromStoredToBooking watchedFlightConverter,
                                                                 PassengerConfigurationProvider passengerConfigurationProvider,
                                                                 TravellerIdentityHandler travellerIdentityHandler,
                                                                 PriceAlertsDataHandler priceAlertsDataHandler,
                                                                 AggregatedPriceAlertsRecentSearchesDataHandler recentsDataHandler,
                                                                 SdkPrimitiveModelConverter sdkPrimitiveModelConverter,
                                                                 FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
                                                                 PriceTracker priceTracker,
                                                                 InstrumentationEventBus instrumentationEventBus,
                                                                 NavigationParamsResolver navigationParamsResolver,
                                                                 NIDManager nidManager) {
        // The constructor takes these arguments by position in the same order as the parameter
        // list, so adding or removing a dependency means changing both the parameter list and this
        // call together.
        return new HomeFragmentPresenter(deeplinkPageValidator,
                homeDeeplinkGenerator,
                priceAlertDeeplinkGenerator,
                acgConfigurationRepository,
                localizationManager,
                schedulerProvider,
                groupedWatchedFlightsDataHandler,
                watchedFlightConverter,
                passengerConfigurationProvider,
                travellerIdentityHandler,
                priceAlertsDataHandler,
                recentsDataHandler,
                sdkPrimitiveModelConverter,
                flightsPushCampaignAnalyticsHandler,
                priceTracker,
                instrumentationEventBus,
                navigationParamsResolver,
                nidManager);
    }

    /**
     * Binds the GroupedWatchedFlightsDataHandler interface to
     * GroupedWatchedFlightsDataHandlerImpl, so anything asking for the interface, including the
     * presenter above, receives this implementation wired with watched-flight data, the places
     * database, image loading and localization.
     */
    @Provides GroupedWatchedFlightsDataHandler provideGroupedWatchedFlightsDataHandler(WatchedFlightsDataHandler watchedFlightsDataHandler,
                                                                                       GoPlacesDatabase goPlacesDatabase,
                                                                                       ImageLoadingUtil imageLoadingUtil,
                                                                                       LocalizationManager localizationManager) {
        // A new implementation is created per call; the four arguments are passed straight through
        // in the order the constructor expects.
        return new GroupedWatchedFlightsDataHandlerImpl(watchedFlightsDataHandler, goPlacesDatabase, imageLoadingUtil, localizationManager);
    }

    /**
     * Binds the aggregated interface to its Impl, which is fed by both the recent-searches handler
     * and the price-alerts handler. The presenter also receives a PriceAlertsDataHandler directly,
     * so the same type reaches it twice, once here and once as its own parameter.
     */
    @Provides AggregatedPriceAlertsRecentSearchesDataHandler provideAggregatedPriceAlertsRecentSearchesDataHandler(
            RecentSearchesDataHandler recentSearchesDataHandler,
            PriceAlertsDataHandler priceAlertsDataHandler,
            GoPlacesDatabase goPlacesDatabase,
            ImageLoadingUtil imageLoadingUtil) {
        // The scheduler is fixed to RxJava's computation pool instead of coming from the injected
        // SchedulerProvider, so it cannot be swapped through the graph, for example in tests;
        // making it replaceable would need a new parameter here.
        return new AggregatedPriceAlertsRecentSearchesDataHandlerImpl(recentSearchesDataHandler, priceAlertsDataHandler, goPlacesDatabase, imageLoadingUtil, Schedulers.computation());
    }

    @Provides GetUpcomingFlightViewModels getUpcomingFlightViewModels(UpcomingFlightsRepository upcomingFlightsRepository, ACGConfigurationRepository acgConfigurationRepository,
                                                                      LocalizationManager localizationManager, MyTravelGetSegmentsCachedUseCase myTravelGetSegmentsCachedUseCase,
                                                                      IsLoggedInProvider isLoggedInProvider, SchedulerProvider schedulerProvider) {
        // The timezone adjustment and id converter are created here with no arguments instead of
        // being injected, so each GetUpcomingFlightViewModels gets its own new pair that the graph
        // cannot substitute.
        return new GetUpcomingFlightViewModels(upcomingFlightsRepository, acgConfigurationRepository, localizationManager, myTravelGetSegmentsCachedUseCase,
                isLoggedInProvider, schedulerProvider, new UpcomingFlightsMyTravelTimezoneAdjustment(), new MyTravelIdConverter());
    }
}
