/*
 * Presents the day view's filter screen by keeping its fragment in step with a shared sort/filter
 * view model and turning each user action into a new configuration. While in scope it follows two
 * streams on the main thread. Unfiltered results feed the cheapest price per stop count, the
 * duration range and the non-guaranteed toggle, while filtered results drive the results title.
 * Each filter callback reads the current configuration, derives a changed one and passes it to
 * applyConfiguration, which also logs an analytics event; sort changes skip that logging. onLoad
 * and onClearAllFiltersApplied rebind the whole view through onFiltersOpened.
 */
package net.brasaro.go.dayview.presenter;

import android.os.Bundle;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import mortar.MortarScope;

import net.brasaro.go.R;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.dayview.fragment.FilterFragment;
import net.brasaro.go.dayview.model.sortfilter.ItineraryStateForFilter;
import net.brasaro.go.dayview.model.sortfilter.PricesResult;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.sortfilter.SortFilterState;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.enums.SortType;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.util.PluralUtil;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FilterPresenterImpl extends FragmentPresenter<FilterFragment> implements FilterPresenter {

    /**
     * The shared source of the current configuration, the search parameters, the remember-filters
     * flag and both itinerary streams.
     */
    private SortFilterViewModel sortFilterMediator;

    /**
     * Read from the view in onFiltersOpened and sent with every filter-applied analytics event in
     * applyConfiguration.
     */
    private String filterAppliedAnalyticsName;

    private Disposable sortFilterSubscription;

    /**
     * Assigned the same Disposable as fullListSubscription in onEnterScope, so onExitScope
     * disposes that one subscription through both fields.
     */
    private Disposable stateSubscription;
    private Disposable fullListSubscription;

    private final PluralUtil pluralUtil;
    private final ItineraryUtil itineraryUtil;

    /**
     * Counts itineraries offering a non-protected booking option; a null itinerary never matches.
     */
    private Predicate<ItineraryV3> nonguaranteedPredicate = new Predicate<ItineraryV3>() {
        @Override
        public boolean apply(ItineraryV3 input) {
            return input != null && input.getHasNonprotectedBookingOption();
        }
    };

    public FilterPresenterImpl(SortFilterViewModel sortFilterMediator, LocalizationManager manager, ItineraryUtil itineraryUtil) {
        this.sortFilterMediator = sortFilterMediator;
        this.itineraryUtil = itineraryUtil;
        pluralUtil = new PluralUtil(manager);
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);

        // The work is subscribed on the computation scheduler but observed on the main thread,
        // because every consumer below calls into the fragment.
        fullListSubscription = sortFilterMediator.getItinerariesSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<PricesResult<ItineraryV3>>() {
                    @Override
                    public void accept(PricesResult<ItineraryV3> result) {
                        // An empty emission or one without items changes nothing on screen.
                        if (result != null && result.getItems() != null) {
                            updateUnfilteredState(result.getItems());
                            // The per-stop prices, durations and found airlines and airports are
                            // worked out from the unfiltered itineraries.
                            refreshFilterStates(toFilterState(result));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });

        stateSubscription = fullListSubscription;

        // Each filtered emission only recomputes the title; the unfiltered total comes from the
        // other subject's latest value.
        sortFilterSubscription = sortFilterMediator.getFilteredItinerariesSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<SortFilterState<DayViewItinerary>>() {
                    @Override
                    public void accept(SortFilterState<DayViewItinerary> result) {
                        calculateResultSize(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // onFiltersOpened calls getSearchConfig, which converts these parameters, so the screen is
        // only bound once they exist.
        if (sortFilterMediator.getParameters() != null) {
            onFiltersOpened();
        }
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        if (stateSubscription != null) {
            stateSubscription.dispose();
        }

        if (sortFilterSubscription != null) {
            sortFilterSubscription.dispose();
        }

        if (fullListSubscription != null) {
            fullListSubscription.dispose();
        }
    }

    @Override
    public void onFiltersOpened() {
        // Without an attached view the bindings are skipped, and the two refresh calls below check
        // for a view too.
        if (getView() != null) {
            filterAppliedAnalyticsName = getView().getString(R.string.analytics_name_filter_applied);
            getView().setFilters(sortFilterMediator.getConfiguration(), getSearchConfig(), sortFilterMediator.isRememberMyFilters());
            getView().bindUiToSortType(fromConfigSortType(sortFilterMediator.getConfiguration().getSortType()), getSearchConfig().getTripType());
        }
        // Reuses the latest unfiltered result so stop prices and the non-guaranteed toggle appear
        // without waiting for the next emission.
        if (sortFilterMediator.getItinerariesSubject().hasValue()) {
            PricesResult<ItineraryV3> results = sortFilterMediator.getItinerariesSubject().getValue();
            if (results != null && results.getItems() != null) {
                refreshFilterStates(toFilterState(results));
                updateUnfilteredState(results.getItems());
            }
        }
    }

    @Override
    public void onClearClicked() {
        if (getView() != null) {
            getView().popupClearConfirmationDialog();
        }
    }

    @Override
    public void onMobileOnlyChecked(boolean isChecked) {
        // This method stores true or null, never false. With null stored, checking gives
        // TRUE.equals(null) == false and applies true; with true stored, unchecking applies null;
        // a repeat of the stored state applies nothing.
        if (!Boolean.valueOf(isChecked).equals(sortFilterMediator.getConfiguration().isIsMobileFriendlyOnly())) {
            SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration()
                    .changeIsMobileFriendlyOnly(isChecked ? Boolean.valueOf(true) : null);
            applyConfiguration(newConfiguration);
        }
    }

    @Override
    public void onNonGuaranteedChecked(boolean isChecked) {
        // Same true-or-null rule as the mobile-only filter, so an unchanged state sends no new
        // configuration.
        if (!Boolean.valueOf(isChecked).equals(sortFilterMediator.getConfiguration().isNonguaranteedEnabled())) {
            SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration()
                    .changeNonguaranteedEnabled(isChecked ? Boolean.valueOf(true) : null);
            applyConfiguration(newConfiguration);
        }
    }

    @Override
    public void onRememberMyFiltersChecked(boolean isChecked) {
        if (!Boolean.valueOf(isChecked).equals(sortFilterMediator.isRememberMyFilters())) {
            // The current configuration is reapplied unchanged so the new flag goes through
            // applyConfiguration along with it.
            sortFilterMediator.setRememberMyFilters(isChecked);
            applyConfiguration(sortFilterMediator.getConfiguration());
        }
    }

    @Override
    public void onStopsChanged(Boolean direct, Boolean oneStop, Boolean twoOrMoreStops) {
        // Flags map to stop types by nullness alone: (true, null, false) yields {DIRECT,
        // TWOORMORESTOPS}.
        EnumSet<StopType> stops = EnumSet.noneOf(StopType.class);
        if (direct != null) {
            stops.add(StopType.DIRECT);
        }
        if (oneStop != null) {
            stops.add(StopType.ONESTOP);
        }
        if (twoOrMoreStops != null) {
            stops.add(StopType.TWOORMORESTOPS);
        }

        // An empty selection is stored as null, not as an empty set.
        SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration()
                .changeStopsCount(stops.isEmpty() ? null : ImmutableSet.copyOf(stops));

        applyConfiguration(newConfiguration);
    }

    @Override
    public void onLegTimeChanged(Integer minTime, Integer maxDeparture, Integer maxArrival) {
        // minTime is the lower bound for both changes; the arrival bound is set first and the
        // departure bound on its result.
        SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration()
                .changeMaxArrivalTime(minTime, maxArrival)
                .changeMinDepartureTime(minTime, maxDeparture);
        applyConfiguration(newConfiguration);
    }

    @Override
    public void onDurationChanged(Integer maxDuration) {
        // A null maximum is passed straight through to the configuration.
        SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration().changeMaximumDuration(maxDuration);
        applyConfiguration(newConfiguration);
    }

    @Override
    public void onAirportsChanged(Set<String> airportCodes, ArrayList<AirlinesAndAirportsModel> airports) {
        // Null inputs become empty collections before copying, since the Guava copies reject null
        // elements.
        SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration()
                .changeExcludedAirports(
                        ImmutableSet.copyOf(airportCodes == null ? new HashSet<String>() : airportCodes),
                        ImmutableList.copyOf(airports == null ? new ArrayList<AirlinesAndAirportsModel>() : airports));
        applyConfiguration(newConfiguration);
    }

    @Override
    public void onAirlinesChanged(Set<String> airlineCodes, ArrayList<AirlinesAndAirportsModel> airlines) {
        ImmutableSet<String> codes = ImmutableSet.copyOf(airlineCodes == null ? new HashSet<String>() : airlineCodes);
        ImmutableList<AirlinesAndAirportsModel> models = ImmutableList.copyOf(airlines == null ? new ArrayList<AirlinesAndAirportsModel>() : airlines);
        // Setting excluded airlines also clears any included airlines, so only the exclusion list
        // stays in force.
        SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration()
                .changeExcludedAirlines(codes, models)
                .clearIncludedAirlines();
        applyConfiguration(newConfiguration);
    }

    @Override
    public void onClearAllFiltersApplied() {
        SortFilterConfiguration newConfiguration = sortFilterMediator.getConfiguration().clearConfiguration();
        // Rebinding after the clear pushes the cleared configuration and fresh filter states back
        // into the view.
        applyConfiguration(newConfiguration);
        onFiltersOpened();
    }

    @Override
    public void onSortConfigChanged(SortType sortType) {
        // Calls the view model directly rather than applyConfiguration, so no filter-applied
        // analytics event is logged for sort changes.
        sortFilterMediator.applyConfiguration(sortFilterMediator.getConfiguration().changeSortType(toConfigSortType(sortType)), true);
        if (getView() != null) {
            getView().bindUiToSortType(sortType, getSearchConfig().getTripType());
        }
    }

    @Override
    public SearchConfig getSearchConfig() {
        // Converted afresh on every call; nothing is cached.
        return SearchConfigContractConverter.fromContract(sortFilterMediator.getParameters());
    }

    private void refreshFilterStates(ItineraryStateForFilter results) {
        if (getView() != null) {
            // The poll-complete callback fires only once results are complete, while stop prices
            // are pushed on every refresh.
            if (results.isCompleted()) {
                getView().onPollComplete(sortFilterMediator.getConfiguration(), results);
            }

            getView().setStops(results.getMinPriceForDirect(),
                    results.getMinPriceForOneStop(), results.getMinPriceForTwoOrMoreStop(),
                    sortFilterMediator.getConfiguration());
        }
    }

    private void calculateResultSize(SortFilterState<DayViewItinerary> results) {
        // The initial size is the unfiltered result count.
        PricesResult<ItineraryV3> all = sortFilterMediator.getItinerariesSubject().getValue();
        // Example: 120 unfiltered and 0 filtered itineraries pass true as the second title
        // argument; 0 and 0 pass false, since nothing was filtered out.
        int originalSize = all != null && all.getItems() != null ? all.getItems().size() : 0;
        // Assumes the state always carries a list; only its items may be null.
        int currentSize = results.getList().getItems() != null ? results.getList().getItems().size() : 0;
        if (getView() != null) {
            getView().updateTitle(pluralUtil.getResultsSummary(currentSize, originalSize), originalSize > 0 && currentSize == 0);
        }
    }

    private void updateUnfilteredState(Collection<ItineraryV3> collection) {
        // Any single matching itinerary is enough to show the non-guaranteed option.
        int size = Iterables.size(Iterables.filter(collection, nonguaranteedPredicate));

        if (getView() != null) {
            SLOG.d("FilterPresenterImpl", "updateUnfilteredState " + size);
            getView().updateNonGuaranteedVisibility(size != 0);
        }
    }

    private void applyConfiguration(SortFilterConfiguration configuration) {
        sortFilterMediator.applyConfiguration(configuration, true);
        if (getView() != null) {
            // Uses the name read in onFiltersOpened, so an event logged before that runs carries
            // whatever the field held then.
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getView().getSelfParentPicker(), filterAppliedAnalyticsName);
        }
    }

    /**
     * The filter state of the unfiltered itineraries: the cheapest price for each stop count, the
     * shortest and longest duration, and the airlines and airports found.
     */
    private ItineraryStateForFilter toFilterState(PricesResult<ItineraryV3> results) {
        Collection<ItineraryV3> items = results.getItems();
        Integer minDuration = null;
        Integer maxDuration = null;
        // An itinerary's duration is that of its longest leg.
        for (ItineraryV3 itinerary : items) {
            // Starting at 0 means an itinerary with no legs counts as 0 minutes. Example: legs of
            // 95 and 140 minutes give 140.
            int duration = 0;
            for (net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg leg : itinerary.getLegs()) {
                duration = Math.max(duration, leg.getDurationMinutes());
            }
            // Both bounds stay null when there are no items, and the first itinerary seeds both.
            minDuration = minDuration == null ? duration : Math.min(minDuration, duration);
            maxDuration = maxDuration == null ? duration : Math.max(maxDuration, duration);
        }
        SearchConfig searchConfig = getSearchConfig();
        // Completion, trip type, stop prices, duration range and both airline/airport summaries
        // all come from the unfiltered list.
        return new ItineraryStateForFilter(results.isComplete(), searchConfig.getTripType(),
                itineraryUtil.getMinPriceForStops(items, StopType.DIRECT),
                itineraryUtil.getMinPriceForStops(items, StopType.ONESTOP),
                itineraryUtil.getMinPriceForStops(items, StopType.TWOORMORESTOPS),
                minDuration, maxDuration,
                itineraryUtil.getAirlinesAndAirportsFiltered(items, false),
                itineraryUtil.getAirlinesAndAirports(items));
    }

    /** The sort of the filter screen's list in the configuration's terms: BEST stands where RATING stood. */
    private static net.brasaro.go.dayview.pojo.sort.SortType toConfigSortType(SortType sortType) {
        // Other constants map by name, so each must exist in both enums or valueOf throws
        // IllegalArgumentException.
        return sortType == SortType.RATING ? net.brasaro.go.dayview.pojo.sort.SortType.BEST
                : net.brasaro.go.dayview.pojo.sort.SortType.valueOf(sortType.name());
    }

    private static SortType fromConfigSortType(net.brasaro.go.dayview.pojo.sort.SortType sortType) {
        // Inverse of toConfigSortType: null stays null, BEST becomes RATING, and the rest map by
        // name.
        return sortType == null ? null : sortType == net.brasaro.go.dayview.pojo.sort.SortType.BEST ? SortType.RATING
                : SortType.valueOf(sortType.name());
    }
}
