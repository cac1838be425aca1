/*
 * Turns filter-screen actions into new SortFilterConfiguration values applied to the shared
 * SortFilterViewModel, and keeps the FilterFragment in step with that model. While in the Mortar
 * scope it subscribes on the main thread to the itinerary, filter-state, filtered-list and
 * sort-type subjects. Complete filter states supply the airport and airline lists that later
 * exclusion setters copy, unfiltered itineraries decide whether the non-guaranteed option is
 * shown, and filtered results drive the results count. refreshFilterState replays the model's
 * latest values, so a newly bound view is filled at once. Most setters go through
 * applySortFilterConfiguration, which also logs an analytics event.
 */
package net.brasaro.go.dayview.presenter;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import mortar.MortarScope;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.R;
import net.brasaro.go.text.ResultCountFormatter;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.di.FilterFragment;
import net.brasaro.go.dayview.model.sortfilter.FilterCount;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.model.sortfilter.FilterType2;
import net.brasaro.go.dayview.model.sortfilter.ItineraryState;
import net.brasaro.go.dayview.model.sortfilter.PricesResult;
import net.brasaro.go.dayview.model.sortfilter.ScreenState;
import net.brasaro.go.dayview.model.sortfilter.SortAndFilterPersistentFilters;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterState;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.common.presenter.ViewContextPresenter;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.log.LogUtils;

public class SortFilterPresenterImpl extends ViewContextPresenter<FilterFragment> implements SortFilterPresenter {

    private final AnalyticsDispatcher analyticsDispatcher;
    private final SortFilterViewModel sortFilterState;
    private final ResultCountFormatter resultsCountFormatter;
    private final DayViewEventLogger filterAnalytics;

    private Disposable resultsSubscription;
    private Disposable filterStateSubscription;
    private Disposable unfilteredSubscription;
    private SchedulerProvider schedulerProvider;
    /**
     * Airports and airlines from the last complete ItineraryState; null until updateFilterState
     * sees one.
     */
    private Collection<AirlinesAndAirportsModel> airports;
    private Collection<AirlinesAndAirportsModel> airlines;
    /**
     * Counts itineraries that have a non-protected booking option; null entries are skipped.
     */
    private Function1<ItineraryV3, Boolean> unfilteredPredicate = itinerary ->
            itinerary != null && itinerary.getHasNonprotectedBookingOption();
    /**
     * Analytics name for filter events. refreshFilterState reads it from resources when a view is
     * attached, and it is null before that.
     */
    private String appliedFilterName;

