/*
 * Dagger factory that builds a RecentSearchesFlightsMapper from four dependencies: a places
 * database, a recent-searches data handler, a function mapping a GoFlightSearch to a
 * FlightsDayViewNavigationParam, and a mini-events logger. create only stores the providers. Every
 * get call pulls one value from each provider and hands them to newInstance, which always
 * constructs a new mapper.
 */
package net.brasaro.app.di.dayview;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam;
import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class DayViewPresenterFactory implements Factory<RecentSearchesFlightsMapper> {
    private final Provider<GoPlacesDatabase> placesDatabaseProvider;

    private final Provider<RecentSearchesDataHandler> recentSearchesProvider;

    /**
     * Supplies the function the mapper receives for turning a GoFlightSearch into day-view
     * navigation parameters.
     */
    private final Provider<Function1<GoFlightSearch, FlightsDayViewNavigationParam>> navigationParamProvider;

    private final Provider<MiniEventsLogger> loggerProvider;

    public DayViewPresenterFactory(Provider<GoPlacesDatabase> placesDatabaseProvider,
      Provider<RecentSearchesDataHandler> recentSearchesProvider,
      Provider<Function1<GoFlightSearch, FlightsDayViewNavigationParam>> navigationParamProvider,
      Provider<MiniEventsLogger> loggerProvider) {
        this.placesDatabaseProvider = placesDatabaseProvider;
        this.recentSearchesProvider = recentSearchesProvider;
        this.navigationParamProvider = navigationParamProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DayViewPresenterFactory create(
      Provider<GoPlacesDatabase> placesDatabaseProvider,
      Provider<RecentSearchesDataHandler> recentSearchesProvider,
      Provider<Function1<GoFlightSearch, FlightsDayViewNavigationParam>> navigationParamProvider,
      Provider<MiniEventsLogger> loggerProvider) {
        return new DayViewPresenterFactory(placesDatabaseProvider, recentSearchesProvider, navigationParamProvider, loggerProvider);
    }

    /**
     * Builds the mapper from ready dependencies, so code that already holds them can skip the
     * providers; get also goes through here.
     */
    public static RecentSearchesFlightsMapper newInstance(GoPlacesDatabase placesDatabase,
      RecentSearchesDataHandler recentSearches,
      Function1<GoFlightSearch, FlightsDayViewNavigationParam> navigationParam,
      MiniEventsLogger logger) {
        return new RecentSearchesFlightsMapper(placesDatabase, recentSearches, navigationParam, logger);
    }

    @Override
    public RecentSearchesFlightsMapper get() {
        // Each provider is queried once per call, in constructor-argument order. Whether those
        // values are shared depends on the providers, but the mapper itself is new every time.
        return newInstance(placesDatabaseProvider.get(), recentSearchesProvider.get(), navigationParamProvider.get(), loggerProvider.get());
    }
}
