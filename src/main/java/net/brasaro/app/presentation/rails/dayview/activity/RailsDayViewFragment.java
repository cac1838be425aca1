/*
 * Drives the rail search day-view screen: a collapsible search form (origin, destination, dates,
 * passengers, railcards, trip type), an itinerary list, and overlays and dialogs for auto-suggest,
 * railcard choice, calendar, passenger count and group-save offers. The fragment acts as a passive
 * view. The presenter pushes state through display() and the other RailsDayView methods, and reads
 * user actions back through the Observable getters, most of which hand out PublishSubjects that
 * the widgets, cells and dialogs feed. onCreateView binds every widget and builds the adapters
 * before calling presenter.takeView, so the presenter never sees a half-built view. The form's
 * open/closed state is shared across display(), openSearchPanel, hideSearchPanel and
 * hideAutoSuggest through searchPanelOpenning and runningAnimatorSet.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import dagger.Component;
import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;
import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.di.rails.RailsDayviewActivityModule;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.app.entity.rails.dayview.RailCardListEntity;
import net.brasaro.app.entity.rails.dayview.RailDatePickerResult;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.entity.rails.dayview.RailReturnDateWraper;
import net.brasaro.app.entity.rails.dayview.RailsSearchConfig;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.dayview.RailPassengerPickerResult;
import net.brasaro.app.presentation.rails.dayview.fragment.dialog.RailCalendarPicker;
import net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter;
import net.brasaro.app.presentation.rails.dayview.view.RailCardSelectPage;
import net.brasaro.app.presentation.rails.dayview.view.RailsAutoSuggestInputView;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.app.presentation.rails.detailview.activity.segments.RailsTripSegmentsFragment;
import net.brasaro.app.presentation.rails.detailview.activity.tripdetail.RailsTripDetailActivity;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoSwitch;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.core.view.GoView;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * As a ShieldsUpScreen it reports the screen to shieldsUp. As a RailCalendarHourDialogListener it
 * receives date picks from the child RailCalendarPicker. As a BackAndUpNavigator it decides
 * whether the host should treat a back press as handled.
 */
public class RailsDayViewFragment extends GoFragmentBase implements ShieldsUpScreen, RailsDayView, RailCalendarPicker.RailCalendarHourDialogListener, BackAndUpNavigator {

    /**
     * Its navigation icon switches between back arrow and close cross, depending on whether the
     * form or an overlay is open. In full-bleed activities its top padding is grown by the status
     * bar height.
     */
    Toolbar toolbar;

    /**
     * Optional spacer matching the toolbar height; initToolbar grows it by the status bar height
     * only when it exists in the layout.
     */
    Space toolbarSizedSpace;

    /**
     * Tapping the collapsed title reopens the form; it is made unclickable while the form is open
     * and clickable again once the form has collapsed.
     */
    GoRelativeLayout titleHolder;

    TextView outBoundBt;

    GoLinearLayout outBoundLayout;

    TextView inBoundBt;

    GoLinearLayout inBoundLayout;

    ViewGroup rootLayout;

    View fab;

    ImageView searchIcon;

    GoTextView staticToolBarTitle;

    GoTextView toolBarTitle;

    /**
     * The search form itself. Hiding translates it up by contentHeight, and opening translates it
     * back to zero.
     */
    ScrollView headerContent;

    /**
     * Dim layer behind the open form. It animates to 0.5 alpha on open and to 0 on close, and its
     * taps are exposed to the presenter through onFaderClicked.
     */
    GoView fader;

    /**
     * Itinerary list; scrolling is toggled through customLayoutManager rather than on the view
     * itself.
     */
    RecyclerView list;

    /**
     * Row showing the chosen outbound train's times. It slides in from the right when an outbound
     * leg is selected and slides out by its own width when the selection is cleared.
     */
    View slectedOutbound;

    GoImageView btRemoveSelectedDeparture;

    View searchBoxShadow;

    View toolbarDropShadow;

    View selectedOutboundShadow;


    GoLinearLayout departDateHolder;

    GoLinearLayout returnDateHolder;

    View railCalendarMiddleDiv;

    GoTextView departureDate;

    GoTextView departureTime;

    GoTextView returnDate;

    GoTextView returnTime;

    GoLinearLayout passengerPickerHolder;

    GoTextView groupSaveText;

    GoTextView railCardTextView;

    GoTextView adultNum;

    GoTextView childNum;

    /**
     * Placeholder shown instead of the list when the presenter supplies an empty item list.
     */
    GoRelativeLayout railListNoresult;

    GoRelativeLayout swapImageHolder;

    /**
     * Filled by inject() through the view-scoped Dagger component; must be present before
     * onCreateView uses it.
     */
    @Inject
    RailsDayViewPresenter presenter;

    RecyclerViewAdapter listAdapter;

    /**
     * Layout manager whose scrolling can be switched on and off; setListScrollable drives it from
     * the presenter's state.
     */
    RailListCustomLayoutScrollingConfigableManager customLayoutManager;

    /**
     * Backing store of listAdapter; displayListResult replaces its whole content on each render.
     */
    GoArrayObjectAdapter listAdapterItems;

    @Inject
    RailListDataToDetailViewMapper railListDataToDetailViewMapper;

    @Inject
    LocalisationAttributorFactory localisationAttributorFactory;

    @Inject
    ShieldsUp shieldsUp;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    AppsFlyerHelper appsFlyerHelper;

    @Inject
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    @Inject
    LocalizationManager localizationManager;

    /**
     * Spinner entries "0" to "8" formatted in the native locale, so a spinner position equals the
     * passenger count it shows. Both spinners are bound to adultAdapter, which is backed by this
     * list.
     */
    ArrayList<String> adults = new ArrayList<>();
    ArrayList<String> children = new ArrayList<>();

    /**
     * Created lazily by addAutoSuggestViewIfNotPresent and added once to rootLayout. Its
     * visibility doubles as the flag for whether auto-suggest is showing.
     */
    RailsAutoSuggestInputView railsAutoSuggestInputView;


    /**
     * Replaced by a fresh RailCalendarPicker each time a date holder is shown, so
     * hideCalendarHourPicker only acts on the latest one.
     */
    RailCalendarPicker datePicker;

    /**
     * Built on first showPassengerPicker and reused until onDestroyView clears it, so the spinner
     * and button wiring happens once per view.
     */
    Dialog passengerPicker;
    /**
     * Created once per view by showGroupSaveView and nulled in onDestroyView.
     */
    Dialog groupSaveDialog;
    ArrayAdapter<String> adultAdapter;
    Spinner adultsSpinner;
    Spinner childrenSpinner;

    /**
     * Railcard overlay created lazily by addRailCardViewIfNotPresent; it is visible only between
     * showRailCardView and hideRailCardPage.
     */
    RailCardSelectPage railCardSelectPage;

    TabLayout tripTypeTab;


    /**
     * Auto-suggest events: the overlay is subscribed to these subjects while visible, and the
     * presenter listens through the onAutoSuggest getters. Being PublishSubjects, they deliver
     * only to subscribers present at emission time.
     */
    PublishSubject<Void> autoSuggestCloseEvents = PublishSubject.create();
    PublishSubject<String> autoSuggestInputEvents = PublishSubject.create();
    PublishSubject<RailsAutoSuggestResult> autoSuggestItemSelectedEvents = PublishSubject.create();

    /**
     * Railcard page events, handed to RailCardSelectPage.subscribe when the page opens and exposed
     * through the onRailCard and onIncrease/onDecrease getters.
     */
    PublishSubject<RailCardEntity> removeSelctedRailcard = PublishSubject.create();
    PublishSubject<RailCardEntity> increaseSelctedRailcard = PublishSubject.create();
    PublishSubject<RailCardEntity> decreaseSelctedRailcard = PublishSubject.create();
    PublishSubject<RailCardEntity> railcardSelected = PublishSubject.create();
    PublishSubject<Void> closeRailcardView = PublishSubject.create();
    PublishSubject<Void> applyRailCard = PublishSubject.create();
    PublishSubject<Void> railcardTapToFresh = PublishSubject.create();

    /**
     * Fed by onDateTimeSelected when the calendar dialog applies a choice.
     */
    PublishSubject<RailReturnDateWraper> datePickerApplyEvents = PublishSubject.create();

    /**
     * Emits when a back press reaches the fallback branch of onBackNavigation.
     */
    PublishSubject<Void> onbackPressedEnevts = PublishSubject.create();

    /**
     * Group-save dialog buttons; initGroupSaveView routes their clicks into these subjects.
     */
    PublishSubject<Void> groupsaveNoThanksBt = PublishSubject.create();
    PublishSubject<Void> groupsaveApplyNowBt = PublishSubject.create();

    /**
     * Emits a RailPassengerPickerResult only after the apply button's 1–8 passenger check passes.
     */
    PublishSubject<RailPassengerPickerResult> passengerPickerApplyEvents = PublishSubject.create();

    /**
     * Search button stream. Fab taps are mapped to 0, and closing the group-save dialog with back
     * (key listener or onBackNavigation) pushes 2.
     */
    PublishSubject<Integer> fabClicks = PublishSubject.create();