    public SortFilterPresenterImpl(
            AnalyticsDispatcher analyticsDispatcher,
            SortFilterViewModel sortFilterState,
            ResultCountFormatter resultsCountFormatter,
            DayViewACGConfigurationRepository configRepository,
            DayViewEventLogger filterAnalytics,
            SchedulerProvider schedulerProvider
    ) {
        this.analyticsDispatcher = analyticsDispatcher;
        this.sortFilterState = sortFilterState;
        this.resultsCountFormatter = resultsCountFormatter;
        this.filterAnalytics = filterAnalytics;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void bindView(FilterFragment view) {
        super.attachView(view);
    }

    @Override
    public void setEcoFilterEnabled(boolean ecoTicketsOnly) {
        // Boxing the flag lets equals compare it against the stored value. An equal value means no
        // change, so nothing is applied or logged.
        if (!Boolean.valueOf(ecoTicketsOnly).equals(sortFilterState.getConfiguration().isEcoFilterEnabled())) {
            applySortFilterConfiguration(sortFilterState.getConfiguration().changeEcoFilterEnabled(ecoTicketsOnly));
        }
    }

    @Override
    public void setSortType(SortType sortType) {
        // The old type is read before applying, so the log gets both the old and new values. This
        // goes straight to applyConfiguration and skips the filter-applied analytics event.
        SortType currentSortType = sortFilterState.getConfiguration().getSortType();
        filterAnalytics.logSortingChange(currentSortType, sortType);
        sortFilterState.applyConfiguration(sortFilterState.getConfiguration()
                .changeSortType(sortType), true);
        updateSortLabel();
    }

    @Override
    public void setDirectOnly(boolean checked) {
        // Flips the view model's remember-my-filters flag, then reapplies the unchanged
        // configuration, which also logs the analytics event.
        if (!Boolean.valueOf(checked).equals(sortFilterState.isRememberMyFilters())) {
            sortFilterState.setRememberMyFilters(checked);
            applySortFilterConfiguration(sortFilterState.getConfiguration());
        }
    }

    @Override
    public void setNonguaranteedEnabled(boolean nonguaranteedOnly) {
        if (!Boolean.valueOf(nonguaranteedOnly).equals(sortFilterState.getConfiguration().isNonguaranteedEnabled())) {
            // Turning the option off passes null rather than false to changeNonguaranteedEnabled.
            applySortFilterConfiguration(sortFilterState.getConfiguration().changeNonguaranteedEnabled(nonguaranteedOnly ? true : null));
        }
    }

    @Override
    public SearchConfig getSearchConfig() {
        return sortFilterState.getParameters();
    }

    @Override
    public void clearAllFilters() {
        // Drops the stored flexible-tickets persistent filter before clearing, then refreshes so
        // the view's controls match the cleared configuration.
        sortFilterState.setFlexibleTicketsFilter(null);
        applySortFilterConfiguration(sortFilterState.getConfiguration().clearConfiguration());
        refreshFilterState();
    }

    @Override
    public void refreshFilterState() {
        if (getView() != null) {
            // View-dependent work runs only while a view is attached; the subject replays below
            // run either way.
            appliedFilterName = getView().getString(R.string.analytics_name_filter_applied);
            final SearchConfig searchConfig = sortFilterState.getParameters();
            final SortFilterConfiguration configuration = sortFilterState.getConfiguration();
            getView().applyConfigurationAsync(configuration, searchConfig, sortFilterState.isRememberMyFilters());
            updateSortLabel();
        }

        // These subjects hold a latest value. It is replayed here so a newly bound view gets the
        // current filter, loading and unfiltered state without waiting for the next emission.
        if (sortFilterState.getFilterStateSubject().hasValue()) {
            updateFilterState(sortFilterState.getFilterStateSubject().getValue());
        }

        if (sortFilterState.getSortTypeSubject().hasValue()) {
            updateLoadingState(sortFilterState.getSortTypeSubject().getValue());
        }

        if (sortFilterState.getItinerariesSubject().hasValue()) {
            PricesResult<ItineraryV3> itineraries = sortFilterState.getItinerariesSubject().getValue();
            if (itineraries != null) {
                updateUnfilteredState(itineraries.getItems());
            }
        }
    }

    @Override
    public void setExcludedAirports(Set<String> excludedAirports) {
        if (excludedAirports == null) {
            excludedAirports = new HashSet<>();
        }

        // Null is treated as no exclusions. this.airports must already hold a complete
        // ItineraryState's airports, because new ArrayList over a null collection throws
        // NullPointerException.
        excludedAirports = Collections.unmodifiableSet(excludedAirports);
        applySortFilterConfiguration(sortFilterState.getConfiguration().changeExcludedAirports(excludedAirports,
                Collections.unmodifiableList(new ArrayList<>(this.airports))));
    }

    @Override
    public void setStopsFilter(Boolean stopsFilterZero, Boolean stopsFilterOne, Boolean stopsFilterMore) {
        // A non-null argument selects its stop type whatever its value, so (true, null, false)
        // gives DIRECT and TWOORMORESTOPS. With all three null the filter becomes null rather than
        // an empty set.
        final EnumSet<StopType> stopCounts = EnumSet.noneOf(StopType.class);

        if (stopsFilterZero != null) {
            stopCounts.add(StopType.DIRECT);
        }
        if (stopsFilterOne != null) {
            stopCounts.add(StopType.ONESTOP);
        }
        if (stopsFilterMore != null) {
            stopCounts.add(StopType.TWOORMORESTOPS);
        }

        applySortFilterConfiguration(sortFilterState.getConfiguration()
                .changeStopsCount(stopCounts.isEmpty()
                        ? null
                        : Collections.unmodifiableSet(stopCounts)));
    }

    @Override
    public void setMaximumDuration(Integer maximumDuration) {
        applySortFilterConfiguration(sortFilterState.getConfiguration().changeMaximumDuration(maximumDuration));
    }

    @Override
    public void setExcludedAirlines(Set<String> excludedAirlines) {
        // Same null handling and the same precondition as setExcludedAirports, here on
        // this.airlines; any included-airline selection is also cleared.
        if (excludedAirlines == null) {
            excludedAirlines = new HashSet<>();
        }
        excludedAirlines = Collections.unmodifiableSet(excludedAirlines);
        List<AirlinesAndAirportsModel> allAirlines = Collections.unmodifiableList(new ArrayList<>(this.airlines));

        applySortFilterConfiguration(sortFilterState.getConfiguration()
                .changeExcludedAirlines(excludedAirlines, allAirlines).clearIncludedAirlines());
    }

    @Override
    public void applyFilters() {
        // Only asks the view to show its clear-all dialog; no configuration is applied here.
        if (getView() != null) {
            getView().showClearAllDialog();
        }
    }

    @Override
    public void setTimeRange(Integer departureStartTime, Integer departureEndTime, Integer arrivalEndTime) {
        // Both changes are chained into one configuration, so the model receives a single apply
        // and analytics logs one event. The first argument feeds both calls.
        SortFilterConfiguration resultConfiguration = sortFilterState.getConfiguration()
                .changeMaxArrivalTime(departureStartTime, arrivalEndTime)
                .changeMinDepartureTime(departureStartTime, departureEndTime);
        applySortFilterConfiguration(resultConfiguration);
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);

        // Each stream is observed on the main scheduler because the handlers call into the view.
        resultsSubscription = sortFilterState.getItinerariesSubject()
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .subscribe(this::onItinerariesLoaded, e -> {
            // please remember you must handle all errors - consider a fallback sequence.
        });

        filterStateSubscription = sortFilterState.getFilterStateSubject()
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .subscribe(this::updateFilterState, e -> {
            // please remember you must handle all errors - consider a fallback sequence.
        });

        unfilteredSubscription = sortFilterState.getFilteredItinerariesSubject()
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .subscribe(this::updateResultsCount, e -> {
            // please remember you must handle all errors - consider a fallback sequence.
        });

        // Sort-type states drive the airline filter's enabled state through updateLoadingState.
        sortFilterState.getSortTypeSubject()
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .subscribe(this::updateLoadingState, e -> {
            // please remember you must handle all errors - consider a fallback sequence.
        });
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();

        // Disposes the three subscriptions whose Disposables were kept.
        if (filterStateSubscription != null) {
            filterStateSubscription.dispose();
        }

        if (unfilteredSubscription != null) {
            unfilteredSubscription.dispose();
        }

        if (resultsSubscription != null) {
            resultsSubscription.dispose();
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Skipped when the model has no search parameters yet.
        if (sortFilterState.getParameters() != null) {
            refreshFilterState();
        }
    }

    @Override
    public void setFlexibleTicketsOnly(boolean isFlexibleTicketsOnly) {
        // Logged on every call, before the change check, so repeated calls with the same value
        // still log.
        filterAnalytics.logFlexibleTicketsDismissed();
        if (!Boolean.valueOf(isFlexibleTicketsOnly).equals(sortFilterState.getConfiguration().isFlexibleTicketsOnly())) {
            // When a persistent flexible-tickets filter is stored, it is replaced with copy(false)
            // before the configuration change is applied.
            SortAndFilterPersistentFilters configuration = sortFilterState.getFlexibleTicketsFilter();
            if (configuration != null) {
                sortFilterState.setFlexibleTicketsFilter(configuration.copy(false));
            }
            applySortFilterConfiguration(sortFilterState.getConfiguration().changeFlexibleTicketsOnly(isFlexibleTicketsOnly));
        }
    }

    @Override
    public void unbindView(FilterFragment filterFragment) {
        super.detachView(filterFragment);
    }

    private void applySortFilterConfiguration(SortFilterConfiguration sortFilterConfiguration) {
        // true is passed on every filter change. The analytics event needs a view for its parent
        // picker, so nothing is logged while detached.
        sortFilterState.applyConfiguration(sortFilterConfiguration, true);
        if (getView() != null) {
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, getView().getSelfParentPicker(), appliedFilterName);
        }
    }

