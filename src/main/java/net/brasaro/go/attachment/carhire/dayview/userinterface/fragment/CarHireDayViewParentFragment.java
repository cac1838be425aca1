/*
 * Hosts the car hire day view as a parent fragment that owns three child fragments (header, result
 * list and a filter drawer) and drives the quote polling for them. onCreateView picks the search
 * form data from saved state, then from the fragment arguments, then from the last saved search
 * config. It adds the children and, only when restoring a search that had already started, starts
 * polling at once. Poll results and errors flow from carHirePollingDataHandler into a
 * BehaviorSubject that the children read. Filter changes from the session's FilterValueSetMediator
 * start new searches. The session id ties this fragment, its children and the
 * CarHireSessionManager state together, and it survives recreation through the saved state.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;
import net.brasaro.shell.util.daterange.DateConversions;
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam;
import net.brasaro.app.entity.carhire.details.CarHireDetailsNavigationParam;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.userinterface.listener.QuoteResultListener;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.analytics.CarHireErrorEvent;
import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireQueryCompletionResult;
import net.brasaro.go.attachment.carhire.platform.core.polling.PollingDataHandlerListener;
import net.brasaro.go.attachment.carhire.platform.core.polling.QuoteListener;
import net.brasaro.go.attachment.carhire.platform.core.util.CarHireSearchFormUtil;
import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediator;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.callback.DayViewDrawerCallback;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Acts as the listener for its header, list and error children and as their back and up navigator.
 * Every poll starts through search(), which marks the search as begun and hands
 * pollingDataHandlerListener to the polling handler.
 */
