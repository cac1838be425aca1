/*
 * Coordinates the car hire day view by hosting a header DayViewFragment and a results
 * CarHireDayViewListFragment as tagged child fragments. It serves as the listener for both
 * children. Calendar requests open date pickers, group selections go to details with request code
 * 1, and filter requests navigate with request code 2. onCreate injects dependencies and restores
 * a session id. onCreateView adds the list, then rebuilds CarHireDayViewPresenter2 from the
 * activity intent and the fragment arguments, then adds the header. Back, up, retry and details
 * results are passed to a host listener when one exists.
 */
package net.brasaro.carhire.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.brasaro.carhire.R;
import net.brasaro.carhire.base.CarHireBaseFragment;
import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.analytics2.ParentPickerProvider;
import net.brasaro.carhire.analytics2.SearchResultCallback;
import net.brasaro.carhire.deeplink.CarHireDayViewUriBuilder;
import net.brasaro.carhire.deeplink.DayViewParamMapper;
import net.brasaro.carhire.deeplink.IntentDeeplinkHandler;
import net.brasaro.carhire.filters.CarHireResultsStore;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor;
import net.brasaro.carhire.searchconfig.DefaultSearchConfigRepository;
import net.brasaro.carhire.searchconfig.SearchConfigCache;
import net.brasaro.carhire.dayview.presenter.CarHireDayViewPresenter2;
import net.brasaro.carhire.dayview.presenter.CarHireDayViewView;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.carhire.domain.model.CarHireErrorEvent;
import net.brasaro.carhire.domain.model.CarHireResultPair;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.carhire.domain.model.Group;
import net.brasaro.carhire.analytics.AnalyticsParamsMapper;
import net.brasaro.carhire.analytics.SearchTrackerImpl;
import net.brasaro.carhire.listitems.Refreshable;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.navigation.param.carhire.CarHireDetailsNavigationParam;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.util.device.DeviceUtils;

/**
 * Hosts the car hire day view header and result list fragments.
 */

public class CarHireDayViewParentFragment extends BaseFragment implements DayViewFragment.Listener, CarHireDayViewListFragment.ListCallbacks, CarHireBaseFragment.ErrorDialogListener, Refreshable, FeatureFlags {

    /**
     * Rebuilt on every onCreateView; any previous instance is stopped and cleared first so only
     * one presenter holds viewListener.
     */
    private CarHireDayViewPresenter2 presenter;

    /**
     * Handed to the list fragment; kept across recreation by onSaveInstanceState and
     * restoreSessionId.
     */
    private String sessionId;

    /**
     * This and the other package-private dependency fields are filled by
     * injectCarHireDayViewParent in onCreate, before onCreateView uses them.
     */
    SearchResultCallback searchResultCallback;

    AnalyticsParamsMapper analyticsParamsMapper;

    DeeplinkAnalyticsTracker deeplinkAnalyticsTracker;

    CarHireDayViewUriBuilder uriBuilder;

    NavigationRouter navigationRouter;

    CarHireResultsStore resultsStore;

    CarHireStateHolder stateHolder;

    CarHireAnalyticsLogger analyticsLogger;

    ResultTracker resultTracker;

    DeeplinkUtils deeplinkUtils;

    SearchConfigCache searchConfigCache;

    CulturePreferencesRepository culturePreferencesRepository;

    AppsFlyerHelper appsFlyerHelper;

    /**
     * Latest config reported by the presenter through onConfigUpdated. It stays null until then,
     * so a header created earlier receives null.
     */
    private CarHireSearchFormData searchConfig;

    /**
     * Set from findHostOf in onAttach. When it is non-null, retry, auto-search and the details
     * result all go to its onUpNavigation instead of local handling.
     */
    private FeatureFlags backPressListener;

    CarHireSearchInteractor searchInteractor;

