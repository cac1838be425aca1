/*
 * Drives a rail search screen. It keeps the pending search parameters (listServiceParameters), a
 * copy of those behind the list on screen (lastListServiceParameters) and the current view model
 * in the viewModels BehaviorSubject. View events become actions whose modifyViewModel builds the
 * next model from the latest one; that model is pushed back into viewModels and shown through
 * view.display on the main-thread scheduler. onLoadInstanceState creates viewModels and the
 * parameters the streams read, so it must run before onTakeView, which wires the streams and then
 * fires loadCashedSearchConfig. List requests start from search-fab events, and earlier/later
 * paging starts from the last applied parameters.
 */
package net.brasaro.app.presentation.rails.dayview.presenter;

import android.location.Location;
import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewCachEarlierLaterDataHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewInitialSearchConfigHandler;
import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;
import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.data.rails.detailview.service.RailsSegmentsSearchParameter;
import net.brasaro.app.data.rails.error.RailsException;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.rails.dayviewusecase.RailEarlierLaterUseCaseImpl;
import net.brasaro.app.domain.rails.repository.RailsDayViewAutoSuggestRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewListRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewLocationRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewRailCardRepository;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.app.entity.rails.dayview.RailCardListEntity;
import net.brasaro.app.entity.rails.dayview.RailDatePickerResult;
import net.brasaro.app.entity.rails.dayview.RailIncludeGroupFareEntity;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.entity.rails.dayview.RailReturnDateWraper;
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam;
import net.brasaro.app.entity.rails.dayview.RailsSearchConfig;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.dayview.RailPassengerPickerResult;
import net.brasaro.app.presentation.rails.dayview.activity.RailListEarlierLaterType;
import net.brasaro.app.presentation.rails.dayview.activity.RailListLoadingWidgetStatus;
import net.brasaro.app.presentation.rails.dayview.activity.RailsDayView;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.AutoSuggestCloseTappedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.AutoSuggestResultsReceivedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.IdleAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.InboundInputFieldTappedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.OutboundInputFieldTappedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailAutoSuggestItemSelectedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailDatePickerApplyTappedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailPassengerPickerApplyTappedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailSelectedDepartItineraryClosedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailsAutoSuggestHistoryAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailsChangeDisplayListAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailsDayViewInitCashedSerchConfigtoViewModelAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailsDayViewViewModelAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailsListResultsReceivedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.RailsListReturnOnDepartItemClickedAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.SearchPanelAnimationAction;
import net.brasaro.app.presentation.rails.dayview.viewmodel.action.SwitchPlacesAction;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.app.presentation.rails.util.TimeMillisUtil;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/*
 * RailsDayViewPresenter can be divided to following chunks:
 *  1- Init activity
 *  1.1 - initializing streams
 *
 *  */
public class RailsDayViewPresenter extends AbstractPresenterBase<RailsDayView> implements DeeplinkCheckPointHandler, DeeplinkProvider {

    /**
     * Bundle key for the station suggested from the device location, so a restored screen can
     * offer it again without waiting for a new location lookup.
     */
    private final String KEY_CUR_LOCATION_SUGGEST_ENTITY = "key_cur_location_suggest_entity";
    private RailsDayViewAutoSuggestRepository autoSuggestRepository;
    private RailsDayViewRailCardRepository railsDayViewRailCardRepository;
    private RailsDayViewListRepository listRepository;
    /**
     * Holds the latest view model. Each action stream reads it through withLatestFrom and writes
     * its result back with onNext, so the next action builds on the model the last action
     * produced.
     */
    private BehaviorSubject<RailsActivityViewModel> viewModels;
    //the latest service parameters. (haven't applied yet.)
    private RailsListServiceParameter listServiceParameters;
    //the last call showing list service parameter. (after pressing apply)
    private RailsListServiceParameter lastListServiceParameters;
    //to check list result for earlier/later whether using cashed service parameters.
    private RailsListServiceParameter earlierLaterServiceParemeters;
    /**
     * Only set when a saved bundle holds a true InstantSearch flag; it then supplies dates,
     * passengers and trip type to setDeeplinkSearchParamters and feeds getDeeplink.
     */
    private RailsSearchConfig railsSearchConfig;
    /**
     * Departure station chosen in autosuggest or resolved from a deep-link station ID; it is
     * passed to view.display and to the analytics context.
     */
    private RailsAutoSuggestResult outboundSuggestResult;
    /**
     * Arrival station chosen in autosuggest or resolved from a deep-link station ID; it is passed
     * to view.display and to the analytics context.
     */
    private RailsAutoSuggestResult inboundSuggestResult;
    private Scheduler computationScheduler;
    private Scheduler mainThreadScheduler;
    /**
     * Becomes false once an outbound itinerary of a return trip has been picked, and true again
     * when that pick is removed; it decides whether titles show the departure or the return date.
     */
    private boolean isSelectOutbound = true;
    /**
     * True for return and open-return trips. It is restored from the bundle, recomputed whenever a
     * search config is loaded, and set by onReturnChanged.
     */
    private boolean isReturn = true;
    /**
     * Starts true. While it is true, toolbar-title and fader taps yield IdleAction, so the search
     * panel cannot be toggled until the first valid search started from the panel clears it.
     */
    private boolean searchPanelLock = true;
    /**
     * Stays false until the user answers the group-save dialog. Only after that does the passenger
     * picker's switch change the travel-together flag.
     */
    private boolean groupsaveAvailable;
    /**
     * Rail cards committed by the apply button. This is the list copied into the parameters and
     * shown on the search form.
     */
    private List<RailCardEntity> selectedRailCards;
    /**
     * Staging copy edited on the rail-card page. Select, increase and remove events touch it from
     * computation-scheduler and main-thread subscribers alike, and it reaches selectedRailCards
     * only on apply.
     */
    private List<RailCardEntity> selectedRailCardsTem = new CopyOnWriteArrayList<>();
    /**
     * Rail cards fetched from the repository. Once it is non-empty, opening the rail-card page
     * reuses it instead of sending another request.
     */
    private List<RailCardEntity> railCardList;
    private RailDayViewInitialSearchConfigHandler railDayViewInitialSearchConfigHandler;
    private RailDayViewCachEarlierLaterDataHandler railDayViewCachEarlierLaterDataHandler;
    /**
     * Type code handed to each RailsListResultsReceivedAction. It is set to 11 for fresh results
     * and to 7, 8, 9 or 10 by the earlier/later branches.
     */
    private RailListEarlierLaterType earlierLaterSelectedType;
    /**
     * Passed to RailsChangeDisplayListAction with each placeholder list. initOnLoading sets it to
     * true and the earlier/later branches set it to false.
     */
    private boolean closeOutBoundItinerary;
    private boolean isRunningEspressoTest;
    /**
     * Restored from the bundle. When true, loading the search config reuses the current parameters
     * instead of the cached ones, and the deep-link stations are looked up.
     */
    private boolean instantSearch;
    /**
     * Departure-side suggestion history. A selected departure station is saved here, and it backs
     * the history action when the departure field is being edited.
     */
    private RailsAutoSuggestHistoryHandler railsAutoSuggestDeptHistoryHandler;
    /**
     * Arrival-side suggestion history, fed by arrival selections and used for the history list
     * when the outbound input string is null.
     */
    private RailsAutoSuggestHistoryHandler railsAutoSuggestDestHistoryHandler;

    private final static String TAG = "RailsDayViewPresenter";

    /**
     * Each emission makes the main stream reload the search parameters, from the cache or from the
     * current deep-link values, and turn them into a view-model action.
     */
    private PublishSubject<Void> loadCashedSearchConfig;
    /**
     * Carries placeholder lists to the main stream, where they become
     * RailsChangeDisplayListAction; a null emission is forwarded as is.
     */
    private PublishSubject<ArrayList<Object>> updateDisplayList;
    /**
     * Set only by saveSubtitle and written to the bundle under the "subtitle" key.
     */
    private CharSequence subTitle = "";

    private CompositeSubscription subscriptions;
    private RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;
    private RailsDayViewLocationRepository locationRepository;
    private RailsDayViewDeeplinkGenerator railsDayViewDeeplinkGenerator;
    private DeeplinkPageValidator deeplinkPageValidator;
    private IdentifyFirstVerticalHandler identifyFirstVerticalHandler;
    private LocationProvider locationProvider;
    private RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler;
    /**
     * True while the group-save prompt is on screen. It is saved to the bundle and passed to every
     * view.display call.
     */
    private boolean isGroupSavePresenting;
    /**
     * Set when the user applies group save and reset before each new list request. While it is
     * true, a group-fare prompt in a list result is not shown.
     */
    private boolean gourpSaveApplyNowTickedByUser = false;
    private ACGConfigurationManager acgConfigurationManager;
    /**
     * Read from remote configuration on each onLoadInstanceState. When true, earlier/later results
     * are cached by their request parameters and the cache is cleared on every fresh search.
     */
    private boolean isCachEarlierLater = false;
    /**
     * True from the moment a list request is sent until its result is mapped, or until the list
     * stream fails. It is saved so that a restored screen can restart the search.
     */
    private boolean isLoadingList = false;
    /**
     * First station returned for the device coordinates. It is only overwritten by a non-null
     * result and is handed to the suggestion-history actions.
     */
    private RailsAutoSuggestResult curLocationAutoSuggest;
    private RailsDetailViewModelsMapper viewModelsMapper;
    private RailsDetailViewSegmentsRepository segmentsRepository;
    /**
     * Detail entity of the itinerary whose stops were last opened. It is kept so the segment
     * response can be merged into it in a later step of the same stream.
     */
    private RailsDetailViewEntity railsDetailViewEntity;
    private RailListDataToDetailViewMapper railListDataToDetailViewMapper;
    private LocalizationManager localizationManager;

    /**
     * Only stores the injected dependencies and creates the subscription container. No stream is
     * started until onTakeView.
     */
    public RailsDayViewPresenter(RailsDayViewAutoSuggestRepository autoSuggestRepository,
                                 RailsDayViewRailCardRepository railsDayViewRailCardRepository,
                                 RailsDayViewListRepository listRepository,
                                 RailsDetailViewSegmentsRepository segmentsRepository,
                                 Scheduler computationScheduler,
                                 Scheduler mainThreadScheduler,
                                 RailDayViewInitialSearchConfigHandler railDayViewInitialSearchConfigHandler,
                                 RailDayViewCachEarlierLaterDataHandler railDayViewCachEarlierLaterDataHandler,
                                 PublishSubject<Void> loadCashedSearchConfig,
                                 PublishSubject<ArrayList<Object>> updateDisplayList,
                                 RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper,
                                 RailsDayViewLocationRepository locationRepository,
                                 RailsDayViewDeeplinkGenerator railsDayViewDeeplinkGenerator,
                                 DeeplinkPageValidator deeplinkPageValidator,
                                 IdentifyFirstVerticalHandler identifyFirstVerticalHandler,
                                 LocationProvider locationProvider,
                                 boolean isRunningEspressoTest,
                                 RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler,
                                 RailsAutoSuggestHistoryHandler railsAutoSuggestDeptHistoryHandler,
                                 RailsAutoSuggestHistoryHandler railsAutoSuggestDestHistoryHandler,
                                 ACGConfigurationManager acgConfigurationManager,
                                 RailListDataToDetailViewMapper railListDataToDetailViewMapper,
                                 RailsDetailViewModelsMapper viewModelsMapper,
                                 LocalizationManager localizationManager) {
        this.computationScheduler = computationScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.subscriptions = new CompositeSubscription();

        this.autoSuggestRepository = autoSuggestRepository;
        this.railsDayViewRailCardRepository = railsDayViewRailCardRepository;
        this.listRepository = listRepository;
        this.railDayViewInitialSearchConfigHandler = railDayViewInitialSearchConfigHandler;
        this.railDayViewCachEarlierLaterDataHandler = railDayViewCachEarlierLaterDataHandler;
        this.loadCashedSearchConfig = loadCashedSearchConfig;
        this.updateDisplayList = updateDisplayList;
        this.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
        this.locationRepository = locationRepository;
        this.railsDayViewDeeplinkGenerator = railsDayViewDeeplinkGenerator;
        this.deeplinkPageValidator = deeplinkPageValidator;
        this.identifyFirstVerticalHandler = identifyFirstVerticalHandler;
        this.locationProvider = locationProvider;
        this.isRunningEspressoTest = isRunningEspressoTest;
        this.railsPushCampaignAnalyticsHandler = railsPushCampaignAnalyticsHandler;
        this.railsAutoSuggestDeptHistoryHandler = railsAutoSuggestDeptHistoryHandler;
        this.railsAutoSuggestDestHistoryHandler = railsAutoSuggestDestHistoryHandler;
        this.acgConfigurationManager = acgConfigurationManager;

        this.railListDataToDetailViewMapper = railListDataToDetailViewMapper;
        this.viewModelsMapper = viewModelsMapper;
        this.segmentsRepository = segmentsRepository;
        this.localizationManager = localizationManager;
    }