public class CarHireDayViewParentFragment extends GoFragmentBase implements
        DeeplinkCheckPointHandler,
        DeeplinkProvider,
        ShieldsUpScreen,
        CarHireDayViewHeaderFragment.Listener,
        CarHireDayViewListFragment.Listener,
        QuoteResultListener,
        CarHireErrorHandlingBaseFragment.Listener,
        BackAndUpNavigator,
        DayViewDrawerCallback,
        CubanWarningListener {

    /**
     * The injected mediator is replaced in onCreate by the one CarHireSessionManager keeps for
     * this fragment's sessionId, so the filter child created with the same id works on the same
     * filter state.
     */
    @Inject
    FilterValueSetMediator filterValueSetMediator;
    @Inject
    CarHirePollingDataHandler carHirePollingDataHandler;
    @Inject
    CarHireCubanWarningManager carHireCubanWarningManager;
    @Inject
    CarHireSessionManager carHireSessionManager;
    @Inject
    ShieldsUp shieldsUp;
    @Inject
    AppsFlyerHelper appsFlyerHelper;
    @Inject
    DeeplinkPageValidator deeplinkPageValidator;
    @Inject
    CarHireDayViewDeeplinkGenerator carHireDayViewDeeplinkGenerator;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    CarHirePushCampaignAnalyticsHandler carHirePushCampaignAnalyticsHandler;
    @Inject
    CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper;
    @Inject
    CarHireDayViewInitialSearchConfigHandler carHireDayViewInitialSearchConfigHandler;

    /**
     * Taken from the host in onAttach and may be null, so each use checks it and some fall back to
     * the activity or navigateUp().
     */
    BackAndUpNavigator backAndUpNavigator;

    protected DrawerLayout drawerLayout;
    /**
     * The form the current search was built from; getDeeplink reads it directly, and it is saved
     * to state and to the initial-search-config store on submit.
     */
    protected CarHireSearchFormData carHireSearchFormData = null;

    /**
     * Stays null when the fragment opens from the last saved config with no arguments, until a
     * form is submitted or an error restart rebuilds it.
     */
    private CarHireSearchConfig searchConfig = null;
    /**
     * Turned false by search(); when restored false from saved state, onCreateView starts the
     * search again.
     */
    private boolean isBeforeSearch = true;
    /**
     * Holds the latest CarHireQueryCompletionResult so children that subscribe later still get the
     * newest poll outcome.
     */
    private BehaviorSubject<CarHireQueryCompletionResult> carHireQueryCompletionResultSubject = BehaviorSubject.create();

    /**
     * Random UUID on first creation; on recreation the saved value is reused so the same session
     * state is found again.
     */
    private String sessionId;
    private Subscription filterValuesChangeSubscription;
    /**
     * Latch used by isFirstResultsLoadedState so the "first results loaded" flag is true for only
     * one poll result per search cycle; restartPoll clears it.
     */
    private boolean hasFirstResultsLoaded = false;

    /**
     * Set only from the "InstantSearch" argument; it is passed to the header fragment and written
     * into the deeplink.
     */
    boolean instantSearch = false;

    /**
     * Both argument keys are written only when there is something to store, so a null form or a
     * false flag leaves the Bundle without that key, and onCreateView then falls back to the saved
     * search config.
     */
    public static CarHireDayViewParentFragment newInstance(CarHireSearchFormData data, boolean instantSearch) {
        CarHireDayViewParentFragment fragment = new CarHireDayViewParentFragment();
        Bundle args = new Bundle();
        if (data != null) {
            args.putParcelable("KEY_CARHIRE_SEARCH_FORM_DATA", data);
        }

        if (instantSearch) {
            args.putBoolean("InstantSearch", true);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // May return null when the host does not implement BackAndUpNavigator.
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity is created so getContext() is available for showShieldsUp.
        shieldsUp.showShieldsUp(this, getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((CarHireDayViewParentFragmentComponent) getViewScopedComponent()).inject(this);

        // A fresh UUID is made on each call but used only when no saved id exists.
        String tempSessionId = UUID.randomUUID().toString();
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getString("KEY_SESSION_ID", tempSessionId);
        } else {
            sessionId = tempSessionId;
        }

        // Must run after injection, since carHireSessionManager is needed, and before
        // onCreateView, which creates the list and filter children with this sessionId.
        filterValueSetMediator = carHireSessionManager.getFilterValueSetMediator(sessionId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isRestoreStateSearchingNeeded = false;

        View root = inflater.inflate(R.layout.fragment_carhire_dayview_parent, container, false);

        // Checked before the branches so the second branch runs only when a form was actually
        // passed to newInstance.
        boolean hasSearchFormDataArgument = getArguments() != null && getArguments().containsKey("KEY_CARHIRE_SEARCH_FORM_DATA");

        // ORDER DETERMINES PRIORITY!!!
        if (savedInstanceState != null) {
            // restoring state after being killed
            carHireSearchFormData = savedInstanceState.getParcelable("KEY_CARHIRE_SEARCH_FORM_DATA");
            searchConfig = savedInstanceState.getParcelable("KEY_CARHIRE_CONFIG");
            isBeforeSearch = savedInstanceState.getBoolean("KEY_IS_BEFORE_SEARCH");
            // Only a restored fragment whose search had already started needs to search again; a
            // fresh fragment is not searched from here.
            isRestoreStateSearchingNeeded = !isBeforeSearch;
            hasFirstResultsLoaded = savedInstanceState.getBoolean("KEY_HAS_RESULTS_LOADED");

        } else if (hasSearchFormDataArgument) {

            // Instant search can only be turned on alongside new form data; restored fragments
            // keep the field's default of false.
            if (getArguments().containsKey("InstantSearch") && getArguments().getBoolean("InstantSearch")) {
                instantSearch = true;
            }

            // opening with new set of parameters
            carHireSearchFormData = getArguments().getParcelable("KEY_CARHIRE_SEARCH_FORM_DATA");
            // Must run before the config is built, because it rewrites the form's dates that the
            // config is derived from.
            normaliseSearchConfigTime();
            searchConfig = CarHireSearchFormUtil.getCarHireSearchConfigFromSearchForm(carHireSearchFormData);

        } else {
            // opening with the latest opened set of parameters
            carHireSearchFormData = carHireDayViewInitialSearchConfigHandler.loadSearchConfig();
        }

        // The list fragment goes in first because the header and search steps below look it up by
        // tag. Each init adds a child only when no child with that tag exists, so children the
        // fragment manager restored are not doubled.
        initListFragment();
        initHeaderFragment(instantSearch);
        initFiltersFragment();
        // Runs the pending commits now so getListFragment() and getFilterFragment() return the new
        // children for setListToDefaultState and the drawer listener below.
        getChildFragmentManager().executePendingTransactions();

        // Must come before any search, since restartPoll and the poll callbacks use drawerLayout.
        initDrawer(root);

        if (isSearchNeeded(isRestoreStateSearchingNeeded)) {
            // Puts the list into its querying state before polling starts; it is skipped quietly
            // if the list has no view yet.
            setListToDefaultState();
            search(searchConfig, filterValueSetMediator.getFilterValues());
        }

        // Subscribed last, so filter emissions can only start searches once the first search
        // decision has been made.
        subscribeToFilterValuesStateChange();

        return root;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();

        // The filter drawer is locked closed on every resume; it opens again only when a poll
        // result has groups or a child calls onEnableFilterDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);

        sendDeeplinkCheckPoint(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Session state in CarHireSessionManager is removed only when isFinalizing() reports true,
        // so a recreated fragment can find it again under the same id.
        if (isFinalizing()) {
            carHireSessionManager.remove(sessionId);
        }

        // Detaches this fragment from polling for the current config on every destroy; polling
        // itself is cancelled only when the activity is finishing.
        carHirePollingDataHandler.removeListener(searchConfig,
                new QuoteListener(pollingDataHandlerListener));

        if (getActivity().isFinishing()) {
            carHirePollingDataHandler.cancelPolling(searchConfig);
        }

        // Null when onCreateView never ran, for example if the fragment was destroyed without a
        // view.
        if (filterValuesChangeSubscription != null) {
            filterValuesChangeSubscription.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_CARHIRE_SEARCH_FORM_DATA", carHireSearchFormData);
        outState.putParcelable("KEY_CARHIRE_CONFIG", searchConfig);
        outState.putBoolean("KEY_IS_BEFORE_SEARCH", isBeforeSearch);
        outState.putBoolean("KEY_HAS_RESULTS_LOADED", hasFirstResultsLoaded);
        // The session id is stored so onCreate can restore it and reach the same session mediator.
        outState.putString("KEY_SESSION_ID", sessionId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 1 matches the one passed with the details screen in onGroupSelected; on
            // that result code the day view is left through the navigator, or through the
            // activity's back press when there is no navigator.
            if (requestCode == 1
                    && resultCode == 42) {
                if (backAndUpNavigator != null) {
                    backAndUpNavigator.onUpNavigation();
                } else if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        } catch (Exception e) {
            // Failures here are logged at low severity and not rethrown.
            CarHireErrorEvent.create(e, AppErrorType.CarHireVerticalError, CarHireDayViewParentFragment.class.getSimpleName()).withSeverity(ErrorSeverity.Low).log();
        }
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        // Search analytics are added only once a config exists; before that the base context alone
        // is filled.
        if (searchConfig != null) {
            context.putAll(carHireDayViewAnalyticsHelper.processCarHireSearchConfig(searchConfig));
        }
    }

    @Override
    protected Action0 getLoadedAction() {
        // The loaded action sends a "CarHireDayView" event through AppsFlyerHelper with an empty
        // parameter map.
        return logLoadedAction;
    }


    @Override
    public BehaviorSubject<CarHireQueryCompletionResult> getQueryCompletionResultBehaviourSubject() {
        return carHireQueryCompletionResultSubject;
    }

    @Override
    public void onCubanWarningWebviewOpened() {
        carHireCubanWarningManager.cubanWebviewDisplayed();
    }

    @Override
    public void onFilterPressed() {
        // Works only while the drawer is unlocked, which happens after a non-empty poll result or
        // onEnableFilterDrawer.
        drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void onEnableFilterDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
    }

    @Override
    public void onErrorNewSearchSelected() {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    @Override
    public void onErrorRestartSearchSelected() {
        // When there is no form data the current searchConfig is polled again unchanged.
        if (carHireSearchFormData != null) {
            searchConfig = CarHireSearchFormUtil.getCarHireSearchConfigFromSearchForm(carHireSearchFormData);
        }
        restartPoll();
    }

    @Override
    public void onGroupSelected(final Group group) {
        // Request code 1 is what onActivityResult checks to leave the day view when the details
        // screen returns result 42. The sessionId is passed on so the details screen can use the
        // same session state.
        navigationHelper.navigateToCarHireDetailsForResult(this, new CarHireDetailsNavigationParam(group, searchConfig, sessionId), 1);
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_group_selected_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                context.putAll(carHireDayViewAnalyticsHelper.processGroup(group));
            }
        });
    }

    @Override
    public void onEmptyStateNewSearchSelected() {
        // The header may be missing if it has not been added yet, in which case the request does
        // nothing.
        CarHireDayViewHeaderFragment headerFragment = getHeaderFragment();
        if (headerFragment != null) {
            headerFragment.openSearchFormAnimated();
        }
    }

    @Override
    public void onSearchFormSubmitted(CarHireSearchFormData searchFormData) {
        // The listener is detached from the old config before searchConfig is replaced; afterwards
        // only the new config would be known.
        carHirePollingDataHandler.removeListener(searchConfig, new QuoteListener(pollingDataHandlerListener));

        searchConfig = CarHireSearchFormUtil.getCarHireSearchConfigFromSearchForm(searchFormData);
        // A copy is kept, so later changes to the object the header passed in do not change the
        // stored form.
        carHireSearchFormData = new CarHireSearchFormData(searchFormData);
        restartPoll();

        try {
            // Saving the form lets a later open with no arguments restore this search. A save
            // failure is logged at high severity, and the search already restarted goes on.
            carHireDayViewInitialSearchConfigHandler.saveSearchConfig(carHireSearchFormData);
        } catch (Exception e) {
            CarHireErrorEvent.create(e, AppErrorType.CarHireVerticalError, CarHireDayViewParentFragment.class.getSimpleName()).withSeverity(ErrorSeverity.High).log();
        }
    }

    @Override
    public void onDayViewToolbarClose() {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        } else {
            navigateUp();
        }
    }

    @Override
    public void onShowDatePickerDialogFragmentWithStartDate(CarHireSearchFormData searchFormData) {
        CarHireCalendarFragment carHireCalendarFragment = CarHireDayViewCalendarFragment.newInstanceWithPickUp(searchFormData.getPickUpDate(), searchFormData.getDropOffDate());
        CarHireDayViewHeaderFragment carHireDayViewHeaderFragment = getHeaderFragment();
        if (carHireDayViewHeaderFragment != null) {
            // The calendar reports its choice back to the header, which is the target; the request
            // code is the hash of the header's tag string.
            carHireCalendarFragment.setTargetFragment(carHireDayViewHeaderFragment, "CarHireDayViewHeaderFragment".hashCode());
        }

        // Tablets show the calendar as a dialog. Phones add it to the popup container on the child
        // back stack, so onBackNavigation pops it.
        if (UiUtil.isTabletLayout(getActivity())) {
            carHireCalendarFragment.show(getChildFragmentManager(), "CarHireCalendarFragment");
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(net.brasaro.go.R.id.popupFragmentContainer, carHireCalendarFragment, "CarHireCalendarFragment")
                    .addToBackStack("CarHireCalendarFragment")
                    .commit();
        }
    }

    @Override
    public void onShowDatePickerDialogFragmentWithEndDate(CarHireSearchFormData searchFormData) {
        // Same flow as the pick-up picker, except the calendar opens for the drop-off date.
        CarHireCalendarFragment carHireCalendarFragment = CarHireDayViewCalendarFragment.newInstanceWithDropOff(searchFormData.getPickUpDate(), searchFormData.getDropOffDate());
        CarHireDayViewHeaderFragment carHireDayViewHeaderFragment = getHeaderFragment();
        if (carHireDayViewHeaderFragment != null) {
            carHireCalendarFragment.setTargetFragment(carHireDayViewHeaderFragment, "CarHireDayViewHeaderFragment".hashCode());
        }
        if (UiUtil.isTabletLayout(getActivity())) {
            carHireCalendarFragment.show(getChildFragmentManager(), "CarHireCalendarFragment");
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(net.brasaro.go.R.id.popupFragmentContainer, carHireCalendarFragment, "CarHireCalendarFragment")
                    .addToBackStack("CarHireCalendarFragment")
                    .commit();
        }
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext context) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, context, this);
    }

    @Override
    public String getDeeplink() {
        // carHireSearchFormData must be non-null here. When there is no separate drop-off place,
        // the pick-up place id and name are used for drop-off too, and the return flag is the
        // inverse of isSingleLocation().
        CarHireDayViewNavigationParam carHireDayViewNavigationParam = new CarHireDayViewNavigationParam(
                carHireSearchFormData.getPickUpPlace().getId(),
                carHireSearchFormData.getPickUpPlace().getName(),
                false,
                DateConversions.toLocalDateTime(carHireSearchFormData.getPickUpDate()),
                DateConversions.toLocalDateTime(carHireSearchFormData.getDropOffDate()),
                !carHireSearchFormData.isSingleLocation(),
                carHireSearchFormData.getDropOffPlace() != null
                        ? carHireSearchFormData.getDropOffPlace().getId()
                        : carHireSearchFormData.getPickUpPlace().getId(),
                carHireSearchFormData.getDropOffPlace() != null
                        ? carHireSearchFormData.getDropOffPlace().getName()
                        : carHireSearchFormData.getPickUpPlace().getName(),
                false,
                carHireSearchFormData.isDriverAgeOverTwentyFive(),
                instantSearch
        );

        return DeeplinkUtils.getDeeplink(carHireDayViewDeeplinkGenerator, carHireDayViewNavigationParam);
    }

    public void restartPoll() {
        // Keeps the filter drawer locked until a poll result with at least one group unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        hasFirstResultsLoaded = false;

        CarHireDayViewListFragment listFragment = getListFragment();
        if (listFragment != null) {
            // Tells the list whether the Cuban warning should show for the current form before the
            // list is reset.
            listFragment.onRestartPoll(carHireCubanWarningManager.isCubanWarningShouldBeShown(carHireSearchFormData));
        }

        // Filters are reset and the search runs with an empty FilterValueSet, so a restarted poll
        // always starts unfiltered.
        filterValueSetMediator.resetFilterStates();
        setListToDefaultState();

        search(searchConfig, new FilterValueSet());
        // Sent only for restarted polls; filter-driven searches through search() send no search
        // event.
        sendSearchEvent();
    }


    @Override
    public boolean onBackNavigation() {
        // Back handling goes in order: close the filter drawer, then close the phone search form,
        // then pop a child back-stack entry such as the phone calendar. Returning false lets the
        // host handle the press.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else if (isSearchFormClosingIsNeeded()) {
            closeSearchConfigFormOnPhoneLayout();
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public boolean onUpNavigation() {
        // Up is handled the same way as back.
        return onBackNavigation();
    }

    private void initListFragment() {
        CarHireDayViewListFragment listFragment = getListFragment();
        if (listFragment == null) {
            // The list is created with this fragment's sessionId so it uses the same session
            // state.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(net.brasaro.go.R.id.listFragmentContainer, CarHireDayViewListFragment.newInstance(sessionId), "CarHireDayViewListFragment")
                    .commit();
        }
    }

    private void initFiltersFragment() {
        CarHireFilterFragment carHireFilterFragment = getFilterFragment();
        if (carHireFilterFragment == null) {
            carHireFilterFragment = CarHireFilterFragment.newInstance(sessionId);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(net.brasaro.go.R.id.filterDrawerContent, carHireFilterFragment, "CarHireFilterFragment")
                    .commit();
        }
    }

    private void initHeaderFragment(boolean instantSearch) {
        if (getHeaderFragment() == null) {
            // Uses replace rather than add, so anything else in the header container is removed;
            // it runs only when no header is found by tag.
            CarHireDayViewHeaderFragment carHireDayViewHeaderFragment = CarHireDayViewHeaderFragment.newInstanceWithSearchFormData(carHireSearchFormData, instantSearch);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(net.brasaro.go.R.id.headerFragmentContainer, carHireDayViewHeaderFragment, "CarHireDayViewHeaderFragment");
            transaction.commit();
        }
    }

    private CarHireDayViewHeaderFragment getHeaderFragment() {
        return (CarHireDayViewHeaderFragment) getChildFragmentManager().findFragmentByTag("CarHireDayViewHeaderFragment");
    }

    private CarHireFilterFragment getFilterFragment() {
        return (CarHireFilterFragment) getChildFragmentManager().findFragmentByTag("CarHireFilterFragment");
    }

    private CarHireDayViewListFragment getListFragment() {
        return (CarHireDayViewListFragment) getChildFragmentManager().findFragmentByTag("CarHireDayViewListFragment");
    }

    private void initDrawer(View root) {
        // The drawer must exist in fragment_carhire_dayview_parent, or the later drawerLayout
        // calls fail.
        drawerLayout = (DrawerLayout) root.findViewById(R.id.drawer);

        drawerLayout.setContentDescription(
                localizationManager.getLocalizedString(net.brasaro.go.R.string.accessibility_menu_description_navdrawertitle)
        );

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                CarHireFilterFragment filterFragment = getFilterFragment();
                if (filterFragment != null) {
                    // Opening the drawer registers the filter fragment as a page for navigation
                    // analytics.
                    navigationAnalyticsManager.addPageData(new AnalyticsPageData(filterFragment.getScopeId(), filterFragment.getName(), false));
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                CarHireFilterFragment filterFragment = getFilterFragment();
                if (filterFragment != null) {
                    // Closing the drawer marks the filter page dirty and posts the pending
                    // navigation analytics.
                    navigationAnalyticsManager.setDirty(filterFragment.getScopeId());
                    navigationAnalyticsManager.postNavigationAnalytics();
                }
            }
        });

        // Starts locked closed, so filters cannot be opened before results arrive.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
    }

    private void subscribeToFilterValuesStateChange() {
        // The first emission is skipped, so only later filter changes start searches. Each search
        // uses searchConfig as it is when the value arrives, and the search runs on the main
        // thread.
        filterValuesChangeSubscription = filterValueSetMediator.getFilterValuesChanges()
                .skip(1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FilterValueSet>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is logged and not retried; the subscription ends, and
                        // later filter changes start no searches.
                        CarHireErrorEvent.create(e, AppErrorType.CarHireVerticalError, CarHireDayViewParentFragment.class.getSimpleName())
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("FilterValuesStateStream")
                                .log();

                        SLOG.e("CarHireDayViewParentFragment", "FilterValuesState stream error", e);
                    }

                    @Override
                    public void onNext(FilterValueSet filterValueSet) {
                        search(searchConfig, filterValueSet);
                    }
                });
    }

    /**
     * Returns true only for the first result of a search cycle with a non-empty groups list, and
     * sets the latch then. For example, a cycle whose results come as empty, then 3 groups, then 5
     * groups returns false, true, false. Null results or null groups never set the latch.
     */
    private boolean isFirstResultsLoadedState(CarHireQueryResult queryResult) {
        if (hasFirstResultsLoaded) {
            return false;
        }

        if (queryResult == null) {
            return false;
        }

        if (queryResult.getGroups() == null) {
            return false;
        }

        if (queryResult.getGroups().isEmpty()) {
            return false;
        }

        hasFirstResultsLoaded = true;

        return true;
    }

    private void normaliseSearchConfigTime() {
        Date dStart = carHireSearchFormData.getPickUpDate();
        Date dEnd = carHireSearchFormData.getDropOffDate();

        if (dStart != null && dEnd != null) {
            long pickUpMills = dStart.getTime();
            long dropOffMills = dEnd.getTime();

            // The dates are changed only when pick-up and drop-off are the same instant. For
            // example, both at 09:30:15.250 UTC become pick-up 12:00:15.250 and drop-off
            // 19:00:15.250 UTC on that day.
            if (pickUpMills == dropOffMills) {
                long timeWithZeroHourZeroMinute = getTimeWithZeroHourZeroMinute(pickUpMills);
                carHireSearchFormData.setPickUpDate(new Date(timeWithZeroHourZeroMinute + TimeUnit.HOURS.toMillis(12)));
                carHireSearchFormData.setDropOffDate(new Date(timeWithZeroHourZeroMinute + TimeUnit.HOURS.toMillis(19)));
            }
        }
    }

    private long getTimeWithZeroHourZeroMinute(long timeInMilliseconds) {
        // Hour and minute are cleared in UTC rather than the device zone, while seconds and
        // milliseconds are kept, so an input at 09:30:15.250 UTC gives 00:00:15.250 UTC of the
        // same day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMilliseconds);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        return calendar.getTimeInMillis();
    }

    private boolean isSearchNeeded(boolean restoredFromStateAndSearchingNeeded) {
        // All three must hold: the search had started before state was saved, a config was
        // restored, and the form is filled out.
        return restoredFromStateAndSearchingNeeded
                && searchConfig != null
                && CarHireSearchFormUtil.isCarHireSearchFormFilledOut(carHireSearchFormData);
    }

    private void setListToDefaultState() {
        CarHireDayViewListFragment listFragment = getListFragment();
        // Needs a created view, so calls made before the list is laid out are skipped.
        if (listFragment != null && listFragment.getView() != null) {
            listFragment.onQueryStarted();
        }
    }

    private void search(CarHireSearchConfig searchConfig, FilterValueSet filterValueSet) {
        // Marked before polling so saved state records that a search has begun even if no result
        // arrives.
        isBeforeSearch = false;

        // Resets the list's timeout handler before each new poll; poll results call
        // updateTimeoutHandler instead.
        resetTimeoutHandler();
        // Every search registers the same pollingDataHandlerListener, which is the one removed
        // again in onDestroy and onSearchFormSubmitted.
        carHirePollingDataHandler.listQuotes(searchConfig, filterValueSet, pollingDataHandlerListener);
    }

    private void sendSearchEvent() {
        try {
            // Exceptions from either analytics call are caught and dropped, so they do not reach
            // restartPoll.
            carHirePushCampaignAnalyticsHandler.onCarHireSearch(searchConfig);
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_event_carhire_search));
        } catch (Exception e) {
        }
    }

    private void updateTimeoutHandler() {
        CarHireDayViewListFragment listFragment = getListFragment();
        if (listFragment != null) {
            listFragment.updateTimeoutHandler();
        }
    }

    private void resetTimeoutHandler() {
        CarHireDayViewListFragment listFragment = getListFragment();
        if (listFragment != null) {
            listFragment.resetTimeoutHandler();
        }
    }

    private boolean isSearchFormClosingIsNeeded() {
        CarHireDayViewHeaderFragment headerFragment = getHeaderFragment();
        // False when the header is absent, so back handling moves on to the child back stack.
        return headerFragment != null && headerFragment.isSearchFormClosingIsNeeded();
    }

    private void closeSearchConfigFormOnPhoneLayout() {
        CarHireDayViewHeaderFragment headerFragmentContainer = getHeaderFragment();
        if (headerFragmentContainer != null) {
            headerFragmentContainer.closeSearchFormAnimated();
        }
    }

    @Override
    protected int getNameId() {
        return R.string.analytics_raw_category_carhire_day_view;
    }

    @Override
    public String getShieldsUpId() {
        return "CarHire:Apps:DayView";
    }

    @Override
    protected CarHireDayViewParentFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase hostComponent) {
        // The core component passed in must be a CarHireAttachmentDayViewComponent, or the cast
        // fails.
        return DaggerCarHireDayViewParentFragment_CarHireDayViewParentFragmentComponent
                .builder()
                .carHireAttachmentDayViewComponent((CarHireAttachmentDayViewComponent) coreComponent)
                .build();
    }

    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            appsFlyerHelper.sendEvent("CarHireDayView", new HashMap<>());
        }
    };

    private PollingDataHandlerListener<CarHireQueryResult, SkyException> pollingDataHandlerListener = new PollingDataHandlerListener<CarHireQueryResult, SkyException>() {
        @Override
        public void onPollResult(final CarHireQueryResult result, final CarHireQueryResult filteredResult, final boolean isFinalResult, final boolean isFirstResults) {
            // Worked out before the emission so the flag rides along with this same result.
            boolean firstResultsLoaded = isFirstResultsLoadedState(filteredResult);
            // Emitted on whatever thread the polling handler calls back on; only the drawer and
            // timeout work below is moved to the UI thread.
            carHireQueryCompletionResultSubject.onNext(new CarHireQueryCompletionResult(result, filteredResult, isFinalResult, firstResultsLoaded, isFirstResults));
            // Based on the filtered result, so the drawer unlocks only when groups remain after
            // filtering. filteredResult and its groups must be non-null here.
            final boolean anyResultLoaded = filteredResult.getGroups().size() != 0;
            Activity activity = getActivity();
            // Skipped when the fragment is no longer attached, so no UI work runs after
            // detachment.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (anyResultLoaded) {
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
                        }
                        updateTimeoutHandler();
                    }
                });
            }
        }

        @Override
        public void onPollError(final SkyException error) {
            // When a result already exists, it is emitted again marked as final with the
            // first-results flags false, so subscribers can treat the poll as finished. Before any
            // result, nothing is emitted.
            if (carHireQueryCompletionResultSubject.getValue() != null) {
                CarHireQueryResult filteredResult = carHireQueryCompletionResultSubject.getValue().getFilteredResult();
                CarHireQueryResult result = carHireQueryCompletionResultSubject.getValue().getUnfilteredResult();
                carHireQueryCompletionResultSubject.onNext(new CarHireQueryCompletionResult(filteredResult, result, true, false, false));
            }

            final Activity activity = getActivity();

            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CarHireDayViewListFragment listFragmentContainer = getListFragment();

                        if (listFragmentContainer != null) {
                            // A poll timeout shows its own timeout error; every other error type
                            // shows the network error.
                            if (error.getErrorType() != SkyErrorType.POLL_TIMEOUT) {
                                listFragmentContainer.showNetworkError();
                            } else {
                                listFragmentContainer.showPollTimeoutError();
                            }
                        }
                    }
                });
            }
        }
    };


    /**
     * The Dagger component that injects this fragment. createViewScopedComponent builds it and
     * onCreate casts getViewScopedComponent() to it.
     */
    interface CarHireDayViewParentFragmentComponent extends FragmentComponent<CarHireDayViewParentFragment> {
    }

}
