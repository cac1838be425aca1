/*
 * Drives the flight results day view. On scope entry it starts a list-prices poll for the current
 * search config and pushes each poll response into the sort/filter view model through a per-search
 * consumer. It then renders the sorted and filtered state that the view model emits back, as a
 * DayViewUiDescriptor. Three Rx subscriptions, made in subscribeToSortFilterStream, do the rest:
 * they render filtered results combined with refresh and timetable-selection signals, show
 * refreshing on loading flags, and restart the search after debounced search-parameter changes.
 * The last rendered descriptor is kept in uiDescriptor, and analytics, click handlers and
 * re-renders read it. Price alerts are looked up, created and deleted through the price-alert
 * manager, and priceAlertId alone records whether one exists.
 */
package net.brasaro.go.dayview.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import mortar.MortarScope;

import net.brasaro.ads.contract.callback.LoadCallback;
import net.brasaro.ads.contract.config.ConfigLoader;
import net.brasaro.ads.contract.model.Destination;
import net.brasaro.flights.config.mappers.FlightsConfigNavigationParamMapper;
import net.brasaro.flights.config.providers2.ItineraryFareFamiliesChecker;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.flights.filters.view.sort.SortItem;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.go.common.presenter.ViewContextPresenter;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.FilterCount;
import net.brasaro.go.dayview.model.sortfilter.FilterType2;
import net.brasaro.go.dayview.model.sortfilter.PricesResult;
import net.brasaro.go.dayview.model.sortfilter.SortAndFilterPersistentFilters;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterState;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget;
import net.brasaro.go.dayview.model.pricealert.AlertStateWidget;
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidgetFactory;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.DayViewUiDescriptor;
import net.brasaro.go.dayview.pojo.RepeatingEcoItinerariesKt;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.dayview.pojo.sort.SortTypeResourcesKt;
import net.brasaro.go.dayview.util.DayViewItemsBuilder;
import net.brasaro.go.dayview.util.ExpandedStateStore;
import net.brasaro.go.dayview.util.StringResourceProvider;
import net.brasaro.go.pricealerts.SortFilterFactory;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.search.format.CabinClassFormatter;
import net.brasaro.go.ads.analytics.SponsoredAdsTracker;
import net.brasaro.go.dayview.di.DayViewFragment;
import net.brasaro.go.dayviewlegacy.presenter.DayViewPresenter;
import net.brasaro.go.flightsdayview.cache.FlightsCacheClearer;
import net.brasaro.go.flightsdayview.fqs.SortTypeChangeHandler;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.factories.SearchEventLogger;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.TimetableAnalyticsMapper;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.PriceAlertOnboarding;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.pricealerts.tracking.PriceAlertTracker.PriceAlertAction;
import net.brasaro.pricealerts.tracking.PriceAlertTracker.PriceAlertSource;
import net.brasaro.pricealerts.tracking.PriceAlertTracker.PriceAlertElement;
import net.brasaro.pricealerts.contract.PriceAlertFilters;
import net.brasaro.pricealerts.contract.PriceAlertSearchParams;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.Optional;
import net.brasaro.shell.util.watchdog.TimeoutTarget;
import net.brasaro.shell.util.watchdog.Watchdog;
import net.brasaro.trips.navigation.TripUpdateToastViewModel;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightPosition;
import net.brasaro.trips.savedflights.contract.SavedFlightReference;
import net.brasaro.trips.savedflights.contract.SavedFlightSource;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;

/**
 * Besides DayViewPresenter, it implements PriceAlertOnboarding.Callback, so the onboarding helper
 * can be handed this in showIfNeeded. It also implements TimeoutTarget, so the watchdog started
 * with this can reach onTimeout and hasTimedOut.
 */
