/*
 * Sets up itinerary filtering and sorting and connects them for a stream. The constructor builds
 * nine filters into one FilterCollection and creates the sort pipeline, both sharing one
 * ItineraryUtil. sortFilter maps each emission through every filter first and then hands the
 * result to the sort pipeline, so sorting only ever sees filtered itineraries.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

import rx.Observable;
import rx.functions.Func1;

public class SortFilterConfigurator {

    private final FilterCollection<DayViewItinerary> filterCollection;
    private final ItinerarySortPipeLine sortPipeLine;

    public SortFilterConfigurator(ItineraryUtil itineraryUtil) {

        List<IFilter<DayViewItinerary>> filters = new ArrayList<>();
        filters.add(new FilterItineraryByLegArrival(itineraryUtil));
        filters.add(new FilterItineraryByLegDeparture(itineraryUtil));
        filters.add(new FilterItineraryByDuration(itineraryUtil));
        filters.add(new FilterItineraryByStops(itineraryUtil));
        filters.add(new FilterItineraryMobileFriendlyOnly(itineraryUtil));
        filters.add(new FilterItineraryNonGuaranteedEnabled(itineraryUtil));
        filters.add(new FilterItineraryByAirlinesInclusive(itineraryUtil));
        filters.add(new FilterItineraryByAirlines(itineraryUtil));
        filters.add(new FilterItineraryByAirports(itineraryUtil));

        filterCollection = new FilterCollection<DayViewItinerary>(filters);

        sortPipeLine = new ItinerarySortPipeLine(itineraryUtil);
    }

    public Observable<FilterResult<DayViewItinerary>> sortFilter(final Observable<ItineraryListAndConfig> itineraryListAndConfigurationObservable) {
        // The map is passed into the sort pipeline, so filtering runs before sorting for each
        // emission.
        return sortPipeLine.sort(itineraryListAndConfigurationObservable.map(new Func1<ItineraryListAndConfig, ItineraryListAndConfig>() {
            @Override
            public ItineraryListAndConfig call(ItineraryListAndConfig itineraryListAndConfig) {
                // The same configuration drives filtering and is carried forward unchanged, so the
                // sort reads the sort type from the configuration that filtered the list.
                return new ItineraryListAndConfig(filterCollection.filter(itineraryListAndConfig.getItineraries(), itineraryListAndConfig.getConfiguration()), itineraryListAndConfig.getConfiguration());
            }
        }));
    }
}