    private void updateResultsCount(SortFilterState<DayViewItinerary> sortFilterState) {
        LinkedHashMap<FilterType2, FilterCount> filter = sortFilterState.getCounts();
        // The unfiltered total comes from the first FilterCount in the map's insertion order, and
        // shown is the filtered list size. For example, 120 total and 0 shown sets the
        // empty-result flag, while 0 total and 0 shown does not.
        int unfiltered = new ArrayList<>(filter.values()).get(0).getTotalCount();
        int shown = sortFilterState.getList().getItems().size();

        if (getView() != null) {
            getView().setTitleAndResultsCount(resultsCountFormatter.formatResults(shown, unfiltered),
                    unfiltered > 0 && shown == 0);
        }
    }

    private void onItinerariesLoaded(PricesResult<ItineraryV3> itineraries) throws Exception {
        if (itineraries != null) {
            updateUnfilteredState(itineraries.getItems());
        }
    }

    private void updateLoadingState(ScreenState state) {
        // LOADING enables the airline filter, CONTENT and ERROR disable it, and any other state
        // leaves it as it is.
        switch (state) {
            case LOADING:
                getView().setAirlinesFilterEnabled(true);
                break;
            case CONTENT:
            case ERROR:
                getView().setAirlinesFilterEnabled(false);
                break;
            default:
                break;
        }
    }

