/*
 * Runs the flight day view screen as a parent fragment. It builds a search configuration from its
 * arguments and injects its dependencies through a component made from those same arguments. It
 * then adds three child fragments: the results, the toolbar header and a filter drawer. New search
 * configurations from the sort/filter view model's subject reach applySearchConfig and, through
 * it, the toolbar. The leg label, icon and cell calls are passed on to the toolbar's menu. Back
 * and home are tried on overlays first, then the toolbar, then the day view, and last the filter
 * drawer.
 */
package net.brasaro.go.dayview.di;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import net.brasaro.app.entity.common.deeplink.FlightsDayViewFilterParameters;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.flights.legacy.dayview.switchmaps.NavigationParamToSearchConfigMapper;
import net.brasaro.go.base.callbacks.results.ResultsHostCallbacks;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.view.DayViewLegsView;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.dayview.view.HasExpandable;
import net.brasaro.go.dayview.view.SearchHeaderContainer;
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment;
import net.brasaro.go.autosuggest.view.CalendarFragment;
import net.brasaro.go.share.view.ShareFragment;
import net.brasaro.go.flags.DialogCallbacks;
import net.brasaro.go.unifieddayview.callbacks.DayViewCallbacks;
import net.brasaro.go.dayview.factories2.DayViewModule;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.navigation.di.FragmentPageId;
import net.brasaro.shell.navigation.di.PageIdHolder;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam;
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPassengers;
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.activity.ActivityContract;
import net.brasaro.shell.util.device.DeviceUtils;

public class DayViewParentFragment extends BaseFragment implements DialogCallbacks, FeatureFlags, PageIdHolder, SortFilterProvider, DayViewLegsView, SearchHeaderContainer, HasExpandable, DayViewCallbacks, ShareFragment.Listener, ResultsHostCallbacks {

    /**
     * Current search configuration, set in onCreate from saved state or arguments and replaced
     * each time the view model emits. onSaveInstanceState stores it under BUNDLE_KEY_SEARCHCONFIG,
     * and onCreate reads it back from there.
     */
    private SearchConfig searchConfig;

    private static final String BUNDLE_KEY_SEARCHCONFIG = "bundle_key_searchconfig";
    /**
     * Argument key for whether the day view child clears its caches; addChildFragments reads it
     * and treats a missing value as false.
     */
    private static final String BUNDLE_KEY_CLEAR_CACHES = "clear_caches";
    /**
     * These public keys are written by the factory methods and read back in createComponent to
     * build the DayViewModule.
     */
    public static final String KEY_IS_DIRECT_ONLY_ID = "key_is_direct_only_id";
    public static final String KEY_IS_FLEXIBLE_TICKETS_ONLY_ID = "key_is_flexible_tickets_only_id";
    public static final String INITIAL_AIRLINE_IDS = "InitialAirlineId";
    public static final String FLIGHTS_DAY_VIEW_FILTER_PARAMETERS = "FlightsDayViewFilterParameters";

    /**
     * Argument key for the navigation parameter. When present it gives the launch mode and the
     * instant-search flag, and it gives the search configuration if no config was passed.
     */
    private static final String EXTRA_NAVIGATION_PARAM = "KEY_NAVIGATION_PARAM";

    /**
     * Used as the sort/filter model and also as the Expandable returned by getExpandable; its
     * search-parameter subject feeds applySearchConfig.
     */
    @Inject
    SortFilterViewModel viewModel;

    /**
     * Shared passenger counts: onCreate writes the counts from the navigation parameter into it,
     * then reads them back into searchConfig.
     */
    @Inject
    protected PassengerConfigurationProvider passengerConfigurationProvider;

    @Inject
    NavigationParamToSearchConfigMapper searchConfigFactory;

    @Inject
    DayViewACGConfigurationRepository configuration;

    @Inject
    AnalyticsDispatcher analytics;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Subscription to search-parameter updates. onCreateView disposes it before subscribing again,
     * so one subscription is active at a time; it is disposed again in onDestroy.
     */
    private Disposable configDisposable;

    /**
     * Reports filter analytics: page data when a drawer opens, and a dirty scope plus a post when
     * it closes. The helper takes the close action first and the open action second.
     */
    private final DrawerLayout.DrawerListener filterAnalyticsListener = drawerListener(
            this::trackFilterClosed,
            this::trackFilterOpened);

