/*
 * Supplies Dagger bindings for the recent-search and watched-flights presenters and for the data
 * handlers they take. Each presenter provider asks for a handler interface, and a provider in this
 * module binds that interface to its Impl, so Dagger builds the handler before the presenter. No
 * provider has a scope annotation, so each injection gets a fresh instance and this module shares
 * no state.
 */
package net.brasaro.go.newhome.di

import dagger.Module
import dagger.Provides
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus
import net.brasaro.go.newhome.presenter.recentsearch.RecentSearchPresenter
import net.brasaro.go.newhome.presenter.watchedflights.WatchedFlightsPresenter
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter
import net.brasaro.go.platform.database.GoPlacesDatabase
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandlerImpl
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandlerImpl
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler
import net.brasaro.go.platform.flights.util.ImageLoadingUtil
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker
import net.brasaro.pricealerts.PriceAlertsDataHandler
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.travellerid.core.TravellerIdentity
import net.brasaro.shell.threading.rx.SchedulerProvider

import rx.schedulers.Schedulers

/**
 * The module holds no fields; each binding is built only from the parameters Dagger passes to that
 * method.
 */
@Module
class NewHomeModule {

    /**
     * When this module is part of the component, the first parameter is resolved through
     * provideAggregatedPriceAlertsRecentSearchesDataHandler below.
     */
    @Provides
    fun provideRecentSearchPresenter(
        aggregatedPriceAlertsRecentSearchesDataHandler: AggregatedPriceAlertsRecentSearchesDataHandler,
        instrumentationEventBus: InstrumentationEventBus,
        travellerIdentity: TravellerIdentity,
        priceAlertsDataHandler: PriceAlertsDataHandler,
        localizationManager: LocalizationManager,
        sdkPrimitiveModelConverter: SdkPrimitiveModelConverter,
        passengerConfigurationProvider: PassengerConfigurationProvider,
        flightsPushCampaignAnalyticsHandler: FlightsPushCampaignAnalyticsHandler,
        priceTracker: PriceTracker
    ): RecentSearchPresenter {
        // Arguments are passed by position, so they must follow the RecentSearchPresenter
        // constructor order. A new dependency needs both a parameter and an argument in the
        // matching slot.
        return RecentSearchPresenter(
            aggregatedPriceAlertsRecentSearchesDataHandler,
            instrumentationEventBus,
            travellerIdentity,
            priceAlertsDataHandler,
            localizationManager,
            sdkPrimitiveModelConverter,
            passengerConfigurationProvider,
            flightsPushCampaignAnalyticsHandler,
            priceTracker)
    }

    /**
     * Binds the interface to its Impl, which receives both the recent-searches and price-alerts
     * handlers plus the places database and image loader.
     */
    @Provides
    fun provideAggregatedPriceAlertsRecentSearchesDataHandler(recentSearchesDataHandler: RecentSearchesDataHandler,
                                                              priceAlertsDataHandler: PriceAlertsDataHandler,
                                                              goPlacesDatabase: GoPlacesDatabase,
                                                              imageLoadingUtil: ImageLoadingUtil): AggregatedPriceAlertsRecentSearchesDataHandler {
        // The scheduler is fixed to RxJava's computation pool, a bounded pool sized to the CPU
        // cores. It is not injected like the SchedulerProvider below, so it cannot be swapped
        // through Dagger.
        return AggregatedPriceAlertsRecentSearchesDataHandlerImpl(
            recentSearchesDataHandler,
            priceAlertsDataHandler,
            goPlacesDatabase,
            imageLoadingUtil,
            Schedulers.computation())
    }

    /**
     * The grouped handler comes from the internal provider at the end of this module.
     * SchedulerProvider must be bound elsewhere in the graph.
     */
    @Provides
    fun provideWatchedFlightsPresenter(watchedFlightConverterFromStoredToBooking: WatchedFlightConverterFromStoredToBooking,
                                       passengerConfigurationProvider: PassengerConfigurationProvider,
                                       groupedWatchedFlightsDataHandler: GroupedWatchedFlightsDataHandler,
                                       schedulerProvider: SchedulerProvider
    ): WatchedFlightsPresenter {
        // Returns a new presenter on each request, so its state lasts only as long as the
        // injecting owner keeps it.
        return WatchedFlightsPresenter(
            watchedFlightConverterFromStoredToBooking,
            passengerConfigurationProvider,
            groupedWatchedFlightsDataHandler,
            schedulerProvider
        )
    }

    /**
     * Kotlin gives internal members a module-qualified JVM name; JvmName pins that name to this
     * exact string so that Dagger's Java-side factory calls a stable method.
     */
    @Provides
    @JvmName("provideGroupedWatchedFlightsDataHandler\$Go_Android_App_chinaRelease")
    internal fun provideGroupedWatchedFlightsDataHandler(watchedFlightsDataHandler: WatchedFlightsDataHandler,
                                                         goPlacesDatabase: GoPlacesDatabase,
                                                         imageLoadingUtil: ImageLoadingUtil,
                                                         localizationManager: LocalizationManager): GroupedWatchedFlightsDataHandler {
        // Unlike the aggregated handler, this Impl takes the LocalizationManager and no scheduler.
        return GroupedWatchedFlightsDataHandlerImpl(watchedFlightsDataHandler, goPlacesDatabase, imageLoadingUtil, localizationManager)
    }
}