    /**
     * Restores the view model, search parameters and flags from the bundle, creates the viewModels
     * subject, and fills defaults for anything that was not restored. It has to run before
     * onTakeView, because every stream reads viewModels and listServiceParameters.
     */
    @Override
    public void onLoadInstanceState(Bundle savedInstanceState) {
        RailsActivityViewModel initialViewModel = null;
        if (savedInstanceState != null) {
            // The saved model has its list items and suggestions stripped (see
            // onSaveInstanceState), but its list result survives, so the list rows can be rebuilt
            // below.
            initialViewModel = savedInstanceState.getParcelable("RailsActivityViewModelBundleKey");
            listServiceParameters = savedInstanceState.getParcelable("RailsListServiceParemetersBundleKey");
            if (listServiceParameters != null) {
                // The last-applied copy starts equal to the restored parameters, so a later
                // search-fab tap does not count them as changed by themselves.
                lastListServiceParameters = listServiceParameters.clone();
            }
            isReturn = savedInstanceState.getBoolean("KeyIsReturn");
            isGroupSavePresenting = savedInstanceState.getBoolean("isGroupSavePresenting");
            isLoadingList = savedInstanceState.getBoolean("isLoading");
            boolean isNoResults = savedInstanceState.getBoolean("isNoResult");
            // While a request was in flight the list rows are left as saved, because onTakeView
            // fires search type 3 again. Otherwise the rows are rebuilt from the saved list
            // result.
            if (!isLoadingList) {
                initialViewModel = resumeListItemsOnLoadInstance(initialViewModel);
            }
            // A no-result flag in the bundle empties the list items, even after they have been
            // rebuilt above.
            if (isNoResults && initialViewModel != null) {
                initialViewModel = initialViewModel.toBuilder().listItems(new ArrayList<>()).build();
            }

            // The instant-search flag and its search config are restored only together, and only
            // when the stored flag is true.
            if (savedInstanceState.containsKey("InstantSearch") && savedInstanceState.getBoolean("InstantSearch")) {
                instantSearch = savedInstanceState.getBoolean("InstantSearch");
                railsSearchConfig = savedInstanceState.getParcelable("RailSearchConfig");
            }
            if (savedInstanceState.containsKey(KEY_CUR_LOCATION_SUGGEST_ENTITY)) {
                curLocationAutoSuggest = savedInstanceState.getParcelable(KEY_CUR_LOCATION_SUGGEST_ENTITY);
            }
        }

        // Read on every load, so a change in remote configuration takes effect the next time the
        // screen is restored.
        isCachEarlierLater = acgConfigurationManager.getBoolean(R.string.rail_cache_earlier_later);

        // A new thread-safe list seeded with the restored rail cards. With no saved parameters it
        // starts empty.
        selectedRailCards = new CopyOnWriteArrayList<>();
        railCardList = new ArrayList<>();
        if (listServiceParameters != null) {
            if (!ListUtil.isEmpty(listServiceParameters.getSelectedRailCards())) {
                selectedRailCards.addAll(listServiceParameters.getSelectedRailCards());
            }
        }
        // One loading-status item with the flag false, followed by eight filler rows; see
        // initListEmptyHodler.
        ArrayList<Object> emptyHodlerList = initListEmptyHodler(new RailListLoadingWidgetStatus(false));

        // Default model when nothing was restored: empty inputs, search panel flag true, one
        // adult, no children, and the placeholder rows as list items.
        if (initialViewModel == null) {
            initialViewModel = new RailsActivityViewModel(
                    null,
                    null,
                    "",
                    "",
                    "",
                    "",
                    false,
                    new ArrayList<>(),
                    null,
                    true,
                    null,
                    null,
                    new RailPassengerPickerResult("1", "0", false),
                    emptyHodlerList,
                    false, false);
        }

        viewModels = BehaviorSubject.create(initialViewModel);

        // Defaults for a first launch: a return trip, one adult and no children. The passengers
        // string "-1_1" has the same shape the passenger picker builds, adult prefix "-1" followed
        // by a count of 1.
        if (listServiceParameters == null) {
            listServiceParameters =
                    new RailsListServiceParameter(
                            getMarket(),
                            getLocale(),
                            getCurrency(),
                            "",
                            "",
                            "",
                            "",
                            "return",
                            "",
                            "-1_1",
                            "",
                            1,
                            0,
                            0,
                            "",
                            "",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true
                    );
            // Cloned right away so the pending and last-applied parameters start equal.
            lastListServiceParameters = listServiceParameters.clone();
        }

        // Deep-link stations are resolved only for a restored instant search, and not when the
        // isRunningEspressoTest flag is set.
        if (!isRunningEspressoTest && this.instantSearch){
            initDeepLink(this.railsSearchConfig);
        }

    }

    /**
     * Rebuilds the list rows from a restored model. It returns null for a null model, the
     * placeholder rows when there is no list result, and the return list when an outbound
     * itinerary was already picked; otherwise it applies a results action with type 11.
     */
    private RailsActivityViewModel resumeListItemsOnLoadInstance(RailsActivityViewModel initialViewModel) {
        if (initialViewModel == null) {
            return null;
        }
        if (initialViewModel.getListResult() == null){
            return initialViewModel.toBuilder().listItems(initListEmptyHodler(new RailListLoadingWidgetStatus(false))).build();
        }
        //every thing is ok, just load initially.
        if (initialViewModel.getSelectedDepartureIntinerary() != null) {
            // The false argument is passed the same way the list-item selection passes it, so the
            // restored screen shows the return itineraries for the saved departure.
            return new RailsListReturnOnDepartItemClickedAction(initialViewModel.getSelectedDepartureIntinerary(),false).modifyViewModel(initialViewModel);
        }
        earlierLaterSelectedType = new RailListEarlierLaterType(11);
        // Type 11 is the same code the list stream uses for fresh results. The last argument tells
        // the action whether any rail cards were selected in the parameters.
        return new RailsListResultsReceivedAction(earlierLaterSelectedType, initialViewModel.getListResult(), initialViewModel.getSelectedDepartureIntinerary(), !ListUtil.isEmpty(listServiceParameters.getSelectedRailCards())).modifyViewModel(initialViewModel);

    }


    /**
     * Saves the view model without suggestions and list rows (the list result stays inside it),
     * the pending parameters and the screen flags, and also persists the parameters through the
     * search-config handler.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("RailsActivityViewModelBundleKey",
                viewModels.getValue().toBuilder()
                .autoSuggestResults(new ArrayList<>())
                .listItems(new ArrayList<>())
                .build());

        // Nulls the rail-card list on the live parameters before parcelling, so the full card
        // catalogue is not written to the bundle. It stays null until the next rail-card apply
        // sets it again.
        listServiceParameters.setRailCardList(null);
        outState.putParcelable("RailsListServiceParemetersBundleKey", listServiceParameters);

        outState.putBoolean("KeyIsReturn", isReturn);
        outState.putBoolean("isGroupSavePresenting", isGroupSavePresenting);
        outState.putBoolean("isLoading", isLoadingList);
        outState.putCharSequence("subtitle", subTitle);


        if (curLocationAutoSuggest != null) {
            outState.putParcelable(KEY_CUR_LOCATION_SUGGEST_ENTITY, curLocationAutoSuggest);
        }

        // The pending search is also written to the search-config cache, so a later non-instant
        // launch can load it through loadCashedSearchConfig.
        saveSearchParameters();
    }

    /**
     * Wires every stream to the view and then asks for the search config. The order matters:
     * initializeStream subscribes to loadCashedSearchConfig, and a PublishSubject does not replay,
     * so an emission made before that subscription would be lost.
     */
    @Override
    public void onTakeView() {
        super.onTakeView();
        initCurrentLocationData();
        initializeStream();
        // A request that was in flight when the state was saved is restarted with type 3, which
        // the list stream treats as a forced search.
        if (isLoadingList && view.onSearchFabClicked() != null) {
            view.onSearchFabClicked().onNext(3);
        }
        initPassengerPickerStream();
        initRailCardStream();
        initCheckStopsStream();
        // Triggers the parameter load in the main stream: deep-link values when instantSearch is
        // set, cached values otherwise.
        loadCashedSearchConfig.onNext(null);
    }

