/*
 * Drives the hotel day-view results screen: a grid of result cards, a toolbar with a two-line
 * search summary and a map action, and a drop-down search form that slides over the list. Search
 * parameters come from a shared state mediator that the host supplies in onAttach. The mediator
 * holds an edited temporary config and a committed config. The host receives form taps, filter
 * resets, home presses and close outcomes through ResultFragmentCallback. During polling the host
 * calls onPollingStarted, then onHotelResults for each page, then onPollingComplete or
 * onHotelError; each page is merged into a placeholder-padded list that is posted to the adapter.
 * Whether the form is open is tracked in isSearchConfigMenuOpen, which the open and close
 * animations flip at their end, and which is saved across recreation with the other flags.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam;
import net.brasaro.app.presentation.common.navigation.HotelsMapParamFactory;
import net.brasaro.backpack.toast.BpkToasts;
import net.brasaro.go.R;
import net.brasaro.go.attachment.core.util.AttachmentUiUtil;
import net.brasaro.go.attachment.userinterface.view.AttachmentViewFlipper;
import net.brasaro.go.attachment.userinterface.view.util.RecyclerViewScrollDisabler;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseTimeOutFragment;
import net.brasaro.go.attachments.hotels.platform.UI.helper.HotelsUIHelper;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.PagingLoadMoreListener;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.ResultCellInteractionListener;
import net.brasaro.go.attachments.hotels.platform.UI.text.GeneratedGuestsAndRoomsText;
import net.brasaro.go.attachments.hotels.platform.UI.text.GeneratedSearchConfigText;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.platform.core.util.AccommodationConfigUtil;
import net.brasaro.go.attachments.hotels.platform.presenter.HotelsBaseTimeOutPresenterImpl;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewComponentProvider;
import net.brasaro.go.attachments.hotels.results.userinterface.adapter.HotelSearchListRecyclerAdapter;
import net.brasaro.go.attachments.hotels.results.userinterface.adapter.HotelsDayViewListAdapter;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.HotelsDayViewResultsListener;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.HotelsDayviewStateMediator;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.LoadMoreOnChildAttachStateChangeListener;
import net.brasaro.go.attachments.hotels.results.userinterface.view.HotelsRecyclerView;
import net.brasaro.go.core.animator.ImageChangeWithRotateAnimation;
import net.brasaro.go.core.fragment.callback.DayViewDrawerCallback;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.platform.view.DayviewSortFilterLoadingView;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Stats;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointDispatcher;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkPageValidator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.ui.base.BaseActivity;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.go.core.presenter.base.RealWatchdog;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

/**
 * Uses the autosuggest dialog lifecycle to hide or show the toolbar navigation icon, receives
 * polling results through HotelsDayViewResultsListener, and answers deeplink checkpoints with a
 * link built from the current search.
 */
public class HotelsDayViewListFragment extends HotelsBaseTimeOutFragment implements AutoSuggestFragment.LifeCycleCallback, HotelsDayViewResultsListener, DeeplinkCheckPointHandler {

    public static final String TAG = "HotelsDayViewListFragment";

    /**
     * Upper bound on how many accommodations from one result are written into the list, and the
     * page step handed to the load-more listener.
     */
    public static final int PAGE_SIZE = 30;
    public static final int EPSILON = 2;
    /**
     * Placeholder item that fills list slots not yet loaded; it is matched with equals when
     * trailing placeholders are trimmed in onHotelResults.
     */
    public static final String DUMMY_OBJECT = "";
    /**
     * Bundle key for isAlreadyCompleted, which limits the timeout handler update in
     * onPollingComplete to the first completion, even across recreation.
     */
    public static final String KEY_IS_ALREADY_COMPLETED = "isalreadycompleted";
    /**
     * Read from the fragment arguments in initBasicDropDownMechanism; when true, a restored open
     * form is reopened with animation rather than instantly. newInstance leaves it unset, which
     * reads as false.
     */
    protected static final String KEY_IS_IT_CLOSING_BY_DEFAULT = "KEY_IS_IT_CLOSING_BY_DEFAULT";
    /**
     * Keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_IS_RESULTS_LIST_DIALOG_OPEN = "KEY_IS_RESULTS_LIST_DIALOG_OPEN";
    private static final String KEY_IS_SEARCH_CONFIG_MENU_OPEN = "KEY_IS_SEARCH_CONFIG_MENU_OPEN";
    private static final String KEY_IS_SEARCH_START_TIME = "KEY_IS_SEARCH_START_TIME";
    private static final String KEY_IS_RESULT_STATS = "KEY_IS_RESULT_STATS";

    /**
     * Child indexes of contentFlipper: the result grid, and the page shown when every result is
     * hidden by filters.
     */
    private static final int PAGE_CONTENT = 0;
    private static final int PAGE_ALL_FILTERED_OUT = 1;
    /**
     * Name reported to identifyFirstVerticalHandler when a search is started from the FAB.
     */
    private static final String HOTEL_VERTICAL_NAME = "Hotel";

    /**
     * Injected fields are filled in onCreate from the view-scoped component and cannot be used
     * before that call.
     */
    @Inject
    ShellNavigationHelper navigationHelper;

    @Inject
    HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalyticsHelper;

    @Inject
    IdentifyFirstVerticalHandler identifyFirstVerticalHandler;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    HotelsServiceConfig config;

    @Inject
    DeeplinkPageValidator deeplinkPageValidator;

    @Inject
    HotelsDayViewDeeplinkGenerator hotelsDayViewDeeplinkGenerator;

