/*
 * Shows the flight results for one search day as a vertical RecyclerView list, acting as the view
 * for DayViewPresenter. The presenter is attached in onStartVirtual and detached in onStopVirtual.
 * While attached it pushes rows through setListData, screen states through visualizeData and
 * updateViewState, and price-alert menu changes through changePriceAlertState. Taps on whole rows
 * and on child views inside cells are routed by the item's type back to the presenter, to
 * navigation, or to a scroll within the list. onCreate must resolve the search config before the
 * component is built, because the Dagger module is constructed from it. List position, seen
 * impression ids, client state and the presenter's current config are saved in onSaveInstanceState
 * and read back in onCreate and onCreateView.
 */
package net.brasaro.go.dayview.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingTimetableDetailsNavigationParam;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.presentation.ads.AdViewRepository;
import net.brasaro.app.impressions.LinearImpressionTracker;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.callback.DayViewDrawerCallback;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.core.instrumentation.event.InstrumentationEvent;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.core.view.ScrollHandlerRecyclerView;
import net.brasaro.go.dayview.advs.AdvsWidgetStateRegistry;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;
import net.brasaro.go.dayview.advs.widgets.tame.TaMeWidget;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.listcell.DayViewCell;
import net.brasaro.go.dayview.listcell.DayViewEmptyCell;
import net.brasaro.go.dayview.listcell.DayViewExtraActionHolderCell;
import net.brasaro.go.dayview.listcell.DayviewAdCell;
import net.brasaro.go.dayview.listcell.DayviewSpaceCell;
import net.brasaro.go.dayview.listcell.DayviewTaMeWidgetCell;
import net.brasaro.go.dayview.listcell.DayviewTimetableWidgetCell;
import net.brasaro.go.dayview.listcell.directdays.DayviewDirectDaysWidgetCell;
import net.brasaro.go.dayview.listener.DayViewCallbacks;
import net.brasaro.go.dayview.listener.SearchHeaderContainer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.module.DayViewFragmentModule;
import net.brasaro.go.dayview.pojo.DayViewClearCabinClassHolder;
import net.brasaro.go.dayview.pojo.DayViewClearFiltersHolder;
import net.brasaro.go.dayview.pojo.DayViewClearPassengersHolder;
import net.brasaro.go.dayview.pojo.DayViewEmptyItinerary;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.DayviewAd;
import net.brasaro.go.dayview.pojo.DayviewSpace;
import net.brasaro.go.dayview.pojo.DayviewTimetable;
import net.brasaro.go.dayview.pojo.timetable.TimetableHideAndShow;
import net.brasaro.go.dayview.pojo.timetable.TimetableShowMore;
import net.brasaro.go.dayview.presenter.DayViewPresenter;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.go.dayview.view.timetable.CarrierGroupView;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.analytics.PriceAlertFiltersFlagExtensionDataProvider;
import net.brasaro.go.platform.flights.fragment.SearchConfigurationChangedListener;
import net.brasaro.go.platform.flights.fragment.dialog.PassengerInformationDialog;
import net.brasaro.go.platform.flights.fragment.dialog.PriceAlertConfirmationDialog;
import net.brasaro.go.platform.flights.fragment.dialog.PriceAlertWithFiltersConfirmationDialog;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.NonDirectItineary;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.list.cell.CubanWarningCell;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.platform.list.pojo.CubanWarning;
import net.brasaro.go.platform.view.DayviewSortFilterLoadingView;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.util.parcelable.StringStringMapParcelableWrapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import rx.functions.Action0;

/**
 * Besides being the presenter's view, it receives results from the error, question, passenger and
 * price-alert dialogs it opens. Most of those callbacks are forwarded to the presenter, some with
 * an analytics event logged first.
 */