    /**
     * Turns the device location into a station suggestion. It uses the last known location if
     * there is one, otherwise live updates when permission is granted; each location triggers a
     * coordinate autosuggest request, and the first station returned becomes
     * curLocationAutoSuggest.
     */
    private void initCurrentLocationData() {
        subscriptions.add(Observable.just(locationProvider).
                observeOn(computationScheduler).
                flatMap(new Func1<LocationProvider, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationProvider locationProvider) {
                        if (locationProvider != null) {
                            if (locationProvider.getLastLocation() == null) {
                                if (view.hasLocationPermission()) {
                                    // The provider's stream is RxJava 2: it is passed on as an
                                    // RxJava 1 stream, disposed when the subscriber unsubscribes.
                                    final io.reactivex.Observable<Location> locations = locationProvider.getLocation();
                                    // Each RxJava 1 subscription starts its own RxJava 2
                                    // subscription, and unsubscribing, for instance when
                                    // onDropView clears subscriptions, disposes it.
                                    return Observable.unsafeCreate(new Observable.OnSubscribe<Location>() {
                                        @Override
                                        public void call(Subscriber<? super Location> subscriber) {
                                            io.reactivex.disposables.Disposable disposable =
                                                    locations.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
                                            subscriber.add(Subscriptions.create(disposable::dispose));
                                        }
                                    });
                                } else {
                                    return null;
                                }
                            }
                            // A known last location is used as a single value, without asking for
                            // live updates.
                            return Observable.just(locationProvider.getLastLocation());
                        }
                        // Without a provider a null location is emitted. The next step maps it to
                        // a null list, which leaves curLocationAutoSuggest unchanged.
                        return Observable.just(null);
                    }
                }).
                flatMap(new Func1<Location, Observable<RailsAutoSuggestListEntity>>() {
                    @Override
                    public Observable<RailsAutoSuggestListEntity> call(Location location) {
                        if (location != null) {
                            // Coordinates are sent as "latitude,longitude"; for example a latitude
                            // of 51.5 and a longitude of -0.12 give "51.5,-0.12". Request type 1
                            // places this string in the parameter slot used for locations.
                            String locationString = location.getLatitude() + "," + location.getLongitude();
                            return autoSuggestRepository.getAutoSuggest(initAutoSuggestRequestParameter(1, locationString)).toObservable();
                        }
                        return Observable.just(null);
                    }
                }).map(new Func1<RailsAutoSuggestListEntity, RailsAutoSuggestResult>() {
                    @Override
                    public RailsAutoSuggestResult call(RailsAutoSuggestListEntity railsAutoSuggestListEntity) {
                        if (railsAutoSuggestListEntity != null && !ListUtil.isEmpty(railsAutoSuggestListEntity.getRailsAutoSuggestResultList())) {
                            // Only the first suggestion is kept; an empty or missing list maps to
                            // null.
                            return railsAutoSuggestListEntity.getRailsAutoSuggestResultList().get(0);
                        }
                        return null;
                    }
                }).
                observeOn(mainThreadScheduler).subscribe(new Action1<RailsAutoSuggestResult>() {
                    @Override
                    public void call(RailsAutoSuggestResult railsAutoSuggestResult) {
                        // A null result keeps any suggestion restored from the bundle or found
                        // earlier.
                        if (railsAutoSuggestResult != null) {
                            curLocationAutoSuggest = railsAutoSuggestResult;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, and the location suggestion simply stays
                        // unset.
                        SLOG.e(TAG, "get auto suggest by location error!", throwable);
                    }
                }));

    }

    /**
     * clear() unsubscribes every stream but keeps the CompositeSubscription usable, so a later
     * onTakeView can add fresh subscriptions to it. The rail watchdog is stopped as well.
     */
    @Override
    public void onDropView() {
        super.onDropView();
        subscriptions.clear();
        RailsWatchdogHelper.getInstance().stopWatchdog();
    }

    public void onHideContent() {
    }


    /**
     * Builds an autosuggest request and picks the argument slot from the type: 1 puts the query in
     * the fourth slot (coordinates), 3 in the fifth (station IDs from deep links), and anything
     * else in the third (typed text, sent with type 0).
     */
    private RailsAutoSuggestRequestParameter initAutoSuggestRequestParameter(int type, String query) {
        if (type == 1) {
            return new RailsAutoSuggestRequestParameter(getMarket(), getLocale(), null, query, null);
        } else if (type == 3) {
            return new RailsAutoSuggestRequestParameter(getMarket(), getLocale(), null, null, query);
        }
        return new RailsAutoSuggestRequestParameter(getMarket(), getLocale(), query, null, null);

    }

    /**
     * Looks up the arrival and departure station IDs from the deep-link config independently. Each
     * successful lookup stores its station, reapplies all deep-link values and fires
     * loadCashedSearchConfig, so with both IDs present the parameters are reloaded twice, the
     * second time with both ends filled.
     */
    private void initDeepLink(RailsSearchConfig config) {
        if (!StringUtil.isEmpty(config.getArrivestationId())) {
            subscriptions.add(locationRepository.getAutoSuggest(
                    initAutoSuggestRequestParameter(3, config.getArrivestationId())
            ).observeOn(computationScheduler).subscribe(new GoSubscriber<RailsAutoSuggestLocationEntity>() {
                @Override
                public void onNext(RailsAutoSuggestLocationEntity locationEntity) {
                    RailsAutoSuggestResult result = locationEntity.getRailsAutoSuggestResult();
                    // A lookup without a location code changes nothing and triggers no reload.
                    if (result != null && !StringUtil.isEmpty(result.getLocationCode())){
                        inboundSuggestResult = result;
                        setDeeplinkSearchParamters();
                        // With instantSearch true, the reload clones listServiceParameters, which
                        // now carry the deep-link values.
                        loadCashedSearchConfig.onNext(null);//update parameters and search
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (e instanceof RailsException) {
                        RailsException railsException = (RailsException) e;
                        if (railsException.validToShowErrorOnUi()) {
                            // Only errors that RailsException marks as showable reach the UI;
                            // every error is logged.
                            view.onError(railsException.getResultMessage());
                        }
                    }
                    SLOG.e(TAG, "get location info error.", e);
                }
            }));

        }
        if (!StringUtil.isEmpty(config.getDepartstationId())) {
            // Same flow as the arrival lookup, but the result fills the departure side.
            subscriptions.add(locationRepository.getAutoSuggest(
                    initAutoSuggestRequestParameter(3, config.getDepartstationId())
            ).observeOn(computationScheduler).subscribe(new GoSubscriber<RailsAutoSuggestLocationEntity>() {
                @Override
                public void onNext(RailsAutoSuggestLocationEntity locationEntity) {
                    RailsAutoSuggestResult result = locationEntity.getRailsAutoSuggestResult();
                    if (result != null && !StringUtil.isEmpty(result.getLocationCode())){
                        outboundSuggestResult = result;
                        setDeeplinkSearchParamters();
                        loadCashedSearchConfig.onNext(null);//update parameters and search
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (e instanceof RailsException) {
                        RailsException railsException = (RailsException) e;
                        if (railsException.validToShowErrorOnUi()) {
                            view.onError(railsException.getResultMessage());
                        }
                    }
                    SLOG.e(TAG, "get location info error.", e);
                }
            }));

        }


    }

    /**
     * Copies the deep-link config into the pending parameters: passenger counts, the departure
     * split into date and time, the return date-time as given, both station codes and names when
     * resolved, and the trip type as return type.
     */
    private void setDeeplinkSearchParamters() {
        listServiceParameters.setAdultNum(railsSearchConfig.getAdults());
        listServiceParameters.setChildNum(railsSearchConfig.getChildren());
        if (!StringUtil.isEmpty(railsSearchConfig.getDepartureDate())) {
            // The departure is expected as "yyyy-MM-dd HH:mm". The date part becomes deptDate and
            // the "HH:mm" part becomes deptTimeStart; if parsing fails the date string is empty
            // and both fields are left as they were.
            String date = getDateString(railsSearchConfig.getDepartureDate());
            if (!StringUtil.isEmpty(date)) {
                listServiceParameters.setDeptDate(date);
                listServiceParameters.setDeptTimeStart(getTimeString(railsSearchConfig.getDepartureDate()));
            }
        }
        if (!StringUtil.isEmpty(railsSearchConfig.getReturnDate())) {
            // The return value is stored unsplit, because returnDateTimeStart holds date and time
            // together.
            listServiceParameters.setReturnDateTimeStart(railsSearchConfig.getReturnDate());
        }
        if (inboundSuggestResult != null) {
            listServiceParameters.setArrLocation(inboundSuggestResult.getLocationCode());
            listServiceParameters.setDestLocationName(inboundSuggestResult.getLocationName());
        }
        if (outboundSuggestResult != null) {
            listServiceParameters.setDeptLocation(outboundSuggestResult.getLocationCode());
            listServiceParameters.setDeptLocationName(outboundSuggestResult.getLocationName());
        }
        // The config's trip type overwrites the return type, even when it is empty.
        listServiceParameters.setReturnType(railsSearchConfig.getTripType());
    }

    /**
     * Merges the view's UI events into one action stream. Each action is applied to the latest
     * model from viewModels, the result is written back on the computation scheduler and displayed
     * on the main thread. startWith(IdleAction) makes the current model display as soon as the
     * view is taken. The list and date-picker streams are started at the end.
     */
    private void initializeStream() {

        /*First step, code blocks for UI*/
        subscriptions.add(view.onOutBoundBtClicked().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
            @Override
            public RailsDayViewViewModelAction call(Void aVoid) {
                return new OutboundInputFieldTappedAction();
            }
        }).mergeWith(view.onToolBarTitleHolderClicked().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
            @Override
            public RailsDayViewViewModelAction call(Void aVoid) {
                // Until the first valid search releases searchPanelLock, tapping the toolbar title
                // does not move the panel.
                if (searchPanelLock) {
                    return new IdleAction();
                }
                return new SearchPanelAnimationAction();
            }
        })).mergeWith(view.onFaderClicked().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
            @Override
            public RailsDayViewViewModelAction call(Void aVoid) {
                // The fader follows the same lock rule as the toolbar title.
                if (searchPanelLock) {
                    return new IdleAction();
                }
                return new SearchPanelAnimationAction();
            }
        })).mergeWith(view.onInBoundBtClicked().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
            @Override
            public RailsDayViewViewModelAction call(Void aVoid) {
                return new InboundInputFieldTappedAction();
            }
        })).mergeWith(view.onSwithPlaces().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
            @Override
            public RailsDayViewViewModelAction call(Void aVoid) {
                // Without parameters there is nothing to swap, so the tap becomes an idle action.
                if (listServiceParameters == null) {
                    return new IdleAction();
                }
                // The codes and names are swapped in the parameters first; SwitchPlacesAction then
                // updates the model's input fields.
                switchPlaces();
                return new SwitchPlacesAction();
            }
        })).mergeWith(view.onAutoSuggestCloseTapped().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
            @Override
            public RailsDayViewViewModelAction call(Void aVoid) {
                return new AutoSuggestCloseTappedAction();
            }
        })).mergeWith(view.onAutoSuggestInput().flatMap(new Func1<String, Observable<RailsAutoSuggestListEntity>>() {
            @Override
            public Observable<RailsAutoSuggestListEntity> call(String query) {
                if (StringUtil.isEmpty(query)) {
                    return Observable.just(null);
                }
                return autoSuggestRepository.getAutoSuggest(
                        initAutoSuggestRequestParameter(0, query)).toObservable()
                        .onErrorResumeNext(Observable.just(new RailsAutoSuggestListEntity(0, 0L, null)));
            }
        }).onErrorResumeNext(Observable.just(new RailsAutoSuggestListEntity(-1, -1L, null)))
                .map(new Func1<RailsAutoSuggestListEntity, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(RailsAutoSuggestListEntity railsAutoSuggestListEntity) {
                        if (railsAutoSuggestListEntity == null) {
                            // A null outbound input string is read as editing the arrival field,
                            // so arrival history is shown; otherwise departure history is shown.
                            // Both include the location suggestion.
                            if (viewModels.getValue().getOutboundInputString() == null) {
                                return new RailsAutoSuggestHistoryAction(curLocationAutoSuggest, railsAutoSuggestDestHistoryHandler);
                            }
                            return new RailsAutoSuggestHistoryAction(curLocationAutoSuggest, railsAutoSuggestDeptHistoryHandler);

                        }
                        view.setAutoSuggestRequestAnalytics(railsAutoSuggestListEntity);
                        // Analytics are recorded before this check, so empty and failed searches
                        // are still reported, then ignored.
                        if (ListUtil.isEmpty(railsAutoSuggestListEntity.getRailsAutoSuggestResultList())) {
                            return new IdleAction();
                        }
                        return new AutoSuggestResultsReceivedAction(railsAutoSuggestListEntity.getRailsAutoSuggestResultList());
                    }
                })).mergeWith(loadCashedSearchConfig.observeOn(computationScheduler).flatMap(new Func1<Void, Observable<RailsListServiceParameter>>() {
            @Override
            public Observable<RailsListServiceParameter> call(Void aVoid) {
                RailsListServiceParameter parameter;
                if (instantSearch) {
                    parameter = listServiceParameters.clone();
                } else {
                    parameter = railDayViewInitialSearchConfigHandler.loadFromCache();
                }

                if (parameter != null) {
                    listServiceParameters = parameter;
                    // The last-applied copy is taken before past dates are cleared, so it keeps
                    // the cached dates.
                    lastListServiceParameters = listServiceParameters.clone();
                    // Drops a departure or return that is no longer in the future, so a reloaded
                    // search does not start from a past date.
                    preventCashedParameterDateEarlerThanNow();
                    // Any casing of "return", or an open return, counts as a return trip. A null
                    // return type means one-way.
                    isReturn = parameter.getReturnType() != null && (
                            parameter.getReturnType().equalsIgnoreCase("return")
                                    || parameter.isOpenReturn());

                    view.updateOneWayReturnTab(isReturn);
                    // Saved rail cards are restored only while the view's rail-card feature is on;
                    // otherwise they are removed from both the list and the parameters.
                    if (view != null && view.isRailCardON()) {
                        if (parameter.getSelectedRailCards() != null) {
                            selectedRailCards = parameter.getSelectedRailCards();
                        }
                        view.visualizeSelectedRailCards(selectedRailCards);
                        view.updateRailCardTextView(selectedRailCards);
                    } else {
                        if (!ListUtil.isEmpty(selectedRailCards)) {
                            selectedRailCards.clear();
                        }
                        listServiceParameters.setSelectedRailCards(null);
                        listServiceParameters.setRailcard("");
                        listServiceParameters.setRailCardCount(0);
                    }
                    // Every load resets group save: travel together on, group save not applied.
                    listServiceParameters.setTravelTogether(true);
                    listServiceParameters.setGroupsaveApplied(false);
                    // A clone is emitted, so the action works on a snapshot that later edits to
                    // listServiceParameters do not reach.
                    return Observable.just(listServiceParameters.clone());
                }
                return Observable.empty();
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends RailsListServiceParameter>>() {
            @Override
            public Observable<? extends RailsListServiceParameter> call(Throwable throwable) {
                // A failure here yields no action instead of failing the merged stream, but it
                // does end this branch.
                return Observable.empty();
            }
        }).map(new Func1<RailsListServiceParameter, RailsDayViewInitCashedSerchConfigtoViewModelAction>() {
            @Override
            public RailsDayViewInitCashedSerchConfigtoViewModelAction call(RailsListServiceParameter parameter) {
                return new RailsDayViewInitCashedSerchConfigtoViewModelAction(parameter);
            }
        })).mergeWith(
                updateDisplayList.observeOn(computationScheduler).map(new Func1<ArrayList<Object>, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(ArrayList<Object> hotelsViewModels) {
                        // closeOutBoundItinerary is read when the placeholder list is mapped, so
                        // the action gets whatever value the flag holds at that moment.
                        return new RailsChangeDisplayListAction(hotelsViewModels, closeOutBoundItinerary);
                    }
                })
        ).mergeWith(view.onSearchFabClicked().observeOn(computationScheduler).map(new Func1<Integer, RailsDayViewViewModelAction>() {
            // Handles the UI side of a search-fab tap; initListLoadingStream subscribes to the
            // same events and sends the request. Type 1 is ignored while the panel is hidden.
            // Invalid parameters show a toast, and a valid search closes an open panel and
            // releases the panel lock.
            @Override
            public RailsDayViewViewModelAction call(Integer type) {
                //Ignore type 1 when the search panel is not present
                if (type == 1
                        && !viewModels.getValue().isSearchPanelPresent()) {
                    return new IdleAction();
                }

                String errorMsg = checkParametersValid();
                boolean valid = StringUtil.isEmpty(errorMsg);

                if (!valid) {
                    //invalid parameters
                    view.showToastAlertMessage(errorMsg);
                    // The list stream runs the same validation and sends nothing in this case, so
                    // the toast is the only feedback.
                    return new IdleAction();
                }

                //valid parameters
                //Performed search in rails
                identifyFirstVerticalHandler.setFirstVertical("Train");
                // Push-campaign analytics receive the pending parameters before any request is
                // sent.
                railsPushCampaignAnalyticsHandler.onRailsSearch(listServiceParameters);

                // Search-clicked analytics are recorded only for searches started from the open
                // panel.
                if (viewModels.getValue().isSearchPanelPresent()) {
                    view.setSearchClickedAnalytics(listServiceParameters);
                    if (searchPanelLock) {
                        searchPanelLock = false;
                    }
                    return new SearchPanelAnimationAction();
                }
                return new IdleAction();
            }
        })).mergeWith(
                view.onAutoSuggestItemSelected().map(new Func1<RailsAutoSuggestResult, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(RailsAutoSuggestResult result) {
                        if (viewModels.getValue().getOutboundInputString() == null) {
                            listServiceParameters.setArrLocation(result.getLocationCode());
                            listServiceParameters.setDestLocationName(result.getLocationName());
                            inboundSuggestResult = result;
                            railsAutoSuggestDestHistoryHandler.save(result);
                        } else {
                            listServiceParameters.setDeptLocation(result.getLocationCode());
                            listServiceParameters.setDeptLocationName(result.getLocationName());
                            outboundSuggestResult = result;
                            railsAutoSuggestDeptHistoryHandler.save(result);
                        }
                        return new RailAutoSuggestItemSelectedAction(result);
                    }
                })
        ).mergeWith(
                view.onListItemSelected().observeOn(computationScheduler).map(new Func1<RailListItineraryEntity, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(RailListItineraryEntity parcelable) {
                        // On a return trip that is not open, picking an itinerary not typed
                        // "inbound" is taken as the outbound choice: the title switches to the
                        // return date and the total passenger count, and the return options are
                        // shown.
                        if (isReturn && !listServiceParameters.isOpenReturn()
                                && !parcelable.getItineraryType().equalsIgnoreCase("inbound")) {
                            //hide the layout and list the return ones
                            isSelectOutbound = false;
                            // Titles use the last-applied parameters, because they describe the
                            // list on screen and not unapplied edits.
                            view.updateTitle(false, lastListServiceParameters.getReturnDateTimeStart(), lastListServiceParameters.getAdultNum() + lastListServiceParameters.getChildNum());
                            return new RailsListReturnOnDepartItemClickedAction(parcelable,false);
                        }
                        //2- parcelable is the selected inbound/return itinerary and it's time to go to details.
                        view.goToDetail(parcelable);
                        return new IdleAction();
                    }
                })).mergeWith(
                view.onBackButtonPressed().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(Void aVoid) {

                        // Back is handled in priority order: close a picked outbound itinerary,
                        // then close autosuggest, then hide the search panel when a non-empty list
                        // is behind it. Otherwise nothing happens.
                        if (viewModels.getValue().getSelectedDepartureIntinerary() != null) {
                            view.updateTitle(
                                    true, lastListServiceParameters.getDeptDate(),
                                    lastListServiceParameters.getAdultNum() + lastListServiceParameters.getChildNum());
                            return new RailSelectedDepartItineraryClosedAction();
                        } else if (view.autoSuggestViewIsPresented()) {
                            return new AutoSuggestCloseTappedAction();
                        } else if ((viewModels.getValue() != null)
                                && (viewModels.getValue().isSearchPanelPresent() &&
                                viewModels.getValue().getListResult() != null &&
                                !ListUtil.isEmpty(viewModels.getValue().getListResult().getItineraries()))) {
                            return new SearchPanelAnimationAction();
                        }
                        return new IdleAction();
                    }
                })).mergeWith(
                view.btRemoveSelectedDepartureClicked().observeOn(computationScheduler).map(new Func1<Void, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(Void aVoid) {
                        // Removing the picked departure returns to outbound selection, and the
                        // title goes back to the departure date.
                        isSelectOutbound = true;
                        view.updateTitle(true, lastListServiceParameters.getDeptDate(), lastListServiceParameters.getAdultNum() + lastListServiceParameters.getChildNum());

                        return new RailSelectedDepartItineraryClosedAction();
                    }
                })
        ).mergeWith(
                view.onDatePickerApplyTapped().map(new Func1<RailReturnDateWraper, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(RailReturnDateWraper returnDateWraper) {
                        view.hideCalendarHourPicker();
                        //save
                        if (returnDateWraper.getOutBoundDate() != null) {
                            RailDatePickerResult outBoundDate = returnDateWraper.getOutBoundDate();
                            listServiceParameters.setDeptDate(outBoundDate.getDateString());
                            listServiceParameters.setDeptTimeStart(outBoundDate.getTimeHour() + ":" + outBoundDate.getTimeMinut());
                        } else {
                            // With no outbound date the departure is cleared, so validation asks
                            // for one before a search.
                            listServiceParameters.setDeptDate("");
                            listServiceParameters.setDeptTimeStart(null);
                        }
                        if (returnDateWraper.getReturnDate() != null) {
                            if (returnDateWraper.getReturnDate().isOpenReturn()) {
                                listServiceParameters.setReturnType("open");
                                listServiceParameters.setReturnDateTimeStart(null);
                            } else {
                                RailDatePickerResult returnDate = returnDateWraper.getReturnDate();
                                listServiceParameters.setReturnType("return");
                                listServiceParameters.setReturnDateTimeStart(returnDate.getDateString() + " " + returnDate.getTimeHour() + ":" + returnDate.getTimeMinut());
                            }
                        } else {
                            listServiceParameters.setReturnDateTimeStart(null);
                        }
                        // The warning does not stop the change; the action is still applied, and
                        // the search-time validation catches the conflict again.
                        if (isReturn && outBoundDateTimeLaterThanOrEqualsReturn(returnDateWraper.getOutBoundDate(), returnDateWraper.getReturnDate())) {
                            view.showToastAlertMessage("the return time is earlier than or equal to departure time");
                        }
                        return new RailDatePickerApplyTappedAction(returnDateWraper);
                    }
                })
        ).mergeWith(
                view.onPassengerPickerApplyTapped().map(new Func1<RailPassengerPickerResult, RailsDayViewViewModelAction>() {
                    @Override
                    public RailsDayViewViewModelAction call(RailPassengerPickerResult result) {
                        listServiceParameters.setAdultNum(Integer.parseInt(result.getAdultsNum()));
                        listServiceParameters.setChildNum(Integer.parseInt(result.getChildrenNum()));
                        // The switch only changes travel-together after the group-save dialog has
                        // been answered; the group-save-applied flag always follows the switch.
                        if (groupsaveAvailable) {
                            listServiceParameters.setTravelTogether(result.isGroupsaveSwitchOn());
                        }
                        listServiceParameters.setGroupsaveApplied(result.isGroupsaveSwitchOn());
                        view.updateTitleGroupSave(
                                result.isGroupsaveSwitchOn(),
                                listServiceParameters.getRailCardCount(),
                                isSelectOutbound,
                                "", 0);
                        String temStr = "";
                        if (Integer.parseInt(result.getAdultsNum()) > 0) {
                            temStr = temStr + "-1" + "_" + result.getAdultsNum();
                        }
                        if (Integer.parseInt(result.getChildrenNum()) > 0) {
                            temStr = temStr + (StringUtil.isEmpty(temStr) ? "" : ",") + "-2" + "_" + result.getChildrenNum();
                        }
                        listServiceParameters.setPassengers(temStr);
                        view.setPassengerApplyAnalytics(result.getAdultsNum(), result.getChildrenNum());
                        return new RailPassengerPickerApplyTappedAction(result);
                    }
                })).startWith(new IdleAction())
                .withLatestFrom(
                        viewModels,
                        new Func2<RailsDayViewViewModelAction, RailsActivityViewModel, RailsActivityViewModel>() {
                            @Override
                            public RailsActivityViewModel call(RailsDayViewViewModelAction viewModelAction,
                                                               RailsActivityViewModel viewModel) {
                                return viewModelAction.modifyViewModel(viewModel);
                            }
                        }
                ).doOnNext(new Action1<RailsActivityViewModel>() {
            @Override
            public void call(RailsActivityViewModel viewModel) {
                // Written back before the hop to the main thread, so the next action on the
                // computation scheduler already builds on this model.
                viewModels.onNext(viewModel);
            }
        }).observeOn(mainThreadScheduler).subscribe(new GoSubscriber<RailsActivityViewModel>() {
            @Override
            public void onNext(RailsActivityViewModel rms) {
                //2- display viewModel data.
                if (!isRunningEspressoTest) {
                    // When the isRunningEspressoTest flag is set, models are kept but not
                    // displayed.
                    view.display(rms, outboundSuggestResult, inboundSuggestResult, selectedRailCards, isGroupSavePresenting);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Showable RailsExceptions reach the user; the error is logged in every case.
                super.onError(e);
                if (e instanceof RailsException) {
                    RailsException railsException = (RailsException) e;
                    if (railsException.validToShowErrorOnUi()) {
                        view.onError(railsException.getResultMessage());
                    }
                }
                SLOG.e(TAG, "load segments error.", e);
            }
        }));

        // Both helper streams use the same view and viewModels, so they are started here after the
        // main stream.
        initListLoadingStream();
        initDatePickerStream();
    }

    private void initDatePickerStream() {

        // Opens the departure picker with the latest depart and return results, so it starts from
        // what is already chosen.
        subscriptions.add(view.onDepartDateHolderClicked().observeOn(mainThreadScheduler).subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
                view.showDepartCalendarHourPicker(
                        viewModels.getValue().getDepartDatePickerResult(),
                        viewModels.getValue().getReturnDatePickerResult());
            }
        }));
        subscriptions.add(view.onReturnDateHolderClicked().observeOn(mainThreadScheduler).subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
                // The return picker receives both results as well, the same way the departure
                // picker does.
                view.showReturnCalendarHourPicker(
                        viewModels.getValue().getDepartDatePickerResult(),
                        viewModels.getValue().getReturnDatePickerResult());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));


    }

    /**
     * Sends list requests. Type 1 re-shows the current result after 600 ms without a request. Any
     * other type validates first, then sends only for types 2 and 3, changed parameters or a
     * changed travel-together flag. Earlier/later taps build paging parameters from the last
     * applied search. Every result becomes a RailsListResultsReceivedAction applied to the latest
     * model.
     */
    private void initListLoadingStream() {
        subscriptions.add(view.onSearchFabClicked().observeOn(computationScheduler).flatMap(new Func1<Integer, Observable<? extends RailListResultEntity>>() {
            @Override
            public Observable<? extends RailListResultEntity> call(Integer type) {

                if (type == 1) {
                    //re-display the current list result after a short delay, without a new request
                    initOnLoading();
                    // The parameters are persisted even though no request is sent, so edits such
                    // as a group-save apply survive.
                    saveSearchParameters();
                    // Loading placeholders appear first, and the existing result replaces them
                    // once the 600 ms delay has passed.
                    return Observable.just(viewModels.getValue().getListResult()).delay(600L, TimeUnit.MILLISECONDS);
                } else {
                    //validate whether searchConfig has been changed since last searching to determine
                    // if a new search request should be sent or not.
                    String errorMsg = checkParametersValid();
                    // An invalid search emits nothing here; the main stream has already shown the
                    // reason.
                    boolean isValid = StringUtil.isEmpty(errorMsg);

                    if (!isValid) {
                        return Observable.empty();
                    }

                    //a request is only sent for type 3 or 2, changed parameters or a changed groupsave status
                    if (type != 3
                            && !checkParametersChanged() && type != 2
                            && !checkGroupSaveApplyingStatusChanged()) {
                        // Nothing changed since the list on screen was fetched, so no request is
                        // sent.
                        return Observable.empty();
                    }
                    // Cleared so that the group-fare prompt can appear again for the new result.
                    gourpSaveApplyNowTickedByUser = false; // clean this value, make sure the dialog will pop again.
                    // Type 2 (the "no thanks" answer) or a switch to travel-together off sends the
                    // request with travel-together off and drops the prompt flag; any other search
                    // goes with travel-together on.
                    if (type == 2 ||
                            (checkGroupSaveApplyingStatusChanged() && !listServiceParameters.isTravelTogether())) {
                        listServiceParameters.setTravelTogether(false);
                        isGroupSavePresenting = false;
                    } else {
                        listServiceParameters.setTravelTogether(true);
                    }

                    // Persisted before the request, so the cache holds what was asked for even if
                    // the request fails.
                    saveSearchParameters();

                    initOnLoading();

                    // The request uses a copy: a return trip keeps "open" or is forced to
                    // "return", and a one-way trip loses both return type and return time, while
                    // the pending parameters keep what the user entered.
                    RailsListServiceParameter earliermLiestServiceParemeter = listServiceParameters.clone();
                    if (isReturn) {
                        if (!earliermLiestServiceParemeter.isOpenReturn()) {
                            earliermLiestServiceParemeter.setReturnType("return");
                        }
                    } else {
                        earliermLiestServiceParemeter.setReturnType(null);
                        earliermLiestServiceParemeter.setReturnDateTimeStart(null);
                    }
                    if (isCachEarlierLater) {
                        // Cached earlier/later pages belong to the previous search, so they are
                        // dropped before a fresh one.
                        railDayViewCachEarlierLaterDataHandler.clear();
                    }

                    isLoadingList = true;
                    // The title shows the search being loaded, using the departure or return date
                    // depending on which leg is being chosen.
                    view.updateTitleGroupSave(false,
                            listServiceParameters.getRailCardCount(),
                            isSelectOutbound,
                            isSelectOutbound ? listServiceParameters.getDeptDate() : listServiceParameters.getReturnDateTimeStart(),
                            listServiceParameters.getAdultNum() + listServiceParameters.getChildNum());

                    return listRepository.getRailsList(updateMarketCurrency(earliermLiestServiceParemeter))
                            .toObservable()
                            .onErrorResumeNext(Observable.just(new RailListResultEntity(null, true, null, null, null, null, null, null, null, null, null, null)));

                }

            }
        }).onErrorResumeNext(Observable.just(new RailListResultEntity(null, true, null, null, null, null, null, null, null, null, null, null))).
                map(new Func1<RailListResultEntity, RailsListResultsReceivedAction>() {
                    @Override
                    public RailsListResultsReceivedAction call(RailListResultEntity resultEntity) {
                        // A result of any kind ends the loading state.
                        isLoadingList = false;
                        if (resultEntity != null) {
                            // The pending parameters become the last applied ones, so later change
                            // checks and earlier/later paging start from this search.
                            lastListServiceParameters = listServiceParameters.clone();
                            view.setListResultAnalytics(lastListServiceParameters == null ?
                                    listServiceParameters : lastListServiceParameters, resultEntity);

                            RailIncludeGroupFareEntity railIncludeGroupFareEntity = resultEntity.getRailIncludeGroupFareEntity();
                            // The group-fare prompt needs at least two entries and is held back
                            // while the user's own group-save apply is in effect.
                            if (railIncludeGroupFareEntity != null && railIncludeGroupFareEntity.getGroupFarePrompt() != null
                                    && railIncludeGroupFareEntity.getGroupFarePrompt().size() >= 2 && !gourpSaveApplyNowTickedByUser) {
                                view.showGroupSaveView(railIncludeGroupFareEntity.getGroupFarePrompt());
                                isGroupSavePresenting = true;
                            }
                        }
                        // Only a non-empty itinerary list records analytics, the start time and a
                        // watchdog request.
                        if (resultEntity != null && !ListUtil.isEmpty(resultEntity.getItineraries())) {
                            view.setItinerariesRequestAnalytics(lastListServiceParameters == null ?
                                    listServiceParameters : lastListServiceParameters, resultEntity);
                            TimeMillisUtil.setStartedTime(System.currentTimeMillis());
                            view.setShouldStartWatchdog();
                        }
                        earlierLaterSelectedType = new RailListEarlierLaterType(11);
                        // A fresh search always starts at outbound selection: no departure
                        // itinerary is carried over.
                        return new RailsListResultsReceivedAction(
                                earlierLaterSelectedType, resultEntity, null, !ListUtil.isEmpty(listServiceParameters.getSelectedRailCards())
                        );
                    }
                }).mergeWith(
                view.onEarlierLaterClicked().observeOn(computationScheduler).flatMap(new Func1<Integer, Observable<? extends RailListResultEntity>>() {
                    @Override
                    public Observable<? extends RailListResultEntity> call(Integer type) {
                        // Market, currency and locale are refreshed on the clone, so a language or
                        // market change since the search is respected.
                        RailsListServiceParameter laterEarlierLaterParameters = updateMarketCurrency(lastListServiceParameters.clone());
                        if (viewModels.getValue() == null || viewModels.getValue().getListResult() == null
                                || viewModels.getValue().getListResult().getItineraries() == null) {
                            return null;
                        }

                        RailEarlierLaterUseCaseImpl useCase = new RailEarlierLaterUseCaseImpl();
                        String deptTimeStart = null, deptTimeEnd = null, arrDateTime = null, returnDeptTimeStart = null,
                                returnDeptTimeEnd = null, returnArrDateTime = null;
                        switch (type) {
                            case 0:
                                ArrayList<Object> initHolderList = initListEmptyHodler(new RailListEarlierLaterType(3));

                                if (isReturn && viewModels.getValue().getSelectedDepartureIntinerary() != null) {
                                    earlierLaterSelectedType = new RailListEarlierLaterType(9);
                                    // With an outbound itinerary picked, the earlier search moves
                                    // the end of the return window, taken from the return rows
                                    // shown, and sets the departure start from the outbound
                                    // itineraries, so the same outbound options come back.
                                    returnDeptTimeEnd = useCase.getEarlierReturnDeptDatetimeEnd(castToRailListItineraryEntity(viewModels.getValue().getListItems()));
                                    returnArrDateTime = useCase.getEarlierReturnArrDatetimeEnd(castToRailListItineraryEntity(viewModels.getValue().getListItems()));
                                    deptTimeStart = useCase.getEarlierDeptTimeEnd(getOutBound(viewModels.getValue().getListResult().getItineraries()));
                                    laterEarlierLaterParameters.setReturnDeptDatetimeEnd(returnDeptTimeEnd);
                                    laterEarlierLaterParameters.setReturnArrDatetimeEnd(returnArrDateTime);
                                    laterEarlierLaterParameters.setDeptTimeStart(deptTimeStart);
                                    laterEarlierLaterParameters.setDeptTimeEnd(null);
                                    laterEarlierLaterParameters.setArrDatetimeEnd(null);
                                    laterEarlierLaterParameters.setReturnDateTimeStart(null);
                                } else {
                                    //Search earlier
                                    earlierLaterSelectedType = new RailListEarlierLaterType(8);
                                    // Without a picked outbound itinerary, the departure and
                                    // arrival ends are taken from the rows shown, and the start is
                                    // cleared so the search runs before them.
                                    deptTimeEnd = useCase.getEarlierDeptTimeEnd(castToRailListItineraryEntity(viewModels.getValue().getListItems()));
                                    arrDateTime = useCase.getEarlierArrDatetimeEnd(castToRailListItineraryEntity(viewModels.getValue().getListItems()));
                                    laterEarlierLaterParameters.setDeptTimeEnd(deptTimeEnd);
                                    laterEarlierLaterParameters.setArrDatetimeEnd(arrDateTime);
                                    laterEarlierLaterParameters.setDeptTimeStart(null);
                                }
                              /*set load more item as the first item*/
                                closeOutBoundItinerary = false;
                                // The flag is set to false before the placeholder is emitted, so
                                // the change-list action built from this emission gets false.
                                updateDisplayList.onNext(initHolderList);
                                break;
                            case 1:
                                ArrayList<Object> initFooterList = initListEmptyHodler(new RailListEarlierLaterType(4));

                                if (isReturn && viewModels.getValue().getSelectedDepartureIntinerary() != null) {
                                    earlierLaterSelectedType = new RailListEarlierLaterType(10);

                                    deptTimeStart = useCase.getEarlierDeptTimeEnd(getOutBound(viewModels.getValue().getListResult().getItineraries()));
                                    laterEarlierLaterParameters.setDeptTimeStart(deptTimeStart);

                                    // For a later search on a return trip, the return start moves
                                    // past the rows shown, while the outbound start is set from
                                    // the outbound itineraries.
                                    returnDeptTimeStart = useCase.getLaterreturnDeptDatetimeStart(castToRailListItineraryEntity(viewModels.getValue().getListItems()));
                                    laterEarlierLaterParameters.setReturnDateTimeStart(returnDeptTimeStart);
                                } else {
                                    earlierLaterSelectedType = new RailListEarlierLaterType(7);
                                    // For a later one-way or outbound search, only the departure
                                    // start moves, to a point taken from the rows shown.
                                    deptTimeStart = useCase.getLaterStartTime(castToRailListItineraryEntity(viewModels.getValue().getListItems()));
                                    laterEarlierLaterParameters.setDeptTimeStart(deptTimeStart);
                                }
                            /*set load more item as the last item*/
                                closeOutBoundItinerary = false;
                                updateDisplayList.onNext(initFooterList);
                                break;
                            default:
                                closeOutBoundItinerary = false;
                                // Any other type only sends a null display list.
                                updateDisplayList.onNext(null);
                                break;
                        }
                        // Return type is normalised exactly as for a fresh search.
                        if (isReturn) {
                            if (!laterEarlierLaterParameters.isOpenReturn()) {
                                laterEarlierLaterParameters.setReturnType("return");
                            }
                        } else {
                            laterEarlierLaterParameters.setReturnType(null);
                            laterEarlierLaterParameters.setReturnDateTimeStart(null);
                        }
                        if (isCachEarlierLater) {
                            // The key is remembered so the result can be stored under it in the
                            // next step. A cached page is returned without a request.
                            earlierLaterServiceParemeters = laterEarlierLaterParameters;
                            if (railDayViewCachEarlierLaterDataHandler.containsKey(laterEarlierLaterParameters)) {
                                return Observable.just(railDayViewCachEarlierLaterDataHandler.loadCachedResultByKey(laterEarlierLaterParameters));
                            }
                        }
                        return listRepository.getRailsList(laterEarlierLaterParameters)
                                .toObservable()
                                .onErrorResumeNext(Observable.just(new RailListResultEntity(null, true, null, null, null, null, null, null, null, null, null, null)));

                    }

                    // Keeps only itineraries typed "outbound", in any casing. A null list gives an
                    // empty list.
                    private ArrayList<RailListItineraryEntity> getOutBound(ArrayList<RailListItineraryEntity> itineraryEntities) {
                        ArrayList<RailListItineraryEntity> outBoundItems = new ArrayList<>();
                        if (itineraryEntities == null) {
                            return outBoundItems;
                        }
                        for (RailListItineraryEntity entity : itineraryEntities) {
                            if (entity.getItineraryType().equalsIgnoreCase("outbound")) {
                                outBoundItems.add(entity);
                            }
                        }
                        return outBoundItems;
                    }
                }).map(
                new Func1<RailListResultEntity, RailsListResultsReceivedAction>() {
                    // Stores whatever arrives, cache hits and error entities included, under the
                    // key set just before in the flatMap. The picked departure is passed from the
                    // latest model so a return list keeps its context.
                    @Override
                    public RailsListResultsReceivedAction call(RailListResultEntity listEntity) {
                        if (listEntity != null && !ListUtil.isEmpty(listEntity.getItineraries())) {
                            view.setShouldStartWatchdog();
                        }
                        //save Result to list
                        if (isCachEarlierLater) {
                            railDayViewCachEarlierLaterDataHandler.saveSearchResult(earlierLaterServiceParemeters, listEntity);
                        }
                        return new RailsListResultsReceivedAction(
                                earlierLaterSelectedType,
                                listEntity,
                                viewModels.getValue().getSelectedDepartureIntinerary(),
                                !ListUtil.isEmpty(listServiceParameters.getSelectedRailCards()));
                    }
                })
        )
                .withLatestFrom(
                        viewModels,
                        new Func2<RailsDayViewViewModelAction, RailsActivityViewModel, RailsActivityViewModel>() {
                            @Override
                            public RailsActivityViewModel call(RailsDayViewViewModelAction viewModelAction,
                                                               RailsActivityViewModel viewModel) {
                                return viewModelAction.modifyViewModel(viewModel);
                            }
                        }
                ).observeOn(computationScheduler).doOnNext(new Action1<RailsActivityViewModel>() {
            @Override
            public void call(RailsActivityViewModel viewModel) {
                viewModels.onNext(viewModel);
            }
        }).observeOn(mainThreadScheduler).subscribe(new GoSubscriber<RailsActivityViewModel>() {
            @Override
            public void onNext(RailsActivityViewModel rms) {
                //2- display viewModel data.
                view.display(rms, outboundSuggestResult, inboundSuggestResult, selectedRailCards, isGroupSavePresenting);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error ends the list stream, so the loading state is cleared here and a
                // message is shown, using the exception's own text when RailsException does not
                // mark it showable.
                isLoadingList = false;
                if (e instanceof RailsException) {
                    RailsException railsException = (RailsException) e;
                    if (railsException.validToShowErrorOnUi()) {
                        view.onError(railsException.getResultMessage());
                    } else {
                        view.onError(e.getMessage());
                    }
                } else {
                    view.onError(e.getMessage());
                }

                SLOG.e(TAG, "load list result error.", e);
            }
        }));
    }

    /**
     * Mutates and returns the given object, so callers pass a clone to keep the pending or
     * last-applied parameters untouched.
     */
    private RailsListServiceParameter updateMarketCurrency(RailsListServiceParameter animationParameter) {
        animationParameter.setMarket(getMarket());
        animationParameter.setCurrency(getCurrency());
        animationParameter.setLocale(getLocale());
        return animationParameter;
    }

    /**
     * Keeps only itinerary rows and drops placeholder rows and filler strings, so the
     * earlier/later use case sees real itineraries only.
     */
    private ArrayList<RailListItineraryEntity> castToRailListItineraryEntity(ArrayList<Object> thingsList) {
        ArrayList<RailListItineraryEntity> listItineraryEntities = new ArrayList<>();
        for (Object o : thingsList) {
            if (o instanceof RailListItineraryEntity) {
                listItineraryEntities.add((RailListItineraryEntity) o);
            }
        }
        return listItineraryEntities;
    }

    /**
     * A failed save is printed and swallowed, so the search continues without a cached config.
     */
    private void saveSearchParameters() {
        try {
            railDayViewInitialSearchConfigHandler.saveSearchConfig(listServiceParameters); //save user's search config
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOnLoading() {
      /*refresh display values*/
        ArrayList<Object> listHolderList = initListEmptyHodler(new RailListLoadingWidgetStatus(true));
        // Shows the loading placeholder: a status item with loading true followed by eight filler
        // rows.
        updateDisplayList.onNext(listHolderList);
        // The flag is set after the placeholder is emitted; the change-list action reads it when
        // that emission is mapped.
        closeOutBoundItinerary = true;
    }

    private void initPassengerPickerStream() {
        subscriptions.add(view.onPassengerPickerHolderClicked().observeOn(mainThreadScheduler).subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
                // Defaults of one adult and no children are used when the model has no picker
                // result; stored counts are parsed from strings.
                int adults = 1;
                int children = 0;
                if (viewModels.getValue() != null) {
                    if (viewModels.getValue().getPassengerPickerResult() != null) {
                        adults = Integer.parseInt(viewModels.getValue().getPassengerPickerResult().getAdultsNum());
                        children = Integer.parseInt(viewModels.getValue().getPassengerPickerResult().getChildrenNum());
                    }
                }
                // The picker also gets the group-save-applied flag from the pending parameters.
                view.showPassengerPicker(adults, children, listServiceParameters.isGroupsaveApplied());
            }
        }));

    }

    private void initCheckStopsStream() {

        // Opens stop details for an itinerary: it is mapped to a detail entity and timeline
        // models, the view navigates with them, and segments are requested for the first one or
        // two itinerary IDs. The response is merged into the stored detail entity and the timeline
        // is refreshed.
        subscriptions.add(view.onlistCellStopInfoClicked().observeOn(computationScheduler).map(new Func1<RailListItineraryEntity, ArrayList<RailsItinerayInfosViewModel>>() {
            @Override
            public ArrayList<RailsItinerayInfosViewModel> call(RailListItineraryEntity railListItineraryEntity) {

                // Kept in a field so the later segment step can merge into it; a second tap before
                // the response arrives replaces it.
                railsDetailViewEntity = railListDataToDetailViewMapper.convert(railListItineraryEntity);
                return viewModelsMapper.convert(railsDetailViewEntity, listServiceParameters).getTimelineViewModel();

            }
        }).observeOn(mainThreadScheduler).map(new Func1<ArrayList<RailsItinerayInfosViewModel>, String>() {
            @Override
            public String call(ArrayList<RailsItinerayInfosViewModel> itinerayModels) {
                if (itinerayModels != null && itinerayModels.size() >= 1) {
                    view.navToStopsInfoSegments(itinerayModels, isSelectOutbound);

                    String itinerayIds = itinerayModels.get(0).getItinerayId();
                    // A second model with a non-empty ID is joined with a comma, so IDs "X" and
                    // "Y" give "X,Y".
                    if (itinerayModels.size() > 1 && !StringUtil.isEmpty(itinerayModels.get(1).getItinerayId())) {
                        itinerayIds = itinerayIds + ",";
                        itinerayIds = itinerayIds + itinerayModels.get(1).getItinerayId();
                    }
                    return itinerayIds;
                }

                // With no models, no navigation happens and an empty ID string is sent on to the
                // segment request.
                return "";
            }
        }).flatMap(new Func1<String, Observable<RailsDetailSegmentsResult>>() {
            @Override
            public Observable<RailsDetailSegmentsResult> call(String idStr) {
                return segmentsRepository.getSegments(getSearchParameter(idStr)).toObservable()
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends RailsDetailSegmentsResult>>() {
                            @Override
                            public Observable<? extends RailsDetailSegmentsResult> call(Throwable throwable) {
                                // A failed segment request is logged and yields nothing, so the
                                // stream stays alive for the next tap.
                                SLOG.e(TAG, "load segments error.", throwable);
                                return Observable.empty();
                            }
                        });
            }
        }).observeOn(mainThreadScheduler).subscribe(new GoSubscriber<RailsDetailSegmentsResult>() {
            @Override
            public void onNext(RailsDetailSegmentsResult segmentsResult) {
                super.onNext(segmentsResult);
                RailsDetailViewEntity detailViewEntity = railsDetailViewEntity.toBuilder().setSegmentResult(segmentsResult).build();
                // The timeline is rebuilt with the pending parameters and the merged segment
                // result.
                view.updateSegmentFragment(viewModelsMapper.convert(detailViewEntity, listServiceParameters).getTimelineViewModel());
            }
        }));

    }

    private RailsSegmentsSearchParameter getSearchParameter(String itinerayIds) {
        return new RailsSegmentsSearchParameter(getMarket(), getLocale(), getCurrency(), itinerayIds);
    }


    /**
     * Rail-card page logic. Edits go to the staging list, apply copies it into the committed list
     * and the parameters, and close discards nothing but changes nothing either. Opening the page
     * fetches the card catalogue once and afterwards reuses it. Group-save streams are wired at
     * the end.
     */
    private void initRailCardStream() {
        subscriptions.add(view.onRailCardTextViewClicked().mergeWith(view.onRailCardFreshClicked())
                .observeOn(computationScheduler).flatMap(new Func1<Void, Observable<RailCardListEntity>>() {
                    @Override
                    public Observable<RailCardListEntity> call(Void aVoid) {
                        if (!ListUtil.isEmpty(railCardList)) {
                        /*With no new entity req*/
                            selectedRailCardsTem.clear();
                            // Staging is rebuilt from clones of the committed cards, so edits on
                            // the page do not touch them until apply.
                            for (RailCardEntity cloneEntity : selectedRailCards) {
                                selectedRailCardsTem.add(cloneEntity.cloneSelf());
                            }
                            view.showRailCardView(railCardList, selectedRailCardsTem, false);
                            return Observable.empty();
                        }
                        // An empty page is shown before the request, and a failed request becomes
                        // an entity with no cards.
                        view.showRailCardView(null, null, false);
                        return railsDayViewRailCardRepository.getRailCardList(getMarket(), getLocale()).
                                toObservable().
                                onErrorResumeNext(Observable.just(new RailCardListEntity(0, 0, null)));
                    }

                })
                .observeOn(mainThreadScheduler)
                .subscribe(new GoSubscriber<RailCardListEntity>() {
                    @Override
                    public void onNext(RailCardListEntity railCardListEntity) {
                        view.setRailCardRequestAnalytics(railCardListEntity);
                        if (!ListUtil.isEmpty(railCardListEntity.getRailCardList())) {
                            //1- show list immediately.
                            ArrayList<RailCardEntity> selectedCopy = new ArrayList<>();
                            // Iterates over a copy while removing committed cards whose code,
                            // compared case-insensitively, is missing from the fetched catalogue.
                            selectedCopy.addAll(selectedRailCards);
                            for (RailCardEntity selectedCard : selectedCopy) {
                                if (!railCardListContainSelected(railCardListEntity.getRailCardList(), selectedCard)) {
                                    selectedRailCards.remove(selectedCard);
                                }
                            }

                            selectedRailCardsTem.clear();
                            for (RailCardEntity cloneEntity : selectedRailCards) {
                                selectedRailCardsTem.add(cloneEntity.cloneSelf());
                            }
                            // Appends the fetched cards; this branch is reached only when
                            // railCardList was empty.
                            railCardList.addAll(railCardListEntity.getRailCardList());
                            view.showRailCardView(railCardListEntity.getRailCardList(), selectedRailCardsTem, true);
                        } else {
                            // An empty catalogue shows no selection and leaves railCardList empty,
                            // so the next open fetches again.
                            view.showRailCardView(railCardListEntity.getRailCardList(), new ArrayList<RailCardEntity>(), true);

                        }
                    }

                    // Matches card codes case-insensitively.
                    private boolean railCardListContainSelected(List<RailCardEntity> railCardEntities, RailCardEntity selectedCard) {
                        for (RailCardEntity card : railCardEntities) {
                            if (card.getRailcardCode().equalsIgnoreCase(selectedCard.getRailcardCode())) {
                                return true;
                            }
                        }
                        return false;
                    }

                }));

        subscriptions.add(view.onRailCardSelected().observeOn(mainThreadScheduler).subscribe(new GoSubscriber<RailCardEntity>() {
            @Override
            public void onNext(RailCardEntity railCardEntity) {
                super.onNext(railCardEntity);
                RailCardEntity cloneEntity = railCardEntity.cloneSelf();
                // Total staged count must stay below the passenger count. With 2 adults, no
                // children and two cards already staged, 2 >= 2 refuses the selection with a
                // toast.
                if (getRailCardCount(selectedRailCardsTem) >= listServiceParameters.getAdultNum() + listServiceParameters.getChildNum()) {
                    //show toast message
                    view.showToastAlertMessage("there are more railcards then passengers. ");
                } else {
                    if (isSelectedRailCard(cloneEntity) >= 0) {
                        int index = isSelectedRailCard(cloneEntity);
                        // An already staged card is replaced by a clone whose count is the staged
                        // count plus one, at the same index.
                        cloneEntity.setCardCount(Integer.parseInt(selectedRailCardsTem.get(index).getCardCount()) + 1);
                        selectedRailCardsTem.set(index, cloneEntity);

                    } else {
                        // A new card enters staging with a count of 1 at the end of the list.
                        cloneEntity.setCardCount(1);
                        selectedRailCardsTem.add(cloneEntity);
                    }
                }
                // Staging is re-shown and the tap recorded in both cases, even when refused.
                view.visualizeSelectedRailCards(selectedRailCardsTem);
                view.setRailCardButtonsAnalytics(railCardEntity.getRailcardName(), R.string.rail_analytics_name_railcard_item);
            }
        }));
        subscriptions.add(view.onIncreaseRailCard().observeOn(computationScheduler).map(new Func1<RailCardEntity, RailCardEntity>() {
            @Override
            public RailCardEntity call(RailCardEntity railCardEntity) {
                RailCardEntity cloneEntity = railCardEntity.cloneSelf();
                // Only cards already staged can be increased, under the same passenger limit as
                // selection. The new count is the tapped entity's own count plus one.
                if (isSelectedRailCard(cloneEntity) >= 0) {
                    if (getRailCardCount(selectedRailCardsTem) >= listServiceParameters.getAdultNum() + listServiceParameters.getChildNum()) {
                        //show toast message
                        view.showToastAlertMessage("there are more railcards then passengers. ");
                    } else {
                        int index = isSelectedRailCard(cloneEntity);
                        cloneEntity.setCardCount(Integer.parseInt(cloneEntity.getCardCount()) + 1);
                        selectedRailCardsTem.set(index, cloneEntity);
                    }
                }
                return railCardEntity;
            }
        }).subscribe(new GoSubscriber<RailCardEntity>() {
            @Override
            public void onNext(RailCardEntity railCardEntity) {
                super.onNext(railCardEntity);
                view.visualizeSelectedRailCards(selectedRailCardsTem);
                view.setRailCardButtonsAnalytics(railCardEntity.getRailcardName(), R.string.rail_analytics_name_railcard_add_button);
            }
        }));


        subscriptions.add(view.onDecreaseRailCard().observeOn(computationScheduler).map(new Func1<RailCardEntity, RailCardEntity>() {
            @Override
            public RailCardEntity call(RailCardEntity railCardEntity) {
                RailCardEntity cloneEntity = railCardEntity.cloneSelf();
                if (isSelectedRailCard(cloneEntity) >= 0) {
                    int index = isSelectedRailCard(cloneEntity);
                    // Counts never go below 1 here; a card leaves staging only through the remove
                    // event.
                    if (Integer.parseInt(cloneEntity.getCardCount()) > 1) {
                        cloneEntity.setCardCount(Integer.parseInt(cloneEntity.getCardCount()) - 1);
                        selectedRailCardsTem.set(index, cloneEntity);
                    }
                }
                return railCardEntity;
            }
        }).observeOn(mainThreadScheduler).subscribe(new GoSubscriber<RailCardEntity>() {
            @Override
            public void onNext(RailCardEntity railCardEntity) {
                super.onNext(railCardEntity);
                view.visualizeSelectedRailCards(selectedRailCardsTem);
                view.setRailCardButtonsAnalytics(railCardEntity.getRailcardName(), R.string.rail_analytics_name_railcard_minus_button);
            }
        }));

        subscriptions.add(view.onRailCardRemove().observeOn(computationScheduler).subscribe(new GoSubscriber<RailCardEntity>() {
            @Override
            public void onNext(RailCardEntity railCardEntity) {
                super.onNext(railCardEntity);
                // Removes the first staged card with the same code, compared case-insensitively.
                for (int i = 0; i < selectedRailCardsTem.size(); i++) {
                    if (selectedRailCardsTem.get(i).getRailcardCode().equalsIgnoreCase(railCardEntity.getRailcardCode())) {
                        selectedRailCardsTem.remove(i);
                        break;
                    }
                }
                view.visualizeSelectedRailCards(selectedRailCardsTem);
                view.setRailCardButtonsAnalytics(railCardEntity.getRailcardName(), R.string.rail_analytics_name_railcard_delete_button);
            }
        }));


        subscriptions.add(view.onRailCardPageCloseTapped().observeOn(mainThreadScheduler)
                .subscribe(new GoSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        // Closing keeps the committed cards; staging is rebuilt from them the next
                        // time the page opens with a cached catalogue.
                        view.hideRailCardPage();
                        view.setRailCardApplyAnalytics(selectedRailCards, R.string.rail_analytics_name_railcard_cancel_button);
                    }
                }));

        subscriptions.add(view.onRailCardApplyClicked().observeOn(computationScheduler).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void aVoid) {
                // Apply replaces the committed cards with clones of staging, then writes them, the
                // catalogue, the code string and the total count into the pending parameters. No
                // search is started here.
                selectedRailCards.clear();
                for (RailCardEntity cloneEntity : selectedRailCardsTem) {
                    selectedRailCards.add(cloneEntity.cloneSelf());
                }
                listServiceParameters.setSelectedRailCards(selectedRailCards);
                listServiceParameters.setRailCardList(railCardList);
                listServiceParameters.setRailcard(createRailCard());
                listServiceParameters.setRailCardCount(getRailCardCount(selectedRailCards));
                return null;
            }
        }).observeOn(mainThreadScheduler)
                .subscribe(new GoSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        view.hideRailCardPage();
                        view.updateRailCardTextView(selectedRailCards);
                        view.setRailCardApplyAnalytics(selectedRailCards, R.string.rail_analytics_name_railcard_apply);
                    }
                }));

        initGroupSaveStream();

    }

    /**
     * Sums the cards' count strings; a null or empty list gives 0.
     */
    private int getRailCardCount(List<RailCardEntity> railCardEntities) {
        int railCount = 0;
        if (!ListUtil.isEmpty(railCardEntities)) {
            for (RailCardEntity railCardEntity : railCardEntities) {
                railCount = railCount + Integer.parseInt(railCardEntity.getCardCount());
            }
        }
        return railCount;
    }

    private void initGroupSaveStream() {

        // Applying group save turns travel-together and group-save on in both the pending and
        // last-applied parameters and clears all rail cards, then fires search type 1, which
        // re-shows the current list, and marks group save as available.
        subscriptions.add(view.onGroupsaveApplyClicked().observeOn(mainThreadScheduler).subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
                gourpSaveApplyNowTickedByUser = true;
                listServiceParameters.setTravelTogether(true);
                listServiceParameters.setGroupsaveApplied(true);
                lastListServiceParameters.setGroupsaveApplied(true);
                selectedRailCards.clear();
                view.updateRailCardTextView(selectedRailCards);
                listServiceParameters.setRailCardCount(0);
                listServiceParameters.setRailcard("");
                listServiceParameters.setSelectedRailCards(selectedRailCards);
                lastListServiceParameters.setSelectedRailCards(selectedRailCards);
                view.hideGroupSaveDialog();
                isGroupSavePresenting = false;
                // Type 1 goes through both search-fab subscribers: the main stream ignores it
                // while the panel is hidden, and the list stream re-displays without a request.
                view.onSearchFabClicked().onNext(1);

                view.updateGroupsaveAvailable(true);
                groupsaveAvailable = true;
                view.updateTitleGroupSave(true,
                        lastListServiceParameters.getRailCardCount(),
                        isSelectOutbound,
                        isSelectOutbound ? lastListServiceParameters.getDeptDate() : lastListServiceParameters.getReturnDateTimeStart(),
                        lastListServiceParameters.getAdultNum() + lastListServiceParameters.getChildNum());
            }
        }));
        subscriptions.add(view.onGroupsaveNoThanksClicked().observeOn(mainThreadScheduler).subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Declining turns travel-together and group-save off in both parameter sets and
                // fires type 2, which forces a new request with travel-together off.
                super.onNext(aVoid);
                gourpSaveApplyNowTickedByUser = false;
                listServiceParameters.setTravelTogether(false);
                listServiceParameters.setGroupsaveApplied(false);
                lastListServiceParameters.setGroupsaveApplied(false);
                view.onSearchFabClicked().onNext(2);
                view.hideGroupSaveDialog();

                isGroupSavePresenting = false;
                view.updateGroupsaveAvailable(true);
                groupsaveAvailable = true;
            }

        }));


    }

    /**
     * Builds "code_count" pairs joined by commas, so card "X" with count 2 and card "Y" with count
     * 1 give "X_2,Y_1". No committed cards give "".
     */
    private String createRailCard() {
        StringBuilder builder = new StringBuilder();
        //format: code_count,code_count,...
        for (RailCardEntity entity : selectedRailCards) {
            builder.append(entity.getRailcardCode());
            builder.append("_");
            builder.append(entity.getCardCount());
            builder.append(",");
        }
        // The comma after the last pair is trimmed.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ',') {
            builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        }
        return builder.toString();

    }

    /**
     * Returns the index of the first staged card with the same code, compared case-insensitively,
     * or -1 when none matches or staging is empty.
     */
    private int isSelectedRailCard(RailCardEntity selectedRailCard) {
        if (ListUtil.isEmpty(selectedRailCardsTem)) {
            return -1;
        }
        for (int i = 0; i < selectedRailCardsTem.size(); i++) {
            if (selectedRailCardsTem.get(i).getRailcardCode().equalsIgnoreCase(selectedRailCard.getRailcardCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares times as numbers built from their digits only. "Now" is formatted as "yyyy-MM-dd
     * HH:mm" in the Europe/London zone, and the departure is date plus start time concatenated. A
     * missing value gives 0, which counts as past.
     */
    private void preventCashedParameterDateEarlerThanNow() {
        SimpleDateFormat informat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        informat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        String nowTimeStr = informat.format(Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).getTime());
        double nowTime = getDoubleFromDateString(nowTimeStr);
        double dapartTime = getDoubleFromDateString(listServiceParameters.getDeptDate() + listServiceParameters.getDeptTimeStart());
        double returnTime = getDoubleFromDateString(listServiceParameters.getReturnDateTimeStart());

        // A past departure clears the departure date, its time and the return time together.
        if (dapartTime <= nowTime) {
            listServiceParameters.setDeptDate(null);
            listServiceParameters.setDeptTimeStart(null);
            listServiceParameters.setReturnDateTimeStart(null);
        }

        // A past return, or any open return, loses its return time.
        if (returnTime <= nowTime || listServiceParameters.isOpenReturn()) {
            listServiceParameters.setReturnDateTimeStart(null);
        }
    }

    /**
     * Swaps departure and arrival codes and names in the pending parameters; the view model is
     * updated by SwitchPlacesAction.
     */
    private void switchPlaces() {
        String tem = listServiceParameters.getDeptLocation();
        String temArrlocation = listServiceParameters.getArrLocation();
        String tempDeptName = listServiceParameters.getDeptLocationName();
        String temArrName = listServiceParameters.getDestLocationName();
        listServiceParameters.setDeptLocation(temArrlocation);
        listServiceParameters.setArrLocation(tem);
        listServiceParameters.setDeptLocationName(temArrName);
        listServiceParameters.setDestLocationName(tempDeptName);
    }

    /**
     * Returns the given item followed by eight filler strings, nine entries in all.
     */
    private ArrayList<Object> initListEmptyHodler(Object obj) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(obj);
        for (int i = 0; i < 8; i++) {
            list.add("a");
        }
        return list;
    }


    /**
     * Returns the first failed check's message, or "" when the search is valid. Order: stations,
     * departure date, then for non-open return trips a return date that lies after now and after
     * the departure, and finally the rail-card count against passengers.
     */
    public String checkParametersValid() {
        if (listServiceParameters == null) {
            return "search config is empty";
        }

        SimpleDateFormat informat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        informat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        String nowTimeStr = informat.format(Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).getTime());
        double nowTime = getDoubleFromDateString(nowTimeStr);
        double returnTime = getDoubleFromDateString(listServiceParameters.getReturnDateTimeStart());
        // The departure time is used only when both date and start time are set; otherwise it is
        // 0, and any positive return time passes the last return check.
        double dapartTime = 0.0;
        if (!StringUtil.isEmpty(listServiceParameters.getDeptDate()) && !StringUtil.isEmpty(listServiceParameters.getDeptTimeStart())) {
            dapartTime = getDoubleFromDateString(listServiceParameters.getDeptDate() + listServiceParameters.getDeptTimeStart());
        }

        if (StringUtil.isEmpty(listServiceParameters.getDeptLocation())) {
            return "please select outBound location";
        } else if (StringUtil.isEmpty(listServiceParameters.getArrLocation())) {
            return "please select inBound Location";
        } else if (StringUtil.isEmpty(listServiceParameters.getDeptDate())) {
            return "please select a Departure Date";
        } else if (isReturn && !listServiceParameters.isOpenReturn() && StringUtil.isEmpty(listServiceParameters.getReturnDateTimeStart())) {
            return "please select a Return Date";
        } else if (isReturn && !listServiceParameters.isOpenReturn() && returnTime <= nowTime) {
            return "the return time is earlier than current time";
        } else if (isReturn && !listServiceParameters.isOpenReturn() && returnTime <= dapartTime) {
            return "the return time is earlier than or equal to departure time";
        }
        // Checked for every trip type: the committed rail-card total may not exceed adults plus
        // children.
        if (listServiceParameters.getRailCardCount() > listServiceParameters.getAdultNum() + listServiceParameters.getChildNum()) {
            return "there are more railcards then passengers.";
        }
        return "";
    }


    /*input format: yyyy-MM-dd HH:mm*/
    private String getDateString(String dateTime) {
        // A parse failure is logged and gives "", which setDeeplinkSearchParamters reads as no
        // usable date.
        SimpleDateFormat informat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        SimpleDateFormat outformat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        Date departDate = null;
        try {
            departDate = informat.parse(dateTime);
        } catch (ParseException e) {
            SLOG.e(TAG, "parse date error.", e);
        }
        return departDate == null ? "" : outformat.format(departDate);
    }

    /**
     * Returns the "HH:mm" part of a "yyyy-MM-dd HH:mm" string.
     */
    private String getTimeString(String dateTime) {
        SimpleDateFormat informat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        SimpleDateFormat outformat = new SimpleDateFormat("HH:mm", Locale.UK);
        Date departDate = null;
        try {
            departDate = informat.parse(dateTime);
        } catch (ParseException e) {
            SLOG.e(TAG, "parse time error.", e);
        }
        return outformat.format(departDate);
    }

    /**
     * A search counts as changed when there are no last-applied parameters, when they are not
     * equal to the pending ones, or when the list on screen has no result or no itineraries, so an
     * empty result can be searched again.
     */
    private boolean checkParametersChanged() {
        return lastListServiceParameters == null
                || !lastListServiceParameters.equals(listServiceParameters)
                || viewModels.getValue().getListResult() == null
                || ListUtil.isEmpty(viewModels.getValue().getListResult().getItineraries());
    }

    /**
     * True only when last-applied parameters exist and their travel-together flag differs from the
     * pending one.
     */
    private boolean checkGroupSaveApplyingStatusChanged() {
        return lastListServiceParameters != null && lastListServiceParameters.isTravelTogether() != listServiceParameters.isTravelTogether();
    }

    /**
     * Called when the view switches between return and one-way. A return keeps "open" if the
     * latest return picker result is an open return and uses "return" otherwise; one-way sets the
     * return type to null.
     */
    public void onReturnChanged(boolean checkedId) {
        isReturn = checkedId;
        if (isReturn) {
            if (viewModels.getValue() != null &&
                    viewModels.getValue().getReturnDatePickerResult() != null &&
                    viewModels.getValue().getReturnDatePickerResult().isOpenReturn()) {
                listServiceParameters.setReturnType("open");
            } else {
                listServiceParameters.setReturnType("return");
            }
        } else {
            listServiceParameters.setReturnType(null);
        }
    }


    private boolean outBoundDateTimeLaterThanOrEqualsReturn(RailDatePickerResult outBoundDate, RailDatePickerResult returnDate) {
        double outBoundTime = 0;
        double returnTime = 0;
        if (outBoundDate != null) {
            // The number is built from date, hour left-padded to two digits, then minute, with
            // every non-digit removed; hour "9" becomes " 9" and then "09".
            outBoundTime = Double.parseDouble((outBoundDate.getDateString() + String.format(Locale.UK, "%2s", outBoundDate.getTimeHour()).replace(' ', '0') + outBoundDate.getTimeMinut())
                    .replaceAll("-", "")
                    .trim().replaceAll("[^0-9]", ""));
        }
        if (returnDate != null) {
            // An open return has no time, so it never conflicts with the departure.
            if (returnDate.isOpenReturn()) {
                return false;
            }
            returnTime = Double.parseDouble((returnDate.getDateString() + String.format(Locale.UK, "%2s", returnDate.getTimeHour()).replace(' ', '0') + returnDate.getTimeMinut())
                    .replaceAll("-", "")
                    .trim().replaceAll("[^0-9]", ""));
        }
        // Both dates must be present; the outbound counts as too late when its number is greater
        // than or equal to the return's.
        if (returnDate != null && outBoundDate != null && outBoundTime >= returnTime) {
            return true;
        }
        return false;
    }

    /**
     * Returns the last-applied parameters, meaning those of the list on screen, not unapplied
     * edits.
     */
    public RailsListServiceParameter getListServiceParemeters() {

        return lastListServiceParameters;
    }

    /**
     * Strips every non-digit and reads the rest as a number; an empty or unparsable string gives
     * 0.
     */
    private double getDoubleFromDateString(String string) {
        if (StringUtil.isEmpty(string)) {
            return 0;
        }
        try {
            return Double.parseDouble(string.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Analytics context comes from the pending parameters and both station suggestions.
     */
    public void fillContext(Map<String, Object> context) {
        context.putAll(railsPlatformAnalyticsHelper.processRailSearchConfig(listServiceParameters, outboundSuggestResult, inboundSuggestResult));
    }

    /**
     * Market, locale and currency are read from the localization manager on each call, so requests
     * follow the current selection.
     */
    public String getMarket() {
        return localizationManager.getSelectedMarket().getCode();
    }

    public String getLocale() {
        return localizationManager.getSelectedLanguage().getDefaultLocaleCode();
    }

    public String getCurrency() {
        return localizationManager.getSelectedCurrency().getCode();
    }

    /**
     * The deep link is built from the restored search config and the instant-search flag; both
     * keep their field defaults unless a saved bundle held an instant search.
     */
    @Override
    public String getDeeplink() {
        return DeeplinkUtils.getDeeplink(railsDayViewDeeplinkGenerator,
                new RailsDayViewNavigationParam(railsSearchConfig, instantSearch));
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this);
    }

    /**
     * Stored only to be written into the bundle by onSaveInstanceState.
     */
    public void saveSubtitle(CharSequence subtitle) {
        this.subTitle = subtitle;
    }
}