    /**
     * Holds the passenger dialog's click and selection subscriptions; cleared in onDestroyView
     * together with the dialog it serves.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Fed by the itinerary cells built in getListPresenter; the presenter reads it through
     * onListItemSelected.
     */
    private PublishSubject<RailListItineraryEntity> itemSelected = PublishSubject.create();
    private PublishSubject<RailListItineraryEntity> listCellStopInfoClicked = PublishSubject.create();

    /**
     * Fed by RailListEarlierLaterCell in the list.
     */
    private PublishSubject<Integer> earlierLaterSelected = PublishSubject.create();

    /**
     * Form height plus 2 px, measured once after layout; hideSearchPanel slides the form up by
     * this many pixels. Also written to outState under KEY_SEARCH_FORM_HEIGHT.
     */
    private int contentHeight = 0;

    /**
     * The panel animation in flight. A new open or hide cancels it first, and because cancel is
     * routed to onAnimationEnd, the interrupted animation still applies its final state.
     */
    private AnimatorSet runningAnimatorSet;

    /**
     * Value onBackNavigation returns when no overlay claims the back press. display() resets it to
     * false and then sets it when a departure is selected, auto-suggest is showing, or results
     * exist with the form open.
     */
    private boolean backpressedShouldBeResolved = false;

    /**
     * Suffix appended to the toolbar subtitle by updateTitle: ", Groupsave", a railcard count, or
     * nothing.
     */
    private String groupSaveTitleString = "";

    /**
     * Set by the presenter; decides whether the passenger dialog's group-save switch is covered by
     * its touch-blocking shader.
     */
    private boolean groupsaveAvailable = false;
    /**
     * Mirrors the remote config flag read in onCreateView, which also sets the railcard label's
     * visibility.
     */
    private boolean railCardON = false;

