/*
 * Keeps a working SearchConfig for the day-view search header. It edits that config on calls from
 * DayViewHeaderCommonFragment and renders it back through updateHeaderViews. On commit it hands
 * the config to the view's listener and saves it in DayViewSearchConfigCache. Entering the Mortar
 * scope subscribes to the sort/filter view model's search parameters and to passenger selection;
 * each emission replaces or adjusts the working config and re-renders, and leaving the scope
 * disposes both. onLoad seeds the config from the saved bundle or, outside multi-city launches,
 * from the cache. A pending expand override from updateSearchConfig is read by isOverrideEnabled
 * and applied to the navigator by commitSearchConfig.
 */
package net.brasaro.go.dayview.presenter;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mortar.MortarScope;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache;
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.common.presenter.ViewContextPresenter;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.log.LogUtils;

public class DayViewHeaderCommonPresenterImpl extends ViewContextPresenter<DayViewHeaderCommonFragment>
        implements DayViewHeaderCommonPresenter {

    private final SortFilterViewModel sortFilterState;
    private final Expandable navigator;
    private final ACGConfigurationRepository configRepository;
    private final SchedulerProvider schedulerProvider;
    private final LaunchMode launchMode;

    private PassengerConfigurationProvider passengerConfigProvider;
    private DayViewSearchConfigCache searchConfigStore;
    private Disposable subscription;
    /**
     * Working copy shown in the header. Most edits swap in a new instance from a withX call, but
     * setCabinClass mutates this object in place.
     */
    private SearchConfig searchConfig;
    /**
     * Null means no pending override. True or false is a value from updateSearchConfig that waits
     * for commitSearchConfig or resetOverride to clear it.
     */
    private Boolean overrideFlag = null;

    public DayViewHeaderCommonPresenterImpl(
            SearchConfig searchConfig,
            SortFilterViewModel sortFilterViewModel,
            PassengerConfigurationProvider passengerConfigProvider,
            Expandable navigator,
            DayViewSearchConfigCache searchConfigStore,
            ACGConfigurationRepository configRepository,
            SchedulerProvider schedulerProvider,
            LaunchMode launchMode) {
        this.launchMode = launchMode;
        this.searchConfig = searchConfig;
        this.sortFilterState = sortFilterViewModel;
        this.passengerConfigProvider = passengerConfigProvider;
        this.navigator = navigator;
        this.searchConfigStore = searchConfigStore;
        this.configRepository = configRepository;
        this.schedulerProvider = schedulerProvider;
    }

    private void onSearchConfigChanged(SearchConfig searchConfig) throws Exception {
        // Stores a copy rather than the emitted instance, so the in-place change made by
        // setCabinClass lands on this presenter's object and not on the one the view model
        // emitted.
        this.searchConfig = searchConfig.copy();
        renderSearchConfig();
    }

    private void updatePassengers(PassengerConfig counts) throws Exception {
        // Only the three counts are taken from the selection; the rest of the working config is
        // kept.
        this.searchConfig = this.searchConfig.withPassengers(counts.getAdults(), counts.getChildren(), counts.getInfants());

        renderSearchConfig();
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        subscribeToChanges();
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        // Null when the scope was never entered. Disposing the composite ends both the
        // search-parameter and passenger subscriptions.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    protected void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // A saved bundle wins over everything else, so a restored screen keeps its uncommitted
        // edits instead of reloading the cache.
        if (bundle != null) {
            this.searchConfig = bundle.getParcelable("bundle_key_searchconfig");
        } else {
            // The cached fallback applies only outside multi-city launches, and only when the
            // incoming config names no specific route and allows fallback; otherwise the
            // constructor's config stays.
            if (launchMode != LaunchMode.MULTI_CITY) {
                if (!searchConfig.isSpecificRoute() && searchConfig.isCanFallback()) {
                    // Load the last saved search config from the last time the Day view was used
                    searchConfig = searchConfigStore.loadSearchConfig();
                }
            }
        }
    }

    @Override
    protected void onSave(Bundle bundle) {
        super.onSave(bundle);
        // Uses the same key that onLoad reads back.
        bundle.putParcelable("bundle_key_searchconfig", searchConfig);
    }

    private Disposable observeSearchChanges() {
        // The 100 ms debounce collapses a burst of parameter updates into the last one, so the
        // header re-renders once per burst. An error is logged and, as RxJava does, ends this
        // subscription.
        return sortFilterState.getSearchParametersSubject()
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .subscribe(searchConfig -> onSearchConfigChanged(searchConfig),
                        e -> {
                            // please remember you must handle all errors.
                            LogUtils.warnWithThrowable("DayViewHeaderCommonPresenterImpl",
                                    "fatal changes error ", e);
                        });
    }

    // observes passenger configuration changes
    private Disposable observePassengerChanges() {
        // Each new passenger selection is merged into the working config by updatePassengers; an
        // error is only logged.
        return passengerConfigProvider.observeSelection()
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(counts -> updatePassengers(counts),
                        e -> {
                            // please remember you must handle all errors.
                            LogUtils.warnWithThrowable("DayViewHeaderCommonPresenterImpl",
                                    "Passenger changes error ", e);
                        });
    }

    @Override
    public void setCabinClass(boolean shouldHighlight, CabinClass cabinClass) {
        // Unlike the other setters this changes the current object, so anything holding the same
        // instance sees the new cabin class.
        if (searchConfig.getCabinClass() != cabinClass) {
            searchConfig.setCabinClass(cabinClass);
        }
        if (getView() != null) {
            renderSearchConfig();
        }
    }

    @Override
    public void commitSearchConfig() {
        // Without an attached view nothing is committed: there is no listener call, no sync and no
        // save, and the pending override stays.
        if (getView() != null) {
            getView().notifyListener(searchConfig);
            // Order matters here: listeners get the config first, then the passenger provider is
            // aligned with it, then the cache is written.
            syncPassengerConfig();

            try {
                // A failed save is reported as a high-severity error event carrying the config's
                // text. It does not stop the override step below.
                searchConfigStore.saveSearchConfig(searchConfig);
            } catch (Exception e) {
                ErrorEvent.create(e, AppErrorType.FlightsVerticalError, "DayViewHeaderCommonPresenterImpl")
                        .withDescription("Unable to save search config")
                        .withSubCategory("UnableToSaveSearchConfig")
                        .withErrorBody(String.format("Search config: %s", searchConfig.toString()))
                        .withSeverity(ErrorSeverity.High)
                        .log();
            }

            // The field is read once into a local, then applied to the navigator and cleared, so
            // each override from updateSearchConfig is used by one commit only.
            Boolean _overrideFlag = this.overrideFlag;
            if (_overrideFlag != null) {
                navigator.setExpanded(_overrideFlag);
                this.overrideFlag = null;
            }
        }
    }

    @Override
    public void resetOverride() {
        overrideFlag = null;
    }

    @Override
    public void setLegs(List<SearchConfigLeg> legs) {
        searchConfig = searchConfig.withLegs(legs);
        renderSearchConfig();
    }

    @Override
    public void reloadSearchConfig() {
        // Throws away local edits by copying the view model's current parameters. restoreCounts is
        // then fed the provider's own current counts.
        searchConfig = sortFilterState.getParameters().copy();
        passengerConfigProvider.restoreCounts(
                passengerConfigProvider.getAdults(),
                passengerConfigProvider.getChildren(),
                passengerConfigProvider.getInfants());
        if (getView() != null) {
            // postSearchConfigUpdate receives both the reloaded config and the provider's current
            // passenger config.
            getView().postSearchConfigUpdate(searchConfig, passengerConfigProvider.getConfig());
        }
    }

    @Override
    public void refreshCabinClass() {
        if (getView() != null) {
            getView().setCabinClassSelected(searchConfig.getCabinClass());
        }
    }

    public void subscribeToChanges() {
        // Called from onEnterScope; the stored composite is what onExitScope disposes.
        subscription = new CompositeDisposable(
                observeSearchChanges(),
                observePassengerChanges()
        );
    }

    public void syncPassengerConfig() {
        // Pushes the config's passenger counts into the provider. commitSearchConfig and
        // updateViewState call this after notifying or rendering.
        passengerConfigProvider.setCounts(searchConfig.getAdults(), searchConfig.getInfants(), searchConfig.getChildren());
    }

    @Override
    public void refreshState() {
        updateViewState();
    }

    @Override
    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public void renderSearchConfig() {
        if (getView() != null) {
            // Renders with the provider's current selection, not with the counts stored in the
            // config.
            getView().updateHeaderViews(searchConfig, passengerConfigProvider.getSelection());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only the tab at position 1 has an action, which navigates to hotels; other positions are
        // ignored.
        if (tab.getPosition() == 1 && getView() != null) {
            getView().navigateFlightsToHotels();
        }
    }

    @Override
    public void updateSearchConfig(SearchConfig searchConfig, boolean search) {
        // update with basic data
        this.searchConfig = this.searchConfig.withTripType(searchConfig.getTripType());
        this.searchConfig = this.searchConfig.withLegs(searchConfig.getActiveLegs());

        renderSearchConfig();
        // The search flag becomes the pending override. For example, updateSearchConfig(c, true)
        // makes isOverrideEnabled return true whatever the navigator state, until
        // commitSearchConfig or resetOverride clears it.
        overrideFlag = search;
    }

    @Override
    public void notifyViewUpdated() {
        renderSearchConfig();
    }

    @Override
    public void toggleHighlight() {
        boolean isHighLighting = configRepository.getBoolean(R.string.usx_flights_header_highlight);
        getView().setSearchImageVisible(!isHighLighting);
    }

    @Override
    public boolean isOverrideEnabled() {
        Boolean overrideFlag = this.overrideFlag;
        // Reads the field once, so the null check and the unboxing see the same value.
        return overrideFlag != null ? overrideFlag : navigator.isExpanded();
    }

    @Override
    public void restoreSearchConfig(SearchConfig searchConfig) {
        // Replaces the config and notifies the listener without re-rendering the header.
        this.searchConfig = searchConfig;
        getView().notifyListener(searchConfig);
    }

    @Override
    public void swapPlaces() {
        // The origin is saved first because withOrigin overwrites it. For example, origin A and
        // destination B become origin B and destination A.
        final Place _origin = this.searchConfig.getOriginPlace();
        this.searchConfig = this.searchConfig.withOrigin(this.searchConfig.getDestinationPlace()).withDestination(_origin);

        renderSearchConfig();
    }

    @Override
    public void setTripType(TripType tripType) {
        searchConfig = searchConfig.withTripType(tripType);
        DayViewHeaderCommonFragment view = getView();

        if (view != null) {
            view.refreshTripType();
        }

        renderSearchConfig();
    }

    @Override
    public void openDestinationAutoSuggest(int destinationId, int yTranslation) {
        if (getView() != null) {
            // destinationId indexes the active legs, so 0 opens the first leg's destination. It
            // must be below the active leg count, or get throws IndexOutOfBoundsException.
            final AutoSuggestParams params = AutoSuggestParams.createBuilder(searchConfig.copy(), AutoSuggestType.DESTINATION)
                    .setIsOnlyCityAirportEnabled(searchConfig.isMultiCity())
                    .setPlace(searchConfig.getActiveLegs().get(destinationId).getDestination())
                    .setIsInlineAutoSuggest(true)
                    .setLegId(destinationId)
                    .setAnimateIn(true)
                    .setAnimationStartY(yTranslation)
                    .build();
            getView().showAutoSuggestParams(params);
        }
    }

    @Override
    public void updateViewState() {
        if (getView() == null) {
            return;
        }

        renderSearchConfig();
        // Rendering and passenger sync happen before validation, so the header is current even
        // when an error is shown.
        syncPassengerConfig();

        // Checks run in order and the first failing one decides: invalid multi-city legs, then a
        // missing origin, then a missing destination. For example, a one-way search with an origin
        // but no destination shows the destination error.
        if (this.searchConfig.isMultiCity() && !this.searchConfig.isMultiCityValid()) {
            getView().showLegsError();
        } else if (searchConfig == null || !searchConfig.hasSpecifiedOrigin()) {
            getView().showOriginError();
        } else if (!searchConfig.hasDestination()) {
            getView().showDestinationError();
        } else if (searchConfig.hasExactDates() && searchConfig.isAirportOrCityRoute()) {
            getView().resetBeforeFirstSearchAndClose();
        } else {
            getView().openExploreFunnel(searchConfig, isOverrideEnabled());
        }
    }

}