    /**
     * Returned from getOnResumeAction, and sends a "CarHireDayView" event with no parameters.
     */
    private Runnable analyticsRunnable = new Runnable() {
        @Override
        public void run() {
            appsFlyerHelper.sendEvent("CarHireDayView", new HashMap<String, Object>());
        }
    };

    /**
     * Looks up getSelfParentPicker on each call rather than caching it.
     */
    private ParentPickerProvider parentPickerProvider = new ParentPickerProvider() {
        @Override
        public ParentPicker getParentPicker() {
            return getSelfParentPicker();
        }
    };

    private CarHireDayViewView viewListener = new CarHireDayViewView() {

        @Override
        public void onSearchConfigChanged(CarHireSearchFormData config) {
            //do nothing
        }

        @Override
        public void onQueryCompleted(CarHireResultPair results) {
            // On query completion the list fragment only records its background time; results
            // reach the list through its own presenter.
            refreshListFragment();
        }

        @Override
        public void onGroupChanged(Group group, CarHireSearchFormData searchConfig) {
            // Request code 1 matches the check in onActivityResult.
            navigationRouter.navigateToCarHireDetailsForResult(CarHireDayViewParentFragment.this, new CarHireDetailsNavigationParam(group.getCarGroupId(), searchConfig.toNavigationData()), 1);
        }


        @Override
        public void onConfigUpdated(CarHireSearchFormData searchConfig, CarHireSearchFormData previousSearchConfig) {

            CarHireDayViewParentFragment.this.searchConfig = searchConfig;
        }
    };


    private void refreshHeader() {
        DayViewFragment header = getHeaderFragment();
        if (header != null) {
            header.showDayViewDetails();
        }
    }

    private DayViewFragment getHeaderFragment() {
        // These tags must match the tags used in addHeaderFragment and addListFragment.
        return (DayViewFragment) getChildFragmentManager().findFragmentByTag("CarHireDayViewHeaderFragment");
    }

    private CarHireDayViewListFragment getListFragment() {
        return (CarHireDayViewListFragment) getChildFragmentManager().findFragmentByTag("CarHireDayViewListFragment");
    }