public class DayViewPresenterImpl extends ViewContextPresenter<DayViewFragment> implements DayViewPresenter,
        PriceAlertOnboarding.Callback,
        TimeoutTarget {

    private static final String TAG = "DayViewPresenterImpl";

    /**
     * Bundle key for pollStartTime. onSave writes it and onLoad reads it back, so the elapsed poll
     * time passed to updateViewState still counts from the original start after the presenter
     * state is restored.
     */
    private static final String KEY_POLL_START_TIME = "key_poll_start";

    /**
     * Set true only in the poll observer's onError. It is cleared on every onNext, at the start of
     * each search, and when processResults sees a flagged list. While it is true, an empty
     * filtered list resolves to UI state 3.
     */
    private boolean pollHasError;
    /**
     * Emits only from onViewAttached. combineLatest needs one value from every source, so no
     * combined descriptor reaches renderUiDescriptor until a view has attached at least once.
     * Being a BehaviorSubject, it also replays the last value.
     */
    private final BehaviorSubject<Unit> refreshSubject;
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.create();

    private final RecentSearchesDataHandler recentSearches;
    private final FlightsPollingDataHandler pollingHandler;
    private final AuthStateProvider authStateProvider;
    private final CulturePreferencesRepository culturePreferences;
    private final ResourceLocaleProvider localeProvider;
    private final SortFilterViewModel sortFilterController;
    private final PassengerConfigurationProvider passengerConfig;
    private final PriceAlertsManager priceAlertRepository;
    private final PriceAlertOnboarding viewHelper;
    private final Context context;
    private final Watchdog lifecycleHelper;
    private final FlightsPushCampaignAnalyticsHandler campaignHandler;
    private final FlightsCacheClearer scopeLoader;
    private final SortTypeChangeHandler filterAnalytics;
    private final ItineraryFareFamiliesChecker adsCheck;
    private final SearchEventLogger searchAnalytics;
    private final ItineraryUtil itineraryUtil;
    private final AppsFlyerHelper appsFlyer;
    private final TimetableWidgetFunction timetableFactory;
    private final Storage<Boolean> storage;
    private final TimetableAnalyticsMapper analyticsHelper;
    private final TimetableSelectionConfigProvider timetableConfig;
    private final BehaviorSubject<Integer> pageSubject;
    private final SortFilterFactory searchFactory;
    private final DayViewItemsBuilder resultsBuilder;
    private final FlightSearchResultPageEventLogger resultPageLogger;
    private final FlightSearchResultsOptionEventLogger optionLogger;
    private final ByteSizeLogger byteSizeLogger;
    private final PriceAlertWidgetFactory priceAlertWidgetFactory;
    private final DayViewACGConfigurationRepository featureFlags;
    private final DayViewEventLogger priceAlertAnalytics;
    private final SchedulerProvider schedulers;
    private final AnalyticsDispatcher analyticsDispatcher;
    private final UserPreferencesLogger preferencesLogger;
    private final StringResourceProvider dayViewRepository;
    private final FlightsConfigNavigationParamMapper configMapper;
    private final SavedFlightIdChecker savedFlightsChecker;
    private final SavedFlightsCoordinator savedFlightsActions;
    private final SavedFlightActionsHandler savedFlightsNavigator;

    /**
     * Starts null and is replaced with a fresh store on every onSearchConfigChanged.
     * refreshResults passes it to buildItems as it stands.
     */
    private ExpandedStateStore sortFilterState;
    /**
     * Starts as EMPTY so that fillContext, getItineraryCount and the click handlers can read it
     * before any result arrives. It is overwritten off the main thread by
     * onSortFilteredItineraries, on the main thread by renderUiDescriptor, and by the timetable
     * toggles.
     */
    private DayViewUiDescriptor uiDescriptor = DayViewUiDescriptor.EMPTY;
    /**
     * The search currently shown. onFatalChange replaces it when the view model publishes new
     * parameters. startSearch, buildPollRequest, price-alert creation and analytics all read
     * whatever value is here at call time.
     */
    private SearchConfig searchConfig;
    /**
     * Non-null exactly when hasPriceAlert() is true. It is set by the lookup in
     * onPriceAlertRetrieved and by onPriceAlertCreated. It is cleared by removal, by lookup or
     * create errors, and by onFragmentResumed when the user is logged out.
     */
    private String priceAlertId = null;

    /**
     * Holds the findPriceAlert lookup. startPriceAlertPolling disposes the previous one before
     * starting a new one, and onExitScope disposes it.
     */
    private Disposable pricePollSubscription;
    /**
     * Guards startPriceAlertPolling so the lookup runs once per search. onFatalChange sets it back
     * to false before a new search so the lookup repeats for the new config.
     */
    private boolean pricePollRunning = false;
    /**
     * The running list-prices poll. cancelListPricesPolling disposes it and sets it to null.
     * refreshResults also sets it to null when the descriptor's isNeedAnimate is true. onLoad
     * treats non-null as evidence that a poll was started before.
     */
    private Disposable listPricesSubscription;
    /**
     * Wall-clock milliseconds taken just before the poll subscription. refreshResults subtracts it
     * from the current time to report elapsed poll time to the view.
     */
    private long pollStartTime;
    /**
     * Mirrors the finished flag of the latest poll response. It is forced true by onComplete and
     * onError, and reset to false by startSearch.
     */
    private boolean pollFinished;
    /**
     * Bundles the three subscriptions made in subscribeToSortFilterStream, so onExitScope can
     * dispose them with one call.
     */
    private CompositeDisposable sortedItemsSubscription;
    /**
     * Only one create request is kept. createPriceAlert disposes any earlier one before
     * subscribing again.
     */
    private Disposable priceAlertCreateSubscription;
    /**
     * Only one delete request is kept. removePriceAlert disposes any earlier one first.
     */
    private Disposable priceAlertRemoveSubscription;
    private final SponsoredAdsTracker itineraryAnalytics;
    /**
     * Set once the fragment hands back a saved state; filters are then kept on a config change
     * (see configChanged).
     */
    private boolean restored;
    private final ConfigLoader adsHelper;

    /**
     * Filters kept when createPriceAlert runs while logged out. onLoginSuccessful passes them back
     * to createPriceAlert and then clears them.
     */
    private PriceAlertFilters pendingPriceAlert;

    /**
     * Created anew by startSearch for each search, before the poll subscribes. The poll observer
     * reads the field on every callback, so the current search's consumer receives its results.
     */
    private Consumer<PricesResult<ItineraryV3>> resultsConsumer;

    /**
     * Only stores the collaborators and creates refreshSubject. All subscriptions and polling
     * start later, in onEnterScope.
     */
    public DayViewPresenterImpl(FlightsPollingDataHandler pollingHandler,
                                SearchConfig searchConfig,
                                CulturePreferencesRepository culturePreferences,
                                ResourceLocaleProvider localeProvider,
                                SortFilterViewModel sortFilterController,
                                RecentSearchesDataHandler recentSearches,
                                PassengerConfigurationProvider passengerConfig,
                                PriceAlertsManager priceAlertRepository,
                                AuthStateProvider authStateProvider,
                                Context context,
                                PriceAlertOnboarding viewHelper,
                                FlightsPushCampaignAnalyticsHandler campaignHandler,
                                ItineraryUtil itineraryUtil,
                                AppsFlyerHelper appsFlyer,
                                Watchdog lifecycleHelper,
                                TimetableWidgetFunction timetableFactory,
                                Storage<Boolean> storage,
                                TimetableAnalyticsMapper analyticsHelper,
                                TimetableSelectionConfigProvider timetableConfig,
                                BehaviorSubject<Integer> pageSubject,
                                SortFilterFactory searchFactory,
                                DayViewItemsBuilder resultsBuilder,
                                FlightSearchResultPageEventLogger resultPageLogger,
                                FlightSearchResultsOptionEventLogger optionLogger,
                                ByteSizeLogger byteSizeLogger,
                                PriceAlertWidgetFactory priceAlertWidgetFactory,
                                SchedulerProvider schedulers,
                                AnalyticsDispatcher analyticsDispatcher,
                                DayViewACGConfigurationRepository featureFlags,
                                FlightsCacheClearer scopeLoader,
                                UserPreferencesLogger preferencesLogger,
                                SortTypeChangeHandler filterAnalytics,
                                StringResourceProvider dayViewRepository,
                                ItineraryFareFamiliesChecker adsCheck,
                                FlightsConfigNavigationParamMapper configMapper,
                                SavedFlightIdChecker savedFlightsChecker,
                                SavedFlightsCoordinator savedFlightsActions,
                                SavedFlightActionsHandler savedFlightsNavigator,
                                SearchEventLogger searchAnalytics,
                                DayViewEventLogger priceAlertAnalytics,
                                SponsoredAdsTracker itineraryAnalytics,
                                ConfigLoader adsHelper
    ) {
        this.recentSearches = recentSearches;
        this.pollingHandler = pollingHandler;
        this.searchConfig = searchConfig;
        this.authStateProvider = authStateProvider;
        this.culturePreferences = culturePreferences;
        this.localeProvider = localeProvider;
        this.sortFilterController = sortFilterController;
        this.passengerConfig = passengerConfig;
        this.priceAlertRepository = priceAlertRepository;
        this.context = context;
        this.lifecycleHelper = lifecycleHelper;
        this.viewHelper = viewHelper;
        this.campaignHandler = campaignHandler;
        this.pageSubject = pageSubject;
        this.scopeLoader = scopeLoader;
        this.filterAnalytics = filterAnalytics;
        this.adsCheck = adsCheck;
        this.searchAnalytics = searchAnalytics;
        this.refreshSubject = BehaviorSubject.create();
        this.itineraryUtil = itineraryUtil;
        this.appsFlyer = appsFlyer;
        this.timetableFactory = timetableFactory;
        this.storage = storage;
        this.analyticsHelper = analyticsHelper;
        this.timetableConfig = timetableConfig;
        this.searchFactory = searchFactory;
        this.resultsBuilder = resultsBuilder;
        this.resultPageLogger = resultPageLogger;
        this.optionLogger = optionLogger;
        this.byteSizeLogger = byteSizeLogger;
        this.priceAlertWidgetFactory = priceAlertWidgetFactory;
        this.schedulers = schedulers;
        this.analyticsDispatcher = analyticsDispatcher;
        this.featureFlags = featureFlags;
        this.preferencesLogger = preferencesLogger;
        this.dayViewRepository = dayViewRepository;
        this.configMapper = configMapper;
        this.savedFlightsChecker = savedFlightsChecker;
        this.savedFlightsActions = savedFlightsActions;
        this.savedFlightsNavigator = savedFlightsNavigator;
        this.priceAlertAnalytics = priceAlertAnalytics;
        this.itineraryAnalytics = itineraryAnalytics;
        this.adsHelper = adsHelper;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        // The cache clear comes before subscribeToSortFilterStream, which may start a search right
        // away.
        scopeLoader.clearCache();
        subscribeToSortFilterStream();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // A saved bundle restores the watchdog's state and the poll start time, so elapsed-time
        // reporting continues across recreation.
        if (savedInstanceState != null) {
            this.lifecycleHelper.onLoad(savedInstanceState);
            pollStartTime = savedInstanceState.getLong(KEY_POLL_START_TIME);
        }
        appsFlyer.sendEvent("DayView", new HashMap<>());
        // An ads creative preview search skips the price-alert lookup. onFatalChange and
        // trackFlightSearch apply the same preview check.
        if (searchConfig.getAdsCreativePreview() == null) {
            startPriceAlertPolling();
        }
        // If this presenter already started a poll, or saw one finish before this load, the newly
        // loaded view is told to restart its poll presentation.
        if (listPricesSubscription != null || pollFinished) {
            if (getView() != null) {
                getView().onRestartPoll();
            }
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        // The bundle is checked for null before the watchdog state and poll start time are written
        // into it.
        if (outState != null) {
            this.lifecycleHelper.onSave(outState);
            outState.putLong(KEY_POLL_START_TIME, pollStartTime);
        }
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        // Stops the list-prices poll first, then disposes the sort/filter subscriptions and any
        // outstanding price-alert lookup, create or delete request, each only when it was ever
        // created.
        cancelListPricesPolling();
        if (sortedItemsSubscription != null) {
            Log.d(TAG, "Unsubscribe from sorted and filtered itinerary observable");
            sortedItemsSubscription.dispose();
        }
        if (pricePollSubscription != null) {
            pricePollSubscription.dispose();
        }
        if (priceAlertCreateSubscription != null) {
            priceAlertCreateSubscription.dispose();
        }
        if (priceAlertRemoveSubscription != null) {
            priceAlertRemoveSubscription.dispose();
        }
    }

    /**
     * Entry point for wiring the screen. A complete route starts the search at once with the
     * constructor's config. Otherwise the config only goes to the view model, and a later complete
     * route arrives through the search-parameters stream and onFatalChange. The three
     * subscriptions are created after this branch.
     */
    public void subscribeToSortFilterStream() {
        Log.d(TAG, "Subscribe to sorted and filtered itinerary observable");
        if (searchConfig.isRouteComplete()) {
            viewHelper.reset();
            startSearch();
        } else {
            sortFilterController.setSearchParameters(searchConfig);
        }

        sortedItemsSubscription = new CompositeDisposable(
                subscribeToSortFilteredItineraries(),
                subscribeToLoadingFlags(),
                subscribeToFatalChanges()
        );
    }

    /**
     * The only error state handled here is the poll-timeout snackbar, which shows when a poll
     * fails after results were visible.
     */
    private void clearErrorState() {
        if (getView() != null) {
            getView().dismissPollTimeoutSnackbar();
        }
    }

    @Override
    public void onSortFilterButtonClicked() {
        if (getView() != null) {
            getView().openFilters();
        }
        loadingSubject.onNext(Boolean.TRUE);
    }

    public void onFiltersShown() {
        loadingSubject.onNext(Boolean.TRUE);
    }

    /**
     * Returns Unit so it can serve as the Kotlin Function1 that onPriceAlertRetrieved hands to
     * Optional.ifPresent.
     */
    private Unit storePriceAlertId(PriceAlertSearchParams savedAlert) {
        priceAlertId = savedAlert.getSearchKey();
        return Unit.INSTANCE;
    }

    @Override
    public boolean isFlightSaved(String flightId) {
        return savedFlightsChecker.isValid(flightId);
    }

    @Override
    public void onSaveFlightClicked(SavedFlightReference reference) {
        // The save is logged whether or not a view is attached; only opening the trip menu needs
        // the view.
        savedFlightsActions
                .logSavedFlight(reference, SavedFlightPosition.TRIP_SEARCH_INLINE);

        if (getView() != null) {
            getView().openSaveToTripMenu(reference);
        }
    }

    @Override
    public void onRemoveSavedFlightClicked(SavedFlightReference reference) {
        // The first callback receives a string, shows it as a toast and re-renders the current
        // descriptor so saved-state markers update. The second callback shows the trips error.
        savedFlightsNavigator.removeFlight(
                reference,
                SavedFlightPosition.TRIP_SEARCH_INLINE,
                origin -> onSavedFlightSearch(origin),
                () -> showResultsPlaceholder()
        );
    }

    @Override
    public void onSavedToTrip(
            SavedFlightReference reference,
            String origin,
            int sharedLegIndex,
            Boolean dayViewCreated) {
        // Saves with the presenter's current searchConfig. The first callback receives the toast
        // model, shows it and re-renders; the second shows the trips error. Both helpers return
        // Unit to fit the Kotlin callbacks.
        savedFlightsActions
                .saveFlight(
                        reference,
                        searchConfig,
                        origin,
                        sharedLegIndex,
                        dayViewCreated,
                        SavedFlightSource.DAY_VIEW,
                        model -> onTripNavigation(model),
                        () -> showSavedFlightsEmpty()
                );
    }

    /**
     * Calls getView() without a null check. Its only caller is onViewAttached.
     */
    private void setupSortFilterBar() {
        getView().setupSortFilterBar();
    }

    private Disposable subscribeToSortFilteredItineraries() {
        // Combines three streams, each observed on the computation scheduler. The first is
        // filtered states mapped to descriptors, seeded with EMPTY. The second is refresh signals
        // and the third is the timetable selection map. Any emission re-runs the combiner with the
        // latest of each. A new timetable selection or a view attach therefore re-renders the last
        // descriptor without new results.
        return Observable.combineLatest(
                sortFilterController.getFilteredItinerariesSubject()
                        .observeOn(schedulers.getComputationScheduler())
                        .map(this::onSortFilteredItineraries)
                        .startWith(DayViewUiDescriptor.EMPTY),
                refreshSubject.observeOn(schedulers.getComputationScheduler()),
                timetableConfig.getSelectedItinerariesSubject().observeOn(schedulers.getComputationScheduler()),
                (uiDescriptor, unit, stringTimetableSelectionMap) -> {
                    // The lambda parameter uiDescriptor shadows the field, so the reassignment
                    // below changes only the value returned and rendered. renderUiDescriptor then
                    // stores that value in the field.
                    try {
                        TimetableWidgetDescriptor timetableWidgetDescriptor = uiDescriptor.getTimetableWidgetDescriptor();
                        // Only descriptors that carry a timetable widget are rebuilt with the
                        // latest selection. All other fields are copied unchanged.
                        if (timetableWidgetDescriptor != null) {
                            uiDescriptor = new DayViewUiDescriptor(uiDescriptor.getItineraries(),
                                    timetableWidgetDescriptor.changeSelectedItinerary(stringTimetableSelectionMap),
                                    uiDescriptor.getWidgets(),
                                    uiDescriptor.getAnalyticsContext(),
                                    uiDescriptor.getAllResults(),
                                    uiDescriptor.isNeedAnimate());
                        }
                    } catch (Exception e) {
                        // If applying the selection throws, the error is logged at low severity
                        // and the descriptor is rendered without the new selection, so the list
                        // still updates.
                        Log.w(TAG, "subscribeToSortFilteredItineraries timetableWidgetDescriptor error ", e);
                        SkyErrorEvent.forException(e, TAG)
                                .withSeverity(ErrorSeverity.Low)
                                .withSubCategory("TimetableWidgetDescriptor")
                                .log();
                    }
                    return uiDescriptor;
                })
                .observeOn(schedulers.getMainScheduler())
                .subscribe(
                        uiDescriptor -> {
                            // Rendering runs on the main scheduler. The error path goes to
                            // onSortFilterError, which re-renders the last stored descriptor.
                            renderUiDescriptor(uiDescriptor);
                        },
                        this::onSortFilterError);
    }

    @Override
    public void onListDragged() {
        // A drag counts as the user viewing results, so the onboarding helper may show if
        // itineraries are present.
        ensureItinerariesViewed(uiDescriptor.getItineraries());
    }

    private void ensureItinerariesViewed(Collection<DayViewItinerary> itineraries) {
        // Null or empty collections skip the onboarding call. This is reached both from list drags
        // and from every processed result.
        if (itineraries != null && !itineraries.isEmpty()) {
            viewHelper.showIfNeeded(this);
        }
    }

    /**
     * The parameter only satisfies the delete stream's callback signature. The REMOVED event is
     * logged with the old id before priceAlertId is cleared; swapping those lines would log a null
     * id.
     */
    private void onPriceAlertRemoved(String s) throws Exception {
        if (getView() != null) {
            getView().onPriceAlertRemoved(true);
            getView().changePriceAlertState(1);
        }
        appsFlyer.sendEvent("PriceAlertRemoved", new HashMap<>());
        priceAlertAnalytics.logPriceAlertAction(PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertAction.REMOVED, priceAlertId);

        priceAlertId = null;
    }

    @Override
    public void onPriceAlertMenuClicked() {
        togglePriceAlert();
    }

    /**
     * With an alert it deletes at once. Without one it only opens the dialog, and creation waits
     * for onPriceAlertAccepted or onCreatePriceAlertForOption.
     */
    private void togglePriceAlert() {
        if (hasPriceAlert()) {
            removePriceAlert();
        } else {
            if (getView() != null) {
                getView().showPriceAlertDialog();
            }
        }
    }

    private void cancelListPricesPolling() {
        // Disposal is followed by nulling, so onLoad's non-null check reflects only a poll that is
        // still held.
        if (listPricesSubscription != null) {
            listPricesSubscription.dispose();
            listPricesSubscription = null;
        }
    }

    /**
     * A failed delete keeps priceAlertId as it was and reports failure to the view with state 0,
     * the same value updatePriceAlertState uses when an alert exists.
     */
    private void onPriceAlertRemoveError(Throwable throwable) throws Exception {
        SkyErrorEvent.forException(throwable, TAG).withSeverity(ErrorSeverity.Low).withSubCategory("PriceAlert").log();
        if (getView() != null) {
            getView().onPriceAlertRemoved(false);
            getView().changePriceAlertState(0);
        }
    }

    @Override
    public void onDurationLabelClicked() {
        // Both passenger resets happen before the search parameters are rebuilt, so the view model
        // receives searchConfig with the provider's reset counts.
        passengerConfig.reset();
        passengerConfig.resetSelection();

        applySearchParameters();
    }

    private void applyPassengerCounts() {
        // Passes the provider's current adult, child and infant counts back into restoreCounts.
        passengerConfig.restoreCounts(
                passengerConfig.getAdults(), passengerConfig.getChildren(),
                passengerConfig.getInfants()
        );
    }

    private void applySearchParameters() {
        // Copies searchConfig with the provider's counts and hands the copy to the view model. The
        // presenter's own searchConfig field is left unchanged here.
        sortFilterController.setSearchParameters(searchConfig.withPassengers(
                passengerConfig.getAdults(), passengerConfig.getChildren(),
                passengerConfig.getInfants()
        ));
    }

    @Override
    public void onActionDeeplinkClicked(String url) {
        Uri path = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, path);
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from the injected Context, which is not
        // necessarily an Activity. Any URL is parsed and handed to the system's ACTION_VIEW
        // resolution.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onTimeoutDialogConfirmed(String reason) {
        if (getView() != null) {
            getView().openSearchEditor();
        }
    }

    @Override
    public void onTameWidgetClicked(String deeplink) {
        if (getView() != null) {
            getView().showWebViewDialog(deeplink);
        }
    }

    /**
     * Public entry for attaching the fragment; it forwards to the base class.
     */
    public void bindView(DayViewFragment view) {
        super.attachView(view);
    }

    @Override
    public void onFragmentResumed() {
        // Passenger counts edited elsewhere while this screen was paused are detected by comparing
        // them with searchConfig and pushed to the view model on resume.
        if (passengersChanged()) {
            applyPassengerCounts();
            applySearchParameters();
        }

        // A stored alert id is dropped locally when no auth provider exists or the user is logged
        // out. No delete request is sent.
        if (hasPriceAlert()) {
            if (authStateProvider == null || !authStateProvider.isLoggedIn()) {
                priceAlertId = null;
                updatePriceAlertState();
            }
        }
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        if (searchConfig != null) {
            searchConfig.fillContext(context);
        }

        // Reports the visible count only when filtering hides something. For example, 12 shown of
        // 40 gives 12, while 40 of 40 gives 0.
        context.put("FilteredResultsCount", uiDescriptor.getItineraries().size() != uiDescriptor.getAllResults()
                ? uiDescriptor.getItineraries().size() : 0);
        context.put("AllResultCount", uiDescriptor.getAllResults());

        SortFilterConfiguration filterConfiguration = sortFilterController.getConfiguration();
        Set<StopType> stopTypes = filterConfiguration.getFilteredStopTypes();
        // Each stop flag is true when the filtered stop-type set is null or lacks that stop type.
        context.put("FilterDirectOnlyOn", (stopTypes == null || !stopTypes.contains
                (StopType.DIRECT)));
        context.put("FilterDirect1StopOn", (stopTypes == null || !stopTypes.contains
                (StopType.ONESTOP)));
        context.put("FilterDirect2OrMoreStopsOn", (stopTypes == null || !stopTypes.contains
                (StopType.TWOORMORESTOPS)));
        context.put("FilterMaxDuration",
                CabinClassFormatter.formatOptionalInt(filterConfiguration.getMaximumDuration()));
        // One pair of keys per search leg, numbered from 1. Leg index 0 produces
        // FilterLeg1DepartureMinimumTime and FilterLeg1ArrivalMaximumtime. Both time lists must
        // have at least as many entries as there are legs.
        for (int i = 0; i < searchConfig.getLegs().size(); i++) {
            context.put("FilterLeg{param}DepartureMinimumTime".replace("{param}", Integer.toString(i + 1)),
                    CabinClassFormatter.formatOptionalInt(filterConfiguration.getMinDepartureTimes().get(i)));
            context.put("FilterLeg{param}ArrivalMaximumtime".replace("{param}", Integer.toString(i + 1)),
                    CabinClassFormatter.formatOptionalInt(filterConfiguration.getMaxArrivalTimes().get(i)));
        }

        // Any non-null excluded-airlines value, even an empty one, reports Filtered.
        context.put("FilterAirlines",
                filterConfiguration.getExcludedAirlines() == null ? "All" :
                        "Filtered");

        // With no sort type chosen, the analytics name of PRICE is reported.
        context.put("Sort",
                filterConfiguration.getSortType() != null ?
                        this.context.getString(SortTypeResourcesKt.getAnalyticsName(filterConfiguration.getSortType())) :
                        this.context.getString(SortTypeResourcesKt.getAnalyticsName(SortType
                                .PRICE)));

        context.put("PriceAlertOn", hasPriceAlert());
        // The route counts as busy exactly when the current descriptor carries a timetable widget;
        // onItinerarySelected uses the same rule.
        context.put("RouteType",
                uiDescriptor.getTimetableWidgetDescriptor() != null ? "BusyRoute" :
                        "Other");
        context.put("FilterFlexibleTicketsOnly", filterConfiguration.isFlexibleTicketsOnly());

        if (uiDescriptor != null) {
            // Descriptor analytics entries go in last, so on a key clash they overwrite the values
            // put above.
            context.putAll(uiDescriptor.getAnalyticsContext());
        }
    }

    public void startWatchdog() {
        // The watchdog is started with this presenter as its timeout target. It is restarted on
        // every poll response, on resume and when the search form closes.
        this.lifecycleHelper.start(this);
    }

    @Override
    public void onViewHidden() {
        // Hiding the view cancels the watchdog. onEditSearchClicked reuses this path so no timeout
        // fires while the editor is open.
        lifecycleHelper.cancel();
    }

    @Override
    public boolean createPriceAlertRequest(ItineraryUtil itineraryUtil) {

        // Unwraps the displayed, already filtered itineraries.
        List<ItineraryV3> itineraries = new ArrayList<>();
        for (DayViewItinerary item :
                uiDescriptor.getItineraries()) {
            itineraries.add(item.getItinerary());
        }

        // Uses the itineraryUtil argument, not the field. Returns true when at least one displayed
        // itinerary survives filterByStops with DIRECT.
        return itineraryUtil
                .filterByStops(itineraries, StopType.DIRECT)
                .size() != 0;
    }

    @Override
    public void onTimeoutDialogDismissed(String reason) {
        // Dismissing the timeout dialog retries, while confirming it opens the search editor.
        retrySearch();
    }

    @Override
    public void retrySearch() {
        // Resets the view model and hides the timeout snackbar. Whether a new poll follows depends
        // on what the view model publishes after its reset.
        sortFilterController.reset();
        clearErrorState();
    }

    @Override
    public boolean hasActiveFilters() {
        return sortFilterController.hasActiveFilters();
    }

    @Override
    public void onPriceAlertToggleClicked() {
        // The tapped element is logged from the state before the toggle: an active alert logs the
        // switch-off element, otherwise the switch-on element.
        boolean isActive = hasPriceAlert();
        priceAlertAnalytics.logPriceAlertItemTapped(PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET, isActive ?
                PriceAlertElement.PRICE_ALERT_SWITCH_OFF : PriceAlertElement.PRICE_ALERT_SWITCH_ON);
        if (isActive) {
            removePriceAlert();
        } else {
            // A new alert covers the current filters only when some filter is active; otherwise it
            // is created with empty filters.
            onPriceAlertAccepted(hasActiveFilters());
        }
    }

    @Override
    public void onPriceAlertAccepted(boolean forCurrentFilters) {
        // With current filters, the factory receives the expanded flag, the active configuration
        // and the latest filter state held by the view model's subject.
        if (forCurrentFilters) {
            createPriceAlert(searchFactory.createFilters(sortFilterController.isExpanded(),
                    sortFilterController
                            .getConfiguration(),
                    sortFilterController.getFilterStateSubject().getValue()));
        } else {
            createPriceAlert(searchFactory.emptyFilters());
        }
    }

    @Override
    public void onLoginSuccessful() {
        // Retries the creation stashed by createPriceAlert while logged out. If nothing was
        // stashed, the null filters make createPriceAlert report an IllegalArgumentException
        // through onPushPriceAlertError.
        createPriceAlert(pendingPriceAlert);
        pendingPriceAlert = null;
    }

    public void onMoreOptionsTapped() {
        if (getView() != null) {
            getView().showPriceAlertDialog();
        }
    }

    @Override
    public void showPriceAlertTooltip() {
        // Needs both a view with an activity and a menu view to anchor the tooltip; otherwise
        // nothing is shown.
        if (getView() != null && getView().getActivity() != null) {
            View shareView = getView().getPriceAlertMenuView();
            if (shareView != null) {
                viewHelper.showTooltip(shareView, getView().getActivity());
            }
        }
    }

    /**
     * The second argument is the id returned by the create request. A null id reports failure to
     * the view, leaves hasPriceAlert false and makes updatePriceAlertState send 1. The CREATED
     * event is logged after the state update, with the new id.
     */
    private void onPriceAlertCreated(SearchConfig priceAlertConfig,
                                     String s) throws Exception {
        priceAlertId = s;

        campaignHandler.onPriceAlerCreated(priceAlertConfig);

        if (getView() != null) {
            getView().onPriceAlertCreated(s != null);
        }
        appsFlyer.sendEvent("PriceAlertCreated", new HashMap<>());

        updatePriceAlertState();
        priceAlertAnalytics.logPriceAlertAction(PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertAction.CREATED, priceAlertId);
    }

    @Override
    public void onSortOptionClicked(SortItem sortItem, ParentPicker moduleParent) {
        // Logs the chosen sort twice: once to the sort-type handler and once as a tap event named
        // after the widget item and the sort's analytics name.
        filterAnalytics.onSortSelected(sortItem.getFqsSortType());
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, moduleParent,
                dayViewRepository.getFormattedString(R.string.analytics_name_fqs_widget_item, sortItem.getFqsSortType().getAnalyticsName()));
    }

    public void onRevertFilters() {
        // Reapplies the view model's getCurrentConfiguration, passing false as the second
        // argument, instead of the configuration being edited.
        sortFilterController.applyConfiguration(sortFilterController.getCurrentConfiguration(), false);
    }

    @Override
    public void onFlexFareFilterToggled(Boolean isFlexibleTicketsOnly) {
        // The argument is unboxed here and again by equals below, so it must not be null. The
        // shown or dismissed event is logged even when the value does not change.
        if (isFlexibleTicketsOnly) {
            priceAlertAnalytics.logFlexibleTicketsShown();
        } else {
            priceAlertAnalytics.logFlexibleTicketsDismissed();
        }
        // The configuration changes only when the new value differs from the active one. Before
        // that change, any persisted flexible-tickets filter is switched off.
        if (!isFlexibleTicketsOnly.equals(sortFilterController.getConfiguration().isFlexibleTicketsOnly())) {

            SortAndFilterPersistentFilters persistentFilters = sortFilterController.getFlexibleTicketsFilter();
            if (persistentFilters != null) {
                persistentFilters.setFlexibleTicketsOnly(false);
            }

            sortFilterController.applyConfiguration(sortFilterController.getConfiguration()
                    .changeFlexibleTicketsOnly(isFlexibleTicketsOnly), false);
        }
    }

    @Override
    public void onBrandInlineWidgetClicked(BrandInlineSponsoredWidget model) {
        itineraryAnalytics.trackInlineWidgetClick(model);
    }

    @Override
    public void onBrandInlineWidgetShown(BrandInlineSponsoredWidget model) {
        itineraryAnalytics.trackInlineWidgetView(model);
    }

    /**
     * Maps the destination's partner logo, name, description and hero image, in that order, to the
     * branded header. Nothing happens without a view.
     */
    public void showAdDestination(Destination destination) {
        if (getView() != null) {
            String header = destination.getName();
            String description = destination.getDescription();
            String image = destination.getHeroImage();
            String logoUrl = destination.getPartnerLogo();
            getView().showBrandedHeader(logoUrl, header, description, image);
        }
    }

    @Override
    public void onSortWidgetClicked(ParentPicker moduleParent) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SCROLLED,
                moduleParent, dayViewRepository.getString(R.string.analytics_name_fqs_widget));
    }

    @Override
    public void onItineraryShown(ItineraryV3 itinerary) {
        // Each itinerary shown is handed to the sponsored-ads tracker; onItinerarySelected reports
        // engagement for sponsored ones.
        itineraryAnalytics.trackItineraryView(itinerary);
    }

    /**
     * Callback for removeFlight. It shows the received string as a toast and re-renders the
     * current descriptor so saved markers refresh. The Unit return fits the Kotlin callback.
     */
    private Unit onSavedFlightSearch(String origin) {
        if (getView() != null) {
            getView().showToast(origin);
        }

        refreshResults(uiDescriptor);

        return Unit.INSTANCE;
    }

    /**
     * Shows the trips error through the view and returns Unit for use as a Kotlin callback.
     */
    private Unit showResultsPlaceholder() {
        if (getView() != null) {
            getView().showTripsError();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the trips error through the view and returns Unit for use as a Kotlin callback.
     */
    private Unit showSavedFlightsEmpty() {
        if (getView() != null) {
            getView().showTripsError();
        }

        return Unit.INSTANCE;
    }

    /**
     * Callback for saveFlight. It shows the trip update toast and re-renders the current
     * descriptor.
     */
    private Unit onTripNavigation(TripUpdateToastViewModel model) {
        if (getView() != null) {
            getView().showTripUpdateToast(model);
        }

        refreshResults(uiDescriptor);

        return Unit.INSTANCE;
    }

    public void onCreatePriceAlertForOption(boolean onlyCurrentSegments) {
        // The boolean is passed where onPriceAlertAccepted passes the view model's expanded flag.
        createPriceAlert(searchFactory.createFilters(onlyCurrentSegments, sortFilterController.getConfiguration(),
                sortFilterController.getFilterStateSubject().getValue()));
    }

    private void createPriceAlert(PriceAlertFilters alertFilters) {
        // Creation needs an auth provider and a logged-in user. Otherwise the filters are stashed
        // and login opens, and onLoginSuccessful resumes the creation.
        if (authStateProvider != null && authStateProvider.isLoggedIn()) {
            if (getView() != null) {
                // The CREATE attempt is logged only while a view is attached, with the id held
                // before the request, usually null.
                priceAlertAnalytics.logPriceAlertAction(PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertAction.CREATE,
                        priceAlertId);
            }

            if (getView() != null) {
                getView().changePriceAlertState(2);
            }
            // The alert search takes places, dates and cabin from searchConfig and passenger
            // counts from the provider. The return date is passed only for a return trip,
            // otherwise null.
            final SearchConfig priceAlertConfig = SearchConfig.ofPlaces(searchConfig.getOriginPlace(),
                    searchConfig.getDestinationPlace(),
                    searchConfig.isReturnTrip(),
                    searchConfig.getDepartureDate(),
                    searchConfig.isReturnTrip() ? searchConfig.getReturnDate() : null,
                    passengerConfig.getAdults(),
                    passengerConfig.getChildren(),
                    passengerConfig.getInfants(),
                    searchConfig.getCabinClass());

            // Any earlier create request is disposed first, so only the latest can set
            // priceAlertId.
            if (priceAlertCreateSubscription != null) {
                priceAlertCreateSubscription.dispose();
            }

            // Null filters fail straight to onPushPriceAlertError, which also resets the view's
            // alert state from the 2 set above.
            if (alertFilters == null) {
                onPushPriceAlertError(new IllegalArgumentException());
                return;
            }

            // The request runs on the computation scheduler and its result is handled on the main
            // scheduler.
            priceAlertCreateSubscription = priceAlertRepository.createPriceAlert(priceAlertConfig, alertFilters)
                    .subscribeOn(schedulers.getComputationScheduler())
                    .observeOn(schedulers.getMainScheduler())
                    .subscribe(s -> onPriceAlertCreated(priceAlertConfig, s), this::onPushPriceAlertError);
            return;
        }

        pendingPriceAlert = alertFilters;
        if (getView() != null) {
            getView().openLogin();
        }
    }

    @Override
    public void onOutboundLabelClicked() {
        // Switches the view model's parameters to economy cabin. The parameter stream then reaches
        // onFatalChange after the debounce.
        sortFilterController.setSearchParameters(sortFilterController.getParameters()
                .withCabinClass(CabinClass
                        .ECONOMY));
    }

    @Override
    public void onCabinClassChanged(boolean shouldCreatePriceAlert, CabinClass cabinClass) {
        // Parameters are pushed only for a different cabin, so picking the current cabin does not
        // restart the search. The boolean argument is not read.
        if (sortFilterController.getParameters().getCabinClass() != cabinClass) {
            sortFilterController.setSearchParameters(sortFilterController.getParameters().withCabinClass(cabinClass));
        }
    }

    @Override
    public void onSearchConfigChanged(SearchConfig newSearchConfig) {
        // Filters are cleared only when configChanged reports a different route or trip type and
        // no saved state was restored. The expanded-state store is recreated for every new config.
        if (configChanged(newSearchConfig)) {
            clearFilters();
        }
        sortFilterState = new ExpandedStateStore();
        sortFilterController.setSearchParameters(newSearchConfig);
    }

    @Override
    public void clearAllFilters() {
        // Unlike clearFilters, this also removes the persisted flexible-tickets filter before
        // clearing the configuration.
        sortFilterController.setFlexibleTicketsFilter(null);
        sortFilterController.applyConfiguration(sortFilterController.getConfiguration()
                .clearConfiguration(), true);
    }

    @Override
    public void onViewAttached() {
        // The refresh emission makes combineLatest re-emit the latest descriptor, which is
        // rendered into the new view. The first attach is what lets rendering begin at all.
        refreshSubject.onNext(Unit.INSTANCE);
        setupSortFilterBar();
        showHints();
    }

    @Override
    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    @Override
    public SearchConfig getCurrentSearchConfig() {
        return searchConfig;
    }

    public int getItineraryCount() {
        // The unfiltered total, not the number of itineraries displayed after filtering.
        return uiDescriptor.getAllResults();
    }

    public boolean hasItineraries() {
        return getItineraryCount() > 0;
    }

    @Override
    public void onItinerarySelected(DayViewItinerary itinerary, boolean shouldBook, boolean showPriceBreakdown, int position) {
        // A null itinerary is ignored before any analytics run.
        if (itinerary == null) {
            return;
        }

        if (itinerary.getItinerary().isSponsored()) {
            itineraryAnalytics.trackItineraryEngage(itinerary.getItinerary());
        }

        // The result-page event is logged with the unfiltered itineraries. The guid it returns
        // ties the option event, which gets the displayed list and currency code, to that page
        // event.
        Collection<ItineraryV3> currentItineraries = currentItineraries();
        String guid = resultPageLogger.logFlightSearchResultPageEvent(searchConfig,
                sortFilterController.getConfiguration(),
                currentItineraries).getGuid();
        optionLogger.logFlightSearchResultsOption(uiDescriptor.getItineraries(),
                itinerary,
                culturePreferences.getCurrency().getCode(), guid);

        String routeType = (uiDescriptor.getTimetableWidgetDescriptor() != null) ? "BusyRoute" :
                "Other";

        if (getView() != null) {
            // Itineraries that adsCheck accepts open the flights config screen through the mapper.
            // All others open booking details with the search, tags, route type and the two flags.
            if (adsCheck.canShow(itinerary.getItinerary())) {
                getView().openFlightsConfig(configMapper.invoke(itinerary.getItinerary()));
            } else {
                getView().openBookingDetails(new BookingDetailsParameters(searchConfig,
                        itinerary.getItinerary(),
                        itinerary.getAllTags(),
                        routeType,
                        shouldBook,
                        showPriceBreakdown));
            }
        }
    }

    @Override
    public void onBaggageInfoClicked(DayViewItinerary itinerary, int position) {
        // Same path as a selection, with shouldBook true and showPriceBreakdown false; the
        // position is passed through unused.
        onItinerarySelected(itinerary, true, false, position);
    }

    @Override
    public void onCancellationInfoClicked(DayViewItinerary itinerary, int position) {
        // Same path as a selection, with shouldBook false and showPriceBreakdown true.
        onItinerarySelected(itinerary, false, true, position);
    }

    @Override
    public void onPriceAlertStateChanged(int timetableItemPosition, GoArrayObjectAdapter adapter) {
        int timetableCellPosition = findFirstTimetableIndex(adapter);
        if (timetableCellPosition >= 0) {
            AlertStateWidget item = priceAlertWidgetFactory.createWidget(timetableItemPosition);
            if (item != null) {
                getView().replaceItem(timetableCellPosition, item);
            }
        }

    }

    /**
     * Linear scan that returns the index of the first AlertStateWidget, or -1 when the adapter
     * holds none or is empty.
     */
    int findFirstTimetableIndex(GoArrayObjectAdapter adapter) {
        int count = adapter.size();
        for (int i = 0; i < count; i++) {
            if (isTimetableCell(adapter, i)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isTimetableCell(GoArrayObjectAdapter adapter, int i) {
        return adapter.get(i) instanceof AlertStateWidget;
    }

    private void putSearchContext(Map params) {
        params.putAll(analyticsHelper.toAnalyticsMap(uiDescriptor.getTimetableWidgetDescriptor()));
    }

    private void putRequestId(Map params) {
        // The id is looked up for options rebuilt from the current config and passenger counts,
        // the same way startSearch builds its poll request.
        params.put("FPSRequestId", pollingHandler.getPollId(buildPollRequest()));
    }

    /**
     * Timetable analytics go in first. Carrier name, group index and whether a selected itinerary
     * exists for the group are added only when the carrier and its display code are non-null.
     */
    private void putCarrierAnalytics(CarrierGroup carrierGroup, Map map) {

        map.putAll(analyticsHelper.toAnalyticsMap(uiDescriptor.getTimetableWidgetDescriptor()));
        if (carrierGroup != null && carrierGroup.getCarrier() != null && carrierGroup.getCarrier().getDisplayCode() != null) {
            map.put("TimetableCarrierName", carrierGroup.getCarrier().getDisplayCode
                    ());
            map.put("CarrierGroupPosition", carrierGroup.getGroupIndex());
            final boolean hasSelectedCarrierCombination = timetableConfig
                    .getItineraryForCarrierGroup(carrierGroup) != null;
            map.put("CarrierHasSelectedTimes", (hasSelectedCarrierCombination ? "YES" : "NO"));
        }
    }

    @Override
    public void onCarrierGroupClicked(CarrierGroup carrierGroup, View view) {
        logCarrierTapped(carrierGroup);
    }

    private Disposable subscribeToLoadingFlags() {
        // Only true loading values reach the view; false values are dropped by the filter.
        return sortFilterController.getLoadingSubject()
                .filter(k -> k)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showRefreshing);
    }

    private void showRefreshing(Boolean b) throws Exception {
        if (getView() != null) {
            getView().showRefreshing();
        }
    }

    private Disposable subscribeToFatalChanges() {
        // The 100 ms debounce collapses bursts of parameter changes. For example, a cabin change
        // and a passenger change 40 ms apart produce one onFatalChange, with the later config.
        // Errors are logged at low severity.
        return sortFilterController.getSearchParametersSubject()
                .debounce(100, TimeUnit.MILLISECONDS, schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::onFatalChange, throwable -> {
                    SkyErrorEvent.forException(throwable, TAG)
                            .withSeverity(ErrorSeverity.Low)
                            .withSubCategory("FatalChanges")
                            .log();
                    Log.w(TAG, "fatal changes error ", throwable);
                });
    }

    private void onFatalChange(SearchConfig newSearchConfig) throws Exception {
        Log.d(TAG, "Fatal change occurred => set up new poll with " + newSearchConfig);
        // Timetable selections belong to the previous results, so they are cleared before anything
        // else.
        timetableConfig.clearSelectedItineraries();
        // The timeout snackbar is dismissed only when the incoming config actually differs; a
        // repeat of the same config keeps it.
        if (!searchConfig.equals(newSearchConfig)) {
            clearErrorState();
        }

        viewHelper.reset();
        // The field is replaced before the route check, so an incomplete route still becomes the
        // current config without a search.
        searchConfig = newSearchConfig;
        if (shouldSearch(newSearchConfig)) {
            if (newSearchConfig.getAdsCreativePreview() == null) {
                // Clearing the guard forces a fresh alert lookup for the new config, since
                // startPriceAlertPolling returns early while it is true.
                pricePollRunning = false;
                startPriceAlertPolling();
            }
            startSearch();
        }
    }

    /**
     * Runs on the computation scheduler inside the combined stream and writes the shared
     * uiDescriptor field there. If processing throws, the error is logged and the previous
     * descriptor is returned so the stream keeps going.
     */
    private DayViewUiDescriptor onSortFilteredItineraries(SortFilterState o) throws Exception {
        try {
            uiDescriptor = processResults(o);
            ensureItinerariesViewed(uiDescriptor.getItineraries());
        } catch (Exception e) {
            SkyErrorEvent.forException(e, TAG)
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("SortFilteredItineraries")
                    .log();
        }

        return uiDescriptor;
    }

    /**
     * A stream error is answered by re-rendering the last stored descriptor; exceptions from that
     * render are logged.
     */
    private void onSortFilterError(Throwable throwable) throws Exception {
        try {
            refreshResults(uiDescriptor);
        } catch (Exception e) {
            SkyErrorEvent.forException(e, TAG)
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("DayViewUiDescriptor")
                    .log();
        }
    }

    private void renderUiDescriptor(DayViewUiDescriptor uiDescriptor) throws Exception {
        try {
            // The field is stored before rendering, so refreshResults and hasItineraries read the
            // descriptor being drawn.
            this.uiDescriptor = uiDescriptor;
            refreshResults(uiDescriptor);
        } catch (Exception e) {
            SkyErrorEvent.forException(e, TAG)
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("DayViewUiDescriptor")
                    .log();
        }
    }

    private DayViewUiDescriptor processResults(SortFilterState<DayViewItinerary> sortFilterStateInfo) {
        Log.d(TAG, "processResults SIZE=" + sortFilterStateInfo.getList().getItems().size() + "DIRTY="
                + sortFilterStateInfo.getList().isFlagged());

        // A flagged list renders as EMPTY and clears the poll error flag.
        if (sortFilterStateInfo.getList().isFlagged()) {
            pollHasError = false;
            return DayViewUiDescriptor.EMPTY;
        }

        LinkedHashMap<FilterType2, FilterCount> filterCounts = sortFilterStateInfo.getCounts();
        // Auto-resets the duration filter when it alone hides everything. For example, with 25
        // results, none within the maximum duration, and a complete, non-pending list, maximum
        // duration is set to null. The previous descriptor is returned, and the reapplied
        // configuration later yields a new state.
        if (filterCounts.containsKey(FilterType2.Duration)) {
            FilterCount durationFilterCount = filterCounts.get(FilterType2.Duration);
            if (durationFilterCount != null
                    && durationFilterCount.getFilteredCount() == 0
                    && durationFilterCount.getTotalCount() != 0
                    && !sortFilterStateInfo.getList().isPending()
                    && sortFilterStateInfo.getList().isComplete()) {
                Log.d(TAG, "No results because of duration, config is not dirty => Reset duration");
                sortFilterController.applyConfiguration(sortFilterController.getConfiguration()
                        .changeMaximumDuration(null), true);
                return uiDescriptor;
            }
        }

        ArrayList<DayViewItinerary> itineraries = new ArrayList<>(sortFilterStateInfo.getList().getItems());


        TimetableWidgetDescriptor timetableWidgetDescriptor = buildTimetableDescriptor
                (sortFilterStateInfo);

        Log.d(TAG, "Sorted and filtered itinerary list is available => refresh UI");

        // The total comes from the first filter count's total, so the counts map must hold at
        // least one entry. The list's isComplete flag becomes the descriptor's needAnimate flag.
        return new DayViewUiDescriptor(itineraries,
                timetableWidgetDescriptor,
                sortFilterStateInfo.getList().getWidgets(),
                sortFilterStateInfo.getList().getMetadata(),
                new ArrayList<>(filterCounts.values()).get(0).getTotalCount(),
                sortFilterStateInfo.getList().isComplete());
    }


    private TimetableWidgetDescriptor buildTimetableDescriptor(SortFilterState<DayViewItinerary> sortFilterStateInfo) {
        // Null items map to null itineraries before going to the timetable factory, along with the
        // stored visibility flag and the current selection.
        List<ItineraryV3> itineraries = CollectionsKt.map(sortFilterStateInfo.getList().getItems(),
                item -> item != null ? item.getItinerary() : null);
        TimetableWidgetDescriptor timetableWidgetDescriptor = timetableFactory.invoke(itineraries, isTimetableShown(),
                timetableConfig.getSelectedItineraries());

        // The opened state is carried over from the previous descriptor, so new poll results do
        // not collapse or expand the widget.
        if (uiDescriptor != null && uiDescriptor.getTimetableWidgetDescriptor() != null && timetableWidgetDescriptor != null) {
            timetableWidgetDescriptor = timetableWidgetDescriptor.changeIsOpened(uiDescriptor.getTimetableWidgetDescriptor()
                    .isOpened());
        }

        // A widget whose maximum direct-results-per-carrier count is below 4 is dropped. For
        // example, 3 gives null and no timetable, and the route then reports Other in analytics.
        if (timetableWidgetDescriptor != null && timetableWidgetDescriptor.getMaxDirectResultsOfCarriersCount() < 4) {
            timetableWidgetDescriptor = null;
        }

        return timetableWidgetDescriptor;
    }

    private void onPriceAlertRetrieved(Optional priceAlert) throws Exception {
        // Stores the found alert's search key as priceAlertId. An empty optional leaves the field
        // unchanged before the state is sent to the view.
        priceAlert.ifPresent((Function1<PriceAlertSearchParams, Unit>) savedAlert -> storePriceAlertId(savedAlert));

        updatePriceAlertState();
    }

    private boolean shouldSearch(SearchConfig searchConfig) {
        // A search runs only for a complete route; startSearch and onFatalChange both check this.
        return searchConfig.isRouteComplete();
    }

    private void startPriceAlertPolling() {
        // Returns early while a lookup is marked running. The flag stays set after the lookup
        // finishes, until onFatalChange clears it.
        if (pricePollRunning) {
            return;
        }
        pricePollRunning = true;

        if (pricePollSubscription != null) {
            pricePollSubscription.dispose();
        }
        // Looks up an alert for the current searchConfig on the computation scheduler and handles
        // the result on the main scheduler.
        pricePollSubscription = priceAlertRepository.findPriceAlert(searchConfig)
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::onPriceAlertRetrieved, this::onPriceAlertError);
    }

    private void onPriceAlertError(Throwable throwable) throws Exception {
        // A failed lookup is logged at high severity and treated as no alert.
        SkyErrorEvent.forException(throwable, TAG).withSeverity(ErrorSeverity.High).withSubCategory("PriceAlert").log();
        priceAlertId = null;
        updatePriceAlertState();
    }

    private void updatePriceAlertState() {
        if (getView() != null) {
            // Sends 1 when no alert exists and 0 when one does.
            getView().changePriceAlertState(!hasPriceAlert() ? 1 : 0);
        }
    }

    /**
     * Logs the failure, clears any alert id, sends the no-alert state and tells the view that
     * creation failed.
     */
    private void onPushPriceAlertError(Throwable throwable) {
        SkyErrorEvent.forException(throwable, TAG)
                .withSeverity(ErrorSeverity.Low)
                .withSubCategory("PushPriceAlert")
                .log();

        priceAlertId = null;
        updatePriceAlertState();

        if (getView() != null) {
            getView().onPriceAlertCreated(false);
        }
    }

    public boolean hasPriceAlert() {
        return priceAlertId != null;
    }

    public void removePriceAlert() {
        if (getView() != null) {
            // State 2 is sent before the request. On success onPriceAlertRemoved sends 1, on
            // failure onPriceAlertRemoveError sends 0, and with no alert updatePriceAlertState
            // sends 1.
            getView().changePriceAlertState(2);
        }

        if (priceAlertRemoveSubscription != null) {
            priceAlertRemoveSubscription.dispose();
        }

        if (hasPriceAlert()) {
            if (getView() != null) {
                // As in createPriceAlert, the REMOVE attempt is logged only while a view is
                // attached.
                priceAlertAnalytics.logPriceAlertAction(PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertAction.REMOVE,
                        priceAlertId);
            }
            // The id is copied once, and the same value is checked for null and passed to
            // deletePriceAlert.
            String alertId = priceAlertId;
            if (alertId != null) {
                priceAlertRemoveSubscription = priceAlertRepository.deletePriceAlert(alertId)
                        .subscribeOn(schedulers.getComputationScheduler())
                        .observeOn(schedulers.getMainScheduler())
                        .subscribe(this::onPriceAlertRemoved, this::onPriceAlertRemoveError);
            }
        } else {
            updatePriceAlertState();
        }
    }

    private void startSearch() {
        // Rechecks the route because reload and dismiss call this directly.
        if (!shouldSearch(searchConfig)) {
            return;
        }
        // The search is recorded in recent searches and reported to the campaign handler before
        // any polling starts.
        trackFlightSearch(searchConfig);
        campaignHandler.onFlightSearch(searchConfig);

        if (getView() != null) {
            // When the fragment is not yet added, the search event is posted to the main looper so
            // it runs on a later main-thread turn.
            if (getView().isAdded()) {
                sendSearchEvent();
            } else {
                new Handler(Looper.getMainLooper()).post(this::sendSearchEvent);
            }

            getView().onRestartPoll();
        }

        // Per-search flags are reset before the new poll can report errors or completion.
        pollHasError = false;
        pollFinished = false;

        loadingSubject.onNext(Boolean.FALSE);

        lifecycleHelper.reset();

        itineraryAnalytics.flush();

        // Ad destination loading runs beside the poll. Success fills the branded header and
        // failure hides it.
        adsHelper.load(searchConfig, new LoadCallback() {
            @Override
            public void onSuccess(Destination destination) {
                showAdDestination(destination);
            }

            @Override
            public void onFailure() {
                if (getView() != null) {
                    getView().hideBrandedHeader();
                }
            }
        });

        // The consumer must exist before the poll subscribes, because the observer reads
        // resultsConsumer on every callback.
        this.resultsConsumer = sortFilterController.createItinerariesConsumer(searchConfig);

        Log.d(TAG, "SDK ListPrices polling - Started");
        // Any earlier poll is disposed first, so only this search's observer feeds
        // resultsConsumer.
        cancelListPricesPolling();

        final PricesOptions options = buildPollRequest();
        pollStartTime = System.currentTimeMillis();
        // Both subscription and observation use the main scheduler, so the observer callbacks run
        // on the main thread.
        listPricesSubscription = pollingHandler
                .pollListPrices(options)
                .observeOn(schedulers.getMainScheduler())
                .subscribeOn(schedulers.getMainScheduler())
                .subscribeWith(new DisposableObserver<FlightsListPricesResult>() {

                    // Holds the latest response, so onComplete can resend those itineraries and
                    // widgets marked as finished.
                    private PriceListResultV3 lastResult;

                    @Override
                    public void onNext(FlightsListPricesResult response) {
                        // Each response counts as activity: the error flag clears and the watchdog
                        // is touched and restarted, which pushes any timeout back.
                        final PriceListResultV3 pricesResultV3 = response.getResult();

                        pollHasError = false;

                        lifecycleHelper.touch();
                        startWatchdog();

                        pollFinished = response.getFinished();

                        // Memory size is logged only for the response that reports the poll
                        // finished.
                        if (pollFinished && pricesResultV3 != null) {
                            saveMemorySize(pricesResultV3.getItineraries());
                        }

                        if (pricesResultV3 != null) {
                            itineraryAnalytics.trackPriceResults(pricesResultV3);
                        }

                        if (resultsConsumer != null) {
                            this.lastResult = pricesResultV3;
                            try {
                                // Forwards the latest itineraries with the first flag false. A
                                // null result sends null itineraries with an empty widget list.
                                // Exceptions from the consumer are printed and do not end the
                                // poll.
                                resultsConsumer.accept(new PricesResult<>(
                                        lastResult != null ? lastResult.getItineraries() : null,
                                        lastResult != null ? lastResult.getWidgets() : new ArrayList<>(),
                                        new HashMap<>(), false, false, false));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        pollFinished = true;

                        if (resultsConsumer != null) {
                            try {
                                // On completion the last result is resent with the first flag
                                // true, and widgets default to an empty list if no result ever
                                // came.
                                resultsConsumer.accept(new PricesResult<>(
                                        lastResult != null ? lastResult.getItineraries() : null,
                                        lastResult != null ? lastResult.getWidgets() : new ArrayList<>(),
                                        new HashMap<>(), true, false, false));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        pollFinished = true;
                        Log.d(TAG, String.format("SDK ListPrices polling - Error - %s", throwable));

                        pollHasError = true;

                        // Results count as present when the itinerary list is non-null and either
                        // non-empty or the total is above zero. For example, an empty list with
                        // total 5 gives true, while an empty list with total 0 gives false.
                        final boolean hasResults = !(uiDescriptor.getItineraries() == null
                                || uiDescriptor.getItineraries().isEmpty() && uiDescriptor.getAllResults() <= 0);

                        // The snackbar appears only when results are already visible.
                        if (getView() != null && hasResults) {
                            getView().showPollTimeoutSnackbar();
                        }

                        if (resultsConsumer != null) {
                            Log.d(TAG, "SDK ListPrices polling - Error - Complete underlying stream");
                            try {
                                // The consumer gets null itineraries with the first flag true,
                                // which ends the stream for this search.
                                resultsConsumer.accept(new PricesResult<>(null,
                                        new ArrayList<>(), new HashMap<>(), true, false, false));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        priceAlertAnalytics.logLoadError(throwable, searchConfig, hasResults);
                    }
                });
    }

    private PricesOptions buildPollRequest() {
        // Passenger counts come from the provider rather than searchConfig. putRequestId rebuilds
        // the same options to look up the poll id.
        return PricesOptions.create(searchConfig.getLegs(),
                passengerConfig.getAdults(),
                passengerConfig.getChildren(),
                passengerConfig.getInfants(),
                searchConfig.getCabinClass());
    }

    private Collection<ItineraryV3> currentItineraries() {
        // Returns the unfiltered items last emitted by the view model, or an empty list before any
        // emission.
        return sortFilterController.getItinerariesSubject().hasValue()
                ? sortFilterController.getItinerariesSubject().getValue().getItems() : new ArrayList<>();
    }

    private void trackFlightSearch(SearchConfig searchConfig) {
        // Preview searches are not added to recent searches.
        if (searchConfig.getAdsCreativePreview() != null) {
            return;
        }

        List<SearchConfigLeg> legs = searchConfig.getLegs();
        CabinClass cabinClass = searchConfig.getCabinClass();
        // The cabin name defaults to Economy, both for a null cabin and for any value the branches
        // below do not match.
        String cabinClassString = "Economy";
        if (cabinClass != null) {
            if (searchConfig.getCabinClass() == CabinClass.BUSINESS) {
                cabinClassString = "Business";
            } else if (searchConfig.getCabinClass() == CabinClass.FIRST) {
                cabinClassString = "First";
            } else if (searchConfig.getCabinClass() == CabinClass.PREMIUMECONOMY) {
                cabinClassString = "PremiumEconomy";
            } else if (searchConfig.getCabinClass() == CabinClass.ECONOMY) {
                cabinClassString = "Economy";
            }
        }
        TripType tripType = searchConfig.getTripType();
        // Passenger counts here come from searchConfig, not from the provider that
        // buildPollRequest uses.
        int adults = searchConfig.getAdults();
        int children = searchConfig.getChildren();
        int infants = searchConfig.getInfants();
        GoFlightSearch goFlightSearch = new GoFlightSearch(legs, cabinClassString, tripType, adults, children, infants);
        recentSearches.add(goFlightSearch);
    }

    /**
     * Does nothing without a view, and logs any exception at low severity instead of throwing,
     * including when run later from the posted Handler.
     */
    void sendSearchEvent() {
        try {
            if (getView() != null) {
                searchAnalytics.logSearch(searchConfig, sortFilterController.isExpanded());
                analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, getView()
                        .getString(R.string.analytics_name_event_flights_search), map -> putRequestId(map));
                preferencesLogger.logUserPreferences();
            }
        } catch (Exception e) {
            SkyErrorEvent.forException(e, TAG)
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("SendSearchEvent")
                    .log();
        }
    }

    /**
     * Toggles the widget's opened state on a copy of the descriptor and re-renders it. The event
     * uses the state before the toggle: an opened widget logs the show-less event, a closed one
     * the show-more event.
     */
    public void onTimetableShowMoreTapped() {
        TimetableWidgetDescriptor descriptor = uiDescriptor.getTimetableWidgetDescriptor();
        if (descriptor != null) {
            uiDescriptor = new DayViewUiDescriptor(uiDescriptor.getItineraries(),
                    descriptor.changeIsOpened(!descriptor.isOpened()),
                    uiDescriptor.getWidgets(),
                    uiDescriptor.getAnalyticsContext(),
                    uiDescriptor.getAllResults(),
                    uiDescriptor.isNeedAnimate());
            refreshResults(uiDescriptor);

            int stringId = descriptor.isOpened() ? R.string.analytics_name_event_showlesscarriers_tapped :
                    R.string.analytics_name_event_showmorecarriers_tapped;
            logSpecialEvent(stringId);
        }
    }

    /**
     * Always false once onStateRestored has run. Otherwise true when trip type, destination or
     * origin differ from the view model's current parameters; Objects.equals also handles null
     * places.
     */
    private boolean configChanged(SearchConfig newSearchConfig) {
        return !restored &&
                (sortFilterController.getParameters().isReturnTrip() != newSearchConfig.isReturnTrip()
                        || !Objects.equals(sortFilterController.getParameters()
                        .getDestinationPlace(),
                newSearchConfig
                        .getDestinationPlace())
                        || !Objects.equals(sortFilterController.getParameters().getOriginPlace(),
                newSearchConfig
                        .getOriginPlace()));
    }

    private boolean passengersChanged() {
        // Compares the provider's three counts with searchConfig; any one difference counts as a
        // change.
        return passengerConfig.getAdults() != searchConfig.getAdults() ||
                passengerConfig.getChildren() != searchConfig.getChildren() ||
                passengerConfig.getInfants() != searchConfig.getInfants();
    }

    private boolean isTimetableShown() {
        // Visibility defaults to shown when nothing is stored yet.
        Boolean shown = storage.getOrDefault(Boolean.TRUE);
        return shown != null && shown;
    }

    private void clearFilters() {
        // Clears the filter configuration but leaves the persisted flexible-tickets filter, unlike
        // clearAllFilters.
        sortFilterController.applyConfiguration(sortFilterController.getConfiguration()
                .clearConfiguration(), true);
    }

    private void showHints() {
        DayViewFragment dayViewFragment = getView();
        if (dayViewFragment != null) {
            viewHelper.showIfNeeded(this);
        }
    }

    /**
     * The parameter can differ from the field; hasItineraries reads the field's total. A
     * descriptor with isNeedAnimate true sets listPricesSubscription to null even when no view is
     * attached.
     */
    private void refreshResults(DayViewUiDescriptor uiDescriptor) {
        Log.d(TAG, "refreshLatestResults");

        Collection<DayViewItinerary> filteredItineraries = uiDescriptor.getItineraries();
        boolean needsReset = uiDescriptor.isNeedAnimate();

        if (needsReset) {
            listPricesSubscription = null;
        }

        if (getView() == null) {
            return;
        }

        // With a total above zero, or a complete list, the view hears that results loaded and
        // repeating eco itineraries are assigned in the filtered collection.
        if (hasItineraries() || needsReset) {
            getView().onResultsLoaded();

            RepeatingEcoItinerariesKt.assignRepeatingEcoItineraries(filteredItineraries);
        }

        int unfilteredResults = uiDescriptor.getAllResults();
        // Builds the rows from the descriptor, the search places and cabin, the expanded-state
        // store and whether an alert exists.
        List<Object> renderData = resultsBuilder.buildItems(filteredItineraries,
                uiDescriptor.getTimetableWidgetDescriptor(),
                uiDescriptor.getWidgets(),
                needsReset,
                unfilteredResults,
                searchConfig.getOriginPlace(), searchConfig.getDestinationPlace(), searchConfig.getCabinClass(), sortFilterState,
                hasPriceAlert());

        // True when filtering hides some results, for example 8 shown of 30.
        boolean isDirectOnlyVisible = filteredItineraries.size() != unfilteredResults;
        int uiState = resolveUiState(needsReset, filteredItineraries.size(), isDirectOnlyVisible);

        // Elapsed poll time is cast to int milliseconds and passed beside the 30000 value and the
        // filtered count.
        getView().updateViewState(unfilteredResults, needsReset, uiState,
                (int) (System.currentTimeMillis() - pollStartTime),
                30000,
                filteredItineraries.size());

        getView().showItems(renderData);

        priceAlertAnalytics.logLoadState(uiState, searchConfig);
    }

    /**
     * Any visible itinerary gives 0. With none visible, a poll error gives 3, hidden results give
     * 5, a complete list gives 4, and the remaining case gives 6. For example, 0 shown of 12 with
     * no error gives 5.
     */
    private int resolveUiState(boolean needsReset, int filteredCount, boolean
            isDirectOnlyVisible) {
        if (filteredCount != 0) {
            return 0;
        }
        if (pollHasError) {
            return 3;
        } else if (isDirectOnlyVisible) {
            return 5;
        } else if (needsReset) {
            return 4;
        } else {
            return 6;
        }
    }

    public void onEditSearchRequested() {
        if (getView() != null) {
            getView().openSearchEditor();
        }

    }

    /**
     * Persists the new visibility before re-rendering, so later results built through
     * isTimetableShown keep it. The event uses the state before the toggle: a shown widget logs
     * the hide event.
     */
    public void onTimetableVisibilityToggled() {
        TimetableWidgetDescriptor descriptor = uiDescriptor.getTimetableWidgetDescriptor();
        if (descriptor != null) {
            storage.set(!descriptor.isShown());
            uiDescriptor = new DayViewUiDescriptor(uiDescriptor.getItineraries(),
                    descriptor.changeIsShown(!descriptor.isShown()),
                    uiDescriptor.getWidgets(),
                    uiDescriptor.getAnalyticsContext(),
                    uiDescriptor.getAllResults(),
                    uiDescriptor.isNeedAnimate());
            refreshResults(uiDescriptor);

            int stringId = descriptor.isShown() ?
                    R.string.analytics_name_event_hidetimetablewidget_tapped :
                    R.string.analytics_name_event_showtimetablewidget_tapped;
            logSpecialEvent(stringId);
        }
    }

    private void logCarrierTapped(CarrierGroup carrierGroup) {
        // The tap event goes out only while a view is attached, but the result-page event and the
        // empty mini-events are sent either way.
        if (getView() != null) {
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT,
                    getView().getSelfParentPicker(),
                    context.getString(R.string.analytics_name_event_timetablewidgetairlinecell_tapped),
                    map -> putCarrierAnalytics(carrierGroup, map));
        }

        resultPageLogger.logFlightSearchResultPageEvent(searchConfig,
                sortFilterController.getConfiguration(),
                currentItineraries());
        resultPageLogger.sendTimetableAndSearchResultOptionsEmptyMiniEvents();
    }

    /**
     * No view means no event, because the parent picker comes from the view.
     */
    private void logSpecialEvent(final int actionResId) {
        if (getView() == null) {
            return;
        }

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT,
                getView().getSelfParentPicker(),
                context.getString(actionResId), map -> putSearchContext(map));
    }

    private void measureMemorySize(Collection itineraries, Integer size,
                                   CompletableEmitter emitter) throws Exception {
        // Logs the itineraries' byte size under fixed keys with the count added. The emitter is
        // not signalled.
        byteSizeLogger.logByteSize("DayViewDataMemorySize", "ByteSize", itineraries, map -> map.put("ItineraryCount", size));
    }

    /**
     * The count is taken on the calling thread. Measuring runs on the computation scheduler so the
     * main-thread poll callback is not held up.
     */
    private void saveMemorySize(Collection<ItineraryV3> itineraries) {
        final Integer size = itineraries.size();
        Completable.create(emitter -> measureMemorySize(itineraries, size, emitter))
                .subscribeOn(schedulers.getComputationScheduler())
                .subscribe();
    }

    @Override
    public void onPlaceholderOneClicked() {
        // Publishes page 2 to the shared page subject.
        pageSubject.onNext(2);
    }

    @Override
    public void onPlaceholderTwoClicked() {
        // Publishes page 3 to the shared page subject.
        pageSubject.onNext(3);
    }

    @Override
    public void onInboundLabelClicked() {
        clearAllFilters();
    }

    @Override
    public void onResumeCompleted() {
        startWatchdog();
    }

    @Override
    public void onStateRestored() {
        // Once set, configChanged returns false for the rest of this presenter's life, so later
        // search changes keep filters.
        restored = true;
    }

    @Override
    public void reload() {
        // Restarts the search with the current searchConfig, skipping onFatalChange, so the
        // price-alert lookup is not repeated.
        startSearch();
    }

    @Override
    public void dismiss() {
        reload();
    }

    @Override
    public void onTripUpdateHandled() {
        refreshResults(uiDescriptor);
    }

    @Override
    public void onEditSearchClicked() {
        // Cancels the watchdog while the search form is open; onSearchFormClosed starts it again.
        onViewHidden();
    }

    @Override
    public void onSearchFormClosed() {
        startWatchdog();
    }

    @Override
    public void onPassengerOptionChanged(boolean enabled) {
        // Counts are applied only when the option is enabled and they differ from searchConfig.
        if (enabled && passengersChanged()) {
            applyPassengerCounts();
            applySearchParameters();
        }
    }

    /**
     * Timeout callback from the watchdog; without a view nothing is shown.
     */
    @Override
    public void onTimeout() {
        if (getView() != null) {
            getView().showTimeoutDialog();
        }
    }

    @Override
    public boolean hasTimedOut() {
        // Reports a timeout only while the view shows its timeout dialog.
        return getView() != null && getView().isTimeoutDialogShown();
    }
}