    private void updateFilterState(ItineraryState itineraryState) {
        if (getView() != null) {
            SortFilterConfiguration sortFilterConfiguration = sortFilterState.getConfiguration();

            // Airport, airline and duration data are updated only for complete states; stop prices
            // are updated for every state.
            if (itineraryState.isComplete()) {
                airports = itineraryState.getAirports();
                airlines = itineraryState.getAirlines();
                getView().setAirlinesAndAirportsData(
                        airports,
                        airlines,
                        sortFilterConfiguration.getExcludedAirports(itineraryState),
                        sortFilterConfiguration.getExcludedAirlines(itineraryState),
                        itineraryState.getTripType());
                getView().setTimesData(itineraryState.getMinDuration(), itineraryState.getMaxDuration(), sortFilterConfiguration.getMaximumDuration(), true);
            }

            getView().updateStopsFilter(itineraryState.getDirectPrice(), itineraryState.getOneStopPrice(), itineraryState.getTwoOrMoreStopsPrice(), sortFilterConfiguration);
        }
    }

    private void updateSortLabel() {
        if (getView() == null) {
            return;
        }
        getView().setResults(sortFilterState.getSortTypes(), sortFilterState.getConfiguration().getSortType());
    }

    private void updateUnfilteredState(Collection<ItineraryV3> itineraries) {
        // For example, 5 itineraries of which 2 have a non-protected booking option give 2, so the
        // non-guaranteed option is shown; a count of 0 hides it. The count is taken even without a
        // view.
        int nonGuranteedCount = CollectionsKt.filter(itineraries, unfilteredPredicate).size();

        if (getView() != null) {
            LogUtils.debug("FilterPresenterImpl", "updateUnfilteredState " + nonGuranteedCount);
            getView().setNonguaranteedVisible(nonGuranteedCount != 0);
        }
    }
}
