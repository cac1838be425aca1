/*
 * Defines the view model behind the sort-and-filter screen. Callers push in configurations, search
 * parameters, loading state and raw price results, and observe the sort type, itineraries,
 * filtered itineraries, filter state and loading flag through Rx subjects. It also carries the
 * flexible-tickets and remember-my-filters settings.
 */
package net.brasaro.go.dayview.model.sortfilter;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public interface SortFilterViewModel extends Expandable {

    void reset();

    void applyConfiguration(SortFilterConfiguration sortFilterConfiguration, boolean fromFiltersActivated);

    /**
     * A BehaviorSubject hands its most recent value to each new subscriber at once.
     */
    BehaviorSubject<ScreenState> getSortTypeSubject();

    BehaviorSubject<PricesResult<ItineraryV3>> getItinerariesSubject();

    BehaviorSubject<SortFilterState<DayViewItinerary>> getFilteredItinerariesSubject();

    BehaviorSubject<ItineraryState> getFilterStateSubject();

    /**
     * Unlike the BehaviorSubject getters, this PublishSubject delivers only to observers already
     * subscribed when a value is emitted.
     */
    PublishSubject<SearchConfig> getSearchParametersSubject();

    BehaviorSubject<Boolean> getLoadingSubject();

    List<SortType> getSortTypes();

    SearchConfig getParameters();

    SortFilterConfiguration getCurrentConfiguration();

    SortFilterConfiguration getConfiguration();

    boolean hasActiveFilters();

    boolean hasFlexibleTicketsOnly();

    /** Whether the configuration is kept for the next searches (the older filter screen's switch). */
    boolean isRememberMyFilters();

    void setRememberMyFilters(boolean rememberMyFilters);

    SortAndFilterPersistentFilters getFlexibleTicketsFilter();

    void setSearchParameters(SearchConfig parameters);

    /**
     * Returns a Consumer tied to the given parameters, meant to be subscribed to a stream of price
     * results.
     */
    Consumer<PricesResult<ItineraryV3>> createItinerariesConsumer(SearchConfig parameters);

    void setLoading(boolean loading);

    void setFlexibleTicketsFilter(SortAndFilterPersistentFilters filters);
}