    /**
     * Set by the autosuggest dialog callbacks; while true, the toolbar shows the empty navigation
     * icon instead of the back or close icon.
     */
    private boolean isAResultsListDialogOpen;
    /**
     * True while the drop-down search form is open. It is flipped when the static title fade at
     * the end of an open or close finishes, so during an animation it still holds the previous
     * state.
     */
    private boolean isSearchConfigMenuOpen;
    private boolean isAlreadyCompleted;
    /**
     * Shared search state supplied by the host: the temporary config being edited, the committed
     * config, the price type, and whether any search has run yet.
     */
    private HotelsDayviewStateMediator hotelsDayviewStateMediator;
    private ResultFragmentCallback resultFragmentCallback;
    protected HotelsRecyclerView recyclerView;
    protected HotelsDayViewListAdapter adapter;
    private View rootView;
    private AppBarLayout appBarLayout;
    private AttachmentViewFlipper contentFlipper;
    private View searchConfigDropdownHolder;
    private PagingLoadMoreListener pagingLoadMoreListener;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView staticToolbarTitle;
    /**
     * Switches the navigation icon between the back arrow and the close icon; the open and close
     * methods set its first-shown flag before each toggle.
     */
    private ImageChangeWithRotateAnimation rotateAnimation;
    /**
     * Last value received in onPollingStarted, passed to the adapter with every data update.
     */
    private boolean isCubanWarningShouldBeShown;
    /**
     * Measured height of the drop-down form. The close animation slides the form up by this
     * amount, so it must be set before any close runs.
     */
    private int contentHeight;
    private View fader;
    private TextView hiddenResultsText;
    /**
     * Back arrow that becomes the navigation icon once a close animation ends.
     */
    private Drawable whiteBackArrowDrawable;
    private ResultCellInteractionListener cellClickListener;
    private TextView destinationTextView;
    private FloatingActionButton fab;
    private TextView checkInTextView;
    private TextView checkOutTextView;
    private TextView guestsAndRoomsTextView;
    private ImageView toolbarSearchIcon;
    /**
     * Starts a search when the temporary config has a location. It reports the hotel vertical,
     * shows the new query in the toolbar, and closes the form; the close animation then notifies
     * the host. It also stamps the start time used for elapsed-time progress and resets the
     * loading view. Otherwise only a toast is shown, since a grey-tinted FAB still receives
     * clicks.
     */
    private View.OnClickListener fabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isHotelsSearchConfigFilledOut()) {
                identifyFirstVerticalHandler.setFirstVertical(HOTEL_VERTICAL_NAME);
                updateTwoLineToolbarTitle(hotelsDayviewStateMediator.getTempAccommodationConfig());
                closeSearchFormMenuAfterFabClick();
                searchStartTime = SystemClock.elapsedRealtime();
                // Zero loaded, zero total, not complete and zero elapsed, measured against the
                // configured poll timeout.
                dayviewSortFilterLoadingView.updateState(0, 0, false, 0, (int) config.getPollTimerTimeoutMs());
            } else {
                showDestinationnNotFilledMessage();
            }
        }
    };
    /**
     * Runs once the close animation that followed a FAB click has ended with the activity alive.
     * It tells the host and logs a search event with the committed config as extended data.
     */
    private OnCloseAnimationFinishedAfterFabClickListener onCloseAnimationFinishedAfterFabClickListener =
            new OnCloseAnimationFinishedAfterFabClickListener() {
                @Override
                public void onCloseAnimationFinished() {
                    resultFragmentCallback.onSearchFormClosedAfterSearchButtonPressed();
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                            getSelfParentPicker(), getResources().getString(R.string.analytics_name_search_event),
                            new ExtensionDataProvider() {
                                @Override
                                public void fillContext(Map<String, Object> extendedData) {
                                    extendedData.putAll(hotelsDayViewPageAnalyticsHelper.processHotelSearchConfig(hotelsDayviewStateMediator.getAccommodationConfig()));
                                }
                            });
                }
            };
    /**
     * Blocks list scrolling while only placeholders are shown; it is added in setUpListAdapter and
     * removed on the first results.
     */
    private RecyclerView.OnItemTouchListener scrollingDisabler = new RecyclerViewScrollDisabler();
    private CubanWarningListener cubanWarningListener;
    private DayViewDrawerCallback drawerCallback;
    private DayviewSortFilterLoadingView dayviewSortFilterLoadingView;
    /**
     * Base for elapsed-time progress, taken from SystemClock.elapsedRealtime; it is saved so that
     * progress keeps counting after recreation.
     */
    private long searchStartTime;
    /**
     * Counts from the latest result. It stays null until the first result arrives, and
     * onHotelResults uses that to sync the destination field once.
     */
    private Stats resultStats;
    /**
     * Handed to the load-more listener in onPollingComplete; the span lookup is set on it in
     * initRecyclerView.
     */
    protected GridLayoutManager layoutManager;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment HotelsDayViewListFragment.
     */
    public static HotelsDayViewListFragment newInstance() {
        // The empty arguments bundle makes getArguments in initBasicDropDownMechanism non-null,
        // and the closing-by-default flag then reads as false.
        HotelsDayViewListFragment fragment = new HotelsDayViewListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The navigation icon is hidden only before the first search. The open flag is recorded so
     * that a later toolbar rebuild or form open keeps the icon hidden.
     */
    @Override
    public void onCreateAutoSuggestDialog() {
        if (hotelsDayviewStateMediator.isBeforeSearch()) {
            hideToolbarNavigationIcon();
        }
        isAResultsListDialogOpen = true;
    }

    /**
     * Restores the navigation icon whatever the search state, and clears the dialog flag.
     */
    @Override
    public void onDestroyAutoSuggestDialog() {
        showToolbarNavigationIcon();
        isAResultsListDialogOpen = false;
    }

    /**
     * Does nothing before initToolBar has set the toolbar.
     */
    private void hideToolbarNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(getContext(), net.brasaro.go.R.drawable.ic_empty_navigation));
        }
    }

    /**
     * Sets the drawable owned by rotateAnimation, so later toggles animate the icon that is on
     * screen; rotateAnimation must already exist.
     */
    public void showToolbarNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(rotateAnimation.getDrawable());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESULTS_LIST_DIALOG_OPEN, isAResultsListDialogOpen);
        outState.putBoolean(KEY_IS_SEARCH_CONFIG_MENU_OPEN, isSearchConfigMenuOpen);
        outState.putBoolean(KEY_IS_ALREADY_COMPLETED, isAlreadyCompleted);
        outState.putLong(KEY_IS_SEARCH_START_TIME, searchStartTime);
        outState.putParcelable(KEY_IS_RESULT_STATS, resultStats);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        cellClickListener = getFragmentListener(context, ResultCellInteractionListener.class);
        resultFragmentCallback = getFragmentListener(context, ResultFragmentCallback.class);
        pagingLoadMoreListener = getFragmentListener(context, PagingLoadMoreListener.class);
        hotelsDayviewStateMediator = getFragmentListener(context, HotelsDayviewStateMediator.class);
        drawerCallback = getFragmentListener(context, DayViewDrawerCallback.class);
        cubanWarningListener = getFragmentListener(context, CubanWarningListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HotelsAttachmentDayViewComponent) getViewScopedComponent()).inject(this);

        // Restores the saved flags. A restored open-form flag makes initBasicDropDownMechanism
        // reopen the form instead of choosing afresh.
        if (null != savedInstanceState) {
            isAResultsListDialogOpen = savedInstanceState.getBoolean(KEY_IS_RESULTS_LIST_DIALOG_OPEN);
            isSearchConfigMenuOpen = savedInstanceState.getBoolean(KEY_IS_SEARCH_CONFIG_MENU_OPEN, false);
            isAlreadyCompleted = savedInstanceState.getBoolean(KEY_IS_ALREADY_COMPLETED, false);
            resultStats = savedInstanceState.getParcelable(KEY_IS_RESULT_STATS);
            searchStartTime = savedInstanceState.getLong(KEY_IS_SEARCH_START_TIME);
        }

        // A fresh timeout presenter is made on each creation. It is attached to this view at the
        // end of onCreateView, and its timeout handler is updated on the first polling completion.
        presenter = new HotelsBaseTimeOutPresenterImpl(new RealWatchdog());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = initRootView(inflater, container);
        initRecyclerView(rootView);
        initToolBar(rootView);
        initDropDownSearchFormView(rootView);
        initFader(rootView);
        initTopFilterLoadingView(rootView);
        presenter.takeView(this);
        return rootView;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        sendDeeplinkCheckPoint(this);
    }

    /**
     * Long snackbar on the root view; its retry action logs a tap and asks the mediator to restart
     * the search.
     */
    public void showPollTimeoutError() {
        Snackbar snackbar = Snackbar.make(rootView,
                localizationManager.getLocalizedString(R.string.key_dayview_polltimeoutdesc), Snackbar.LENGTH_LONG);
        snackbar.setAction(localizationManager.getLocalizedString(R.string.key_dayview_polltimeoutretrycaps),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED,
                                getSelfParentPicker(), getString(R.string.analytics_name_hotels_dayview_poll_error_snackbar));
                        hotelsDayviewStateMediator.onRestartSearch();
                    }
                });
        snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.bpkBlue500));
        snackbar.show();
    }

    private View initRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hotels_dayview_list, container, false);
    }

    /**
     * Builds the grid: the column count comes from the device, and the span lookup makes full-row
     * items. The reset button on the all-filtered-out page asks the host to clear the filters.
     */
    private void initRecyclerView(View rootView) {
        final int columnCount = AttachmentUiUtil.getGridColumNum(getActivity());
        contentFlipper = (AttachmentViewFlipper) rootView.findViewById(R.id.contentFlipper);
        hiddenResultsText = (TextView) rootView.findViewById(R.id.hiddenResultsText);

        ((TextView) rootView.findViewById(R.id.resetButtonText)).setText(localizationManager.getLocalizedString(R.string.key_label_results_filters_reset_uppercase));
        rootView.findViewById(R.id.resetButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultFragmentCallback.filterReset();
            }
        });

        recyclerView = (HotelsRecyclerView) rootView.findViewById(R.id.list);
        layoutManager = new GridLayoutManager(getActivity(), columnCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // View type 3 spans the full row
                return adapter.getItemViewType(position) == 3 ? columnCount : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        setUpListAdapter();
    }

    /**
     * The adapter starts with placeholder items so that empty cells show before any result.
     * Scrolling is locked until onHotelResults removes scrollingDisabler.
     */
    private void setUpListAdapter() {
        final ArrayList<Object> objects = generateDummyObjects();
        adapter = new HotelSearchListRecyclerAdapter(objects, hotelsDayviewStateMediator.getPriceType(), localizationManager, cellClickListener, cubanWarningListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(scrollingDisabler);
    }

    /**
     * Each call builds a new list of 100 placeholders.
     */
    private ArrayList<Object> generateDummyObjects() {
        final ArrayList<Object> objects = new ArrayList<Object>();

        for (int i = 0; i < 100; i++) {
            objects.add(DUMMY_OBJECT);
        }
        return objects;
    }

    /**
     * Tapping the dimmed area closes the form only when it can be dismissed: it is open, has a
     * location, and a first search has run. Before the first search the form stays up.
     */
    private void initFader(View rootView) {
        fader = rootView.findViewById(R.id.fader);
        fader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View faderView) {
                if (isSearchConfigMenuOpen && isFilledOutSearchFormThatNotInitState()) {
                    closeSearchFormMenu(false);
                }
            }
        });
    }

    private void initDropDownSearchFormView(final View rootView) {
        initBasicDropDownMechanism(rootView);
        initDropDownSearchFormFields(rootView);
    }

    private void initDropDownSearchFormFields(View rootView) {
        initFab(rootView);
        initDestinationFormField(rootView);
        initDatePickerFormFields(rootView);
        initGuestsAndRoomsFormField(rootView);
    }

    private void initFab(View rootView) {
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        fab.setOnClickListener(fabOnClickListener);
    }

    private void showDestinationnNotFilledMessage() {
        BpkToasts.makeToastFromText(getContext(), localizationManager.getLocalizedString(net.brasaro.go.R.string.key_dayview_pleaseselectdestinationhotels), 0).show();
    }

    /**
     * Only the tint changes; the FAB stays clickable and its listener checks the form itself. Does
     * nothing until initFab has run.
     */
    private void enableSearchButton() {
        if (fab != null) {
            int searchButtonMainColor = ContextCompat.getColor(getContext(), R.color.select_button_background_color_selector);
            fab.setBackgroundTintList(ColorStateList.valueOf(searchButtonMainColor));
        }
    }

    private void disableSearchButton() {
        if (fab != null) {
            int disabledButtonMainColor = ContextCompat.getColor(getContext(), R.color.bpkGray100);
            fab.setBackgroundTintList(ColorStateList.valueOf(disabledButtonMainColor));
        }
    }

    /**
     * The hint is always set. The text is filled from the committed config only when the temporary
     * config already has a location. Tapping the field asks the host for the destination dialog.
     */
    private void initDestinationFormField(View rootView) {
        View destinationHolder = rootView.findViewById(R.id.locationHolder);
        destinationTextView = (TextView) rootView.findViewById(R.id.locationText);
        destinationTextView.setHint(localizationManager.getLocalizedString("SEARCH_FORM_select_destination_label"));
        if (isHotelsSearchConfigFilledOut()) {
            if (destinationTextView != null) {
                destinationTextView.setText(hotelsDayviewStateMediator.getAccommodationConfig().getQuery());
            }
        }
        destinationHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultFragmentCallback.openDestinationDialogRequest();
            }
        });
    }

    /**
     * Only the field text changes here, since the mediator owns the config. The search button tint
     * is then checked again against the temporary config.
     */
    public void updateSearchConfigDestination(AccommodationConfig accommodationConfig) {
        if (destinationTextView != null) {
            destinationTextView.setText(accommodationConfig.getQuery());
        }
        updateSearchButtonState();
    }

    /**
     * The text is filled at once when the committed config is set up; taps are forwarded to the
     * host.
     */
    private void initGuestsAndRoomsFormField(View rootView) {
        guestsAndRoomsTextView = (TextView) rootView.findViewById(R.id.guestsAndRoomsText);
        rootView.findViewById(R.id.guestsAndRoomsHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                resultFragmentCallback.openGuestsAndRoomsDialogRequest();
            }
        });
        updateGuestsAndRoomsFields();
    }

    private void initDatePickerFormFields(View rootView) {
        View checkInHolder = rootView.findViewById(R.id.checkInHolder);
        checkInTextView = (TextView) rootView.findViewById(R.id.checkInText);
        checkInHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultFragmentCallback.openCheckInDialogRequest();
            }
        });

        View checkOutHolder = rootView.findViewById(R.id.checkOutHolder);
        checkOutTextView = (TextView) rootView.findViewById(R.id.checkOutText);
        checkOutHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultFragmentCallback.openCheckOutDialogRequest();
            }
        });

        updateDateSelectFragmentFields();
    }

    /**
     * Copies only the check-in and check-out dates into the committed config held by the mediator,
     * then refreshes the date fields and the button tint.
     */
    public void updateSearchConfigDates(AccommodationConfig accommodationConfig) {
        hotelsDayviewStateMediator.getAccommodationConfig().setCheckIn(accommodationConfig.getCheckIn());
        hotelsDayviewStateMediator.getAccommodationConfig().setCheckOut(accommodationConfig.getCheckOut());
        updateDateSelectFragmentFields();
        updateSearchButtonState();
    }

    /**
     * The tint follows only whether the temporary config has a location; dates and guests do not
     * affect it.
     */
    private void updateSearchButtonState() {
        if (isHotelsSearchConfigFilledOut()) {
            enableSearchButton();
        } else {
            disableSearchButton();
        }
    }

    /**
     * Casts before forwarding, so adapter must be a HotelSearchListRecyclerAdapter, which
     * setUpListAdapter guarantees.
     */
    public void resetDBookAnalyticsEventSent() {
        if (adapter != null) {
            ((HotelSearchListRecyclerAdapter) adapter).resetDBookAnalyticsEventSent();
        }
    }

    /**
     * Copies guests and rooms into the committed config, as updateSearchConfigDates does for the
     * dates.
     */
    public void updateSearchConfigGuestsAndRooms(AccommodationConfig accommodationConfig) {
        hotelsDayviewStateMediator.getAccommodationConfig().setGuestsNumber(accommodationConfig.getGuestsNumber());
        hotelsDayviewStateMediator.getAccommodationConfig().setRoomsNumber(accommodationConfig.getRoomsNumber());
        updateGuestsAndRoomsFields();
        updateSearchButtonState();
    }

    private void updateDateSelectFragmentFields() {
        // Returns early while the committed config is not set up, leaving the fields as they are.
        // Both dates use the localized date pattern.
        if (!isHotelsSearchConfigSetUp()) return;
        String checkInFormatted = localizationManager.formatLocalDate(hotelsDayviewStateMediator.getAccommodationConfig().getCheckIn(), localizationManager.getDateFormat().toPattern());
        String checkOutFormatted = localizationManager.formatLocalDate(hotelsDayviewStateMediator.getAccommodationConfig().getCheckOut(), localizationManager.getDateFormat().toPattern());
        checkInTextView.setText(checkInFormatted);
        checkOutTextView.setText(checkOutFormatted);
    }

    /**
     * The text is generated from the committed config; nothing changes while that config is not
     * set up.
     */
    private void updateGuestsAndRoomsFields() {
        if (isHotelsSearchConfigSetUp()) {
            guestsAndRoomsTextView.setText(new GeneratedGuestsAndRoomsText(hotelsDayviewStateMediator.getAccommodationConfig()));
        }
    }

    private void initBasicDropDownMechanism(final View rootView) {
        // Holds the first open-or-close decision until the drop-down has a measured height above 2
        // pixels, then records that height for the close slide.
        final boolean isDropDownAnimNeeded = getArguments().getBoolean(KEY_IS_IT_CLOSING_BY_DEFAULT);
        searchConfigDropdownHolder = rootView.findViewById(R.id.searchConfigDropdownHolder);
        LayoutUtils.runWhenLayoutReady(searchConfigDropdownHolder, new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return searchConfigDropdownHolder.getHeight() > 2;
            }
        }, new Action() {
            @Override
            public void run() {
                contentHeight = searchConfigDropdownHolder.getHeight();
                // Fresh start. The flag is set to true first, because closeSearchFormMenu only
                // animates when it believes the form is open. A form that can be dismissed after a
                // first search is closed instantly. Otherwise the form stays open, with the
                // toolbar unclickable and the title and search icon hidden at once.
                if (!isSearchConfigMenuOpen) {
                    isSearchConfigMenuOpen = true;
                    if (isFilledOutSearchFormThatNotInitState()) {
                        closeSearchFormMenu(true);
                        updateSearchButtonState();
                    } else {
                        toolbar.setClickable(false);
                        executeAnimation(ObjectAnimator.ofFloat(toolbarSearchIcon, View.ALPHA, 0f).setDuration(0));
                        executeAnimation(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 0f).setDuration(0));
                        updateSearchButtonState();
                    }
                } else {
                    // Restored as open. The flag is cleared so that openSearchFormMenu runs its
                    // open branch, then the form is shown instantly unless the arguments asked for
                    // the animation.
                    updateSearchButtonState();
                    isSearchConfigMenuOpen = false;
                    openSearchFormMenu(!isDropDownAnimNeeded);
                }
            }
        });
        updateSearchButtonState();
    }

    private void initToolBar(View rootView) {
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbarLayout);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) rootView.findViewById(R.id.toolBarTitle);
        staticToolbarTitle = (TextView) rootView.findViewById(R.id.staticToolBarTitle);
        toolbarSearchIcon = (ImageView) rootView.findViewById(R.id.searchImage);

        // Full-bleed activities draw under the status bar. The status bar height is added to both
        // the toolbar's top padding and its height, so the toolbar content sits below the status
        // bar.
        if (((BaseActivity) getActivity()).isFullBleed()) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());
            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
        }

        toolbar.inflateMenu(R.menu.menu_hotels_dayview);
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_hotel_map);
        menuItem.setTitle(localizationManager.getLocalizedString(R.string.key_dayview_maptitle));
        // The map action starts dimmed and disabled; onHotelResults enables it once a result has
        // primary matches.
        disableMenuItem(menuItem);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_hotel_map:
                        // The map opens with the edited config when one exists, or else with the
                        // committed config. The item counts as handled even when no location is
                        // set and nothing opens.
                        if (isHotelsSearchConfigFilledOut()) {
                            navigationHelper.navigateToHotelsMap(getContext(),
                                    HotelsMapParamFactory.create(hotelsDayviewStateMediator.getTempAccommodationConfig() != null ? hotelsDayviewStateMediator.getTempAccommodationConfig() : hotelsDayviewStateMediator.getAccommodationConfig(), hotelsDayviewStateMediator.getPriceType()));
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        setUpTwoLineToolbarTitle();

        // Back arrow and close icon; each toggle switches between the two.
        rotateAnimation = new ImageChangeWithRotateAnimation(getContext(),
                R.drawable.ic_navigation_back_light_24dp, R.drawable.ic_close_white_24dp);
        whiteBackArrowDrawable = AttachmentUiUtil.colorToolBarBackArrow(getActivity());
        // Keeps the icon hidden when the view is rebuilt while an autosuggest dialog is open.
        if (isAResultsListDialogOpen) {
            hideToolbarNavigationIcon();
        } else {
            showToolbarNavigationIcon();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation button cancels an open form that can be dismissed; otherwise it
                // acts as home.
                if (isSearchConfigMenuOpen && isFilledOutSearchFormThatNotInitState()) {
                    closeSearchFormMenu(false);
                } else {
                    resultFragmentCallback.homeButtonPressedFromFragment();
                }
            }
        });

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the form is closed, a toolbar tap logs an event and opens it. When the form
                // is open, the tap closes it only if it can be dismissed, and is ignored
                // otherwise.
                if (isSearchConfigMenuOpen) {
                    if (isFilledOutSearchFormThatNotInitState()) {
                        closeSearchFormMenu(false);
                    }
                } else {
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_hotels_dayview_title_holder_clicked), null);
                    openSearchFormMenu(false);
                }
            }
        });
    }

    /**
     * Sets the icon to full alpha (255 is opaque on the 0 to 255 scale) and enables the item; a
     * null item is ignored.
     */
    private void enableMenuItem(MenuItem mapMenuItem) {
        if (mapMenuItem == null) {
            return;
        }
        mapMenuItem.getIcon().setAlpha(255);
        mapMenuItem.setEnabled(true);
    }

    /**
     * Dims the icon to alpha 85 and disables the item; a null item is ignored.
     */
    private void disableMenuItem(MenuItem mapMenuItem) {
        if (mapMenuItem == null) {
            return;
        }
        mapMenuItem.getIcon().setAlpha(85);
        mapMenuItem.setEnabled(false);
    }

    /**
     * The fader, the navigation button, the toolbar tap and the initial layout decision share this
     * guard: a location in the temporary config, and a search that has already run.
     */
    private boolean isFilledOutSearchFormThatNotInitState() {
        return isHotelsSearchConfigFilledOut() && !hotelsDayviewStateMediator.isBeforeSearch();
    }

    /**
     * The static title is always localized. The two-line summary and the search icon appear only
     * once the temporary config has a location, although the summary text comes from the committed
     * config.
     */
    public void setUpTwoLineToolbarTitle() {
        staticToolbarTitle.setText(localizationManager.getLocalizedString(R.string.key_search_form_search_hotels_label));
        if (!isHotelsSearchConfigFilledOut()) return;
        updateTwoLineToolbarTitle(hotelsDayviewStateMediator.getAccommodationConfig());
        toolbarSearchIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The query is the first line, and the text generated from the whole config is the second;
     * HotelsUIHelper combines them.
     */
    private void updateTwoLineToolbarTitle(AccommodationConfig accommodationConfig) {
        String title = accommodationConfig.getQuery();
        GeneratedSearchConfigText generatedSearchConfigText = new GeneratedSearchConfigText(accommodationConfig);
        CharSequence subtitle = HotelsUIHelper.createToolbarTwoLineTitle(getContext(),
                title, generatedSearchConfigText);
        toolbarTitle.setText(subtitle);
    }

    /**
     * Set-up is checked on the committed config, while filled-out (below) checks the location of
     * the temporary config.
     */
    private boolean isHotelsSearchConfigSetUp() {
        return AccommodationConfigUtil.isAccommodationConfigSetUp(hotelsDayviewStateMediator.getAccommodationConfig());
    }

    private boolean isHotelsSearchConfigFilledOut() {
        return AccommodationConfigUtil.isAccommodationConfigLocationFilledOut(hotelsDayviewStateMediator.getTempAccommodationConfig());
    }

    /**
     * The loading view is null-checked here. Its sort and filter button opens the filter drawer
     * through the host, with clicks debounced.
     */
    private void initTopFilterLoadingView(View rootView) {
        dayviewSortFilterLoadingView = (DayviewSortFilterLoadingView) rootView.findViewById(R.id.sortFilterLoadingView);
        if (dayviewSortFilterLoadingView != null) {
            dayviewSortFilterLoadingView.setOnSortAndFilterButtonClickedListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    if (drawerCallback != null) {
                        drawerCallback.onFilterPressed();
                    }
                }
            });
        }
    }

    @Override
    public void onPollingStarted(AccommodationConfig accommodationConfig, boolean isCubanWarningShouldBeShown) {
        this.isCubanWarningShouldBeShown = isCubanWarningShouldBeShown;
        if (drawerCallback != null) {
            drawerCallback.onEnableFilterDrawer();
        }
        if (accommodationConfig.getOffset() == 0) {
            postDataToRecyclerView(generateDummyObjects());
            if (recyclerView != null) {
                recyclerView.clearOnChildAttachStateChangeListeners();
                appBarLayout.setExpanded(true, true);
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Posts the update to run after the current view work. If the RecyclerView is still computing
     * layout, the method posts itself again rather than change adapter data mid-layout, which
     * RecyclerView forbids; this can repeat until layout finishes. Exceptions from the update are
     * caught and dropped.
     */
    private void postDataToRecyclerView(final List<Object> accommodations) {
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!recyclerView.isComputingLayout()) {
                            ((HotelSearchListRecyclerAdapter) adapter).updateData(accommodations,
                                    hotelsDayviewStateMediator.getAccommodationConfig(),
                                    isCubanWarningShouldBeShown);
                        } else {
                            postDataToRecyclerView(accommodations);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    @Override
    public void onHotelResults(AccommodationsResult result, AccommodationConfig lastUsedConfig) {
        // Runs only for the first result since creation, when resultStats is null, and only when
        // the shown destination differs from the query actually searched. It then syncs the title
        // and destination field to lastUsedConfig.
        if (resultStats == null && !destinationTextView.getText().equals(lastUsedConfig.getQuery())) {
            updateTwoLineToolbarTitle(lastUsedConfig);
            updateSearchConfigDestination(lastUsedConfig);
        }

        // onPollingComplete and onHotelError also read resultStats from here on.
        resultStats = result.getStats();
        long elapsedTime = SystemClock.elapsedRealtime() - searchStartTime;
        int loadedMatchedResults = resultStats.getPrimaryCount();

        // The map becomes available once any primary result exists. It is disabled again only when
        // the toolbar is rebuilt.
        if (loadedMatchedResults > 0) {
            enableMenuItem(toolbar.getMenu().findItem(R.id.menu_hotel_map));
        }

        // The shown count is primary plus secondary: 20 and 5 give 25 out of the total. Elapsed
        // milliseconds are cast to int.
        dayviewSortFilterLoadingView.updateState(resultStats != null ? loadedMatchedResults + resultStats.getSecondaryCount() : 0,
                resultStats != null ? resultStats.getTotalCount() : 0, false, (int) elapsedTime, (int) config.getPollTimerTimeoutMs());

        // The all-filtered-out page shows when results exist but none are shown. With a total of
        // 120 and primary plus secondary of 0, the text reports 120 - 0 = 120 hidden results.
        if (resultStats.getTotalCount() > 0 && resultStats.getSecondaryCount() + loadedMatchedResults == 0) {
            hiddenResultsText.setText(localizationManager.getLocalizedString(R.string.key_label_result_noresult_title, resultStats.getTotalCount() - (loadedMatchedResults + resultStats.getSecondaryCount())));
            contentFlipper.setDisplayedChildIfChanged(PAGE_ALL_FILTERED_OUT);
        } else {
            contentFlipper.setDisplayedChildIfChanged(PAGE_CONTENT);
        }

        // The target length is primary plus secondary, the number of results that can be shown.
        int resultsSize = result.getStats().getPrimaryCount() + result.getStats().getSecondaryCount();
        List<Object> accommodations = new ArrayList<Object>(resultsSize);
        accommodations.addAll(adapter.getData());
        // Drop trailing placeholders before padding up to the new total
        if (accommodations.size() > resultsSize) {
            while (accommodations.size() > 0) {
                final Object lastItem = accommodations.get(accommodations.size() - 1);
                if (DUMMY_OBJECT.equals(lastItem)) {
                    accommodations.remove(accommodations.size() - 1);
                } else {
                    break;
                }
            }
        }
        for (int i = accommodations.size(); i < resultsSize; i++) {
            accommodations.add(i, DUMMY_OBJECT);
        }

        List<?> newAccommodations = result.getAccommodations();
        // Writes at most PAGE_SIZE items from the config offset on, so offset 30 with 30 items
        // fills slots 30 to 59. Offset plus count must stay inside the padded length, or List.set
        // throws.
        for (int i = 0; i < Math.min(PAGE_SIZE, newAccommodations.size()); i++) {
            accommodations.set(lastUsedConfig.getOffset() + i, newAccommodations.get(i));
        }

        postDataToRecyclerView(accommodations);

        // Scrolling unlocks on the first results; later calls remove a listener that is already
        // gone.
        recyclerView.removeOnItemTouchListener(scrollingDisabler);
    }

    @Override
    public void onHotelError(Throwable error) {
        dayviewSortFilterLoadingView.updateState(resultStats != null ?
                        (resultStats.getPrimaryCount() + resultStats.getSecondaryCount()) : 0,
                resultStats != null ? resultStats.getTotalCount() : 0, true,
                (int) config.getPollTimerTimeoutMs(), (int) config.getPollTimerTimeoutMs());
    }

    @Override
    public void onPollingComplete(AccommodationConfig accommodationConfig) {
        // The timeout handler is updated on the first completion only. The saved flag stops a
        // recreated fragment from doing it again.
        if (!isAlreadyCompleted) {
            presenter.updateTimeoutHandler();
        }
        isAlreadyCompleted = true;
        // After a fresh search completes, a listener watches attached children and asks the host
        // for the next page. It starts from the host's current offset and steps by PAGE_SIZE.
        // onPollingStarted with offset 0 removes it again.
        if (accommodationConfig.getOffset() == 0 && recyclerView != null) {
            recyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnChildAttachStateChangeListener(layoutManager,
                    pagingLoadMoreListener.getCurrentOffset(), PAGE_SIZE, 5) {
                @Override
                protected void loadMore(int offset) {
                    if (pagingLoadMoreListener != null) {
                        pagingLoadMoreListener.loadMore(offset);
                    }
                }
            });
        }
        // Reads resultStats directly, so a result must have arrived or been restored before
        // completion.
        long elapsedTime = SystemClock.elapsedRealtime() - searchStartTime;
        int loadedMatchedResults = resultStats.getPrimaryCount();
        dayviewSortFilterLoadingView.updateState(loadedMatchedResults + resultStats.getSecondaryCount(), resultStats.getTotalCount(), true,
                (int) elapsedTime, (int) config.getPollTimerTimeoutMs());
        // The event is logged on completion whenever the warning flag from onPollingStarted is
        // set.
        if (isCubanWarningShouldBeShown) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getContext().getString(R.string.analytics_name_event_cuban_dialog_appeared));
        }
    }

    @Override
    public void onPriceTypeChanged(PriceType priceType) {
        adapter.updatePriceType(priceType);
    }

    public boolean isSearchConfigMenuOpen() {
        return isSearchConfigMenuOpen;
    }

    /**
     * Opens the drop-down over 300 ms, or at once when instantly is true. When the form is already
     * open, only the icon state and the toolbar clickability are refreshed.
     */
    public void openSearchFormMenu(boolean instantly) {
        int animationDuration = 300;
        if (instantly) {
            animationDuration = 0;
        }
        if (!isSearchConfigMenuOpen) {
            if (isAResultsListDialogOpen) {
                hideToolbarNavigationIcon();
            } else {
                showToolbarNavigationIcon();
            }

            // The set-level listener makes the toolbar unclickable for the animation, shows the
            // fader, and puts the animated views on hardware layers. The static title and the FAB
            // are shown at the start.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(animationDuration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    toolbar.setClickable(false);
                    fader.setVisibility(View.VISIBLE);
                    searchConfigDropdownHolder.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    toolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    staticToolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    staticToolbarTitle.setVisibility(View.VISIBLE);
                    fab.show();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Layers are dropped and the static title fades in only if the activity is
                    // alive and not being recreated. That fade's end sets isSearchConfigMenuOpen
                    // to true, so if this step is skipped the flag stays false.
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isChangingConfigurations()) {
                        searchConfigDropdownHolder.setLayerType(View.LAYER_TYPE_NONE, null);
                        toolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                        staticToolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                        executeStaticTitleShowAnimation(getStaticToolbarTitleShowAnimator());
                    }
                }
            });

            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            List<Animator> animatorList = new ArrayList<Animator>();
            // Slides the form back to its resting position; it is made visible at start because
            // closing left it GONE.
            ObjectAnimator openAnimator = ObjectAnimator.ofFloat(searchConfigDropdownHolder, View.TRANSLATION_Y, 0);
            openAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    searchConfigDropdownHolder.setVisibility(View.VISIBLE);
                }
            });
            animatorList.add(openAnimator);
            animatorList.add(ObjectAnimator.ofFloat(toolbarSearchIcon, View.ALPHA, 0f));
            animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 0f));
            // The two-line title fades out and moves down by the vertical_padding dimension, while
            // the fader dims to half alpha.
            animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.TRANSLATION_Y, getResources().getDimension(R.dimen.vertical_padding)));
            animatorList.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0.5f));
            // AnimatorSet.setDuration applies to every child, so this 300 ms is replaced by the
            // set's duration, which is 0 when opening instantly.
            animatorList.add(getSearchFABScaleUpAnimator());
            animatorSet.playTogether(animatorList);
            animatorSet.start();

            // First-shown is set to false before the toggle, the opposite of what closing sets.
            if (rotateAnimation.isFirstShown()) {
                rotateAnimation.setFirstShown(false);
            }
            rotateIcon(instantly);
        } else {
            // Already open: nothing is animated, but the icon still toggles unless no search has
            // run.
            rotateAnimation.setFirstShown(false);
            toolbar.setClickable(false);
            rotateIcon(instantly);
        }
    }

    /**
     * Close that ends by reporting a submitted search rather than a cancellation.
     */
    public void closeSearchFormMenuAfterFabClick() {
        closeSearchFormMenu(false, true);
    }

    /**
     * Close that ends by reporting a cancellation.
     */
    public void closeSearchFormMenu(final boolean instantly) {
        closeSearchFormMenu(instantly, false);
    }

    /**
     * Mirror of openSearchFormMenu. The flag turns false when the static title fade-out ends, and
     * also at the end of the set when instantly is true. Host callbacks run only if the activity
     * is alive and not recreating, so a close during teardown reports neither outcome.
     */
    public void closeSearchFormMenu(final boolean instantly, final boolean afterFabClick) {
        int animationDuration = 300;
        if (instantly) {
            animationDuration = 0;
        }
        if (isSearchConfigMenuOpen) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(animationDuration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    searchConfigDropdownHolder.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    toolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    staticToolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    // The static title fades out at the start, over 100 ms or at once, alongside
                    // the set.
                    executeStaticTitleHideAnimation(getStaticToolbarTitleHideAnimator(instantly));
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (instantly) {
                        isSearchConfigMenuOpen = false;
                    }
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isChangingConfigurations()) {
                        toolbar.setNavigationIcon(whiteBackArrowDrawable);
                        toolbar.setClickable(true);
                        fader.setVisibility(View.INVISIBLE);
                        searchConfigDropdownHolder.setLayerType(View.LAYER_TYPE_NONE, null);
                        toolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                        staticToolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                        if (afterFabClick) {
                            onCloseAnimationFinishedAfterFabClickListener.onCloseAnimationFinished();
                        } else {
                            resultFragmentCallback.onSearchFormClosedByCancellation();
                        }

                        staticToolbarTitle.setVisibility(View.INVISIBLE);
                        fab.hide();
                    }
                }
            });
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            List<Animator> animatorList = new ArrayList<Animator>();

            // Slides the form up by its measured height, then sets it GONE so it leaves the
            // layout.
            ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(searchConfigDropdownHolder, View.TRANSLATION_Y, -contentHeight);
            closeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    searchConfigDropdownHolder.setVisibility(View.GONE);
                }
            });
            animatorList.add(closeAnimator);
            animatorList.add(ObjectAnimator.ofFloat(toolbarSearchIcon, View.ALPHA, 1f));
            animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 1f));
            animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.TRANSLATION_Y, 0));
            animatorList.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0f));
            animatorList.add(getSearchFABScaleDownAnimator(instantly));
            animatorSet.playTogether(animatorList);
            animatorSet.start();

            // First-shown is set to true before the toggle back.
            if (!rotateAnimation.isFirstShown()) {
                rotateAnimation.setFirstShown(true);
            }
            rotateIcon(instantly);
        } else {
            // Already closed: the back arrow and toolbar clickability are still applied, then the
            // icon toggles.
            toolbar.setNavigationIcon(whiteBackArrowDrawable);
            rotateAnimation.setFirstShown(true);
            toolbar.setClickable(true);
            rotateIcon(instantly);
        }
    }

    /**
     * Used for the zero-duration hides in the initial layout decision.
     */
    private void executeAnimation(ObjectAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    private void executeStaticTitleShowAnimation(ObjectAnimator animator) {
        executeStaticTitleAnimation(animator, true);
    }

    private void executeStaticTitleHideAnimation(ObjectAnimator animator) {
        executeStaticTitleAnimation(animator, false);
    }

    /**
     * The open flag takes the value of isShowAnimation when the fade ends, so it lags the visible
     * state for the length of the fade.
     */
    private void executeStaticTitleAnimation(final ObjectAnimator animator, final boolean isShowAnimation) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSearchConfigMenuOpen = isShowAnimation;
            }
        });
        animator.start();
    }

    private ObjectAnimator getSearchFABScaleDownAnimator(boolean instantly) {
        return getFabObjectAnimator(0).setDuration((instantly) ? 0 : 300);
    }

    private ObjectAnimator getSearchFABScaleUpAnimator() {
        return getFabObjectAnimator(1).setDuration(300);
    }

    /**
     * Animates scaleX and scaleY together, by property name, on the FAB.
     */
    private ObjectAnimator getFabObjectAnimator(float scale) {
        return ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("scaleX", scale),
                PropertyValuesHolder.ofFloat("scaleY", scale));
    }

    /**
     * The show fade lasts 200 ms; the hide fade lasts 100 ms, or 0 when instantly is true.
     */
    private ObjectAnimator getStaticToolbarTitleShowAnimator() {
        return getStaticTitleObjectAnimator(1).setDuration(200);
    }

    private ObjectAnimator getStaticToolbarTitleHideAnimator(boolean instantly) {
        return getStaticTitleObjectAnimator(0).setDuration(instantly ? 0 : 100);
    }

    private ObjectAnimator getStaticTitleObjectAnimator(float alpha) {
        return ObjectAnimator.ofFloat(staticToolbarTitle, View.ALPHA, alpha);
    }

    /**
     * Before the first search the icon never toggles, so it keeps its starting state. Otherwise it
     * switches over 0 or 300 ms.
     */
    private void rotateIcon(boolean instantly) {
        if (hotelsDayviewStateMediator.isBeforeSearch()) {
            return;
        }
        rotateAnimation.setAnimationDuration(instantly ? 0 : 300);
        rotateAnimation.toggle();
    }

    /**
     * Built from the committed config and price type on each call, so it reflects the latest
     * search.
     */
    public String getDeeplink() {
        return hotelsDayViewDeeplinkGenerator.generate(new HotelsDayViewNavigationParam(
                        hotelsDayviewStateMediator.getAccommodationConfig(),
                        hotelsDayviewStateMediator.getPriceType(), false));
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        deeplinkPageValidator.validate(deeplinkAnalyticsContext, this::getDeeplink);
    }

    @Override
    protected HotelsAttachmentDayViewComponent createViewScopedComponent(ShellAppComponent appComponent, ActivityComponentBase activityComponent) {
        return HotelsDayViewComponentProvider.getHotelsAttachmentDayViewComponent();
    }

    /**
     * Implemented by the host and resolved in onAttach. The fragment forwards form field taps,
     * filter resets, home presses and the outcome of each form close through it.
     */
    public interface ResultFragmentCallback {
        void onSearchFormClosedAfterSearchButtonPressed();

        void onSearchFormClosedByCancellation();

        void openDestinationDialogRequest();

        void openCheckInDialogRequest();

        void openCheckOutDialogRequest();

        void openGuestsAndRoomsDialogRequest();

        void filterReset();

        void homeButtonPressedFromFragment();
    }

    /**
     * Lets the close animation report the FAB-search outcome through a single field.
     */
    private interface OnCloseAnimationFinishedAfterFabClickListener {
        void onCloseAnimationFinished();
    }
}
