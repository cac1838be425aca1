/*
 * Hosts the hotel results day view. It keeps two search configs: the search the user has applied,
 * and an editable copy that the search form and its pickers change. It runs paged result polling
 * for the applied search. Pickers write to the copy; pressing search copies it into the applied
 * config and restarts polling at offset 0, while cancelling rebuilds the copy from the applied
 * config. Each poll is an Rx subscription kept in a map keyed by the config it started for, and
 * its results, errors and completion are broadcast to every child implementing
 * HotelsDayViewResultsListener. Back presses unwind the filter drawer, the search form and the
 * child back stack in that order.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.hotels.common.fragment.HotelsDealInformationFragment;
import net.brasaro.go.R;
import net.brasaro.go.attachments.autosuggest.core.AutoSuggestType;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseTimeOutFragment;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsCalendarFragment;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.dialog.GuestAndRoomsPickerDialog;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.PagingLoadMoreListener;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.ResultCellInteractionListener;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsErrorEvent;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.platform.core.util.AccommodationConfigUtil;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.dialog.HotelsDayViewGuestAndRoomsPickerDialog;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.HotelsDayViewResultsListener;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.HotelsDayviewStateMediator;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.fragment.callback.DayViewDrawerCallback;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.FilterGroup;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Stats;
import net.brasaro.go.util.appindexing.AppIndexingClientHandler;
import net.brasaro.go.util.appindexing.HotelsDayviewAppIndexingParams;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.navigation.callback.BackAndUpNavigator;
import net.brasaro.shell.navigation.param.hotels.HotelsNavigationParam;
import net.brasaro.shell.util.date.DateConverter;
import net.brasaro.shell.util.device.DeviceUtils;
import net.brasaro.utilities.SLOG;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Acts as the mediator for its child fragments: they call back into it through the implemented
 * listener interfaces, and it pushes state down to them through updateEachElementWithClass.
 */