public class DayViewFragment
        extends GoFragmentBase
        implements BackAndUpNavigator, ErrorDialogFragment.ErrorDialogCallback, QuestionDialog.QuestionDialogListener, SearchConfigurationChangedListener,
        PassengerInformationDialog.PassengerInformationsCallback, PriceAlertConfirmationDialog.PriceAlertConfirmationCallback, PriceAlertWithFiltersConfirmationDialog.PriceAlertWithFiltersConfirmationCallback {

    /**
     * Nothing in this class assigns this field; it is expected to be filled by
     * component.inject(this) in onCreate. Only the resume and pause hooks null-check it, so any
     * other use before injection would fail.
     */
    DayViewPresenter presenter;

    /**
     * Filled with the other package-private collaborators below by component.inject in onCreate,
     * so getListPresenter and initClientState can only run after that call.
     */
    ItineraryUtil itineraryUtil;
    ACGConfigurationRepository acgConfigurationRepository;
    /**
     * Backing list of row objects, created in onCreateView. Both click listeners,
     * findCheapestPosition and the scroll guards read it by index, and setListData replaces its
     * contents.
     */
    GoArrayObjectAdapter adapterItems;
    AdConfiguration adConfiguration;

    /**
     * Looked up in onCreateView and used without null checks in updateViewState, so that method
     * needs a created view.
     */
    ScrollHandlerRecyclerView list;
    TextView errorText;
    Button errorButton;
    /**
     * Optional in the layout; updateViewState shows it only in the empty state and only when the
     * list is large enough.
     */
    View emptyStateViewWithJet;
    DayviewSortFilterLoadingView dayviewSortFilterLoadingView;
    DeeplinkNavigationIdHolder deeplinkNavigationIdHolder;
    AdViewRepository adViewRepository;
    FacebookAnalyticsHelper facebookAnalyticsHelper;
    AppsFlyerHelper appsFlyerHelper;
    NavigationHelper navigationHelper;
    AdvsWidgetStateRegistry widgetStateRegistry;
    ScreenShareUtil screenShareUtil;

    /**
     * Records the ids of widgets seen in the list. Restored from "IMPRESSIONS" in onCreateView,
     * saved under the same key, cleared in onRestartPoll, and reported as "VisibleWidgets" in
     * fillContext.
     */
    private LinearImpressionTracker impressionRegistry;
    /**
     * Layout-manager state taken in onDestroyView and reapplied in updateDataSet each time new
     * data arrives. This keeps the scroll position when the view is rebuilt while the fragment
     * instance lives on.
     */
    private Parcelable listState;
    /**
     * First visible position from a saved bundle. visualizeData applies it once, for the first
     * state other than 5, and then clears it so later updates do not jump back.
     */
    private Optional<Integer> listCachedPosition = Optional.absent();
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Search config read in onCreate and used only to build the component. Saving later takes
     * presenter.getCurrentConfig() instead, so edits made after launch are kept.
     */
    private SearchConfig parameters;

    private DayViewDrawerCallback drawerCallback;
    private SearchHeaderContainer searchHeaderContainer;
    private DayViewCallbacks dayViewCallbacks;

    /**
     * Key/value state passed on with the list's widgets. initClientState replaces it,
     * onRestartPoll empties it, and onSaveInstanceState wraps it under "client_state_for_advs".
     */
    Map<String, String> clientState = Collections.emptyMap();

    /**
     * Whole-row taps on itinerary rows go to the presenter. Taps on any other row type are ignored
     * here and left to onCellChildClickListener.
     */
    RecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, Object viewItem, int index) {
            // A reported index at or past the end of the current data is dropped, so a tap on a
            // row that is no longer in the data does nothing instead of throwing.
            if (adapterItems.size() <= index) {
                // Ignore
                return;
            }

            if (adapterItems.get(index) instanceof DayViewItinerary) {
                presenter.onItemChosen((DayViewItinerary) adapterItems.get(index));
            }
        }
    };

    /**
     * Checks run in order and the first match wins. The three clear-action holders come first.
     * Next is the rating tag, matched by view id; it casts the item to DayViewItinerary. The
     * timetable and widget item types follow.
     */
    private ChildClickPresenter.OnCellChildClickListener onCellChildClickListener = new ChildClickPresenter.OnCellChildClickListener() {
        @Override
        public void onViewClicked(View view, Object viewItem) {
            if (viewItem instanceof DayViewClearFiltersHolder) {
                presenter.onClearFiltersClickedInList();
            } else if (viewItem instanceof DayViewClearPassengersHolder) {
                presenter.onClearPassengersClickedInList();
            } else if (viewItem instanceof DayViewClearCabinClassHolder) {
                presenter.onClearCabinClassClickedInList();
            } else if (view.getId() == R.id.dayviewTag1) {
                DayViewItinerary item = ((DayViewItinerary) viewItem);
                // A null rating gives an empty string. Otherwise it is formatted to one decimal in
                // Locale.ENGLISH, so 4 becomes "4.0" with a dot on every device locale before it
                // is put into the snackbar text.
                String rating = item.getRating() == null ? "" : String.format(Locale.ENGLISH, "%.1f", item.getRating());
                if (dayViewCallbacks != null) {
                    dayViewCallbacks.showSnackBar(
                            localizationManager.getLocalizedString(R.string.dayview_ratingsnackbartext, new String[]{rating}),
                            null,
                            null);
                }
            } else if (viewItem instanceof CarrierGroup) {
                CarrierGroup carrierGroup = (CarrierGroup) viewItem;
                // The presenter hears about the carrier first. The timetable details screen is
                // then opened with the presenter's current config, not the launch config, together
                // with the chosen carrier.
                presenter.onTimetableCarrierSelected(carrierGroup, view);

                SearchConfig parameters = presenter.getCurrentConfig();
                navigationHelper.navigateToFlightsBookingTimetableDetails(getContext(), new FlightsBookingTimetableDetailsNavigationParam(SearchConfigContractConverter.toContract(parameters), carrierGroup.getCarrier()));

            } else if (viewItem instanceof Optional && ((Optional) viewItem).isPresent()) {
                // Only a present Optional holding a MultipleCarriersGroup scrolls, bringing the
                // cheapest itinerary row to the top. The size check avoids starting a scroll on an
                // empty list.
                if (((Optional) viewItem).get() instanceof MultipleCarriersGroup && adapterItems.size() > 0) {
                    smoothScrollToPosition(findCheapestPosition());
                }
            } else if (viewItem instanceof NonDirectItineary) {
                if (adapterItems.size() > 0) {
                    smoothScrollToPosition(findCheapestPosition());
                }
            } else if (viewItem instanceof TimetableShowMore) {
                if (adapterItems.size() > 0) {
                    // Scrolls to the top before asking the presenter to expand or collapse the
                    // timetable, so the list starts from position 0 when its rows change.
                    smoothScrollToPosition(0);
                }
                presenter.onTimeTableShowMoreClicked();
            } else if (viewItem instanceof TimetableHideAndShow) {
                if (adapterItems.size() > 0) {
                    smoothScrollToPosition(0);
                }
                presenter.onTimeTableHideAndShowClicked();
            } else if (viewItem instanceof DayviewTaMeWidgetCell.TaMeActionButtonClicked) {
                DayviewTaMeWidgetCell.TaMeActionButtonClicked taMeActionButtonClicked = (DayviewTaMeWidgetCell.TaMeActionButtonClicked) viewItem;
                // The deeplink URL carried by the click event goes to the presenter unchanged.
                presenter.onTameActionButtonClicked(taMeActionButtonClicked.getDeeplinkUrl());
            } else if (viewItem instanceof DayviewDirectDaysWidgetCell.DirectDaysActionButtonClicked) {
                DayviewDirectDaysWidgetCell.DirectDaysActionButtonClicked taMeActionButtonClicked = (DayviewDirectDaysWidgetCell.DirectDaysActionButtonClicked) viewItem;
                presenter.onDirectDaysActionButtonClicked(taMeActionButtonClicked.getWidget());

            } else if (viewItem instanceof DayviewDirectDaysWidgetCell.DirectDaysDayItemClicked) {
                presenter.onDirectDaysDayButtonClicked();
            }
        }
    };

    /**
     * The keys written here must match the ones onCreate and createViewScopedComponent read back.
     * A null config would make onCreate throw.
     */
    public static DayViewFragment newInstance(SearchConfig parameters, boolean showPriceAlertHint) {
        final DayViewFragment dayViewFragment = new DayViewFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("bundle_key_searchconfig", parameters);
        arguments.putBoolean("show_price_alert_hint", showPriceAlertHint);
        dayViewFragment.setArguments(arguments);
        return dayViewFragment;
    }

    /**
     * Returns the live map field, so callers see whatever initClientState or onRestartPoll last
     * stored.
     */
    public Map<String, String> getClientState() {
        return clientState;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is resolved from the host and may be null. Later uses check for null, and
        // searchHeaderContainer and dayViewCallbacks are cleared again in onDestroyView and
        // onDestroy.
        dayViewCallbacks = getFragmentListener(context, DayViewCallbacks.class);
        searchHeaderContainer = getFragmentListener(context, SearchHeaderContainer.class);
        drawerCallback = getFragmentListener(context, DayViewDrawerCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A saved config comes first because onSaveInstanceState stores the presenter's current
        // config. After recreation the user's last search therefore wins over the one in the
        // launch arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey("bundle_key_searchconfig")) {
            parameters =
                    savedInstanceState.getParcelable("bundle_key_searchconfig");
        } else if (getArguments() != null && getArguments().containsKey("bundle_key_searchconfig")) {
            parameters = getArguments().getParcelable("bundle_key_searchconfig");
        }

        // Without a config from either source the fragment cannot build its module, so creation
        // fails at once.
        if (parameters == null) {
            throw new IllegalArgumentException("DayViewFragment no parameters");
        }

        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when the key is missing, so a saved bundle with no position
            // restores to the top.
            listCachedPosition = Optional.of(savedInstanceState.getInt("list_position"));
        }

        // super.onCreate runs only after parameters is set, and injection follows it.
        // createViewScopedComponent reads this.parameters when the component is built.
        super.onCreate(savedInstanceState);
        DayViewFragmentComponent component = (DayViewFragmentComponent) getViewScopedComponent();
        component.inject(this);
        // Has to come after inject because it uses deeplinkNavigationIdHolder.
        initClientState(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_flights_dayview_list, null);
        list = (ScrollHandlerRecyclerView) rootView.findViewById(R.id.list);
        errorText = (TextView) rootView.findViewById(R.id.errorText);
        errorButton = (Button) rootView.findViewById(R.id.errorButton);
        emptyStateViewWithJet = rootView.findViewById(R.id.emptyStateViewWithJet);
        dayviewSortFilterLoadingView = (DayviewSortFilterLoadingView) rootView.findViewById(R.id.sortFilterLoadingView);

        // Bind sort and filter loading view to filter & sort handler
        if (dayviewSortFilterLoadingView != null) {
            // The loading bar is made visible regardless of its layout default. Its
            // sort-and-filter button is debounced, so quick double taps open the filters only
            // once.
            dayviewSortFilterLoadingView.setVisibility(View.VISIBLE);
            dayviewSortFilterLoadingView.setOnSortAndFilterButtonClickedListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    presenter.onOpenFilters();
                }
            });
        }

        // Tells RecyclerView that content changes do not alter the list's own size, which avoids
        // extra layout passes.
        list.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);

        adapterItems = new GoArrayObjectAdapter();
        // getListPresenter reads injected fields and rtlManager, so the adapter can only be built
        // after onCreate's injection.
        recyclerViewAdapter = new RecyclerViewAdapter(adapterItems, getListPresenter());
        recyclerViewAdapter.setOnItemClickedListener(onItemClickedListener);
        recyclerViewAdapter.setOnCellChildClickListener(onCellChildClickListener);
        list.setAdapter(recyclerViewAdapter);

        // The tracker is attached to the same list, layout manager and adapter. setListData asks
        // it to record the visible rows after each data change.
        this.impressionRegistry = LinearImpressionTracker.createAndAttach(this.list, layoutManager, this.recyclerViewAdapter, getSelfParentPicker());

        if (savedInstanceState != null && savedInstanceState.containsKey("IMPRESSIONS")) {
            // Seen ids from before recreation are added back, so the set reported in fillContext
            // carries over.
            ArrayList<String> loadedImpressions = savedInstanceState.getStringArrayList("IMPRESSIONS");
            this.impressionRegistry.addSeenIds(loadedImpressions);
        }

        // In full-bleed mode the top spacer grows by the system bar size, so the first rows start
        // below the bar. For example, a 48 px spacer with a 24 px bar becomes 72 px. The cast
        // assumes the host is a GoActivityBase.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarSize = UiUtil.getSystemBarSize(getContext());
            View spaceView = rootView.findViewById(R.id.space1);
            if (spaceView != null) {
                spaceView.getLayoutParams().height += statusBarSize;
            }
        }

        return rootView;
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // The presenter is given the view before onViewCreated so that it can push data straight
        // away. onStopVirtual drops it again, so updates happen only between start and stop.
        presenter.takeView(this);
        presenter.onViewCreated();
    }

    /**
     * Opens the header fragment registered under DayViewHeaderCommonFragment.TAG in the parent
     * fragment's child manager. Nothing happens when the fragment is detached or the header is not
     * found. The empty-state button uses this.
     */
    public void openHeader() {
        if (getActivity() != null && isAdded()) {
            Fragment fragment = getParentFragment().getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
            if (fragment != null && fragment instanceof DayViewHeaderCommonFragment) {
                ((DayViewHeaderCommonFragment) fragment).openContent(false);
            }
        }
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        // Adds the seen widget ids before the presenter adds its own entries, so the presenter can
        // overwrite the key.
        context.put("VisibleWidgets", this.impressionRegistry.getSeenIds());
        this.presenter.fillContext(context);
    }


    @Override
    protected DayViewFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // The core component is assumed to be a DayViewComponent. The cast fails for any other
        // type.
        DayViewComponent dayviewComponent = (DayViewComponent) coreComponent;

        final SearchConfig parameters = this.parameters;
        // The sort/filter view model is shared through the activity when it implements
        // SortFilterProvider. Otherwise the module gets null.
        SortFilterProvider sharedLifeCycleProvider = getFragmentListener(getActivity(), SortFilterProvider.class);
        SortFilterViewModel sortFilterMediator = null;
        if (sharedLifeCycleProvider != null) {
            sortFilterMediator = sharedLifeCycleProvider.getSortFilter();
        }

        // The module receives the config, the shared sort/filter model and the price-alert hint
        // flag. The flag is read from the arguments, so the fragment must have been made with
        // newInstance or given equivalent arguments.
        return DaggerDayViewFragment_DayViewFragmentComponent.builder()
                .dayViewComponent(dayviewComponent)
                .dayViewFragmentModule(new DayViewFragmentModule(parameters, sortFilterMediator, getArguments().getBoolean("show_price_alert_hint")))
                .build();
    }


    @Override
    public void onResumeVirtual() {
        // The ad repository resumes before the base class and pauses before it in onPauseVirtual.
        // The presenter's watchdog runs only while resumed.
        adViewRepository.onResume();
        super.onResumeVirtual();
        if (this.presenter != null) {
            this.presenter.startWatchdog();
            this.presenter.onFragmentResume();
        }
    }

    @Override
    public void onPauseVirtual() {
        adViewRepository.onPause();
        super.onPauseVirtual();
        if (this.presenter != null) {
            this.presenter.stopWatchdog();
        }
    }

    @Override
    public void onDestroyView() {
        // Saves the scroll state so the next setListData on a new view restores it. This must run
        // before super.onDestroyView while the list still exists.
        listState = list.getLayoutManager().onSaveInstanceState();
        adViewRepository.onDestroy();

        // Header-menu updates are skipped by their null checks from here on. The field is set
        // again only in onAttach.
        searchHeaderContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();
        // Pairs with takeView in onStartVirtual.
        presenter.dropView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here rather than in onDestroyView, so snackbar and NPS calls still reach the
        // host while only the view is being rebuilt.
        dayViewCallbacks = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 207 is the request code navigateToForceLogin passes. Only a result of 201 for that
        // request resumes the price-alert flow; every other result is ignored.
        if (requestCode == 207 && resultCode == 201) {
            // logged in with success after a price alert request
            presenter.onSuccessfulRequestedLoginPriceAlert();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (list != null) {
            // Only the first visible index is stored, not the offset within that row, so the
            // restore brings that row to the top.
            outState.putInt("list_position", ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        }

        // Stores the presenter's current config under the same key onCreate checks first.
        outState.putParcelable("bundle_key_searchconfig", presenter.getCurrentConfig());

        if ((this.impressionRegistry != null) && (this.impressionRegistry.getSeenIds() != null)) {
            outState.putStringArrayList("IMPRESSIONS", this.impressionRegistry.getSeenIds());
        }
        outState.putParcelable("client_state_for_advs", StringStringMapParcelableWrapper.of(clientState));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // An id with no analytics name gets 0. That logs a high-severity error carrying the id
        // instead of a tap event, and the item is still handled below.
        int analyticsName = getAnalyticsNameForMenu(id);
        if (analyticsName == 0) {
            ErrorEvent.create(new IllegalStateException("Analytics name was not found for menu item"), CoreErrorType.GeneralError, "DayViewFragment")
                    .withDescription("Analytics name was not found for menu item")
                    .withSeverity(ErrorSeverity.High)
                    .withErrorBody(String.format(Locale.ENGLISH, "%d", id))
                    .log();
        } else {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getString(analyticsName));
        }

        // Returns true for the two handled items. Other ids return false so other menu handlers
        // can act on them.
        if (id == R.id.menu_dayview_price_alert) {
            presenter.onPriceAlertsClicked();
            return true;
        } else if (item.getItemId() == R.id.share) {
            facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_menu_dayview_share));
            takeScreenshot();
            return true;
        }

        return false;
    }

    @Override
    public boolean onBackNavigation() {
        // Always declines back handling.
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        // Tells the host about up navigation but still returns false, so default up handling also
        // runs.
        if (dayViewCallbacks != null) {
            dayViewCallbacks.onBackUpNavigationPressed();
        }

        return false;
    }

    /**
     * Loads the URL into a WebView placed inside an AlertDialog whose only button dismisses it.
     */
    public void openWebDialog(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        WebView wv = new WebView(getContext());


        wv.loadUrl(url);
        builder.setView(wv);

        builder.setNegativeButton(localizationManager.getComplexString(R.string.common_okcaps), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Picks the client state in order: the saved wrapper if it holds a map, then the extra
     * parameters of a launch deeplink whose id is not yet in deeplinkNavigationIdHolder, otherwise
     * an empty map. A fresh launch from a new deeplink therefore takes its parameters, and a
     * recreated fragment keeps whatever it saved.
     */
    private void initClientState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("client_state_for_advs")) {
            StringStringMapParcelableWrapper clientState = savedInstanceState.getParcelable("client_state_for_advs");
            if (clientState != null && clientState.getMap() != null) {
                this.clientState = clientState.getMap();
                return;
            }
        }

        DeeplinkAnalyticsContext deeplinkAnalyticsContext = getActivity().getIntent().getParcelableExtra("DeeplinkParam");
        if (deeplinkAnalyticsContext != null && !deeplinkNavigationIdHolder.contains(deeplinkAnalyticsContext.getId())) {
            // load client state from the deeplink
            //map could be null
            if (deeplinkAnalyticsContext.getExtraDeeplinkParams() != null) {
                this.clientState = deeplinkAnalyticsContext.getExtraDeeplinkParams();
                return;
            }
        }
        this.clientState = Collections.emptyMap();
    }

    /**
     * Dagger component for this fragment. It also injects CarrierGroupView instances, which get
     * their dependencies from the same scope.
     */
    public interface DayViewFragmentComponent extends FragmentComponent<DayViewFragment> {
        void inject(CarrierGroupView timetableView);
    }

    public boolean hasTimeoutError() {
        // Looks for the same tag showTimeOutError uses. When dialogs cannot be shown it reports
        // false even if one exists.
        if (isCanShowDialog()) {
            Fragment f = getChildFragmentManager().findFragmentByTag("ErrorDialogFragment" + "error_timeout");
            return f != null;
        }

        return false;
    }

    /**
     * Updates the sort/filter bar, then the view state. It then applies the cached position once,
     * unless the state is 5. When only existing items were updated, it posts an "Items Ready"
     * instrumentation event.
     */
    public void visualizeData(int sortFilterState, boolean applyToExistingOnly, int viewState, int stops, int outboundTime, int shownFlightCount) {
        updateSortFilterBar(shownFlightCount, sortFilterState, applyToExistingOnly, stops, outboundTime);
        updateViewState(viewState);

        if (viewState != 5 && listCachedPosition.isPresent()) {
            list.getLayoutManager().scrollToPosition(listCachedPosition.get().intValue());
            listCachedPosition = Optional.absent();
        }
        if (applyToExistingOnly) {
            instrumentationEventBus.sendEvent(new InstrumentationEvent("Items Ready"));
        }
    }

    /**
     * Data is replaced first so that the restored layout state and the impression pass both see
     * the new rows.
     */
    public void setListData(List<Object> items) {
        adapterItems.setData(items);
        updateDataSet();
        this.impressionRegistry.trackVisibleItems();
    }

    public void scrollToTop() {
        if (list != null) {
            // Posting defers the scroll until after pending layout work. The list is checked again
            // because the view may be gone by the time the runnable runs.
            list.post(new Runnable() {
                @Override
                public void run() {
                    if (list != null) {
                        list.scrollToPosition(0);
                    }
                }
            });
        }
    }

    public void navigateToBookingDetails(BookingDetailsParameters parameters) {
        navigationHelper.navigateToFlightsBooking(getContext(), new FlightsBookingDetailsNavigationParam(parameters), null);
        // On big tablet layouts the activity transition is turned off for the booking screen.
        if (UiUtil.isBigTabletLayout(getActivity())) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    public void navigateToHome() {
        navigationHelper.navigateToHome(getContext(), new HomeNavigationParam(), null, false);
    }

    public void openFiltersDialog() {
        if (drawerCallback != null) {
            drawerCallback.onFilterPressed();
        }
    }

    public void popupAddPriceAlertConfirmation() {
        String tag;
        DialogFragment dialog;
        // With any filter set, the filter-aware dialog is shown and its opening is logged.
        // Otherwise the plain dialog is told whether a direct itinerary exists. The chosen dialog
        // reports back through the matching callback interface below.
        if (presenter.isAnyFilterSet()) {
            tag = "PriceAlertWithFiltersConfirmationDialog";
            dialog = PriceAlertWithFiltersConfirmationDialog.newInstance(getContext().getString(R.string.analytics_name_price_alert_with_filters_dialog));
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getString(R.string.analytics_name_event_opened_price_alert_filter_dialog));
        } else {
            tag = "PriceAlertConfirmationDialog";
            dialog = PriceAlertConfirmationDialog.newInstance(presenter.hasDirectItinerary(itineraryUtil), getContext().getString(R.string.analytics_name_price_alert_dialog));
        }

        dialog.show(getChildFragmentManager(), tag);
    }

    public void onRestartPoll() {
        // A restarted poll starts from an empty client state and no seen widgets, so impressions
        // are counted afresh.
        clientState = Collections.emptyMap();
        impressionRegistry.clearSeenIds();
        SLOG.d("DayViewFragment", "onRestartPoll");
    }

    public void showPollingErrorMessage() {
        if (dayViewCallbacks != null) {
            // The snackbar's retry action logs the tap and then restarts polling through the
            // presenter.
            dayViewCallbacks.showSnackBar(
                    localizationManager.getLocalizedString(R.string.dayview_polltimeoutdesc),
                    localizationManager.getLocalizedString(R.string.dayview_polltimeoutretrycaps),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsDispatcher.getInstance()
                                    .logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getString(R.string.analytics_name_dayview_poll_error_snackbar));
                            presenter.restartPoll();
                        }
                    });
        }
    }

    /**
     * This is the only QuestionDialog shown here, which is why the positive-click callback clears
     * filters without checking the request code.
     */
    public void popupClearFiltersDialog() {
        String messageText = localizationManager.getLocalizedString(R.string.filter_clearallfiltersdialogmessage);
        String positiveText = localizationManager.getLocalizedString(R.string.common_clearcaps);
        String negativeText = localizationManager.getLocalizedString(R.string.common_cancelcaps);

        QuestionDialog questionDialog = QuestionDialog.newInstance(
                null,
                messageText,
                positiveText,
                negativeText,
                getContext().getString(R.string.analytics_name_filter_clear_filters_dialog));

        questionDialog.show(getChildFragmentManager(), "QuestionDialog");
    }

    public void showTimeOutError() {
        if (isCanShowDialog()) {
            // The "error_timeout" id is what onErrorAcknowledge and onErrorCancel filter on. The
            // fragment tag adds a prefix that hasTimeoutError looks up.
            ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(
                    localizationManager,
                    R.string.common_error_timeoutdialogtitle,
                    R.string.common_error_timeoutdialogmessage,
                    R.string.common_error_dialognewsearchcaps,
                    R.string.common_error_dialogrefreshcaps,
                    "error_timeout",
                    R.string.analytics_name_error_timeout,
                    true);
            errorDialogFragment
                    .show(getChildFragmentManager(), "ErrorDialogFragment" + "error_timeout");
        }
    }

    /**
     * States 0 and 1 both show the price-alert item with the progress wheel hidden, and differ
     * only in icon and text. State 2 shows the wheel with a progress action view instead. Any
     * other value, or a missing header, changes nothing.
     */
    public void changePriceAlertState(int state) {
        SLOG.d("DayViewFragment", "changePriceAlertState " + state);
        if (searchHeaderContainer != null) {
            if (state == 0) {
                searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_progresswheel, false);
                searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_price_alert, true);
                searchHeaderContainer.setSearchHeaderMenuItemIcon(R.id.menu_dayview_price_alert, R.drawable.ic_price_alerts_on_light);
                searchHeaderContainer.setSearchHeaderMenuItemText(R.id.menu_dayview_price_alert, localizationManager.getLocalizedString(R.string.boards_removepricealert));
            } else if (state == 1) {
                searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_progresswheel, false);
                searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_price_alert, true);
                searchHeaderContainer.setSearchHeaderMenuItemIcon(R.id.menu_dayview_price_alert, R.drawable.ic_price_alerts_off_light);
                searchHeaderContainer.setSearchHeaderMenuItemText(R.id.menu_dayview_price_alert, localizationManager.getLocalizedString(R.string.dayview_pricealerttooltip));
            } else if (state == 2) {
                searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_progresswheel, true);
                searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_price_alert, false);
                searchHeaderContainer.setSearchHeaderMenuActionView(R.id.menu_dayview_progresswheel, R.layout.actionbar_indeterminate_progress);
            }
        }
    }

    public void showPriceAlertAddedNotification(boolean success) {
        String message = success ?
                localizationManager.getLocalizedString(R.string.pricealert_subscribedtopricealert) :
                localizationManager.getLocalizedString(R.string.pricealert_unabletocreatepricealert);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

        // Clears the progress action view (-1) and brings the alert item back whether the add
        // succeeded or not.
        if (searchHeaderContainer != null) {
            searchHeaderContainer.setSearchHeaderMenuActionView(R.id.menu_dayview_progresswheel, -1);
            searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_price_alert, true);
            searchHeaderContainer.setSearchHeaderMenuItemVisibility(R.id.menu_dayview_progresswheel, false);
        }
    }

    public void showPriceAlertRemovedNotification(boolean success) {
        String message = success ?
                localizationManager.getLocalizedString(R.string.pricealert_unsubscribedfrompricealert) :
                localizationManager.getLocalizedString(R.string.pricealert_unabletoremovepricealert);
        // Only a toast is shown here; the header menu is left as it is.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public DayViewPresenter getPresenter() {
        return presenter;
    }

    public void navigateToForceLogin() {
        // The request code must match the 207 checked in onActivityResult.
        navigationHelper.navigateToLoginForResult(this, new ProfileNavigationParam(TidForceStart.None, true), 207);
    }

    public void onSearchHeaderMenuLoaded() {
        presenter.onSearchHeaderMenuLoaded();
    }

    public View getPriceAlertMenuView() {
        // Delegates to the header container set in onAttach.
        return searchHeaderContainer.getMenuView(R.id.menu_dayview_price_alert);
    }

    public void onEnableFilterDrawer() {
        if (drawerCallback != null) {
            drawerCallback.onEnableFilterDrawer();
        }
    }

    @Override
    public void onQuestionDialogBackPressed() {
    }

    @Override
    public void onQuestionDialogDismissed(int requestCode) {

    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // Any positive answer clears all filters; see popupClearFiltersDialog.
        presenter.clearFilters();
    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {

    }

    @Override
    public void onPriceAlertRequested(boolean requestLogin) {
        presenter.onPriceAlertRequested(requestLogin);
    }

    @Override
    public void onPriceAlertWithFiltersRequested(boolean requestLogin) {
        // The acceptance is logged with the login flag as extra data before the presenter acts on
        // it.
        AnalyticsDispatcher.getInstance()
                .logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                        getString(R.string.analytics_name_event_accepted_price_alert_filter_dialog),
                        new PriceAlertFiltersFlagExtensionDataProvider(requestLogin));
        presenter.onPriceAlertWithFiltersRequested(requestLogin);
    }

    @Override
    public void onPriceAlertCancelled() {

    }

    @Override
    public void onPriceAlertWithFiltersCancelled() {
        AnalyticsDispatcher.getInstance()
                .logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                        getString(R.string.analytics_name_event_cancelled_price_alert_filter_dialog));
    }

    @Override
    public void onNewSearchConfiguration(SearchConfig parameters) {
        // After forwarding the new config, the soft keyboard is hidden if a view in the activity
        // holds focus.
        presenter.onConfigChanged(parameters);

        if (getActivity().getCurrentFocus() != null) {
            hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    public void showNps() {
        if (dayViewCallbacks != null) {
            dayViewCallbacks.tryToAddNpsFragment();
        }
    }

    @Override
    public void onPassengerInformationsDialogApplied(boolean hasCabinClass, CabinClass cabinClass) {
        presenter.onPassengerInformationsDialogApplied(hasCabinClass, cabinClass);
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        // Only the timeout dialog's tag is forwarded. Error dialogs with other tags are ignored
        // here.
        if (Objects.equals(tag, "error_timeout")) {
            presenter.onErrorAcknowledge(tag);
        }
    }

    @Override
    public void onErrorCancel(String tag) {
        if (Objects.equals(tag, "error_timeout")) {
            presenter.onErrorCancel(tag);
        }
    }

    public void takeScreenshot() {
        // The share button is hidden so it does not appear in the capture.
        this.presenter.hideShareButton();

        this.screenShareUtil.openShare(this, this.presenter.getCurrentConfig(), new Action0() {
            @Override
            public void call() {
                // Every share callback will cause the button to show up again
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DayViewFragment.this.presenter.showShareButton();
                    }
                }, 500);
            }
        });
    }

    private void updateDataSet() {
        if (listState != null) {
            // The saved layout state must be applied before notifyDataSetChanged so that the next
            // layout uses the restored position.
            list.getLayoutManager().onRestoreInstanceState(listState);
        }
        recyclerViewAdapter.notifyDataSetChanged();
    }

    private void updateSortFilterBar(int inventoryCount, int state, boolean applyToExistingOnly, int stops, int outboundTime) {
        if (dayviewSortFilterLoadingView != null) {
            // The shown count is passed as both counts. The fourth argument is 1 when only
            // existing items changed, else 0.
            dayviewSortFilterLoadingView.updateState(inventoryCount, inventoryCount, applyToExistingOnly, applyToExistingOnly ? 1 : 0, 1);
        }
    }

    public void updateViewState(int state) {

        if (emptyStateViewWithJet != null) {
            // The empty-state image shows only in state 4, and only when the list is wider and
            // taller than 320 dp in pixels. If 320 dp comes to 640 px, a 1080x600 px list fails
            // the height test and the image stays hidden.
            int minHeight = UiUtil.dpToPx(320, getContext());
            boolean visible = (
                    state == 4
                            &&
                            list.getHeight() > minHeight
                            &&
                            list.getWidth() > minHeight);
            emptyStateViewWithJet.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        switch (state) {
            case 3:
                // State 3 hides the list and shows the retry message. The button restarts polling
                // through the presenter.
                list.setVisibility(View.GONE);

                errorButton.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorButton.setText(localizationManager.getLocalizedString(R.string.common_error_dialogretrycaps));
                errorText.setText(localizationManager.getLocalizedString(R.string.dayview_resulterrornetworkdetailed));

                errorButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        presenter.restartPoll();
                    }
                });
                break;
            case 4:
                // State 4 hides the list and shows the empty-result message. Its button opens the
                // search header so the user can change the search.
                list.setVisibility(View.GONE);

                errorButton.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorButton.setText(localizationManager.getLocalizedString(R.string.common_error_dialognewsearchcaps));
                errorText.setText(localizationManager.getLocalizedString(R.string.dayview_resulterrorempty));

                errorButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        openHeader();
                    }
                });
                break;
            case 5:
                // State 5 shows the list but blocks scrolling. The error views are hidden only
                // when the search has its places filled in; otherwise they stay as they were.
                list.setVisibility(View.VISIBLE);
                list.disableScrolling();

                if (presenter.getSearchConfig().isPlacesFilledOut()) {
                    //not hidden, but doesn't show tech error messages
                    errorButton.setVisibility(View.GONE);
                    errorText.setVisibility(View.GONE);
                }
                break;
            case 0:
                // State 0 is the normal list: error views hidden and scrolling enabled again.
                // Other values leave the views untouched.
                list.setVisibility(View.VISIBLE);
                errorButton.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                list.enableScrolling();
                break;
            default:
                break;
        }
    }

    /**
     * Maps each row class to the cell that draws it. The three clear-action holder types share
     * DayViewExtraActionHolderCell, and the child click listener tells them apart by type.
     */
    private PresenterSelector getListPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        Class<DayViewItinerary> itineraryClass = DayViewItinerary.class;
        presenterSelector.addClassPresenter(itineraryClass, new DayViewCell(rtlManager.isRtl(), acgConfigurationRepository));

        Class<DayViewClearFiltersHolder> dayViewClearFiltersHolderClass = DayViewClearFiltersHolder.class;
        presenterSelector.addClassPresenter(dayViewClearFiltersHolderClass, new DayViewExtraActionHolderCell());

        Class<DayviewSpace> dayViewSpaceClass = DayviewSpace.class;
        // The space row is as tall as one single-line cell plus its vertical margin, truncated to
        // int. For example, 72.5 + 8.0 gives 80.
        int cellHeight = (int) (this.getActivity().getResources().getDimension(R.dimen.single_line_cell_with_image_height)
                + this.getActivity().getResources().getDimension(R.dimen.dayview_cell_vertical_margin_without_shadow));
        presenterSelector.addClassPresenter(dayViewSpaceClass, new DayviewSpaceCell(cellHeight));

        Class<DayviewAd> dayViewAdClass = DayviewAd.class;
        adConfiguration.getAdPositions();
        // Ad unit ids are chosen for tablet or phone layout. The same ad repository is shared with
        // the lifecycle hooks above.
        List<String> tabletAdUnitKeys = adConfiguration.getDfpAdUnitIds(UiUtil.isTabletLayout(getContext()));
        String adSize = adConfiguration.getAdSize();

        presenterSelector.addClassPresenter(dayViewAdClass, new DayviewAdCell(tabletAdUnitKeys, adSize, adViewRepository, getSelfParentPicker()));

        Class<DayViewClearPassengersHolder> dayViewClearPassengersHolderClass = DayViewClearPassengersHolder.class;
        presenterSelector.addClassPresenter(dayViewClearPassengersHolderClass, new DayViewExtraActionHolderCell());

        Class<DayViewClearCabinClassHolder> dayViewClearCabinClassHolderClass = DayViewClearCabinClassHolder.class;
        presenterSelector.addClassPresenter(dayViewClearCabinClassHolderClass, new DayViewExtraActionHolderCell());

        Class<DayViewEmptyItinerary> dayViewEmptyItineraryClass = DayViewEmptyItinerary.class;
        presenterSelector.addClassPresenter(dayViewEmptyItineraryClass, new DayViewEmptyCell());

        Class<DayviewTimetable> dayviewTimetableClass = DayviewTimetable.class;
        presenterSelector.addClassPresenter(dayviewTimetableClass, new DayviewTimetableWidgetCell());

        Class<CubanWarning> cubansWarningClass = CubanWarning.class;
        presenterSelector.addClassPresenter(
                cubansWarningClass,
                new CubanWarningCell(
                        localizationManager,
                        new CubanWarningListener() {
                            @Override
                            public void onCubanWarningWebviewOpened() {
                                presenter.cubanWebviewDisplayed();
                            }
                        }));

        Class<TaMeWidget> taMeWidgetClass = TaMeWidget.class;
        presenterSelector.addClassPresenter(taMeWidgetClass, new DayviewTaMeWidgetCell(localizationManager));

        Class<DirectDaysWidget> directDaysWidgetClass = DirectDaysWidget.class;
        // The direct-days cell shares the widget state handler registered for
        // "direct_days_normal".
        presenterSelector.addClassPresenter(directDaysWidgetClass, new DayviewDirectDaysWidgetCell(getContext(), localizationManager, widgetStateRegistry.getStateHandlerForType("direct_days_normal")));

        return presenterSelector;
    }

    /**
     * A linear scan over itinerary rows that have a non-null minimum price. Strict less-than keeps
     * the earliest of equal prices, and 0 is returned if none qualifies. For example, with a
     * header at 0 and itineraries at 1, 2 and 3 priced 120, 95 and 95, it returns 2.
     */
    private int findCheapestPosition() {
        double minPrice = Double.MAX_VALUE;
        int position = 0;
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i) instanceof DayViewItinerary) {
                Double price = null;
                DayViewItinerary dayViewItinerary = (DayViewItinerary) adapterItems.get(i);
                if (dayViewItinerary.getItinerary() != null) {
                    price = dayViewItinerary.getItinerary().getMinPrice();
                }

                if (price != null && price.doubleValue() < minPrice) {
                    minPrice = price.doubleValue();
                    position = i;
                }
            }
        }
        return position;
    }

    /**
     * Smoothly scrolls the list so that the item at the given position snaps to the top.
     */
    private void smoothScrollToPosition(final int position) {
        final LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // Overriding the snap preference lands the target at the top edge instead of the
        // direction-based default. The scroll vector comes straight from the list's
        // LinearLayoutManager.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(list.getContext()) {

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return lm.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        lm.startSmoothScroll(smoothScroller);
    }

    /**
     * Returns 0 for ids it does not know; onOptionsItemSelected treats 0 as an error.
     */
    private int getAnalyticsNameForMenu(int item) {
        if (item == R.id.menu_dayview_price_alert) {
            return R.string.analytics_name_menu_price_alert;
        } else if (item == R.id.share) {
            return R.string.analytics_name_menu_share;
        } else {
            return 0;
        }

    }
}