    /**
     * View references set in onCreateView and cleared in onDestroyView, so they are null while no
     * view exists.
     */
    private CoordinatorLayout coordinatorLayout;
    private DrawerLayout drawerLayout;


    /**
     * Refreshes the filter fragment as the filter drawer starts to open. isFilterDrawerOpen makes
     * the refresh run once per opening instead of on every slide frame. For offsets 0, 0.1, 0.5, 1
     * the refresh runs only at 0.1; once the offset returns to 0 the flag resets and the next
     * opening refreshes again.
     */
    private final DrawerLayout.SimpleDrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {

        boolean isFilterDrawerOpen = false;

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // Slides of any other drawer are ignored, so they neither refresh filters nor change
            // the flag.
            if (drawerView.getId() == R.id.filterFragmentContainer) {
                // Refresh the filters once, when the drawer starts to open.
                if (!isFilterDrawerOpen && slideOffset != 0) {
                    updateFilterFragment();
                }

                // Any nonzero offset counts as open, including a drawer that is partly dragged.
                isFilterDrawerOpen = slideOffset != 0;
            }

            super.onDrawerSlide(drawerView, slideOffset);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            if (drawerView.getId() == R.id.filterFragmentContainer) {
                // Keeps the flag in step with the settled drawer state as well as with slide
                // offsets.
                isFilterDrawerOpen = true;
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            if (drawerView.getId() == R.id.filterFragmentContainer) {
                isFilterDrawerOpen = false;
            }
        }
    };

    /**
     * Finds the filter fragment by its container id and tells it the filters changed; does nothing
     * when the container holds no filter fragment.
     */
    private void updateFilterFragment() {
        FilterFragment filterFragment = (FilterFragment) getChildFragmentManager().findFragmentById(R.id.filterFragmentContainer);
        if (filterFragment != null) {
            filterFragment.notifyFiltersChanged();
        }
    }