public class HotelsDayViewParentFragment extends TypeUpdaterBaseFragment
        implements ShieldsUpScreen,
        AutoSuggestFragment.Callback,
        HotelsBaseTimeOutFragment.Listener,
        HotelsCalendarFragment.CalendarCallback,
        GuestAndRoomsPickerDialog.GuestAndRoomsPickerDialogCallback,
        PagingLoadMoreListener,
        ResultCellInteractionListener,
        HotelsDayViewListFragment.ResultFragmentCallback,
        HotelsDayviewStateMediator, ErrorDialogFragment.ErrorDialogCallback, QuestionDialog.QuestionDialogListener,
        DayViewDrawerCallback, CubanWarningListener, BackAndUpNavigator {

    /**
     * Tag for the log lines written by updateDataSet and for the error event logged when saving
     * the config fails.
     */
    public static final String TAG = "HotelsDayViewActivity";

    /**
     * Bundle key shared by arguments and saved state, so a saved config read in processBundle
     * replaces whatever config the arguments carried.
     */
    public static final String KEY_SEARCH_CONFIG = "HotelSearchConfig";
    private static final String KEY_TEMPORARY_SEARCH_CONFIG = "TemporaryHotelSearchConfig";
    private static final String KEY_PRICE_TYPE = "KEY_PRICE_TYPE";

    /**
     * KEY_INSTANT_SEARCH is only read from arguments; the other two keys are only written to and
     * read from saved state.
     */
    private static final String KEY_INSTANT_SEARCH = "InstantSearch";
    private static final String KEY_IS_BEFORE_SEARCH = "KEY_IS_BEFORE_SEARCH";
    private static final String KEY_IS_TIMEOUT_DIALOG_SHOWN = "KEY_IS_TIMEOUT_DIALOG_SHOWN";

    /**
     * Edge of the filter drawer; Gravity.END is the trailing side, so it follows the layout
     * direction.
     */
    protected static final int NAVDRAWER = Gravity.END;
    /**
     * Applied search: the one that is polled, indexed and sent to analytics. It is replaced, not
     * edited, when sort, filter, offset or query change.
     */
    private AccommodationConfig hotelSearchConfig;
    /**
     * Editable copy shown by the search form. Pickers change it, and it becomes the applied search
     * only when the form is closed with the search button.
     */
    private AccommodationConfig temporaryHotelSearchConfig;
    /**
     * Filters and stats from the most recent onNext, handed to children through getFiltersMap and
     * getLastStats; both stay null until the first result arrives.
     */
    private Map<String, FilterGroup> lastFilterMap;
    private PriceType priceType;
    private Stats lastStats;
    /**
     * Set while a destination, date or guest picker is open, so a second tap cannot stack another
     * picker; cleared by the matching destroy callback.
     */
    private boolean isADialogDialogOpen;
    /**
     * Set once a polling error dialog is shown, so its dismissal closes the screen; it is kept
     * across recreation through saved state.
     */
    private boolean isTimeoutDialogShown = false;

    protected DrawerLayout drawerLayout;

    /**
     * Running polls keyed by the config, offset included, they were started for. An entry is
     * removed when its poll completes or fails, so a non-empty map means polling is in progress.
     */
    private Map<AccommodationConfig, Subscription> resultSubscriptions = new HashMap<>();

    @Inject
    AppsFlyerHelper appsFlyerHelper;

    @Inject
    AppIndexingClientHandler appIndexingClientHandler;
    @Inject
    NavigationHelper navigationHelper;

    @Inject
    HotelDBookDetailsTransformer hotelDBookDetailsTransformer;

    @Inject
    ShellNavigationHelper shellNavigationHelper;

    @Inject
    ShieldsUp shieldsUp;

    /**
     * Stays true until a search is committed or an instant search is requested, and while it is
     * true startSearchIfSearchFormFilledOut does nothing.
     */
    private boolean isBeforeSearch = true;
    @Inject
    HotelsPollingDataHandler hotelsPollingDataHandler;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    HotelsPushCampaignAnalyticsHandler hotelsPushCampaignAnalyticsHandler;

    @Inject
    HotelsCubanWarningManager hotelsCubanWarningManager;

    @Inject
    HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalyticsHelper;

    @Inject
    HotelsDayViewInitialSearchConfigHandler hotelsDayViewInitialSearchConfigHandler;
    /**
     * Returned from getLoadedAction for the base class to run; it sends a HotelsDayView event with
     * an empty attribute map through appsFlyerHelper.
     */
    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            appsFlyerHelper.sendEvent("HotelsDayView", new HashMap<>());
        }
    };


    public static HotelsDayViewParentFragment newInstance() {
        return new HotelsDayViewParentFragment();
    }

    /**
     * preservedPriceType must be non-null because its ordinal is stored unconditionally. A null
     * config leaves its key out, so processBundle falls back to the config loaded by the initial
     * config handler. The instant flag is only stored when true.
     */
    public static HotelsDayViewParentFragment newInstance(AccommodationConfig accommodationConfig, PriceType preservedPriceType, boolean instantSearchOnResultPage) {
        HotelsDayViewParentFragment fragment = newInstance();
        Bundle arguments = new Bundle();
        if (accommodationConfig != null) {
            arguments.putParcelable(KEY_SEARCH_CONFIG, accommodationConfig);
        }
        if (instantSearchOnResultPage) {
            arguments.putBoolean(KEY_INSTANT_SEARCH, true);
        }
        arguments.putInt(KEY_PRICE_TYPE, preservedPriceType.ordinal());
        fragment.setArguments(arguments);
        return fragment;
    }


    private BackAndUpNavigator backAndUpNavigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Host that handles up navigation; it may be null, which finish and
        // homeButtonPressedFromFragment both check for.
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows ShieldsUp for this screen, identified by the id from getShieldsUpId.
        shieldsUp.showShieldsUp(this, getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State must be restored here, before the view is built, because onCreateView starts the
        // search from these fields.
        processBundle(getArguments(), savedInstanceState);
        appIndexingClientHandler.initClient(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotels_dayview_parent,
                container,
                false);

        // The list fragment is only added when absent, so after recreation the restored instance
        // is reused.
        initResultsListFragment();
        initDrawer(view);

        // The search reruns on every view creation, but the search analytics event is sent only
        // when there is no saved state, so a recreation is not counted as a new search.
        startSearchIfSearchFormFilledOut(savedInstanceState == null);
        return view;
    }


    @Override
    protected void onStartVirtual() {
        super.onStartVirtual();
        appIndexingClientHandler.connect();
        // Indexing uses the applied config; appIndexingParams yields null when that config is
        // null.
        appIndexingClientHandler.startIndexing(appIndexingParams(hotelSearchConfig));
    }

    @Override
    public void onStopVirtual() {
        appIndexingClientHandler.endIndexing(appIndexingParams(hotelSearchConfig));
        appIndexingClientHandler.disconnect();
        super.onStopVirtual();
    }

    @Override
    protected Action0 getLoadedAction() {
        return logLoadedAction;
    }

    @Override
    public void onSortAndFilterConfigChanged(SortAndFilterConfig newConfig) {
        // An equal config is ignored, so polling is only restarted on a real change.
        if (!newConfig.equals(hotelSearchConfig.getSortAndFilterConfig())) {
            hotelSearchConfig = hotelSearchConfig.changeSortAndFilterConfig(newConfig);
            // The change is applied to both configs so the form copy keeps the same sort and
            // filter. The search restarts without a search analytics event.
            temporaryHotelSearchConfig = temporaryHotelSearchConfig.changeSortAndFilterConfig(newConfig);
            startSearchIfSearchFormFilledOut(false);
        }
    }

    @Override
    public void onAccommodationConfigChanged(AccommodationConfig newAccommodationConfig) {
        if (!newAccommodationConfig.equals(hotelSearchConfig)) {
            // Indexing is switched from the old search to the new one before the field is
            // overwritten, because the old params are built from that field.
            appIndexingClientHandler.switchAction(appIndexingParams(hotelSearchConfig), appIndexingParams(newAccommodationConfig));
            hotelSearchConfig = newAccommodationConfig;
            startSearchIfSearchFormFilledOut(true);
        }
    }

    @Override
    public void onPriceTypeChanged(PriceType newPriceType) {
        // Only a real change is logged and broadcast to every results listener.
        if (this.priceType != newPriceType) {
            this.priceType = newPriceType;
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_price_type_changed_event));
            updateEachElementWithClass(new TypedFragmentUpdater<HotelsDayViewResultsListener>() {
                @Override
                public void update(HotelsDayViewResultsListener typedFragment) {
                    typedFragment.onPriceTypeChanged(priceType);
                }
            }, HotelsDayViewResultsListener.class);
        }
    }

    @Override
    public void onRestartSearch() {
        startSearchIfSearchFormFilledOut(true);
    }

    @Override
    public PriceType getPriceType() {
        return priceType;
    }

    @Override
    public AccommodationConfig getTempAccommodationConfig() {
        return temporaryHotelSearchConfig;
    }

    @Override
    public AccommodationConfig getAccommodationConfig() {
        return hotelSearchConfig;
    }

    @Override
    public boolean isPolling() {
        // True while any poll, at any offset, has neither completed nor failed.
        return !resultSubscriptions.isEmpty();
    }

    @Override
    public boolean isBeforeSearch() {
        return isBeforeSearch;
    }

    @Override
    public Map<String, FilterGroup> getFiltersMap() {
        return lastFilterMap;
    }

    @Override
    public Stats getLastStats() {
        return lastStats;
    }

    @Override
    public void onTimeOutNewSearchSelected() {
        // Choosing a new search from the timeout view closes this screen through finish.
        finish();
    }

    @Override
    public void onFilterPressed() {
        drawerLayout.openDrawer(NAVDRAWER);
    }

    @Override
    public void onEnableFilterDrawer() {
        // Unlocks the drawer that initDrawer locked closed; startSearchIfSearchFormFilledOut calls
        // this each time a search starts.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, NAVDRAWER);
    }

    @Override
    public void onCubanWarningWebviewOpened() {
        hotelsCubanWarningManager.cubanWebviewDisplayed();
    }

    @Override
    protected void inject() {
        ((HotelsDayViewFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    protected int getNameId() {
        return R.string.analytics_name_hotels_dayview;
    }

    @Nullable
    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void fillContext(Map<String, Object> result) {
        // Adds attributes derived from the applied config to the analytics context.
        result.putAll(this.hotelsDayViewPageAnalyticsHelper.processHotelSearchConfig(getAccommodationConfig()));
    }

    /* Helpers */

    private void initResultsListFragment() {
        if (getDayViewListFragment() == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.listFragmentContainer, HotelsDayViewListFragment.newInstance(), "HotelsDayViewListFragment");
            transaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both configs are saved, so a form edit still in progress survives recreation.
        outState.putParcelable(KEY_SEARCH_CONFIG, hotelSearchConfig);
        outState.putParcelable(KEY_TEMPORARY_SEARCH_CONFIG, temporaryHotelSearchConfig);
        // The price type is stored by ordinal, so restoring relies on PriceType keeping its
        // constant order; for example, ordinal 0 maps back to whichever constant is declared
        // first.
        outState.putInt(KEY_PRICE_TYPE, priceType.ordinal());
        outState.putBoolean(KEY_IS_BEFORE_SEARCH, isBeforeSearch);
        outState.putBoolean(KEY_IS_TIMEOUT_DIALOG_SHOWN, isTimeoutDialogShown);
    }

    /**
     * Arguments are read first, and saved state, when present, overrides every field. Without
     * saved state, the price type defaults to TotalPrice, a missing config is loaded from the
     * initial config handler, and the form copy is rebuilt from the applied config.
     */
    private void processBundle(@Nullable Bundle arguments, Bundle savedBundle) {
        if (arguments != null && arguments.containsKey(KEY_SEARCH_CONFIG)) {
            // An instant-search argument lets the first view creation start polling without
            // waiting for the form to be submitted.
            if (arguments.containsKey(KEY_INSTANT_SEARCH) && arguments.getBoolean(KEY_INSTANT_SEARCH)) {
                isBeforeSearch = false;
            }
            hotelSearchConfig = arguments.getParcelable(KEY_SEARCH_CONFIG);
        }

        if (savedBundle != null) {
            hotelSearchConfig = savedBundle.getParcelable(KEY_SEARCH_CONFIG);
            temporaryHotelSearchConfig = savedBundle.getParcelable(KEY_TEMPORARY_SEARCH_CONFIG);
            priceType = PriceType.values()[savedBundle.getInt(KEY_PRICE_TYPE)];
            isBeforeSearch = savedBundle.getBoolean(KEY_IS_BEFORE_SEARCH);
            isTimeoutDialogShown = savedBundle.getBoolean(KEY_IS_TIMEOUT_DIALOG_SHOWN);
        } else {
            priceType = arguments != null && arguments.containsKey(KEY_PRICE_TYPE) ?
                    PriceType.values()[arguments.getInt(KEY_PRICE_TYPE)] :
                    PriceType.TotalPrice;
            if (hotelSearchConfig == null) {
                hotelSearchConfig = hotelsDayViewInitialSearchConfigHandler.loadAccommodationConfig();
            }
            updateTemporaryHotelSearchConfig();
        }
    }


    private HotelsDayViewListFragment getDayViewListFragment() {
        return (HotelsDayViewListFragment) getChildFragmentManager().findFragmentByTag("HotelsDayViewListFragment");
    }

    private void updateTemporaryHotelSearchConfig() {
        // Rebuilds the form copy from the applied config with the AccommodationConfig copy
        // constructor, discarding any unsubmitted form edits.
        temporaryHotelSearchConfig = new AccommodationConfig(hotelSearchConfig);
    }

    private boolean isHotelsSearchConfigFilledOut() {
        // Either a fully filled form copy or an applied config with a location counts as ready.
        // The second case lets a search start even while the form copy is incomplete.
        return AccommodationConfigUtil.isAccommodationConfigFilledOut(temporaryHotelSearchConfig) || AccommodationConfigUtil.isAccommodationConfigLocationFilledOut(hotelSearchConfig);
    }


    private HotelsDayviewAppIndexingParams appIndexingParams(@Nullable AccommodationConfig accommodationConfig) {
        return accommodationConfig == null
                ? null : new HotelsDayviewAppIndexingParams(accommodationConfig.getQueryId(), accommodationConfig.getQuery());
    }

    private void stopPollingResults() {
        // Unsubscribes every running poll and empties the map, so isPolling turns false at once.
        for (Subscription subscription : resultSubscriptions.values()) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
        resultSubscriptions.clear();
    }


    /**
     * Starts one poll for the applied config at the given offset. The applied config is replaced
     * with its offset copy, and only an equal config already in the map has its poll cancelled.
     * For example, loadMore(20) after the first page leaves the offset-0 poll running and adds an
     * offset-20 entry, so isPolling stays true until both finish.
     */
    private void updateDataSet(int offset) {
        hotelSearchConfig = hotelSearchConfig.changeOffset(offset);
        // Captured so each callback reports and removes the config this poll was started for, even
        // if the field changes meanwhile.
        final AccommodationConfig currentAccommodationConfig = hotelSearchConfig;
        if (resultSubscriptions.containsKey(currentAccommodationConfig)) {
            SLOG.d(TAG, "updateDataSet cancelling subscription for " + currentAccommodationConfig.getOffset());
            resultSubscriptions.get(currentAccommodationConfig).unsubscribe();
        } else {
            SLOG.d(TAG, "updateDataSet no active subscription for " + currentAccommodationConfig.getOffset());
        }

        // Computed once here and sent to children together with the polling start notification.
        final boolean isCubanWarningShouldBeShown = hotelsCubanWarningManager.isCubanWarningShouldBeShown(hotelSearchConfig);

        updateEachElementWithClass(new TypedFragmentUpdater<HotelsDayViewResultsListener>() {
            @Override
            public void update(HotelsDayViewResultsListener typedFragment) {
                typedFragment.onPollingStarted(currentAccommodationConfig, isCubanWarningShouldBeShown);
            }
        }, HotelsDayViewResultsListener.class);

        HotelsDayViewListFragment dayViewFragment = getDayViewListFragment();
        if (null != dayViewFragment) {
            // Resets the list fragment's DBook analytics state before the new results arrive.
            dayViewFragment.resetDBookAnalyticsEventSent();
        }

        // The work runs on the computation scheduler, and callbacks are delivered on the Android
        // main thread, where fields and child fragments are touched.
        Subscription subscription = hotelsPollingDataHandler.getAccommodations(hotelSearchConfig)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccommodationsResult>() {
                    @Override
                    public void onNext(final AccommodationsResult result) {
                        AccommodationConfig tempAccommodationConfig;
                        // A config with no query, or a query of a single space, takes its query
                        // from the result key. The applied config and the form copy are both
                        // replaced, keeping the same query id and country code, so later pages and
                        // the form show the filled query.
                        if (TextUtils.isEmpty(currentAccommodationConfig.getQuery()) || currentAccommodationConfig.getQuery().equals(" ")) {
                            // Fill in the query from the result when the config has none
                            tempAccommodationConfig = currentAccommodationConfig.changeQueryIdAndQueryWithCountryId(currentAccommodationConfig.getQueryId(), result.getKey(), currentAccommodationConfig.getPlaceCountryCode());
                            hotelSearchConfig = tempAccommodationConfig;
                            updateTemporaryHotelSearchConfig();
                        } else {
                            tempAccommodationConfig = currentAccommodationConfig;
                        }
                        lastFilterMap = result.getFilters();
                        lastStats = result.getStats();

                        // Final copy of the chosen config, for use inside the anonymous updater
                        // below.
                        final AccommodationConfig configToUpdate = tempAccommodationConfig;

                        updateEachElementWithClass(new TypedFragmentUpdater<HotelsDayViewResultsListener>() {
                            @Override
                            public void update(HotelsDayViewResultsListener typedFragment) {
                                typedFragment.onHotelResults(result, configToUpdate);
                            }
                        }, HotelsDayViewResultsListener.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        final Throwable ee = e;

                        updateEachElementWithClass(new TypedFragmentUpdater<HotelsDayViewResultsListener>() {
                            @Override
                            public void update(HotelsDayViewResultsListener typedFragment) {
                                typedFragment.onHotelError(e);
                            }
                        }, HotelsDayViewResultsListener.class);

                        // Children are told about the error first; onPollError then chooses
                        // between an inline timeout message and a dialog.
                        onPollError(ee);
                        // Removing the entry lets isPolling turn false once no other offset is
                        // still polling.
                        resultSubscriptions.remove(currentAccommodationConfig);
                    }

                    @Override
                    public void onCompleted() {
                        updateEachElementWithClass(new TypedFragmentUpdater<HotelsDayViewResultsListener>() {
                            @Override
                            public void update(HotelsDayViewResultsListener typedFragment) {
                                typedFragment.onPollingComplete(currentAccommodationConfig);
                            }
                        }, HotelsDayViewResultsListener.class);

                        // Completion also drops the entry, after children have been told.
                        resultSubscriptions.remove(currentAccommodationConfig);
                    }
                });

        // Stored so stopPollingResults, and a later call for an equal config, can cancel this
        // poll.
        resultSubscriptions.put(currentAccommodationConfig, subscription);
    }

    /**
     * Any exception thrown while sending search analytics is swallowed, so it cannot stop the
     * search that follows.
     */
    private void sendSearchEvent() {
        try {
            hotelsPushCampaignAnalyticsHandler.onHotelSearch(hotelSearchConfig);

            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_event_hotels_search));
        } catch (Exception e) {
            // Analytics failures are ignored
        }
    }

    @Override
    public int getCurrentOffset() {
        // Offset of the applied config, which updateDataSet last changed.
        return hotelSearchConfig.getOffset();
    }

    @Override
    public void loadMore(int offset) {
        updateDataSet(offset);
    }

    @Override
    public void onSpecificHotelSelected(Accommodation hotel, int positionInList) {
        // Items with branding log an extra tap event before navigating.
        if (hotel.getBranding() != null) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_hotels_dbook_dayview_item_tapped));
        }

        // The details screen gets the current price type's representation along with the hotel and
        // the applied search.
        shellNavigationHelper.navigateToHotelDBook(getContext(), hotelDBookDetailsTransformer.createParamFromAccommodation(hotel, hotelSearchConfig, getPriceType().getPriceRepresentation()), null);
    }

    @Override
    public void onDealTagTapped(String message) {
        HotelsDealInformationFragment informationFragment = HotelsDealInformationFragment.newInstance(message);
        informationFragment.show(getChildFragmentManager(), "HotelsDealInformationFragment");
    }

    @Override
    public void onSortInfoTapped(SortConfig.Column column) {
        HotelsNavigationParam param;
        // PRICE and RELEVANCE open their own info pages; every other column shares SORTED_OTHERS.
        switch (column) {

            case PRICE:
                param = HotelsNavigationParam.ABOUT_PARTNER_PRICES;
                break;
            case RELEVANCE:
                param = HotelsNavigationParam.SORTED_BEST;
                break;
            default:
                param = HotelsNavigationParam.SORTED_OTHERS;
        }
        shellNavigationHelper.navigateToHotelsPage(getContext(), param);
    }


    /* Polling handling */

    public void onPollError(Throwable error) {
        // No UI is shown while the activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }

        QuestionDialog fragment;
        // A poll timeout is shown inline by the list fragment. It returns without a dialog and
        // leaves isTimeoutDialogShown unchanged.
        if (error instanceof SkyException && ((SkyException) error).getErrorCode().equals(SkyErrorType.POLL_TIMEOUT)) {
            HotelsDayViewListFragment dayViewFragment = getDayViewListFragment();
            if (null != dayViewFragment) {
                dayViewFragment.showPollTimeoutError();
            }
            return;
        } else if (error instanceof SkyException && ((SkyException) error).getErrorCode().equals(SkyErrorType.NETWORK)) {
            // Network errors get the no-network dialog, and any other failure gets a generic one.
            // Each text is looked up by passing a string resource key through localizationManager.
            fragment = QuestionDialog.newInstance(localizationManager.getLocalizedString(getResources().getString(R.string.key_common_error_nonetworkdialogtitle)),
                    localizationManager.getLocalizedString(getResources().getString(R.string.key_common_error_nonetworkdialogmessage)),
                    localizationManager.getLocalizedString(getResources().getString(R.string.key_common_error_dialogbackcaps)),
                    getString(R.string.analytics_name_no_network_dialog));
        } else {
            fragment = QuestionDialog.newInstance(
                    localizationManager.getLocalizedString(getResources().getString(R.string.key_msg_common_networkerror)),
                    localizationManager.getLocalizedString(getResources().getString(R.string.key_msg_results_noresults_header)),
                    localizationManager.getLocalizedString(getResources().getString(R.string.key_common_error_dialogbackcaps)),
                    getString(R.string.analytics_name_polling_error_dialog));
        }

        // commitAllowingStateLoss lets the dialog be added even when the error arrives after state
        // has been saved.
        getChildFragmentManager().beginTransaction().add(fragment, "QuestionDialog").commitAllowingStateLoss();
        // From here on, dismissing any question dialog closes the screen through
        // onQuestionDialogDismissed.
        isTimeoutDialogShown = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling every poll on destroy stops results from reaching a destroyed fragment.
        stopPollingResults();
    }

    /* Search dialogs - show/update */

    @Override
    public void openDestinationDialogRequest() {
        HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();

        // Returns without opening anything while another picker is open.
        if (isADialogDialogOpen) {
            return;
        }

        isADialogDialogOpen = true;
        AutoSuggestFragment autoSuggestFragment;
        // When the config is ready, the suggestions open prefilled with the form copy's query;
        // otherwise they open empty.
        if (isHotelsSearchConfigFilledOut()) {
            autoSuggestFragment = AutoSuggestFragment.newInstanceWithInitialisation(AutoSuggestType.HOTELS, temporaryHotelSearchConfig.getQuery(), localizationManager.getLocalizedString(R.string.key_search_form_select_destination_label), R.drawable.ic_location, "AutosSuggestDialog");
        } else {
            autoSuggestFragment = AutoSuggestFragment.newInstance(AutoSuggestType.HOTELS,
                    localizationManager.getLocalizedString(R.string.key_search_form_select_destination_label),
                    R.drawable.ic_location, "AutosSuggestDialog");
        }

        // The list fragment is set as the autosuggest fragment's target.
        autoSuggestFragment.setTargetFragment(dayViewListFragment, 0);
        FragmentManager parentManager = getChildFragmentManager();
        FragmentTransaction transaction = parentManager.beginTransaction();
        transaction.add(R.id.popupFragmentContainer, autoSuggestFragment, "AutoSuggestFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack, so onBackPressed pops it.
        transaction.addToBackStack("AutoSuggestFragment");
        transaction.commit();
    }

    @Override
    public void openGuestsAndRoomsDialogRequest() {
        openGuestRoomPickerDialog();
    }


    private void openGuestRoomPickerDialog() {
        if (isADialogDialogOpen) {
            return;
        }
        isADialogDialogOpen = true;
        // The picker starts from the form copy's guest and room counts, not from the applied
        // search.
        GuestAndRoomsPickerDialog dayViewGuestAndRoomsPicker = HotelsDayViewGuestAndRoomsPickerDialog.newInstance(temporaryHotelSearchConfig.getGuestsNumber(), temporaryHotelSearchConfig.getRoomsNumber());

        dayViewGuestAndRoomsPicker.show(getChildFragmentManager(), "GuestAndRoomsPickerDialog");
    }

    @Override
    public void openCheckInDialogRequest() {
        openCalendarDialogInitedWithArrival();
    }

    private void openCalendarDialogInitedWithArrival() {
        if (isADialogDialogOpen) {
            return;
        }
        isADialogDialogOpen = true;


        // Opens with arrival selected, seeded from the form copy's check-in and check-out dates.
        HotelsCalendarFragment calendar = HotelsCalendarFragment.newInstanceInitedWithArrival(DateConverter.convert(temporaryHotelSearchConfig.getCheckIn()), DateConverter.convert(temporaryHotelSearchConfig.getCheckOut()));

        // Tablets show the calendar as a dialog. Phones add it to the popup container on the back
        // stack, so back removes it.
        if (DeviceUtils.isTablet(getContext())) {
            calendar.show(getChildFragmentManager(), "HotelsCalendarFragment");
        } else { //show fragment
            FragmentManager parentManager = getChildFragmentManager();
            FragmentTransaction transaction = parentManager.beginTransaction();
            transaction.add(R.id.popupFragmentContainer, calendar, "HotelsCalendarFragment");
            transaction.addToBackStack("HotelsCalendarFragment");
            transaction.commit();
        }
    }


    @Override
    public void openCheckOutDialogRequest() {
        openCalendarDialogInitedWithLeave();
    }

    private void openCalendarDialogInitedWithLeave() {

        if (isADialogDialogOpen) {
            return;
        }
        isADialogDialogOpen = true;

        // Same as the arrival variant, except that the calendar opens with the leave date
        // selected.
        HotelsCalendarFragment calendar = HotelsCalendarFragment.newInstanceInitedWithLeave(DateConverter.convert(temporaryHotelSearchConfig.getCheckIn()), DateConverter.convert(temporaryHotelSearchConfig.getCheckOut()));

        if (DeviceUtils.isTablet(getContext())) {
            calendar.show(getChildFragmentManager(), "HotelsCalendarFragment");
        } else { //show fragment
            FragmentManager parentManager = getChildFragmentManager();
            FragmentTransaction transaction = parentManager.beginTransaction();
            transaction.add(R.id.popupFragmentContainer, calendar, "HotelsCalendarFragment");
            transaction.addToBackStack("HotelsCalendarFragment");
            transaction.commit();
        }
    }

    /* Shared */

    private void startSearchIfSearchFormFilledOut(boolean sendAnalytics) {
        // Runs only after a search has been committed and the config is ready. It unlocks the
        // filter drawer, cancels every poll, optionally logs the search, and then polls the first
        // page at offset 0.
        if (isHotelsSearchConfigFilledOut() && !isBeforeSearch) {
            onEnableFilterDrawer();
            stopPollingResults();
            if (sendAnalytics) {
                sendSearchEvent();
            }
            updateDataSet(0);
        }
    }

    /* Simple listeners */

    @Override
    public void homeButtonPressedFromFragment() {
        // Prefers the host navigator and falls back to navigateUp when none was found on attach.
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpPressed();
        } else {
            navigateUp();
        }
    }

    @Override
    public void onSearchFormClosedAfterSearchButtonPressed() {
        // Cleared first so the check in startSearchIfSearchFormFilledOut can pass.
        isBeforeSearch = false;

        // The form copy becomes the applied search and carries over the current sort and filter,
        // so submitting the form does not reset them.
        hotelSearchConfig = temporaryHotelSearchConfig
                .newInstanceWithChangedSortAndFilterConfig(hotelSearchConfig.getSortAndFilterConfig());
        startSearchIfSearchFormFilledOut(true);
        try {
            // The committed config is saved as the initial config only after the search has
            // started. A save failure is logged as a high-severity error and otherwise ignored.
            hotelsDayViewInitialSearchConfigHandler.saveAccommodationConfig(hotelSearchConfig);
        } catch (Exception ex) {
            // A failure to save the config is only logged
            HotelsErrorEvent.create(ex, AppErrorType.HotelsVerticalError, TAG)
                    .withSeverity(ErrorSeverity.High)
                    .log();
        }
    }

    @Override
    public void onSearchFormClosedByCancellation() {
        // Cancelling drops form edits: the copy is rebuilt from the applied config, and the form
        // is redrawn from the applied config.
        updateTemporaryHotelSearchConfig();
        resetSearchFormState();
    }

    private void resetSearchFormState() {
        final HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();
        if (dayViewListFragment != null) {
            //Reset the search form to reflect the values of "hotelSearchConfig"
            dayViewListFragment.updateSearchConfigDestination(hotelSearchConfig);
            dayViewListFragment.updateSearchConfigDates(hotelSearchConfig);
            dayViewListFragment.updateSearchConfigGuestsAndRooms(hotelSearchConfig);
        }
    }


    /* Dialog inputs - listeners */

    @Override
    public void onSpecificAutoSuggestSelected(final AutoSuggestItem model) {
        // The choice only changes the form copy and the form's destination label; polling starts
        // later, when the search button closes the form.
        updateSearchConfigQueryOnPhone(model);
        updateDestinationToolbarPickerTextOnPhone();
        // The event's analytics context gets attributes derived from the chosen suggestion.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_autosuggest_selected_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> result) {
                result.putAll(hotelsDayViewPageAnalyticsHelper.processAutoSuggestData(model));
            }
        });
    }

    private void updateDestinationToolbarPickerTextOnPhone() {
        HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();
        if (dayViewListFragment != null) {
            dayViewListFragment.updateSearchConfigDestination(temporaryHotelSearchConfig);
        }
    }

    private void updateSearchConfigQueryOnPhone(@NonNull AutoSuggestItem model) {
        //update search config - autosuggest
        temporaryHotelSearchConfig = temporaryHotelSearchConfig.changeQueryIdAndQueryWithCountryId(model.getId(), model.getTitle(), model.getCountryCode());
    }

    @Override
    public void onCreateAutoSuggestDialog() {
        // Marks a picker as open when the autosuggest dialog reports its creation.
        isADialogDialogOpen = true;
    }

    @Override
    public void onDestroyAutosuggestFragment() {
        isADialogDialogOpen = false;
    }

    @Override
    public void onDatesChanged(Date checkIn, Date checkOut) {
        updateSearchConfigDatesOnPhone(checkIn, checkOut);
    }

    private void updateSearchConfigDatesOnPhone(Date checkIn, Date checkOut) {
        //update search config - dates
        temporaryHotelSearchConfig.setCheckIn(DateConverter.convert(checkIn));
        temporaryHotelSearchConfig.setCheckOut(DateConverter.convert(checkOut));

        HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();
        if (dayViewListFragment != null) {
            dayViewListFragment.updateSearchConfigDates(temporaryHotelSearchConfig);
        }
    }

    @Override
    public void onDestroyCalendarFragmentCalled() {
        isADialogDialogOpen = false;
    }

    @Override
    public void onGuestAndRoomsChanged(int guestsNumber, int roomsNumber) {
        handleGuestsAndRoomsNumberChange(guestsNumber, roomsNumber);
    }

    private void handleGuestsAndRoomsNumberChange(int guestsNumber, int roomsNumber) {
        //update search config - guests and rooms
        updateSearchConfigGuestsAndRoomsNumbersOnPhone(guestsNumber, roomsNumber);
    }

    //updates search config - guests and rooms - phone layout
    private void updateSearchConfigGuestsAndRoomsNumbersOnPhone(int guestsNumber, int roomsNumber) {
        // Guest and room counts are written onto the form copy in place, then shown in the form.
        temporaryHotelSearchConfig.setGuestsNumber(guestsNumber);
        temporaryHotelSearchConfig.setRoomsNumber(roomsNumber);
        HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();

        if (dayViewListFragment != null) {
            dayViewListFragment.updateSearchConfigGuestsAndRooms(temporaryHotelSearchConfig);
        }
    }

    @Override
    public void onDestroyGuestAndRoomsDialogCalled() {
        isADialogDialogOpen = false;
    }

    @Override
    public void onErrorAcknowledge(String fragmentTag) {
        // Acknowledging an error dialog stops every poll before leaving the screen.
        stopPollingResults();
        this.finish();
    }

    @Override
    public void onErrorCancel(String fragmentTag) {

    }

    private void finish() {
        // Does nothing when there is no host navigator or the fragment is no longer added.
        if (backAndUpNavigator != null && isAdded()) {
            backAndUpNavigator.onUpPressed();
        }
    }

    /* Up/Back navigation */

    @Override
    public boolean onBackPressed() {
        // first check if the filter drawer is open. If so, close that first.
        if (drawerLayout.isDrawerOpen(NAVDRAWER)) {
            // Closing an open drawer consumes the back press.
            drawerLayout.closeDrawer(NAVDRAWER);
            return true;
        } else if (checkIfSearchConfigMenuClosingIsNeeded()) {
            // The search form is closed before any pickers are popped, but only when
            // checkIfSearchConfigMenuClosingIsNeeded allows it.
            closeSearchConfigMenuOnPhoneLayout();
            return true;
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            // Pops pickers added to the popup container, such as the autosuggest or the phone
            // calendar.
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            // Returning false lets the caller handle back.
            return false;
        }

    }

    @Override
    public boolean onUpPressed() {
        // Up behaves the same as back on this screen.
        return onBackPressed();
    }

    private boolean checkIfSearchConfigMenuClosingIsNeeded() {
        // Closing is needed only for an open form over a search that has already run, with a ready
        // config and no picker open, so before the first search the form stays open on back.
        HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();
        return null != dayViewListFragment
                && dayViewListFragment.isSearchConfigMenuOpen()
                && isHotelsSearchConfigFilledOut()
                && !isBeforeSearch
                && !isADialogDialogOpen;
    }


    //closes search config menu - phone layout
    private void closeSearchConfigMenuOnPhoneLayout() {
        HotelsDayViewListFragment dayViewListFragment = getDayViewListFragment();
        if (dayViewListFragment != null) {
            dayViewListFragment.closeSearchFormMenu(false);
        }
    }


    /*Drawer*/
    private void initDrawer(View rootView) {
        // The drawer starts locked closed, so it cannot be opened before a search starts.
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer);
        drawerLayout.setContentDescription(localizationManager.getLocalizedString(R.string.key_accessibility_menu_description_navdrawertitle));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, NAVDRAWER);
        // The filter fragment is added only if absent, because after recreation the child fragment
        // manager restores it.
        if (null == getSortFilterFragment()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.filterDrawerContent, HotelsSortFilterFragment.newInstance(), "HotelsSortFilterFragment");
            transaction.commit();
        }
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer records the filter screen as an analytics page; closing it
                // marks that page dirty and posts navigation analytics.
                final HotelsSortFilterFragment sortFilter = getSortFilterFragment();
                if (null != sortFilter) {
                    navigationAnalyticsManager.addPageData(new AnalyticsPageData(sortFilter.getScopeId(), sortFilter.getName(), false));
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                final HotelsSortFilterFragment sortFilter = getSortFilterFragment();
                if (null != sortFilter) {
                    navigationAnalyticsManager.setDirty(sortFilter.getScopeId());
                    navigationAnalyticsManager.postNavigationAnalytics();
                }
            }
        });
    }

    private HotelsSortFilterFragment getSortFilterFragment() {
        return (HotelsSortFilterFragment) getChildFragmentManager().findFragmentByTag("HotelsSortFilterFragment");
    }

    @Override
    public void onQuestionDialogDismissed(int dialogId) {
        // A dismissal closes the screen only once a polling error dialog has been shown, including
        // one shown before recreation.
        if (isTimeoutDialogShown) {
            finish();
        }
    }

    @Override
    public void filterReset() {

    }

    @Override
    protected HotelsDayViewFragmentComponent createViewScopedComponent(ShellAppComponent appComponent, ActivityComponentBase parentComponent) {
        // The app component must implement HotelsAttachmentDayViewComponent, or this cast throws
        // ClassCastException.
        HotelsAttachmentDayViewComponent appAttachmentComponent = (HotelsAttachmentDayViewComponent) appComponent;
        // Builds the nested component through its Dagger-generated builder, with the attachment
        // component as its dependency.
        return DaggerHotelsDayViewParentFragment_HotelsDayViewFragmentComponent.builder().hotelsAttachmentDayViewComponent(appAttachmentComponent).build();
    }

    @Override
    public String getShieldsUpId() {
        // Fixed id that ShieldsUp uses for this screen.
        return "Hotels:Apps:DayView";
    }

    /* QuestionDialog.QuestionDialogListener callbacks */

    @Override
    public void onQuestionDialogPositiveClick(int id) {

    }

    @Override
    public void onQuestionDialogNegativeClick(int id) {

    }

    @Override
    public void onQuestionDialogBackPressed() {

    }

    @Override
    public void onTimeOutRestartSearchSelected() {

    }

    interface HotelsDayViewFragmentComponent extends ViewScopedComponent<HotelsDayViewParentFragment> {

    }

}