    private void addHeaderFragment(boolean hasInstantSearch) {
        // Adds only when no header is present, so a child restored by the fragment manager after
        // recreation is not duplicated.
        if (getHeaderFragment() == null) {
            DayViewFragment headerFragment = DayViewFragment.newInstance(searchConfig, hasInstantSearch);
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.headerFragmentContainer, headerFragment, "CarHireDayViewHeaderFragment");
            transaction.commit();
        }
    }

    private void addListFragment() {
        if (getListFragment() == null) {
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Uses add with the same guard as the header; the list receives the current session
            // id.
            transaction.add(R.id.listFragmentContainer, CarHireDayViewListFragment.newInstance(sessionId), "CarHireDayViewListFragment");
            transaction.commit();
        }
    }

    private void initPresenter(Context context, Intent intent, Bundle arguments, boolean instantSearch, CarHireResultsStore resultsStore) {
        IntentDeeplinkHandler deeplinkHandler = new IntentDeeplinkHandler(intent, this.deeplinkAnalyticsTracker, this.uriBuilder, this.deeplinkUtils);

        SearchTrackerImpl searchTracker = new SearchTrackerImpl(context, "CarHireDayViewParentFragment", searchResultCallback, analyticsParamsMapper, parentPickerProvider);


        // Stays null when newInstance was given no config, because the key is then never written.
        CarHireSearchFormData initialSearchConfig = null;
        if (arguments != null) {
            initialSearchConfig = arguments.getParcelable("KEY_SEARCH_FORM_DATA");
        }

        DefaultSearchConfigRepository searchConfigRepository = new DefaultSearchConfigRepository(initialSearchConfig, searchConfigCache, searchTracker);
        DayViewParamMapper paramMapper = new DayViewParamMapper(instantSearch);
        presenter = new CarHireDayViewPresenter2(analyticsLogger, searchConfigRepository, stateHolder, searchInteractor, searchTracker, deeplinkHandler, paramMapper, resultsStore, resultTracker, culturePreferencesRepository);
    }

    private void restoreSessionId(Bundle savedInstanceState) {
        // A saved id wins. Otherwise a random UUID is used. Example: first creation makes a new
        // id, and a rotation brings back that same id from onSaveInstanceState.
        sessionId = savedInstanceState != null ? savedInstanceState.getString("KEY_SESSION_ID", UUID.randomUUID().toString()) : UUID.randomUUID().toString();
    }

    private boolean isHeaderReady() {
        DayViewFragment header = getHeaderFragment();
        // False when the header is missing, so back falls through to the back stack check.
        return header != null && header.shouldAutoOpenSearch();
    }

    public static CarHireDayViewParentFragment newInstance(CarHireSearchFormData searchConfig, boolean instantSearch) {
        CarHireDayViewParentFragment dayViewFragment = new CarHireDayViewParentFragment();

        Bundle arguments = new Bundle();
        if (searchConfig != null) {
            arguments.putParcelable("KEY_SEARCH_FORM_DATA", searchConfig);
        }
        // The key is only written when true; readers default to false, so its absence means no
        // instant search.
        if (instantSearch) {
            arguments.putBoolean("InstantSearch", true);
        }
        dayViewFragment.setArguments(arguments);

        return dayViewFragment;
    }

    private void refreshListFragment() {
        CarHireBaseFragment listFragment = getListFragment();
        if (listFragment != null) {
            // Uses the base-class type because only recordBackgroundTime from CarHireBaseFragment
            // is needed.
            listFragment.recordBackgroundTime();
        }
    }

    @Override
    protected Runnable getOnResumeAction() {
        return analyticsRunnable;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_raw_category_carhire_day_view;
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void openNewSearch() {
        DayViewFragment header = getHeaderFragment();
        if (header != null) {
            // The no-results "new search" button ends up as a header toolbar click.
            header.onToolbarClicked();
        }
    }

    @Override
    public void onRetry() {
        // With no host listener, retry does nothing.
        if (backPressListener != null) {
            backPressListener.onUpNavigation();
        }
    }

    @Override
    public void onNewSearch() {
        presenter.resetFilters();
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
    }

    @Override
    public void onSearchSubmitted(CarHireSearchFormData searchConfig) {
        // The config is normalised before the presenter sees it.
        presenter.setSearchConfig(searchConfig.normalise());
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        presenter.trackContext(context);
    }

    @Override
    public void onCheckOutRequested(CarHireSearchFormData searchConfig) {
        // Leaving-date picker seeded with both current dates. Its result goes to the header when
        // one exists. Tablets show it as a dialog, while phones add it to the popup container on
        // the back stack, which onBackNavigation pops.
        CalendarFragmentBase calendarDialogFragment = CalendarDialogFragment.createLeavingCalendar(searchConfig.getPickUpDate(), searchConfig.getDropOffDate());
        DayViewFragment fragment = getHeaderFragment();
        if (fragment != null) {
            calendarDialogFragment.setTargetFragment(fragment, 698489558);
        }
        if (DeviceUtils.isTablet(getActivity())) {
            calendarDialogFragment.show(getChildFragmentManager(), "CarHireCalendarFragment");
        } else {
            androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.popupFragmentContainer, calendarDialogFragment, "CarHireCalendarFragment");
            ft.addToBackStack("CarHireCalendarFragment");
            ft.commit();
        }
    }

    @Override
    public void onCheckInRequested(CarHireSearchFormData searchConfig) {
        // Same flow as onCheckOutRequested, with the arrival-date calendar.
        CalendarFragmentBase calendarDialogFragment = CalendarDialogFragment.createArrivalCalendar(searchConfig.getPickUpDate(), searchConfig.getDropOffDate());
        DayViewFragment fragment = getHeaderFragment();
        if (fragment != null) {
            calendarDialogFragment.setTargetFragment(fragment, 698489558);
        }
        if (DeviceUtils.isTablet(getActivity())) {
            calendarDialogFragment.show(getChildFragmentManager(), "CarHireCalendarFragment");
        } else {
            androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.popupFragmentContainer, calendarDialogFragment, "CarHireCalendarFragment");
            ft.addToBackStack("CarHireCalendarFragment");
            ft.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception here is logged as a low-severity car hire error instead of propagating.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the details screen's request (code 1) with result code 42 triggers up
            // navigation, falling back to activity back when there is no host listener.
            if (requestCode == 1 && resultCode == 42) {
                if (backPressListener != null) {
                    backPressListener.onUpNavigation();
                } else {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }
        } catch (Exception e) {
            CarHireErrorEvent.create(e, AppErrorType.CarHireVerticalError, "CarHireDayViewParentFragment")
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("OnActivityResult").log();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null when no host implements FeatureFlags, which turns retry into a no-op and makes the
        // other paths fall back to activity back.
        backPressListener = findHostOf(context, FeatureFlags.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede onCreateView, which passes the injected fields to the presenter.
        CarHireComponent carHireComponent = (CarHireComponent) ComponentAccessorKt.fromFragment(this).getComponent();
        carHireComponent.injectCarHireDayViewParent(this);
        restoreSessionId(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_carhire_dayview_parent, container, false);
        Activity activity = requireActivity();

        Intent intent = activity.getIntent();
        Bundle arguments = getArguments();
        // Arguments may be null when the fragment was not built through newInstance; instant
        // search is then off.
        boolean instantSearch = arguments != null && arguments.getBoolean("InstantSearch", false);

        // The list is queued before the presenter starts; executePendingTransactions below commits
        // it together with the header.
        addListFragment();
        // A presenter already exists when the view is recreated on the same fragment instance, for
        // example after a back stack return.
        if (presenter != null) {
            presenter.onStop();
            presenter.clearView();
        }
        initPresenter(activity, intent, arguments, instantSearch, resultsStore);
        // Order: attach the view, resume, restore saved state, then start, so restored state is in
        // place before the presenter starts.
        presenter.setView(viewListener);
        presenter.onResume();
        presenter.restoreState(savedInstanceState);
        presenter.onStart();
        // The header reads the searchConfig field as it stands at this point.
        addHeaderFragment(instantSearch);

        // Runs the queued child transactions now, so the tag lookups find both children as soon as
        // this method returns.
        getChildFragmentManager().executePendingTransactions();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Results are only refreshed when the activity itself is finishing, not on a configuration
        // change.
        if (requireActivity().isFinishing()) {
            presenter.refreshResults();
        }
        presenter.onStop();
        presenter.clearView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("KEY_SESSION_ID", sessionId);

        // The presenter adds its own state next to the session id; onCreateView hands that state
        // back through restoreState.
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void refresh() {
        // Refreshable entry point; re-runs the search through the presenter.
        presenter.onRefresh();
    }

    @Override
    public boolean onBackNavigation() {
        // Back handling: a header that should auto-open search consumes back by showing its
        // details. Otherwise back is consumed when getBackStackEntryCount() is above zero, after calling popBackStack().
        // Returning false lets the host handle it.
        if (isHeaderReady()) {
            refreshHeader();
            return true;
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void openFilters() {
        // Filters open with request code 2; onActivityResult takes no action for that code.
        navigationRouter.navigateToFragmentWithRequestCode(this, 2);
    }

    @Override
    public void onGroupSelected(Group group) {
        // The presenter decides whether to open details, which it does through
        // viewListener.onGroupChanged.
        presenter.onGroupSelected(group);
    }

    @Override
    public boolean onUpNavigation() {
        // Same handling as onBackNavigation.
        return onBackNavigation();
    }

    @Override
    public void onAutoSearchRequested() {
        // Without a host listener, the activity goes back instead.
        if (backPressListener != null) {
            backPressListener.onUpNavigation();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