    /**
     * Returned from getLoadedAction; fires a "TrainsDayView" event with no extra parameters.
     */
    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            appsFlyerHelper.sendEvent("TrainsDayView", new HashMap<>());
        }
    };


    /**
     * Starts true, so the form counts as open at first. hideSearchPanel only acts when it is true,
     * and openSearchPanel only swaps the toolbar icon when it is false.
     */
    private boolean searchPanelOpenning = true;
    /**
     * Tracks whether the no-result placeholder is showing; saved under "isNoResult".
     */
    private boolean isNoresultPresenting = false;

    /**
     * The config is stored under "RailSearchConfig" only when non-null, and "InstantSearch" only
     * when true. onCreateView therefore treats a missing key the same as false.
     */
    public static RailsDayViewFragment newInstance(RailsSearchConfig railsSearchConfig, boolean needSendInstantSearch) {
        RailsDayViewFragment fragment = new RailsDayViewFragment();
        Bundle bundle = new Bundle();
        if (railsSearchConfig != null) {
            bundle.putParcelable("RailSearchConfig", railsSearchConfig);
        }
        if (needSendInstantSearch) {
            bundle.putBoolean("InstantSearch", true);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void inject() {
        super.inject();
        ((RailsDayViewFragmentComponent) getViewScopedComponent()).inject(this);
    }


    /**
     * Binds all widgets first, because initToolbar, the fab stream and the tab listener all touch
     * them. The last step is presenter.takeView, so the presenter can safely call back into any
     * view method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rails_fragment_dayview, container, false);
        toolbar = (Toolbar) view.findViewById(com.tianxun.android.zh.R.id.activityToolbar);
        toolbarSizedSpace = (Space) view.findViewById(R.id.toolbarSizedSpace);
        titleHolder = (GoRelativeLayout) view.findViewById(com.tianxun.android.zh.R.id.header_holder);
        outBoundBt = (TextView) view.findViewById(com.tianxun.android.zh.R.id.fromText);
        outBoundLayout = (GoLinearLayout) view.findViewById(R.id.fromTextLayout);
        inBoundBt = (TextView) view.findViewById(com.tianxun.android.zh.R.id.toText);
        inBoundLayout = (GoLinearLayout) view.findViewById(R.id.toTextLayout);
        rootLayout = (ViewGroup) view.findViewById(R.id.rootLayout);
        fab = view.findViewById(com.tianxun.android.zh.R.id.fab);
        searchIcon = (ImageView) view.findViewById(com.tianxun.android.zh.R.id.searchImage);
        staticToolBarTitle = (GoTextView) view.findViewById(com.tianxun.android.zh.R.id.staticToolBarTitle);
        toolBarTitle = (GoTextView) view.findViewById(com.tianxun.android.zh.R.id.toolBarTitle);
        headerContent = (ScrollView) view.findViewById(com.tianxun.android.zh.R.id.header_content);
        fader = (GoView) view.findViewById(com.tianxun.android.zh.R.id.fader);
        list = (RecyclerView) view.findViewById(R.id.groupList);
        slectedOutbound = view.findViewById(R.id.slectedOutbound);
        btRemoveSelectedDeparture = (GoImageView) view.findViewById(R.id.btRemoveSelectedDeparture);
        searchBoxShadow = view.findViewById(R.id.searchBoxShadow);
        toolbarDropShadow = view.findViewById(R.id.toolbarDropShadow);
        selectedOutboundShadow = view.findViewById(R.id.selectedOutboundShadow);
        departDateHolder = (GoLinearLayout) view.findViewById(R.id.railDepartDateHolder);
        returnDateHolder = (GoLinearLayout) view.findViewById(R.id.railReturnDateHolder);
        railCalendarMiddleDiv = view.findViewById(R.id.railCalendarMiddleDiv);
        departureDate = (GoTextView) view.findViewById(R.id.departureDate);
        departureTime = (GoTextView) view.findViewById(R.id.departureTime);
        returnDate = (GoTextView) view.findViewById(R.id.returnDate);
        returnTime = (GoTextView) view.findViewById(R.id.returnTime);
        passengerPickerHolder = (GoLinearLayout) view.findViewById(R.id.passengerPickerHolder);
        groupSaveText = (GoTextView) view.findViewById(R.id.groupSaveText);
        railCardTextView = (GoTextView) view.findViewById(R.id.railCardTextView);
        // Starts the label at zero cards, before updateRailCardTextView is ever called.
        railCardTextView.setText(String.format(Locale.UK, "%d railcard", 0));
        // Railcards are offered only when remote config enables them; the presenter reads the
        // result through isRailCardON.
        if (acgConfigurationRepository.getBoolean(R.string.rail_android_railCard)) {
            railCardTextView.setVisibility(View.VISIBLE);
            railCardON = true;
        } else {
            railCardTextView.setVisibility(View.GONE);
            railCardON = false;
        }
        adultNum = (GoTextView) view.findViewById(R.id.adultNum);
        childNum = (GoTextView) view.findViewById(R.id.childNum);
        railListNoresult = (GoRelativeLayout) view.findViewById(R.id.railListNoresult);
        swapImageHolder = (GoRelativeLayout) view.findViewById(R.id.swap_image_holder);

        initToolbar();

        // Turns each fab tap into the value 0 and pushes it into fabClicks, where other code also
        // pushes 2.
        RxView.clicks(fab)
                .share()
                .map(new Func1<Void, Integer>() {
                    @Override
                    public Integer call(Void aVoid) {
                        return 0;
                    }
                })
                .subscribe(fabClicks);

        Bundle bundle = getArguments();
        // On a fresh creation marked for instant search, the presenter restores from the arguments
        // bundle (search config included) so it can start searching at once. In every other case
        // it restores from saved state, which may be null.
        if (savedInstanceState == null && bundle != null && bundle.containsKey("InstantSearch") && bundle.getBoolean("InstantSearch")) {
            presenter.onLoadInstanceState(bundle);
        } else {
            presenter.onLoadInstanceState(savedInstanceState);
            // Restores the two-line subtitle from saved state, or clears it on a fresh start.
            toolBarTitle.setText(savedInstanceState != null ? savedInstanceState.getCharSequence("subtitle") : "");
        }

        listAdapterItems = new GoArrayObjectAdapter();
        listAdapter = new RecyclerViewAdapter(listAdapterItems, getListPresenter());
        // List scrolling starts disabled; display() turns it on through setListScrollable once the
        // presenter allows it.
        customLayoutManager = new RailListCustomLayoutScrollingConfigableManager(getContext(), RecyclerView.VERTICAL, false);
        customLayoutManager.setScrollEnabled(false);
        list.setLayoutManager(customLayoutManager);
        list.setAdapter(listAdapter);

        initPassengerStatus();

        // Waits until the form reports a height over 2 px, then records that height plus 2, only
        // if nothing was recorded yet. For example, a 480 px form gives contentHeight 482, and
        // hiding then translates it to -482.
        UiUtil.conditionalGlobalLayoutListener(headerContent, new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return headerContent.getHeight() > 2;
            }
        }, new Action0() {
            @Override
            public void call() {
                contentHeight = contentHeight == 0 ? (headerContent.getHeight() + 2) : contentHeight;
            }
        });

        // Registers this screen (id "Rails:Apps:DayView") with shieldsUp.
        shieldsUp.showShieldsUp(this, getContext());

        staticToolBarTitle.setText(localizationManager.getLocalizedString(R.string.rail_search_trains));

        tripTypeTab = (TabLayout) view.findViewById(com.tianxun.android.zh.R.id.tripTypeTab);
        // Tab 0 is return and tab 1 is one-way; onTabSelected and updateOneWayReturnTab both
        // depend on this order.
        tripTypeTab.addTab(tripTypeTab.newTab().setCustomView(R.layout.tab_custom_view).setText(localizationManager.getLocalizedString(R.string.dayview_headertabnamereturncaps)));
        tripTypeTab.addTab(tripTypeTab.newTab().setCustomView(R.layout.tab_custom_view).setText(localizationManager.getLocalizedString(R.string.dayview_headertabnameonewaycaps)));
        tripTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tells the presenter first, so the validity check in updateSearchButtonState sees
                // the new trip type. Then the return date column and its divider are shown or
                // hidden to match.
                presenter.onReturnChanged(tripTypeTab.getSelectedTabPosition() == 0);

                if (tripTypeTab.getSelectedTabPosition() == 0) {
                    returnDateHolder.setVisibility(View.VISIBLE);
                    railCalendarMiddleDiv.setVisibility(View.VISIBLE);
                } else {
                    returnDateHolder.setVisibility(View.GONE);
                    railCalendarMiddleDiv.setVisibility(View.GONE);
                }

                updateSearchButtonState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Attached last, after adapters, tabs and restored state are ready.
        presenter.takeView(this);

        return view;
    }


    /**
     * The presenter is detached only when the fragment itself is destroyed, not when its view is,
     * so it outlives view recreation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDropView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
        outState.putInt("KEY_SEARCH_FORM_HEIGHT", contentHeight);
        outState.putBoolean("isNoResult", isNoresultPresenting);
    }

    @Override
    protected Action0 getLoadedAction() {
        return logLoadedAction;
    }


    /**
     * In full-bleed activities the toolbar draws under the status bar, so its top padding (and the
     * spacer's height) grows by the bar's height. The navigation button forwards to the activity's
     * back handling, which reaches onBackNavigation.
     */
    private void initToolbar() {
        if (getActivity() != null && ((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());
            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
            if (toolbarSizedSpace != null) {
                toolbarSizedSpace.getLayoutParams().height += statusBarHeight;
            }
        }
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        if (getActivity() != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }

        staticToolBarTitle.setText(localizationManager.getLocalizedString(R.string.rails_dayview_title));

    }


    /**
     * Renders one whole RailsActivityViewModel from the presenter: auto-suggest overlay, station
     * names, panel state, list, dates, passenger counts, selected departure, back-press flag, list
     * scrolling, group-save prompt, and finally the search button tint.
     */
    @Override
    public void display(RailsActivityViewModel uiState, RailsAutoSuggestResult outboundDisplayInfo, RailsAutoSuggestResult inboundDisplayInfo, List<RailCardEntity> selectedRailCards, boolean showGroup) {
        backpressedShouldBeResolved = false;

        String outboundString;

        // A non-null input string means that field is being edited. Outbound is checked first, and
        // showAutoSuggest returns early once the overlay is visible, so if both fields report
        // input only the outbound one opens it.
        if ((outboundString = uiState.getOutboundInputString()) != null) {
            addAutoSuggestViewIfNotPresent();
            showAutoSuggest(true, uiState.getOutboundString());
        }

        String inboundString;
        if ((inboundString = uiState.getInboundInputString()) != null) {
            addAutoSuggestViewIfNotPresent();
            showAutoSuggest(false, uiState.getInboundString());
        }

        // Without any active input the overlay is closed. Passing true when itineraries exist lets
        // hideAutoSuggest show the close icon if the form is still open over results.
        if (inboundString == null && outboundString == null) {
            if (uiState.getListResult() != null && !ListUtil.isEmpty(uiState.getListResult().getItineraries())) {
                hideAutoSuggest(true);
            } else {
                hideAutoSuggest(false);
            }
        }


        if (isAutoSuggestVisible()) {
            railsAutoSuggestInputView.visualizeData(uiState.getAutoSuggestResults());
        }

        outBoundBt.setText(uiState.getOutboundString());
        inBoundBt.setText(uiState.getInboundString());


        // With results behind it, the open form gets a close icon; without results it keeps the
        // back arrow.
        if (!uiState.isSearchPanelPresent()) {
            hideSearchPanel();
        } else {
            if (uiState.getListResult() != null && !ListUtil.isEmpty(uiState.getListResult().getItineraries())) {
                openSearchPanel(true);
            } else {
                openSearchPanel(false);
            }
        }

        if (uiState.getListItems() != null) {
            displayListResult(uiState);
        }

        RailDatePickerResult departRailDatePickerResult = uiState.getDepartDatePickerResult();
        if (departRailDatePickerResult != null) {
            departureDate.setText(departRailDatePickerResult.getDate());
            // Builds "<localized prefix> <hour><separator><minute>", for example hour "09", minute
            // "30" and a ":" separator give "<prefix> 09:30".
            departureTime.setText(String.format("%s %s%s%s", localizationManager.getLocalizedString(R.string.rail_departafterdesc), departRailDatePickerResult.getTimeHour(), getString(R.string.hour_separator), departRailDatePickerResult.getTimeMinut()));
        } else {
            departureDate.setText("");
            departureTime.setText("");
        }

        RailDatePickerResult returnRailDatePickerResult = uiState.getReturnDatePickerResult();
        if (returnRailDatePickerResult != null) {
            // An open return shows its localized label in place of a date and leaves the time
            // blank.
            if (returnRailDatePickerResult.isOpenReturn()) {
                returnDate.setText(localizationManager.getLocalizedString(R.string.label_rail_openreturn));
                returnTime.setText("");
            } else {
                returnDate.setText(returnRailDatePickerResult.getDate());
                if (!StringUtil.isEmpty(returnRailDatePickerResult.getTimeHour()) && !StringUtil.isEmpty(returnRailDatePickerResult.getTimeMinut())) {
                    returnTime.setText(String.format("%s %s%s%s", localizationManager.getLocalizedString(R.string.rail_departafterdesc), returnRailDatePickerResult.getTimeHour(), getString(R.string.hour_separator), returnRailDatePickerResult.getTimeMinut()));
                }
            }
        } else {
            returnDate.setText("");
            returnTime.setText("");
        }

        RailPassengerPickerResult passengerPickerResult = uiState.getPassengerPickerResult();
        if (passengerPickerResult != null) {
            adultNum.setText(passengerPickerResult.getAdultsNum());
            childNum.setText(passengerPickerResult.getChildrenNum());
        }

        // A chosen outbound leg slides its summary row in. Without one, the row slides out to the
        // right and is hidden when that finishes.
        if (uiState.getSelectedDepartureIntinerary() != null) {
            backpressedShouldBeResolved = true;
            displaySelectedDepartureIntinerary(uiState.getSelectedDepartureIntinerary());
        } else {
            AnimatorSet animSet = new AnimatorSet();
            List<Animator> animlList = new ArrayList<>();
            // Targets the row's own width so it moves fully off-screen to the right, for example
            // 1080 px for a full-width row on a 1080 px screen.
            animlList.add(ObjectAnimator.ofFloat(slectedOutbound, View.TRANSLATION_X, slectedOutbound.getWidth()));
            animlList.add(ObjectAnimator.ofFloat(selectedOutboundShadow, View.TRANSLATION_X, selectedOutboundShadow.getWidth()));
            animSet.playTogether(animlList);
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    slectedOutbound.setVisibility(View.GONE);
                    selectedOutboundShadow.setVisibility(View.GONE);
                    // The toolbar shadow comes back once the selected-departure row and its own
                    // shadow are gone.
                    toolbarDropShadow.setVisibility(View.VISIBLE);
                }
            });
            // The slide-out runs only when the row is showing.
            if (slectedOutbound.getVisibility() == View.VISIBLE) {
                animSet.start();
            }
        }

        // The open overlay consumes the next back press, so the presenter can close it.
        if (railsAutoSuggestInputView != null && railsAutoSuggestInputView.getVisibility() == View.VISIBLE) {
            backpressedShouldBeResolved = true;
        }

        // Results exist behind an open form, so back should collapse the form instead of leaving
        // the screen.
        if (uiState.getListResult() != null && !ListUtil.isEmpty(uiState.getListResult().getItineraries()) && uiState.isSearchPanelPresent()) {
            backpressedShouldBeResolved = true;
        }

        // Runs on every render and also resets the list to its top item.
        setListScrollable(uiState.isListScrollable());

        // The group-save offer appears only when the presenter asks for it and the result carries
        // a non-empty prompt list.
        if (showGroup && uiState.getListResult() != null && uiState.getListResult().getRailIncludeGroupFareEntity() != null && !ListUtil.isEmpty(uiState.getListResult().getRailIncludeGroupFareEntity().getGroupFarePrompt())) {
            showGroupSaveView(uiState.getListResult().getRailIncludeGroupFareEntity().getGroupFarePrompt());
        }

        updateSearchButtonState();


    }


    /**
     * Picks the subtitle suffix, then refreshes the title. For example, with no group save, 2
     * railcards give ", 2 railcards", 1 gives ", 1 railcard", and 0 gives nothing. The group-save
     * label is updated on the UI thread, since the presenter may call from elsewhere.
     */
    @Override
    public void updateTitleGroupSave(final boolean showGroupSave, int railcardCount, boolean outbound, String date, int passengerNumber) {
        if (showGroupSave) {
            groupSaveTitleString = ", Groupsave";
        } else {
            groupSaveTitleString = (railcardCount > 0) ? (", " + railcardCount + (railcardCount > 1 ? " railcards" : " railcard")) : "";
        }


        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (showGroupSave) {
                        groupSaveText.setText(localizationManager.getLocalizedString(R.string.rail_lable_groupsave));
                        groupSaveText.setVisibility(View.VISIBLE);
                    } else {
                        groupSaveText.setText("");
                        groupSaveText.setVisibility(View.GONE);
                    }
                }
            });
        }

        updateTitle(outbound, date, passengerNumber);
    }

    /**
     * Does nothing for an empty date or zero passengers. Outbound dates are parsed as date only
     * and return dates with time, both as UK-locale text, then re-formatted as "EEE d MMM". A
     * parse failure leaves the date null, so the subtitle reduces to the group-save or railcard
     * suffix.
     */
    @Override
    public void updateTitle(boolean outbound, String date, int passengerNumber) {
        if (!StringUtil.isEmpty(date) && passengerNumber != 0) {
            String toolBarText = "";
            String subtitle;
            String pattern = outbound ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.UK);
            SimpleDateFormat outPutDateFormat = new SimpleDateFormat("EEE d MMM", Locale.UK);
            Date dateDate = null;
            Date returnDate = null;
            try {
                if (outbound && !StringUtil.isEmpty(date)) {
                    dateDate = simpleDateFormat.parse(date);
                } else {
                    returnDate = simpleDateFormat.parse(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            toolBarText = outbound ? "Select outbound" : "Select return";
            // For example, 3 passengers give ", 3 passengers" and 1 gives ", 1 passenger".
            String passTitle = ", " + passengerNumber + (passengerNumber > 1 ? " passengers" : " passenger");
            subtitle = outbound && dateDate != null ? localizationManager.getLocalizedString("", new String[]{outPutDateFormat.format(dateDate), passTitle}) : "";
            subtitle = !outbound && returnDate != null ? localizationManager.getLocalizedString("", new String[]{outPutDateFormat.format(returnDate), passTitle}) : subtitle;

            subtitle += groupSaveTitleString;
            if (getActivity() != null) {
                // The two-line title is handed to the presenter as well, before being set on the
                // UI thread.
                final CharSequence title = GoTextUtil.createToolbarTwoLineTitle(toolBarText, subtitle, ContextCompat.getColor(getActivity(), R.color.white_70));
                presenter.saveSubtitle(title);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toolBarTitle.setText(title);
                    }
                });
            }
        }
    }

    @Override
    public boolean isRailCardON() {
        return railCardON;
    }

    /**
     * Shows the chosen outbound leg's departure and arrival clock times. The row gets the fixed
     * slectedOutboundHeight when it has not been laid out yet (height 0). It then slides to
     * translation 0 together with its shadow, and the toolbar shadow is hidden as the slide
     * starts.
     */
    private void displaySelectedDepartureIntinerary(RailListItineraryEntity railListItineraryEntity) {
        if (slectedOutbound == null) {
            return;
        }

        slectedOutbound.setVisibility(View.VISIBLE);

        if (getActivity() != null && slectedOutbound.getHeight() == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getActivity().getResources().getDimension(R.dimen.slectedOutboundHeight));
            slectedOutbound.setLayoutParams(params);
        }

        GoTextView departureTime = (GoTextView) slectedOutbound.findViewById(R.id.selectedDepartureTime);
        GoTextView arriveTime = (GoTextView) slectedOutbound.findViewById(R.id.selectedArriveTime);
        GoTextView devider = (GoTextView) slectedOutbound.findViewById(R.id.selectedDevider);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        // Parsing and formatting both use London time, so the "HH:mm" text keeps the clock time
        // found in the source string whatever the device zone is. On a parse error the times stay
        // empty.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.UK);
        outputFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        String departDateTime = "";
        String arriveDateTime = "";
        try {
            departDateTime = outputFormat.format(simpleDateFormat.parse(railListItineraryEntity.getDeptDateTime()));
            arriveDateTime = outputFormat.format(simpleDateFormat.parse(railListItineraryEntity.getArrDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        departureTime.setText(departDateTime);
        arriveTime.setText(arriveDateTime);
        devider.setText(" - ");

        AnimatorSet animSet = new AnimatorSet();
        List<Animator> animlList = new ArrayList<>();
        animlList.add(ObjectAnimator.ofFloat(slectedOutbound, View.TRANSLATION_X, 0));
        animlList.add(ObjectAnimator.ofFloat(selectedOutboundShadow, View.TRANSLATION_X, 0));
        animSet.playTogether(animlList);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationEnd(animation);
                toolbarDropShadow.setVisibility(View.GONE);
            }
        });
        if (selectedOutboundShadow.getVisibility() != View.VISIBLE) {
            selectedOutboundShadow.setVisibility(View.VISIBLE);
        }
        animSet.start();


    }


    /**
     * With one or more items it copies them into a fresh list, swaps the adapter data and hides
     * the placeholder. An empty list hides the list and shows the no-result view instead, and
     * records that for onSaveInstanceState.
     */
    private void displayListResult(RailsActivityViewModel uiState) {
        int dataSize = uiState.getListItems() != null ? uiState.getListItems().size() : 0;
        if (dataSize > 0) {
            list.setVisibility(View.VISIBLE);
            List<Object> ltemList = new ArrayList<>();
            ltemList.addAll(uiState.getListItems());
            listAdapterItems.setData(ltemList);
            railListNoresult.setVisibility(View.GONE);
            isNoresultPresenting = false;
        } else {
            list.setVisibility(View.GONE);
            railListNoresult.setVisibility(View.VISIBLE);
            isNoresultPresenting = true;

        }
    }

    /**
     * Posted to the UI thread, so the presenter can call this from any thread; skipped once the
     * fragment has no activity.
     */
    @Override
    public void showToastAlertMessage(final String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Jumps to the top before changing the scroll flag, so a list that becomes fixed is never left
     * part-way scrolled.
     */
    public void setListScrollable(boolean scrollable) {
        list.scrollToPosition(0);
        customLayoutManager.setScrollEnabled(scrollable);
    }

    /**
     * Slides the form down, fades the search icon and collapsed title, and shows the fab and a
     * half-alpha fader over 300 ms. The set's duration applies to every child animator, including
     * the fab scale. The toolbar icon only changes when the form was closed; the open flag is set
     * once the animation ends.
     */
    public void openSearchPanel(final boolean showBack) {
        if (!searchPanelOpenning) {
            if (showBack) {
                toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                fab.setVisibility(View.VISIBLE);
                titleHolder.setClickable(false);
                fader.setVisibility(View.VISIBLE);
                toolBarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                staticToolBarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                headerContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips view work when the fragment is being removed or the activity is recreating
                // for a configuration change.
                if (!isRemoving() && getActivity() != null && !getActivity().isChangingConfigurations()) {
                    toolBarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolBarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolBarTitle.setVisibility(View.VISIBLE);
                    // The static title fades in over 200 ms only after the panel animation has
                    // finished.
                    executeStaticTitleShowAnimation(getStaticToolbarTitleShowAnimator());
                    runningAnimatorSet = null;
                    searchBoxShadow.setVisibility(View.VISIBLE);
                    searchPanelOpenning = true;

                }
            }
        });
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        List<Animator> animlList = new ArrayList<>();
        animlList.add(ObjectAnimator.ofFloat(headerContent, View.TRANSLATION_Y, 0));
        animlList.add(ObjectAnimator.ofFloat(searchIcon, View.ALPHA, 0));
        animlList.add(ObjectAnimator.ofFloat(toolBarTitle, View.ALPHA, 0));
        if (getActivity() != null) {
            animlList.add(ObjectAnimator.ofFloat(toolBarTitle, View.TRANSLATION_Y, getActivity().getResources().getDimension(R.dimen.vertical_padding)));
        }
        if (staticToolBarTitle != null) {
            animlList.add(ObjectAnimator.ofFloat(staticToolBarTitle, View.ALPHA, 1));
        }
        animlList.add(getSearchFABScaleUpAnimator());
        animlList.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0.5f));
        animatorSet.playTogether(animlList);

        if (runningAnimatorSet != null) {
            runningAnimatorSet.cancel();
        }

        runningAnimatorSet = animatorSet;
        animatorSet.start();
    }

    /**
     * Fades the static title in over 200 ms; the hide variant below fades it out over 10 ms.
     */
    private ObjectAnimator getStaticToolbarTitleShowAnimator() {
        return getStaticTitleObjectAnimator(1).setDuration(200);
    }

    private ObjectAnimator getStaticToolbarTitleHideAnimator() {
        return getStaticTitleObjectAnimator(0).setDuration(10);
    }

    private ObjectAnimator getStaticTitleObjectAnimator(float targetAlpha) {
        return ObjectAnimator.ofFloat(staticToolBarTitle, View.ALPHA, targetAlpha);
    }

    private void executeStaticTitleShowAnimation(ObjectAnimator animator) {
        executeStaticTitleAnimation(animator);
    }

    private void executeStaticTitleHideAnimation(ObjectAnimator animator) {
        executeStaticTitleAnimation(animator);
    }

    /**
     * Shared by the show and hide paths; both use an accelerate-decelerate curve.
     */
    private void executeStaticTitleAnimation(ObjectAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Returns at once when the form is already closed. Otherwise it slides the form up by
     * contentHeight and brings back the search icon and two-line title over 300 ms. At the end it
     * marks the form closed, hides the fab and fader, and calls presenter.onHideContent.
     */
    public void hideSearchPanel() {
        if (!searchPanelOpenning) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                toolBarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                headerContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                staticToolBarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                executeStaticTitleHideAnimation(getStaticToolbarTitleHideAnimator());
                searchBoxShadow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isRemoving() && getActivity() != null && !getActivity().isChangingConfigurations()) {
                    toolBarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolBarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolBarTitle.setVisibility(View.INVISIBLE);
                    titleHolder.setClickable(true);
                    fader.setVisibility(View.INVISIBLE);
                    headerContent.setLayerType(View.LAYER_TYPE_NONE, null);
                    runningAnimatorSet = null;
                    fab.setVisibility(View.GONE);
                    searchPanelOpenning = false;
                    presenter.onHideContent();
                }

            }
        });
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        List<Animator> animlList = new ArrayList<>();
        // Uses the height measured after the first layout; while contentHeight is still 0 the form
        // does not move.
        animlList.add(ObjectAnimator.ofFloat(headerContent, View.TRANSLATION_Y, -contentHeight));
        animlList.add(ObjectAnimator.ofFloat(searchIcon, View.ALPHA, 1));
        animlList.add(getSearchFABScaleDownAnimator());
        animlList.add(ObjectAnimator.ofFloat(toolBarTitle, View.ALPHA, 1));
        animlList.add(ObjectAnimator.ofFloat(toolBarTitle, View.TRANSLATION_Y, 0));
        animlList.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0));

        animatorSet.playTogether(animlList);

        if (runningAnimatorSet != null) {
            runningAnimatorSet.cancel();
        }
        runningAnimatorSet = animatorSet;
        animatorSet.start();
    }


    @Override
    public boolean autoSuggestViewIsPresented() {
        return (railsAutoSuggestInputView != null && railsAutoSuggestInputView.getVisibility() == View.VISIBLE);
    }

    /**
     * Selecting a different tab triggers onTabSelected, which informs the presenter and toggles
     * the return column. Selecting the tab already chosen only reaches the empty onTabReselected.
     */
    @Override
    public void updateOneWayReturnTab(final boolean isReturn) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isReturn) {
                        TabLayout.Tab tab = tripTypeTab.getTabAt(0);

                        if (tab != null) {
                            tab.select();
                        }
                    } else {
                        TabLayout.Tab tab = tripTypeTab.getTabAt(1);


                        if (tab != null) {
                            tab.select();
                        }

                    }
                }
            });
        }
    }

    private ObjectAnimator getSearchFABScaleUpAnimator() {
        return getFabObjectAnimator(1).setDuration(0);
    }

    private ObjectAnimator getSearchFABScaleDownAnimator() {
        return getFabObjectAnimator(0).setDuration(0);
    }

    /**
     * Scales the fab on both axes together: 1 shows it at full size and 0 shrinks it away.
     */
    private ObjectAnimator getFabObjectAnimator(float targetX) {
        return ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("scaleX", targetX),
                PropertyValuesHolder.ofFloat("scaleY", targetX));
    }


    /**
     * Expects the overlay to exist already (display() calls addAutoSuggestViewIfNotPresent first)
     * and does nothing if it is already visible. It binds the three auto-suggest subjects, focuses
     * the input, and starts the header animation from the tapped field's screen position.
     */
    private void showAutoSuggest(boolean isOutbound, String value) {
        if (isAutoSuggestVisible()) {
            return;
        }

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);

        railsAutoSuggestInputView.subscribe(autoSuggestCloseEvents, autoSuggestInputEvents, autoSuggestItemSelectedEvents);
        railsAutoSuggestInputView.setVisibility(View.VISIBLE);
        railsAutoSuggestInputView.setInputFocus();
        railsAutoSuggestInputView.animHeader(isOutbound ? getYLocationFromView(outBoundBt) : getYLocationFromView(inBoundBt), value);
    }

    /**
     * Returns the top edge of the view's visible rectangle in window coordinates, or 0 for a null
     * view.
     */
    private int getYLocationFromView(View view) {
        if (view != null) {
            Rect visibility = new Rect();
            view.getGlobalVisibleRect(visibility);
            return visibility.top;
        }
        return 0;
    }

    private boolean isAutoSuggestVisible() {
        return (railsAutoSuggestInputView != null && railsAutoSuggestInputView.getVisibility() == View.VISIBLE);
    }

    /**
     * Shows the close icon only when asked to and the form is open; otherwise it shows the back
     * arrow. It then hides and unbinds the overlay and closes the soft keyboard when a view holds
     * focus.
     */
    private void hideAutoSuggest(boolean shouldSetBack) {
        if (toolbar != null) {
            if (!shouldSetBack || !searchPanelOpenning) {
                toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
            }
        }
        if (railsAutoSuggestInputView != null) {
            railsAutoSuggestInputView.setVisibility(View.GONE);
            railsAutoSuggestInputView.unSubscribe();
        }
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Creates the overlay once, full size, padded below the status bar and hidden. Its elevation
     * is one above the fab so it draws over the search button. A tap on the overlay background
     * emits a close event.
     */
    private void addAutoSuggestViewIfNotPresent() {
        if (railsAutoSuggestInputView == null) {
            railsAutoSuggestInputView = new RailsAutoSuggestInputView(getActivity());
            railsAutoSuggestInputView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());
            railsAutoSuggestInputView.setPaddingRelative(railsAutoSuggestInputView.getPaddingStart(), railsAutoSuggestInputView.getPaddingTop() + statusBarHeight, railsAutoSuggestInputView.getPaddingEnd(), railsAutoSuggestInputView.getPaddingBottom());
            railsAutoSuggestInputView.setVisibility(View.GONE);
            railsAutoSuggestInputView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoSuggestCloseEvents.onNext(null);
                }
            });
            rootLayout.addView(railsAutoSuggestInputView);
            ViewCompat.setElevation(railsAutoSuggestInputView, ViewCompat.getElevation(fab) + 1);
        }
    }

    /**
     * Runs on the UI thread. Null lists with loadingSate false show the spinner; an empty card
     * list with loadingSate true shows the error state; non-empty lists are rendered. The page's
     * subjects are bound only when it becomes visible, so repeated calls never bind them twice.
     */
    @Override
    public void showRailCardView(final List<RailCardEntity> cardList, final List<RailCardEntity> selectedCards, final boolean loadingSate) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addRailCardViewIfNotPresent();
                if (cardList == null && selectedCards == null && !loadingSate) { //loading
                    railCardSelectPage.onLoading();
                }

                if (ListUtil.isEmpty(cardList) && loadingSate) {
                    railCardSelectPage.onLoadingError();
                }

                if (!ListUtil.isEmpty(cardList)) {
                    railCardSelectPage.visualizeListData(cardList);
                }

                if (!ListUtil.isEmpty(selectedCards)) {
                    railCardSelectPage.visualizeSelectedData(selectedCards);
                }

                if (isRailCardVisible()) {
                    return;
                }

                railCardSelectPage.subscribe(railcardTapToFresh, applyRailCard, closeRailcardView, removeSelctedRailcard, railcardSelected, increaseSelctedRailcard, decreaseSelctedRailcard);
                railCardSelectPage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only updates a visible page, and passes clones of the entities in a CopyOnWriteArrayList, so
     * the page works on its own copies.
     */
    @Override
    public void visualizeSelectedRailCards(final List<RailCardEntity> selected) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (railCardSelectPage != null && railCardSelectPage.getVisibility() == View.VISIBLE) {
                        List<RailCardEntity> list = new CopyOnWriteArrayList<>();
                        for (RailCardEntity entity : selected) {
                            list.add(entity.cloneSelf());
                        }
                        railCardSelectPage.visualizeSelectedData(list);
                    }
                }
            });
        }
    }

    /**
     * Adds up each entity's card count parsed from text. For example, counts "1" and "2" give "3
     * railcards", a single "1" gives "1 railcard", and an empty or null list gives "0 railcard".
     */
    @Override
    public void updateRailCardTextView(final List<RailCardEntity> result) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ListUtil.isEmpty(result)) {
                        railCardTextView.setText(String.format(Locale.UK, "%d railcard", 0));
                    } else {
                        int num = 0;
                        for (RailCardEntity entity : result) {
                            num += Integer.parseInt(entity.getCardCount());
                        }

                        if (num > 1) {
                            railCardTextView.setText(String.format(Locale.UK, "%d railcards", num));
                        } else {
                            railCardTextView.setText(String.format(Locale.UK, "%d railcard", num));
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks coarse location permission only; returns false when the fragment is detached.
     */
    @Override
    public boolean hasLocationPermission() {
        FragmentActivity activity = getActivity();
        return activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stored only; the passenger dialog reads it the next time it is shown.
     */
    @Override
    public void updateGroupsaveAvailable(boolean available) {
        groupsaveAvailable = available;
    }

    /**
     * Mirrors the auto-suggest overlay setup: created once, full size, padded below the status
     * bar, hidden, and lifted one elevation step above the fab.
     */
    private void addRailCardViewIfNotPresent() {

        if (railCardSelectPage == null) {
            railCardSelectPage = new RailCardSelectPage(getActivity());
            railCardSelectPage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());
            railCardSelectPage.setPaddingRelative(railCardSelectPage.getPaddingStart(), railCardSelectPage.getPaddingTop() + statusBarHeight, railCardSelectPage.getPaddingEnd(), railCardSelectPage.getPaddingBottom());
            railCardSelectPage.setVisibility(View.GONE);
            rootLayout.addView(railCardSelectPage);
            ViewCompat.setElevation(railCardSelectPage, ViewCompat.getElevation(fab) + 1);
        }
    }


    /**
     * Hides and unbinds the page only if it is showing, so a second call does nothing.
     */
    @Override
    public void hideRailCardPage() {
        if (railCardSelectPage != null && railCardSelectPage.getVisibility() == View.VISIBLE) {
            railCardSelectPage.setVisibility(View.GONE);
            railCardSelectPage.unSubscribe();
        }

    }

    private boolean isRailCardVisible() {
        return (railCardSelectPage != null && railCardSelectPage.getVisibility() == View.VISIBLE);
    }


    /**
     * Each getter wraps the widget in a fresh RxView click stream; a view holds one click
     * listener, so the latest subscriber to a given widget receives its clicks.
     */
    @Override
    public Observable<Void> onOutBoundBtClicked() {
        return RxView.clicks(outBoundLayout);
    }

    @Override
    public Observable<Void> onInBoundBtClicked() {
        return RxView.clicks(inBoundLayout);
    }

    @Override
    public PublishSubject<Integer> onSearchFabClicked() {
        return fabClicks;
    }

    @Override
    public Observable<Void> onToolBarTitleHolderClicked() {
        return RxView.clicks(titleHolder);
    }

    @Override
    public Observable<Void> onDepartDateHolderClicked() {
        return RxView.clicks(departDateHolder);
    }

    @Override
    public Observable<Void> onReturnDateHolderClicked() {
        return RxView.clicks(returnDateHolder);
    }

    @Override
    public Observable<Void> onPassengerPickerHolderClicked() {
        return RxView.clicks(passengerPickerHolder);
    }

    @Override
    public Observable<Void> onRailCardTextViewClicked() {
        return RxView.clicks(railCardTextView);
    }

    @Override
    public Observable<Void> onSwithPlaces() {
        return RxView.clicks(swapImageHolder);
    }

    @Override
    public Observable<Void> onFaderClicked() {
        return RxView.clicks(fader);
    }

    @Override
    public Observable<RailListItineraryEntity> onListItemSelected() {
        return itemSelected;
    }

    @Override
    public Observable<RailListItineraryEntity> onlistCellStopInfoClicked() {
        return listCellStopInfoClicked;
    }

    /**
     * Empty messages are ignored. Any failure while showing the dialog is caught and logged
     * instead of propagating.
     */
    @Override
    public void onError(String errMessage) {
        if (StringUtil.isEmpty(errMessage)) {
            return;
        }

        try {
            ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(null, errMessage, localizationManager.getLocalizedString(R.string.common_okcaps), null, "railListLoadingErrorDlg", null, true);
            dialog.show(getFragmentManager(), "railListLoadingErrorDlg");
        } catch (Throwable throwable) {
            SLOG.e("AnalyticsDataProvider", "railListLoadingErrorDlg error", throwable);
        }
    }

    /**
     * A new picker is made on every call, set to depart mode and shown under the
     * "RailCalendarPicker" tag; both dates are passed so the dialog can use them.
     */
    @Override
    public void showDepartCalendarHourPicker(final RailDatePickerResult railDatePickerResult, RailDatePickerResult returnRailDatePickerResult) {
        datePicker = RailCalendarPicker.newInstance(true, railDatePickerResult, returnRailDatePickerResult);
        if (!datePicker.isAdded()) {
            datePicker.isDepartTime(true);
            datePicker.show(getChildFragmentManager(), "RailCalendarPicker");
        }
    }

    /**
     * Same as the depart picker but in return mode, again given both dates.
     */
    @Override
    public void showReturnCalendarHourPicker(RailDatePickerResult departRailDatePickerResult, final RailDatePickerResult railDatePickerResult) {
        datePicker = RailCalendarPicker.newInstance(false, departRailDatePickerResult, railDatePickerResult);
        if (!datePicker.isAdded()) {
            datePicker.isDepartTime(false);
            datePicker.show(getChildFragmentManager(), "RailCalendarPicker");
        }
    }

    /**
     * Acts only on the most recent picker, and only while it is visible.
     */
    @Override
    public void hideCalendarHourPicker() {
        if (datePicker != null && datePicker.isVisible()) {
            datePicker.dismiss();
            datePicker.onDestroy();
        }
    }

    /**
     * Builds and wires the dialog on first use, then on every call sets the spinners to the given
     * counts (position equals count, as entries start at "0"), re-attaches listeners that log each
     * selection, restores the group-save switch and refreshes the group-save note.
     */
    @Override
    public void showPassengerPicker(int defaulAdult, int defaultChildren, boolean isGroupSave) {

        if (getActivity() != null && passengerPicker == null) {
            passengerPicker = new Dialog(getActivity());
            passengerPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View content = View.inflate(getContext(), R.layout.rail_dialog_passenger_picker, null);
            passengerPicker.setContentView(content);

            initPassengerDialog(content, defaulAdult, defaultChildren);

        }

        adultsSpinner.setSelection(defaulAdult, true);
        adultsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), getActivity().getResources().getString(R.string.rail_analytics_name_adult_selected), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> data) {
                        data.put("NumberOfAdults", position);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        childrenSpinner.setSelection(defaultChildren, true);
        childrenSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), getActivity().getResources().getString(R.string.rail_analytics_name_children_selected), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> data) {
                        data.put("NumberOfChildren", position);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        GoSwitch groupSwitch = (GoSwitch) passengerPicker.findViewById(R.id.groupsaveSwitch);
        groupSwitch.setChecked(isGroupSave);

        GoTextView groupsaveNoteText = (GoTextView) passengerPicker.findViewById(R.id.groupsaveNoteText);
        // The shader covers the switch when group save is unavailable, and the note text changes
        // to match.
        if (groupsaveAvailable) {
            passengerPicker.findViewById(R.id.groupsaveShader).setVisibility(View.GONE);
            groupsaveNoteText.setText(localizationManager.getLocalizedString(R.string.rail_groupsavetraveltogethernote));
        } else {
            passengerPicker.findViewById(R.id.groupsaveShader).setVisibility(View.VISIBLE);
            groupsaveNoteText.setText(localizationManager.getLocalizedString(R.string.rail_nogroupsave));
        }

        passengerPicker.show();
    }

    /**
     * Acts only while the fragment is visible. The dialog is built once and cannot be dismissed by
     * touching outside; back closes it after pushing 2 into fabClicks. It is shown, and its text
     * filled, only when isCanShowDialog allows it and it is not already showing.
     */
    @Override
    public void showGroupSaveView(final List<String> railIncludeGroupFareEntity) {
        if (getActivity() != null && isVisible()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (groupSaveDialog == null) {

                        try {
                            groupSaveDialog = new Dialog(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (groupSaveDialog == null) {
                            return;
                        }
                        groupSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        groupSaveDialog.setCanceledOnTouchOutside(false);
                        groupSaveDialog.setCancelable(false);

                        groupSaveDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    fabClicks.onNext(2);
                                    dialog.dismiss();
                                }
                                // Returns true for every key, so no key event passes through to
                                // the dialog's default handling.
                                return true;
                            }
                        });
                        View content = View.inflate(getContext(), R.layout.rail_dialog_group_save, null);
                        groupSaveDialog.setContentView(content);
                        if(groupSaveDialog.getWindow() != null){
                            groupSaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        initGroupSaveView();
                    }

                    if (isCanShowDialog() && !groupSaveDialog.isShowing() && RailsDayViewFragment.this.isVisible()) {
                        groupSaveDialog.show();
                        displayGroupsaveDialog(railIncludeGroupFareEntity);
                    }
                }
            });
        }
    }

    @Override
    public void hideGroupSaveDialog() {
        if (groupSaveDialog != null && groupSaveDialog.isShowing()) {
            groupSaveDialog.dismiss();
        }
    }

    @Override
    public Observable<Void> onGroupsaveApplyClicked() {
        return groupsaveApplyNowBt;
    }

    @Override
    public Observable<Void> onGroupsaveNoThanksClicked() {
        return groupsaveNoThanksBt;
    }


    /**
     * Routes the two button clicks into the group-save subjects, which the presenter reads through
     * onGroupsaveApplyClicked and onGroupsaveNoThanksClicked.
     */
    private void initGroupSaveView() {
        GoTextView applyNow = (GoTextView) groupSaveDialog.findViewById(R.id.applyNow);
        GoTextView noThanks = (GoTextView) groupSaveDialog.findViewById(R.id.noThanks);
        RxView.clicks(noThanks).subscribe(groupsaveNoThanksBt);
        RxView.clicks(applyNow).subscribe(groupsaveApplyNowBt);
    }

    /**
     * A two-entry prompt is read as title and notation, with the message and divider hidden. Any
     * other size is read as title, message and notation at indexes 0 to 2, so it must hold at
     * least three entries. The notation's "style0" spans are set in bold.
     */
    private void displayGroupsaveDialog(List<String> railIncludeGroupFareEntity) {
        GoTextView dialogTitle = (GoTextView) groupSaveDialog.findViewById(R.id.dialogTitle);
        GoTextView dialogMessage = (GoTextView) groupSaveDialog.findViewById(R.id.dialogMessage);
        GoTextView notationMessage = (GoTextView) groupSaveDialog.findViewById(R.id.notationMessage);
        View line = groupSaveDialog.findViewById(R.id.line);
        if (railIncludeGroupFareEntity.size() == 2) {
            dialogTitle.setText(railIncludeGroupFareEntity.get(0));
            String notation = railIncludeGroupFareEntity.get(1);

            notationMessage.setText(localisationAttributorFactory.create(notation).applyStyle(localisationAttributorFactory.attributor("style0").setFont(getContext(), R.font.roboto_bold)).getSpannable());
            dialogMessage.setVisibility(View.GONE);
            line.setVisibility(View.INVISIBLE);
        } else {
            dialogMessage.setVisibility(View.VISIBLE);
            dialogTitle.setText(railIncludeGroupFareEntity.get(0));
            dialogMessage.setText(railIncludeGroupFareEntity.get(1));
            String notation = railIncludeGroupFareEntity.get(2);

            notationMessage.setText(localisationAttributorFactory.create(notation).applyStyle(localisationAttributorFactory.attributor("style0").setFont(getContext(), R.font.roboto_bold)).getSpannable());
            line.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Wires the freshly inflated dialog. Both spinners share adultAdapter. The shader swallows
     * every touch, so the group-save switch underneath cannot be toggled while it is visible. The
     * group-save row is shown only for two or more passengers in total.
     */
    private void initPassengerDialog(View dialogView, int adultNumber, int childrenNumber) {
        int dropDownSize = getResources().getDimensionPixelSize(R.dimen.rail_passenger_dialog_dropdown);
        adultsSpinner = (Spinner) dialogView.findViewById(R.id.adultsPicker);
        adultsSpinner.setAdapter(adultAdapter);
        childrenSpinner = (Spinner) dialogView.findViewById(R.id.childernPicker);
        childrenSpinner.setAdapter(adultAdapter);
        adultsSpinner.setDropDownWidth(dropDownSize);
        childrenSpinner.setDropDownWidth(dropDownSize);
        GoTextView cancel = (GoTextView) dialogView.findViewById(R.id.actionCancel);
        GoTextView apply = (GoTextView) dialogView.findViewById(R.id.actionApply);

        final GoView groupSaveShader = (GoView) dialogView.findViewById(R.id.groupsaveShader);
        final GoSwitch grougSaveSwitch = (GoSwitch) dialogView.findViewById(R.id.groupsaveSwitch);

        groupSaveShader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        GoTextView groupsaveNoteText = (GoTextView) passengerPicker.findViewById(R.id.groupsaveNoteText);
        if (groupsaveAvailable) {
            passengerPicker.findViewById(R.id.groupsaveShader).setVisibility(View.GONE);
            groupsaveNoteText.setText(localizationManager.getLocalizedString(R.string.rail_groupsavetraveltogethernote));
        } else {
            passengerPicker.findViewById(R.id.groupsaveShader).setVisibility(View.VISIBLE);
            groupsaveNoteText.setText(localizationManager.getLocalizedString(R.string.rail_nogroupsave));
        }

        if (adultNumber + childrenNumber <= 1) {
            dialogView.findViewById(R.id.groupSaveHolder).setVisibility(View.GONE);
        } else {
            dialogView.findViewById(R.id.groupSaveHolder).setVisibility(View.VISIBLE);
        }

        subscriptions.add(RxView.clicks(cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                passengerPicker.dismiss();
            }
        }));
        subscriptions.add(RxView.clicks(apply).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Positions equal counts, so for example 0 adults and 0 children give the minimum
                // warning, and 5 adults plus 4 children (9) give the maximum warning. Only totals
                // from 1 to 8 close the dialog and emit the chosen values.
                if ((adultsSpinner.getSelectedItemPosition() + childrenSpinner.getSelectedItemPosition()) == 0) {
                    Toast.makeText(getContext(), "The minimum number of passengers is 1", Toast.LENGTH_SHORT).show();
                } else if (adultsSpinner.getSelectedItemPosition() + childrenSpinner.getSelectedItemPosition() > 8) {
                    Toast.makeText(getContext(), "The maximum number of passengers is 8", Toast.LENGTH_SHORT).show();
                } else {
                    if (passengerPicker != null && passengerPicker.isShowing()) {
                        passengerPicker.dismiss();
                    }
                    passengerPickerApplyEvents.onNext(new RailPassengerPickerResult(
                            adultsSpinner.getSelectedItem().toString(),
                            childrenSpinner.getSelectedItem().toString(),
                            grougSaveSwitch.isChecked()));
                }
            }
        }));
        // Whenever the total drops to one passenger or fewer, the switch is unchecked and the
        // group-save row hidden; at two or more the row reappears.
        subscriptions.add(RxAdapterView.itemSelections(adultsSpinner).subscribe(new GoSubscriber<Integer>() {
            @Override
            public void onNext(Integer selectedPosition) {
                super.onNext(selectedPosition);
                if (selectedPosition + childrenSpinner.getSelectedItemPosition() <= 1) {
                    GoSwitch groupSwitch = (GoSwitch) passengerPicker.findViewById(R.id.groupsaveSwitch);
                    groupSwitch.setChecked(false);
                    passengerPicker.findViewById(R.id.groupSaveHolder).setVisibility(View.GONE);
                } else {
                    passengerPicker.findViewById(R.id.groupSaveHolder).setVisibility(View.VISIBLE);
                }
            }
        }));
        subscriptions.add(RxAdapterView.itemSelections(childrenSpinner).subscribe(new GoSubscriber<Integer>() {
            @Override
            public void onNext(Integer selectedPosition) {
                super.onNext(selectedPosition);
                if (selectedPosition + adultsSpinner.getSelectedItemPosition() <= 1) {
                    GoSwitch groupSwitch = (GoSwitch) passengerPicker.findViewById(R.id.groupsaveSwitch);
                    groupSwitch.setChecked(false);
                    passengerPicker.findViewById(R.id.groupSaveHolder).setVisibility(View.GONE);
                } else {
                    passengerPicker.findViewById(R.id.groupSaveHolder).setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Fills both lists with 0 through 8 in the native locale's digits. The spinner adapter is
     * created only when an activity is attached, and its drop-down rows get the passenger number
     * colour.
     */
    private void initPassengerStatus() {
        adults.clear();
        children.clear();
        for (int idx = 0; idx <= 8; idx++) {
            final String num = String.format(localizationManager.getNativeLocale(), "%d", idx);
            adults.add(num);
            children.add(num);
        }
        if (getActivity() != null) {
            adultAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, adults) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    ((TextView) v.findViewById(android.R.id.text1)).setTextColor(ContextCompat.getColor(getContext(), R.color.rails_detailview_passenger_number_color));
                    return v;
                }
            };
        }
    }


    /**
     * An empty message from presenter.checkParametersValid means the form is complete; only the
     * fab's tint changes, not whether it can be tapped.
     */
    private void updateSearchButtonState() {
        if (StringUtil.isEmpty(presenter.checkParametersValid())) {
            enableSearchButton();
        } else {
            disableSearchButton();
        }
    }

    /**
     * Tinting needs API 21 or later; on older versions, or if the colour lookup throws, the fab
     * keeps its current look.
     */
    private void enableSearchButton() {

        if (getContext() == null || fab == null) {
            return;
        }

        try {
            int backgroundColour = ContextCompat.getColor(getContext(), R.color.select_button_background_color_selector);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fab.setBackgroundTintList(ColorStateList.valueOf(backgroundColour));
            }
        } catch (Exception ignored) {
        }

    }

    private void disableSearchButton() {

        if (getContext() == null || fab == null) {
            return;
        }

        try {
            int backgroundColour = ContextCompat.getColor(getContext(), R.color.gray_100);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fab.setBackgroundTintList(ColorStateList.valueOf(backgroundColour));
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public Observable<Void> onAutoSuggestCloseTapped() {
        return autoSuggestCloseEvents;
    }

    @Override
    public Observable<String> onAutoSuggestInput() {
        return autoSuggestInputEvents;
    }

    @Override
    public Observable<RailsAutoSuggestResult> onAutoSuggestItemSelected() {
        return autoSuggestItemSelectedEvents;
    }

    @Override
    public Observable<Void> onRailCardPageCloseTapped() {
        return closeRailcardView;
    }

    @Override
    public Observable<RailCardEntity> onRailCardSelected() {
        return railcardSelected;
    }

    @Override
    public Observable<RailCardEntity> onRailCardRemove() {
        return removeSelctedRailcard;
    }

    @Override
    public Observable<RailCardEntity> onIncreaseRailCard() {
        return increaseSelctedRailcard;
    }

    @Override
    public Observable<RailCardEntity> onDecreaseRailCard() {
        return decreaseSelctedRailcard;
    }

    @Override
    public Observable<Void> onRailCardApplyClicked() {
        return applyRailCard;
    }

    @Override
    public Observable<Void> onRailCardFreshClicked() {
        return railcardTapToFresh;
    }

    @Override
    public Observable<RailReturnDateWraper> onDatePickerApplyTapped() {
        return datePickerApplyEvents;
    }

    @Override
    public Observable<Void> onBackButtonPressed() {
        return onbackPressedEnevts;
    }

    @Override
    public Observable<RailPassengerPickerResult> onPassengerPickerApplyTapped() {
        return passengerPickerApplyEvents;
    }

    @Override
    public Observable<Integer> onEarlierLaterClicked() {
        return earlierLaterSelected;
    }

    /**
     * Maps the list item into the detail entity and opens the trip detail screen with the
     * presenter's current search parameters.
     */
    @Override
    public void goToDetail(RailListItineraryEntity data) {
        RailsDetailViewEntity input = railListDataToDetailViewMapper.convert(data);
        RailsListServiceParameter parameter = presenter.getListServiceParemeters();
        if (getActivity() != null) {
            getActivity().startActivity(RailsTripDetailActivity.newInstance(getActivity(), input, parameter));
        }
    }

    @Override
    public Observable<Void> btRemoveSelectedDepartureClicked() {
        return RxView.clicks(btRemoveSelectedDeparture);
    }

    /**
     * Adds the segments screen only if one is not already present, into fragmentContent with a
     * fade and on the back stack. commitAllowingStateLoss lets the add go through even after state
     * has been saved.
     */
    @Override
    public void navToStopsInfoSegments(ArrayList<RailsItinerayInfosViewModel> segments, final boolean outbound) {

        if (getChildFragmentManager().findFragmentByTag("RailsTripSegmentsFragment") == null) {
            RailsTripSegmentsFragment fragment = RailsTripSegmentsFragment.newInstance(segments, outbound);
            getChildFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).add(R.id.fragmentContent, fragment, "RailsTripSegmentsFragment").addToBackStack("RailsTripSegmentsFragment").commitAllowingStateLoss();
        }

    }

    /**
     * Pushes new segments into the open segments screen; does nothing when none is present.
     */
    @Override
    public void updateSegmentFragment(ArrayList<RailsItinerayInfosViewModel> segments) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("RailsTripSegmentsFragment");
        if (fragment != null && fragment instanceof RailsTripSegmentsFragment) {
            ((RailsTripSegmentsFragment) fragment).setSegments(segments);
        }
    }


    /**
     * Drops the passenger dialog subscriptions, dismisses both dialogs and clears their
     * references, so the next view builds them again against fresh widgets.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        hideGroupSaveDialog();
        groupSaveDialog = null;
        if (passengerPicker != null && passengerPicker.isShowing()) {
            passengerPicker.dismiss();
        }
        passengerPicker = null;
    }

    /**
     * Adds the presenter's analytics context to the base fragment's.
     */
    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        presenter.fillContext(context);
    }


    /**
     * Logs the applied adult and child counts as a tap event.
     */
    @Override
    public void setPassengerApplyAnalytics(final String adultNumber, final String childrenNumber) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getResources().getString(R.string.rail_analytics_name_passenger_selected), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.put("NumberOfAdult", adultNumber);
                data.put("NumberOfChild", childrenNumber);
            }
        });
    }

    /**
     * Logs the search event with data derived from the search parameters by the analytics helper.
     */
    @Override
    public void setSearchClickedAnalytics(final RailsListServiceParameter parameter) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_rail_search_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(railsPlatformAnalyticsHelper.processRailSearchConfig(parameter, null, null));
            }
        });
    }

    /**
     * The result event and the API-request event below carry the same data, derived from the
     * parameters and the list result.
     */
    @Override
    public void setListResultAnalytics(final RailsListServiceParameter parameter, final RailListResultEntity resultEntity) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_search_result_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(railsPlatformAnalyticsHelper.processRailListResultConfig(parameter, resultEntity));
            }
        });
    }

    @Override
    public void setItinerariesRequestAnalytics(final RailsListServiceParameter parameter, final RailListResultEntity resultEntity) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(railsPlatformAnalyticsHelper.processRailListResultConfig(parameter, resultEntity));
            }
        });
    }

    @Override
    public void setAutoSuggestRequestAnalytics(final RailsAutoSuggestListEntity resultEntity) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(railsPlatformAnalyticsHelper.processAutoSuggestResultConfig(resultEntity));
            }
        });
    }

    @Override
    public void setRailCardRequestAnalytics(final RailCardListEntity resultEntity) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(railsPlatformAnalyticsHelper.processRailCardResultConfig(resultEntity));
            }
        });
    }

    /**
     * message is a string resource id for the event name; the railcard name is attached only when
     * the helper returns a non-empty one.
     */
    @Override
    public void setRailCardApplyAnalytics(final List<RailCardEntity> railcards, final int message) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getResources().getString(message), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                if (!StringUtil.isEmpty(railsPlatformAnalyticsHelper.getRailCardName(railcards))) {
                    data.put("RailcardItem", railsPlatformAnalyticsHelper.getRailCardName(railcards));
                }
            }
        });
    }

    /**
     * Same pattern as above, with the card name supplied directly by the caller.
     */
    @Override
    public void setRailCardButtonsAnalytics(final String railCardName, final int message) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getResources().getString(message), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                if (!StringUtil.isEmpty(railCardName)) {
                    data.put("RailcardName", railCardName);
                }
            }
        });
    }


    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_day_view);
    }


    /**
     * Maps each item class in the list to its cell. Itinerary cells feed itemSelected and
     * listCellStopInfoClicked and hide stops when remote config says so. Plain String items use a
     * second RailsListCell form, earlier/later rows feed earlierLaterSelected, and loading rows
     * get their own cell.
     */
    public ClassPresenterSelector getListPresenter() {


        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        RailsListCell itineraryCell = new RailsListCell(itemSelected, listCellStopInfoClicked, localizationManager, this, acgConfigurationRepository.getBoolean(R.string.rail_android_hide_rail_stops));

        presenterSelector.addClassPresenter(RailListItineraryEntity.class, itineraryCell);
        presenterSelector.addClassPresenter(String.class, new RailsListCell(localizationManager, this));
        presenterSelector.addClassPresenter(RailListEarlierLaterType.class, new RailListEarlierLaterCell(earlierLaterSelected, localizationManager));
        presenterSelector.addClassPresenter(RailListLoadingWidgetStatus.class, new RailListLoadingWidgetCell());
        return presenterSelector;

    }


    /**
     * Checks overlays in a fixed order: segments screen (popped if added), railcard page, then
     * group-save dialog. Each of these returns true. Otherwise the presenter is notified and the
     * flag last set by display() is returned.
     */
    @Override
    public boolean onBackNavigation() {

        if (getChildFragmentManager().findFragmentByTag("RailsTripSegmentsFragment") != null) {
            if (getChildFragmentManager().findFragmentByTag("RailsTripSegmentsFragment").isAdded()) {
                getChildFragmentManager().popBackStack();
            }
            return true;
        } else if (railCardSelectPage != null && railCardSelectPage.getVisibility() == View.VISIBLE) {
            hideRailCardPage();
            return true;
        } else if (groupSaveDialog != null && groupSaveDialog.isShowing()) {
            fabClicks.onNext(2);
            groupSaveDialog.dismiss();
            return true;
        } else {
            onbackPressedEnevts.onNext(null);
            return backpressedShouldBeResolved;
        }
    }

    /**
     * Relays the calendar dialog's choice to the presenter's subscription.
     */
    @Override
    public void onDateTimeSelected(RailReturnDateWraper wraper) {
        datePickerApplyEvents.onNext(wraper);
    }


    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Runs the base resume handling, then reports the deep-link checkpoint for the presenter.
        sendDeeplinkCheckPoint(presenter);
    }

    /**
     * Builds the Dagger component from the day-view module and the core component, which must be a
     * FlightsPlatformComponent for the cast to succeed.
     */
    @Override
    protected RailsDayViewFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return DaggerRailsDayViewFragment_RailsDayViewFragmentComponent
                .builder()
                .railsDayviewActivityModule(new RailsDayviewActivityModule())
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }

    @Override
    public String getShieldsUpId() {
        return "Rails:Apps:DayView";
    }

    @Override
    public void setShouldStartWatchdog() {
    }


    @Override
    public boolean onUpNavigation() {
        return false;
    }


    /**
     * Dagger component used by inject(); its dependency on FlightsPlatformComponent supplies the
     * injected services.
     */
    @Component(dependencies = {FlightsPlatformComponent.class}, modules = {RailsDayviewActivityModule.class})
    interface RailsDayViewFragmentComponent extends FragmentComponent<RailsDayViewFragment> {
    }
}