    /**
     * Wraps two Runnables as a DrawerListener that ignores slides and state changes. The callbacks
     * fire for any drawer in the layout, not only the filter drawer.
     */
    private static DrawerLayout.DrawerListener drawerListener(@NonNull final Runnable onDrawerClosed,
                                                              @NonNull final Runnable onDrawerOpened) {
        return new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(final View drawerView, final float slideOffset) {
            }

            @Override
            public void onDrawerOpened(final View drawerView) {
                onDrawerOpened.run();
            }

            @Override
            public void onDrawerClosed(final View drawerView) {
                onDrawerClosed.run();
            }

            @Override
            public void onDrawerStateChanged(final int newState) {
            }
        };
    }

    /**
     * Adds page data for the filter fragment's scope; skipped when this fragment is not added or
     * the filter fragment is absent.
     */
    private void trackFilterOpened() {
        BaseFragment filterFragment = getFilterFragment();
        if (filterFragment != null) {
            navigationAnalytics.addPageData(new AnalyticsPageData(
                    filterFragment.getScopeId(),
                    filterFragment.getName(),
                    false)
            );
        }
    }

    /**
     * Marks the filter fragment's scope dirty, then posts the pending navigation analytics.
     */
    private void trackFilterClosed() {
        BaseFragment filterFragment = getFilterFragment();
        if (filterFragment != null) {
            navigationAnalytics.setDirty(filterFragment.getScopeId());
            navigationAnalytics.postNavigationAnalytics();
        }
    }

    /**
     * Adds, not replaces, the fragment in the container under the tag. It uses a plain commit, so
     * the change is applied later; callers that need it at once call executePendingTransactions.
     */
    private void replaceChildFragment(Fragment fragment, int containerResId, String fragmentTag) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(containerResId, fragment, fragmentTag);
        transaction.commit();
    }

    /**
     * True when no child has the tag. Callers use this so children kept across recreation are not
     * added a second time.
     */
    private boolean isFragmentMissing(String fragmentTag) {
        return getChildFragmentManager().findFragmentByTag(fragmentTag) == null;
    }

    @Nullable
    private DayViewFragment getDayViewFragment() {
        // The tag must match the one addChildFragments uses when it adds the day view.
        return (DayViewFragment) getChildFragmentManager().findFragmentByTag("DayViewFragment");
    }

    @Nullable
    private DayViewHeaderCommonFragment getToolbarFragment() {
        return (DayViewHeaderCommonFragment) getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
    }

    @Nullable
    private FilterFragment getFilterFragment() {
        // The child fragment manager may only be used once this fragment is attached, so an
        // unattached fragment reports no filter fragment.
        if (!isAdded()) {
            // Not added to an activity
            return null;
        }
        return (FilterFragment) getChildFragmentManager().findFragmentByTag("FilterFragment");
    }

    /**
     * Falls back to NORMAL when there are no arguments or no navigation parameter, as with
     * newInstanceFromConfig.
     */
    private LaunchMode getLaunchMode() {
        if (getArguments() != null) {
            FlightsDayViewNavigationParam navigationParam = getArguments().getParcelable(EXTRA_NAVIGATION_PARAM);

            if (navigationParam != null) {
                return navigationParam.getLaunchMode();
            }
        }
        return LaunchMode.NORMAL;
    }

    /**
     * Returns the navigation parameter's open-instant-search-form flag. It is false when there are
     * no arguments, and false when the value is missing because instanceof fails on null.
     */
    private boolean isDirectOnlyRequested() {
        if (getArguments() != null) {
            Parcelable parcelable = getArguments().getParcelable(EXTRA_NAVIGATION_PARAM);
            if (parcelable instanceof FlightsDayViewNavigationParam) {
                return ((FlightsDayViewNavigationParam) parcelable).getOpenInstantSearchForm();
            }
        }
        return false;
    }

    /**
     * Adds whichever of the day view, toolbar and filter children are missing and points the
     * toolbar and filter at the day view as target. It then locks the drawer, registers the
     * listeners, flushes transactions and re-targets any autosuggest fragment. Called from
     * onCreateView and after presentation changes.
     */
    private void addChildFragments() {
        DayViewFragment fragment1;
        if (isFragmentMissing("DayViewFragment")) {
            // clearCaches is true only when the arguments set it explicitly.
            boolean clearCaches = getArguments() != null && getArguments().getBoolean(BUNDLE_KEY_CLEAR_CACHES, false);
            fragment1 = DayViewFragment.newInstance(searchConfig, clearCaches, getLaunchMode());
            replaceChildFragment(fragment1, R.id.dayViewFragmentContainer, "DayViewFragment");
        } else {
            // An existing day view is still fetched so that a newly added toolbar or filter can
            // use it as target.
            fragment1 = (DayViewFragment) getChildFragmentManager().findFragmentByTag("DayViewFragment");
        }
        DayViewHeaderCommonFragment fragment;
        if (isFragmentMissing(DayViewHeaderCommonFragment.TAG)) {

            FlightsDayViewNavigationParam navigationParam = getArguments() == null
                    ? null
                    : (FlightsDayViewNavigationParam) getArguments().getParcelable(EXTRA_NAVIGATION_PARAM);

            // The toolbar receives searchConfig.copy() rather than the field itself, along with
            // the instant-search flag and launch mode.
            fragment = DayViewHeaderCommonFragment.newInstance(
                    searchConfig.copy(),
                    isDirectOnlyRequested(),
                    navigationParam == null ? LaunchMode.NORMAL : navigationParam.getLaunchMode()
            );

            // Request code 0 ties the toolbar to the day view fragment.
            fragment.setTargetFragment(fragment1, 0);
            replaceChildFragment(fragment, R.id.dayViewToolbarContainer, DayViewHeaderCommonFragment.TAG);
        }
        if (getFilterFragment() == null) {
            Fragment fragment2 = FilterFragment.newInstance();
            fragment2.setTargetFragment(fragment1, 0);
            replaceChildFragment(fragment2, R.id.filterFragmentContainer, "FilterFragment");
        }

        // The filter drawer starts locked closed. onNegative unlocks it, and openFilterDrawer or
        // onPositive open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        // Registered once per drawer layout. One listener refreshes filters, the other reports filter analytics.
        drawerLayout.removeDrawerListener(drawerListener);
        drawerLayout.addDrawerListener(drawerListener);
        drawerLayout.removeDrawerListener(filterAnalyticsListener);
        drawerLayout.addDrawerListener(filterAnalyticsListener);

        // Flushes the adds above so getToolbarFragment can find a toolbar added in this call.
        getChildFragmentManager().executePendingTransactions();

        // An autosuggest fragment that is already present is re-pointed at the current toolbar
        // with request code 1, since the toolbar may have just been recreated.
        AutoSuggestFragment autoSuggestFragment = (AutoSuggestFragment) getChildFragmentManager().findFragmentByTag("AutoSuggestFragment");
        if (autoSuggestFragment != null) {
            fragment = getToolbarFragment();
            if (fragment != null) {
                autoSuggestFragment.setTargetFragment(fragment, 1);
            }
        }
    }

    private boolean isTabletLayout() {
        return DeviceUtils.isTablet(getActivity());
    }

    /**
     * The leg-view calls below forward to the toolbar's menu item at pos and do nothing when no
     * toolbar fragment exists.
     */
    @Override
    public void setLabel(final int pos, final String text) {
        DayViewHeaderCommonFragment fragment = getToolbarFragment();
        if (fragment != null) {
            fragment.setMenuItemTitle(pos, text);
        }
    }

    @Override
    public void setCellIcon(final int pos, final Drawable drawable) {
        DayViewHeaderCommonFragment fragment = getToolbarFragment();
        if (fragment != null) {
            fragment.setMenuItemIcon(pos, drawable);
        }
    }

    /**
     * enabled is applied as the menu item's visibility, not its enabled state.
     */
    @Override
    public void setCellEnabled(final int pos, final boolean enabled) {
        DayViewHeaderCommonFragment fragment = getToolbarFragment();
        if (fragment != null) {
            fragment.setMenuItemVisible(pos, enabled);
        }
    }

    @Override
    public void setSelection(final int pos, final int layout) {
        DayViewHeaderCommonFragment fragment = getToolbarFragment();
        if (fragment != null) {
            fragment.setMenuItemActionView(pos, layout);
        }
    }

    /**
     * Returns null when the toolbar fragment is absent.
     */
    @Override
    public View getCellView(final int pos) {
        DayViewHeaderCommonFragment fragment = getToolbarFragment();
        return fragment != null ? fragment.findMenuItem(pos) : null;
    }

    /**
     * The legs live in the toolbar's menu, which is built afresh with the toolbar, so there is
     * nothing held here to clear.
     */
    @Override
    public void reset() {
    }

    /**
     * Always stores the config. A copy goes to the toolbar only once it exists and its first
     * search is no longer pending, so before that it keeps the config it was created with.
     * Declared to throw Exception so it can serve as the subscribe callback.
     */
    private void applySearchConfig(SearchConfig config) throws Exception {
        searchConfig = config;
        DayViewHeaderCommonFragment toolbarFragment = (DayViewHeaderCommonFragment) getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);

        // Only update search parameters if the toolbar has completed the first search
        if (toolbarFragment != null && !toolbarFragment.isFirstSearchPending()) {
            toolbarFragment.applySearchConfig(searchConfig.copy());
        }
    }

    @Override
    public SortFilterViewModel getSortFilter() {
        return viewModel;
    }

    /**
     * Used for the FILTERING launch mode, posted from onViewCreated.
     */
    private void openFilterDrawer() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public FragmentPageId getPageId() {
        return FragmentPageId.FLIGHTS_DAY_VIEW;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_name_screen_dayview;
    }

    @Override
    public boolean onUpNavigation() {
        return false;
    }

    /**
     * With a FeatureFlags host found in onAttach, asks it for up navigation; with none, falls back
     * to the activity's back press through createDialogCallback.
     */
    @Override
    public void onShown() {
        if (host != null) {
            host.onUpNavigation();
        } else {
            createDialogCallback();
        }
    }

    /**
     * Does nothing when this fragment has no activity.
     */
    private void createDialogCallback() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Opens the search form on the day view child and logs a tap with its parent picker and the
     * "ScreenShareFab" name.
     */
    @Override
    public void onShareRequested() {
        DayViewFragment fragment = getDayViewFragment();
        fragment.openSearchForm();
        analytics.logSpecial(
                CoreAnalyticsEvent.TAPPED,
                fragment.getSelfParentPicker(),
                "ScreenShareFab"
        );
    }

    private void injectComponent() {
        ParentSubcomponentBuilder initPhases = getComponent();
        initPhases.accept(this);

    }

    /**
     * Adds the share fragment once. commitNow applies it at once, so a later call finds the tag
     * and skips.
     */
    @Override
    public void showShareFragment() {
        Fragment shareFragment = getChildFragmentManager().findFragmentByTag("ShareDayviewFragment");
        if (shareFragment == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.screenShareFragmentContainer, ShareFragment.newInstance(), "ShareDayviewFragment");
            transaction.commitNow();
        }
    }

    /**
     * The first results load shows the share fragment; onResultsUpdated does nothing.
     */
    @Override
    public void onResultsLoaded() {
        showShareFragment();
    }

    @Override
    public void onResultsUpdated() {
    }

    @Override
    public Expandable getExpandable() {
        return viewModel;
    }

    /**
     * POLLING_DEPENDENT only dismisses the day view's presenter. Any other change renews the page
     * ids of all three children, removes them and flushes the removals, then calls
     * addChildFragments. The flush must come first so that isFragmentMissing sees them gone and
     * fresh instances are added.
     */
    @Override
    protected void applyPresentationState(PresentationChange presentationState) {
        FragmentManager fragmentManager = getChildFragmentManager();

        DayViewFragment dayViewFragment = (DayViewFragment) fragmentManager.findFragmentByTag("DayViewFragment");
        if (presentationState == PresentationChange.POLLING_DEPENDENT) {
            if (dayViewFragment != null) {
                dayViewFragment.getPresenter().dismiss();
            }
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);

            if (dayViewFragment != null) {
                dayViewFragment.renewPageId();
                transaction.remove(dayViewFragment).commit();
            }

            DayViewHeaderCommonFragment toolbarFragment = getToolbarFragment();
            if (toolbarFragment != null) {
                toolbarFragment.renewPageId();
                fragmentManager.beginTransaction().remove(toolbarFragment).commit();
            }

            FilterFragment filterFragment = (FilterFragment) fragmentManager.findFragmentByTag("FilterFragment");
            if (filterFragment != null) {
                filterFragment.renewPageId();
                fragmentManager.beginTransaction().remove(filterFragment).commit();
            }

            fragmentManager.executePendingTransactions();

            addChildFragments();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // host stays null when the context offers no FeatureFlags host; onShown relies on that.
        this.host = findHostOf(context, FeatureFlags.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the argument handling below uses injected fields.
        injectComponent();

        Bundle arguments = getArguments();
        // Both factory methods set arguments, so missing arguments stop creation here.
        if (arguments == null) {
            throw new IllegalArgumentException("Arguments are not provided");
        }

        // Saved state wins over arguments, and passenger counts are not applied again on this
        // path.
        if (savedInstanceState != null) {
            searchConfig = savedInstanceState.getParcelable(BUNDLE_KEY_SEARCHCONFIG);
        } else {
            // A config passed through newInstanceFromConfig takes precedence over the navigation
            // parameter.
            SearchConfig value = arguments.getParcelable(BUNDLE_KEY_SEARCHCONFIG);
            if (value == null) {
                FlightsDayViewNavigationParam navigationParam = arguments.getParcelable(EXTRA_NAVIGATION_PARAM);
                if (navigationParam == null) {
                    throw new IllegalArgumentException(new StringBuilder().append("FlightsDayViewNavigationParam missing").toString());
                }
                value = searchConfigFactory.invoke(navigationParam);

                FlightsDayViewNavigationPassengers flightsDayViewNavigationPassengers = navigationParam.getPassengers();
                // The provider's counts are overwritten only when the navigation parameter carries
                // passengers; otherwise its current counts stay.
                if (flightsDayViewNavigationPassengers != null) {
                    passengerConfigurationProvider.setCounts(
                            flightsDayViewNavigationPassengers.getAdultCount(),
                            flightsDayViewNavigationPassengers.getChildCount(),
                            flightsDayViewNavigationPassengers.getInfantCount()
                    );
                }
            }
            // On both argument paths the passenger counts come from the provider, so a config
            // passed in arguments takes the provider's current counts.
            searchConfig = value.withPassengers(
                    passengerConfigurationProvider.getAdults(),
                    passengerConfigurationProvider.getChildren(),
                    passengerConfigurationProvider.getInfants()
            );
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // drawerLayout must be found before addChildFragments, which locks it and registers
        // listeners on it.
        View view = inflater.inflate(R.layout.fragment_dayviewparent_unified, container, false);

        drawerLayout = (DrawerLayout) view.findViewById(R.id.filtersDrawer);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.dayViewContenHolder);
        addChildFragments();
        if (configDisposable != null) {
            configDisposable.dispose();
        }
        // Emissions are handled on the main scheduler because applySearchConfig touches child
        // fragments; subscription work runs on the computation scheduler.
        configDisposable = viewModel.getSearchParametersSubject()
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(
                        config -> applySearchConfig(config),
                        error -> { }
                );

        // Run the pending child fragment transactions right away.
        getChildFragmentManager().executePendingTransactions();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (configDisposable != null) {
            configDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        coordinatorLayout = null;
        drawerLayout = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // On a tablet with the calendar shown, home dismisses the calendar. Otherwise it runs
            // the same path as back through onBackNavigation. The super call runs in every case.
            case android.R.id.home: {
                Fragment calendarFragment = getChildFragmentManager().findFragmentByTag("CalendarFragment");
                if (calendarFragment != null && DeviceUtils.isTablet(getActivity())) {
                    try {
                        ((CalendarFragment) calendarFragment).dismiss();
                    } catch (Exception e) {
                        // Failures on dismissal are ignored.
                    }
                } else {
                    onBackNavigation();
                }
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one onCreate reads when savedInstanceState is present.
        outState.putParcelable(BUNDLE_KEY_SEARCHCONFIG, searchConfig);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opening the drawer is posted to the thread's looper, so it runs after this callback
        // returns instead of during view creation.
        if (getLaunchMode() == LaunchMode.FILTERING) {
            new Handler().post(this::openFilterDrawer);
        }
    }

    @Override
    public boolean onBackNavigation() {
        /*
         * Pops the calendar/autosuggest or onboarding overlay first, then lets the toolbar and the
         * day view handle the action, and finally closes an open filter drawer.
         */
        if (getChildFragmentManager().findFragmentById(R.id.calendarAndAutosuggestFragmentContainer) != null) {
            getChildFragmentManager().popBackStack();
            return true;
        } else if (getChildFragmentManager().findFragmentById(R.id.ppOnboardingContainer) != null) {
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            // The toolbar is asked first. If it declines, the day view is asked; if the day view
            // also declines, an open drawer is closed and the event counts as handled, while a
            // closed drawer returns false. A missing day view still returns true.
            FeatureFlags toolbarFragment = (FeatureFlags) getChildFragmentManager().findFragmentById(R.id.dayViewToolbarContainer);
            if (toolbarFragment != null) {
                if (toolbarFragment.onBackNavigation()) {
                    return true;
                }
                FeatureFlags dayViewFragment = (FeatureFlags) getChildFragmentManager().findFragmentById(R.id.dayViewFragmentContainer);
                if (dayViewFragment != null && !dayViewFragment.onBackNavigation()) {
                    if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        return false;
                    }
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                return true;
            }
        }

        // Reached only when none of the overlays and no toolbar fragment is present.
        return false;
    }

    /**
     * The dialog's positive choice opens the filter drawer even while it is locked closed.
     */
    @Override
    public void onPositive() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onNegative() {
        // The negative choice unlocks the drawer, so it can then be opened by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onVisible() {
        super.onVisible();
        // Tablets are held in portrait while this screen is visible; stopAnalytics sets the
        // orientation back to unspecified.
        if (isTabletLayout()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // The host activity must be an ActivityContract, or this cast throws.
        ActivityContract activity = (ActivityContract) getActivity();
        if (activity != null) {
            activity.hideBottomNav(false);
        }
    }

    @Override
    protected void stopAnalytics() {
        super.stopAnalytics();
        if (isTabletLayout()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        ActivityContract activity = (ActivityContract) getActivity();
        if (activity != null) {
            activity.showBottomNav(false);
        }
    }

    /**
     * Host found in onAttach; null makes onShown fall back to the activity's back press.
     */
    private FeatureFlags host;

    @Override
    public void onSessionStarted() {
        // Only a fragment under the tag that really is a DayViewFragment is reloaded.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DayViewFragment");
        if (fragment instanceof DayViewFragment) {
            ((DayViewFragment) fragment).reload();
        }
    }

    @Override
    public void showDialog(final CharSequence message, final CharSequence actionText, final View.OnClickListener actionClick) {
        // The snackbar is attached to coordinatorLayout, so this needs a live view.
        net.brasaro.backpack.snackbar.BpkSnackbar bpSnackbar = net.brasaro.backpack.snackbar.BpkSnackbar.make(coordinatorLayout, message, 0);
        // An action is added only when both its text and its click handler are given; the lambda
        // returns Unit to fit the Kotlin function type.
        if (actionClick != null && actionText != null) {
            bpSnackbar.setAction(actionText, v -> { actionClick.onClick(v); return kotlin.Unit.INSTANCE; });
        }
        bpSnackbar.show();
    }

    /**
     * Builds arguments around an explicit search config. The airline ids are copied into an
     * ArrayList because Bundle stores ArrayLists. A null list or null filter parameters are left
     * out, so createComponent reads them as null.
     */
    public static DayViewParentFragment newInstanceFromConfig(
            SearchConfig searchConfig,
            boolean directOnly,
            List<String> initialAirlineIds,
            FlightsDayViewFilterParameters flightsDayViewFilterParameters,
            boolean clearSearchAndAutosuggestCaches,
            boolean isFlexibleTicketsOnly,
            BundleProvider bundleProvider
    ) {
        DayViewParentFragment fragment = new DayViewParentFragment();
        Bundle bundle = bundleProvider.getBundle();
        bundle.putParcelable(BUNDLE_KEY_SEARCHCONFIG, searchConfig);
        bundle.putBoolean(KEY_IS_DIRECT_ONLY_ID, directOnly);
        bundle.putBoolean(BUNDLE_KEY_CLEAR_CACHES, clearSearchAndAutosuggestCaches);
        bundle.putBoolean(KEY_IS_FLEXIBLE_TICKETS_ONLY_ID, isFlexibleTicketsOnly);
        if (initialAirlineIds != null) {
            bundle.putStringArrayList(INITIAL_AIRLINE_IDS, new ArrayList<>(initialAirlineIds));
        }
        if (flightsDayViewFilterParameters != null) {
            bundle.putParcelable(FLIGHTS_DAY_VIEW_FILTER_PARAMETERS, flightsDayViewFilterParameters);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the navigation parameter and its flags, so onCreate maps the search config from
     * it. The direct-only key is not written, so createComponent reads it as false.
     */
    public static DayViewParentFragment newInstanceFromNavigationParam(
            FlightsDayViewNavigationParam navigationParam,
            BundleProvider bundleProvider
    ) {
        DayViewParentFragment fragment = new DayViewParentFragment();
        Bundle bundle = bundleProvider.getBundle();
        bundle.putParcelable(EXTRA_NAVIGATION_PARAM, navigationParam);
        bundle.putBoolean(BUNDLE_KEY_CLEAR_CACHES, navigationParam.getCleanCache());
        bundle.putBoolean(KEY_IS_FLEXIBLE_TICKETS_ONLY_ID, navigationParam.isFlexibleTicketsOnly());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ParentSubcomponentBuilder createComponent(AppComponent component, Marker componentScope) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("Arguments are not provided");
        }
        // Airline ids go through a LinkedHashSet, which drops repeats but keeps order:
        // ["A","B","A"] becomes {A,B}.
        ArrayList<String> initialAirlineIds = arguments.getStringArrayList(INITIAL_AIRLINE_IDS);

        // The app component is cast to DayViewDependencies, so it must implement that interface.
        // Flags absent from the arguments default to false.
        DaggerDayViewComponent.Builder builder = DaggerDayViewComponent.newBuilder();
        builder.setDependencies(((DayViewDependencies) component));
        DayViewModule dayViewModule = new DayViewModule(
                initialAirlineIds == null ? null : new LinkedHashSet<>(initialAirlineIds),
                (FlightsDayViewFilterParameters) arguments.getParcelable(FLIGHTS_DAY_VIEW_FILTER_PARAMETERS),
                arguments.getBoolean(KEY_IS_DIRECT_ONLY_ID, false),
                arguments.getBoolean(KEY_IS_FLEXIBLE_TICKETS_ONLY_ID, false),
                this
        );
        builder.setModule(dayViewModule);
        return builder.build();
    }

    /**
     * The component type: accept on it injects a DayViewParentFragment.
     */
    public interface ParentSubcomponentBuilder extends Listener<DayViewParentFragment> {
    }

}
