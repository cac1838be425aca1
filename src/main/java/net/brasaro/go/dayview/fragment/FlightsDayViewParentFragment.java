/*
 * Runs the flight day view screen. It adds a header fragment to the toolbar holder, the results
 * fragment to the content area and a filter fragment to the end-side drawer, all as child
 * fragments looked up by tag. The current SearchConfig comes from the arguments (with passenger
 * counts from the injected provider) or from saved state. It is replaced whenever the sort/filter
 * view model emits new search parameters, and a copy goes to the header. App indexing follows the
 * origin and destination across start, stop and each change. A presentation change either restarts
 * polling or removes and re-adds the three children.
 */
package net.brasaro.go.dayview.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen;
import net.brasaro.go.R;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.callback.DayViewDrawerCallback;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.listener.DayViewCallbacks;
import net.brasaro.go.dayview.listener.SearchHeaderContainer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.module.DayViewActivityModule;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment;
import net.brasaro.go.platform.flights.fragment.search.CalendarFragment;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.screenshare.fragment.ScreenShareDayviewFragment;
import net.brasaro.go.platform.flights.util.AppIndexingClientHandler;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.dayview.view.HasExpandable;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Contains the:
 * - header
 * - filter drawer and
 * - results list + results fragments
 * It's the parent to the Filter fragment
 * The activitycontent child fragment can be replaced
 * The daylist content is added to the activityContent
 * On top of the list view (the scrollview) we can put overfragmentholder with a view above the list.
 */
public class FlightsDayViewParentFragment extends GoFragmentBase
        implements ShieldsUpScreen,
                   BackAndUpNavigator,
        DayViewDrawerCallback,
        DayViewCallbacks,
        SearchHeaderContainer,
        SortFilterProvider, ScreenShareDayviewFragment.ScreenShareFabCallback,
        HasExpandable {
    @Inject
    AppIndexingClientHandler appIndexingClientHandler;
    @Inject
    SortFilterViewModel sortFilterMediator;
    @Inject
    protected PassengerConfigurationProvider passengerConfigurationProvider;
    @Inject
    ShieldsUp shieldsUp;
    /**
     * Host listener found in onAttach; it can be null, in which case onBackUpNavigationPressed
     * falls back to navigateUp.
     */
    private BackAndUpNavigator backAndUpNavigator;
    /**
     * Latest search. It is set in onCreate, replaced by each emission of the view model, written
     * out in onSaveInstanceState, and read to start or stop indexing for its origin and
     * destination.
     */
    private SearchConfig searchConfig;
    /**
     * Subscription to the view model's search parameters; disposed when the view is rebuilt and in
     * onDestroy.
     */
    private Disposable dayViewSubscription;

    private DrawerLayout drawerLayout;
    View contentHolderView;

    /**
     * Calls FilterFragment.onNavDrawerOpening once per opening of the filter drawer, on the first
     * non-zero slide offset while drawerOpen is false. Example: a drag going 0 → 0.1 → 0.5
     * notifies at 0.1 only, because drawerOpen becomes true there. Sliding back to 0 resets it, so
     * the next drag notifies again.
     */
    DrawerLayout.SimpleDrawerListener filterDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        boolean drawerOpen = false;

        @Override
        public void onDrawerOpened(View drawerView) {
            // The id check keeps other drawers in the same layout from changing drawerOpen.
            if (drawerView.getId() == R.id.filterDrawerContent) {
                drawerOpen = true;
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            if (drawerView.getId() == R.id.filterDrawerContent) {
                drawerOpen = false;
            }
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            if (drawerView.getId() == R.id.filterDrawerContent) {
                if (!drawerOpen && slideOffset != 0) {
                    final FilterFragment fragment = (FilterFragment) getChildFragmentManager().findFragmentById(R.id.filterDrawerContent);
                    if (fragment != null) {
                        fragment.onNavDrawerOpening();
                    }
                }
                // Derived from the offset as well as from opened/closed, so a drag released before
                // fully opening still counts as open until the offset returns to 0.
                drawerOpen = slideOffset != 0;
            }
            super.onDrawerSlide(drawerView, slideOffset);
        }
    };

    /**
     * Opening the drawer records the filter fragment as a page in navigation analytics. Closing it
     * marks that scope dirty and posts the pending navigation analytics, so each open/close pair
     * yields one filter page event.
     */
    private final DrawerLayout.SimpleDrawerListener filterAnalyticsDrawerListener = new DrawerLayout.SimpleDrawerListener() {

        @Override
        public void onDrawerOpened(View drawerView) {
            // getFilterFragment returns null once this fragment is no longer added, so late drawer
            // callbacks record nothing.
            FilterFragment filterFragment = getFilterFragment();
            if (filterFragment != null) {
                navigationAnalyticsManager.addPageData(new AnalyticsPageData(filterFragment.getScopeId(), filterFragment.getName(), false));
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            FilterFragment filterFragment = getFilterFragment();
            if (filterFragment != null) {
                navigationAnalyticsManager.setDirty(filterFragment.getScopeId());
                navigationAnalyticsManager.postNavigationAnalytics();
            }
        }
    };

    //////////////////
    // Public methods

    public static FlightsDayViewParentFragment newInstance(SearchConfig searchConfig,
                                                       boolean showDirectsOnly,
                                                       String[] initialAirlineId,
                                                       boolean showPriceAlertHint) {
        // The keys written here are read back by onCreate (search config), initFragments (price
        // alert hint) and createViewScopedComponent (airline ids, direct-only flag). When
        // initialAirlineId is null the key is left out, and getStringArray later yields null.
        FlightsDayViewParentFragment frag = new FlightsDayViewParentFragment();
        Bundle args = new Bundle();
        args.putParcelable("bundle_key_searchconfig", searchConfig);
        args.putBoolean("key_is_direct_only_id", showDirectsOnly);
        args.putBoolean("show_price_alert_hint", showPriceAlertHint);
        if(initialAirlineId != null) {
            args.putStringArray("InitialAirlineId", initialAirlineId);
        }
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shieldsUp.showShieldsUp(this, getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created with the activity here, then connected in onStartVirtual and
        // disconnected in onStopVirtual.
        appIndexingClientHandler.create(getActivity());
        // Saved state wins over the arguments so that search changes made after creation survive
        // recreation. Passenger counts from the provider are applied only on first creation.
        if (savedInstanceState != null) {
            searchConfig = savedInstanceState.getParcelable("bundle_key_searchconfig");
        } else {
            searchConfig = (SearchConfig) getArguments().getParcelable("bundle_key_searchconfig");
            // changePassengerInfo's result is assigned back, so the field holds the config with
            // the provider's adult, child and infant counts.
            searchConfig = searchConfig.changePassengerInfo(passengerConfigurationProvider.getAdultCount(),
                                                            passengerConfigurationProvider.getChildCount(),
                                                            passengerConfigurationProvider.getInfantCount());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_flights_dayview_parent, container, false);
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer);
        contentHolderView = rootView.findViewById(R.id.dayViewContenHolder);
        initFragments(rootView);
        // onCreateView can run again for the same fragment instance. The old subscription is
        // disposed so that only one subscription writes searchConfig and updates the header.
        if (dayViewSubscription != null) {
            dayViewSubscription.dispose();
        }
        // Each emitted contract is converted to a SearchConfig. The subscription is made on the
        // computation scheduler and results are delivered on the main thread, because the consumer
        // touches child fragments.
        dayViewSubscription = sortFilterMediator.getSearchParametersSubject().map(SearchConfigContractConverter::fromContract)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchConfig>() {
                    @Override
                    public void accept(SearchConfig dirty) {
                        // Indexing is stopped for the old searchConfig before the field is
                        // overwritten; reversing these steps would stop the new places instead of
                        // the old ones.
                        if (isPlacesFilledOutOrFeatureSwitchedOff(dirty)) {
                            appIndexingClientHandler.stopIndexing(searchConfig.getOriginPlace(), searchConfig.getDestinationPlace());
                            appIndexingClientHandler.startIndexing(dirty.getOriginPlace(), dirty.getDestinationPlace());
                        }
                        searchConfig = dirty;
                        // The header is sent a deep copy only after its first search, so edits it
                        // makes to the copy do not change this fragment's searchConfig.
                        DayViewHeaderCommonFragment headerFragment = (DayViewHeaderCommonFragment) getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
                        if (!headerFragment.isBeforeFirstSearch()) {
                            headerFragment.onNewSearchConfig(searchConfig.deepCopy());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
        // Runs the adds queued by initFragments so the child fragments exist before the view is
        // returned.
        getChildFragmentManager().executePendingTransactions();
        return rootView;
    }

    /**
     * Gate for starting and stopping indexing; the result is the config's own places-filled-out
     * flag.
     */
    private boolean isPlacesFilledOutOrFeatureSwitchedOff(SearchConfig dirty) {
        return dirty.isPlacesFilledOut();
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // Connects before starting indexing; onStopVirtual undoes this in reverse order.
        appIndexingClientHandler.connect();
        if (isPlacesFilledOutOrFeatureSwitchedOff(searchConfig)) {
            appIndexingClientHandler.startIndexing(searchConfig.getOriginPlace(), searchConfig.getDestinationPlace());
        }
    }

    @Override
    protected void inject() {
        super.inject();
        ((FlightsDayViewParentFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public boolean onBackNavigation() {
        // Back is offered in order: an over-fragment (popped), then the header, then the results
        // fragment, then the open filter drawer (closed). The first one that handles it ends the
        // chain. If no header fragment is found, false is returned without asking the results or
        // the drawer.
        BackAndUpNavigator oneWayHeaderBackNavigation = (BackAndUpNavigator) getChildFragmentManager().findFragmentById(R.id.dayViewToolbarHolder);
        if (getChildFragmentManager().findFragmentById(R.id.overFragmentHolder) != null) {
            // Popping immediately removes the over-fragment before returning, so a second back
            // press sees the holder empty.
            getChildFragmentManager().popBackStackImmediate();
            return true;
        } else {
            if (oneWayHeaderBackNavigation != null) {
                if (oneWayHeaderBackNavigation.onBackNavigation()) {
                    return true;
                } else {
                    BackAndUpNavigator dayviewBackNavigation = (BackAndUpNavigator) getChildFragmentManager().findFragmentById(R.id.activityContent);
                    if (dayviewBackNavigation.onBackNavigation()) {
                        return true;
                    } else if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        drawerLayout.closeDrawer(GravityCompat.END);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On a tablet layout with the calendar showing, home dismisses the calendar instead of
        // going back. Exceptions from dismiss are swallowed. In every case the result of super is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            Fragment calendarFragment = getChildFragmentManager().findFragmentByTag("CalendarFragment");
            if (calendarFragment != null && UiUtil.isTabletLayout(getActivity())) {
                final CalendarFragment f = (CalendarFragment) calendarFragment;
                try {
                    f.dismiss();
                } catch (Exception e) {
                    // Failures while dismissing are ignored.
                }
            } else {
                onBackNavigation();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the current search, not the argument, so onCreate restores the latest config.
        savedInstanceState.putParcelable("bundle_key_searchconfig", searchConfig);
    }

    @Override
    public void onStopVirtual() {
        // Mirrors onStartVirtual: indexing stops before disconnect, and super runs last.
        if (isPlacesFilledOutOrFeatureSwitchedOff(searchConfig)) {
            appIndexingClientHandler.stopIndexing(searchConfig.getOriginPlace(), searchConfig.getDestinationPlace());
        }
        appIndexingClientHandler.disconnect();
        super.onStopVirtual();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dayViewSubscription != null) {
            dayViewSubscription.dispose();
        }
    }

    @Override
    public Expandable getExpandable() {
        // The sort/filter view model doubles as the expandable element.
        return sortFilterMediator;
    }

    @Override
    protected void onPresentationChanged(PresentationChangeTrigger changeTrigger) {
        // Restart polling, or otherwise recreate all fragments.
        final FragmentManager fm = getChildFragmentManager();
        DayViewFragment dayViewFragment = (DayViewFragment) fm.findFragmentByTag("DayViewFragment");

        // A POLLING_DEPENDENT trigger only restarts the results poll. Any other trigger marks the
        // results, header and filter fragments dirty, removes them, and re-adds fresh ones from
        // the current searchConfig.
        if (changeTrigger == PresentationChangeTrigger.POLLING_DEPENDENT) {
            if (dayViewFragment != null) {
                dayViewFragment.getPresenter().restartPoll();
            }
        } else {
            FragmentTransaction transaction;

            transaction = fm.beginTransaction();
            // Only the results-fragment removal uses this transaction with no transition; the
            // header and filter removals each use a separate transaction.
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            if (dayViewFragment != null) {
                dayViewFragment.setIsDirty();
                transaction.remove(dayViewFragment).commit();
            }

            DayViewHeaderCommonFragment headerFragment = (DayViewHeaderCommonFragment) fm.findFragmentByTag(DayViewHeaderCommonFragment.TAG);
            if (headerFragment != null) {
                headerFragment.setIsDirty();
                fm.beginTransaction().remove(headerFragment).commit();
            }
            FilterFragment filterFragment = (FilterFragment) fm.findFragmentByTag("FilterFragment");
            if (filterFragment != null) {
                filterFragment.setIsDirty();
                fm.beginTransaction().remove(filterFragment).commit();
            }

            // The removals must finish before initFragments. Otherwise hasChildFragmentWithTag and
            // getFilterFragment would still find the old fragments and skip creating new ones.
            fm.executePendingTransactions();
            initFragments(getView());
        }
    }

    @Override
    public SortFilterViewModel getSortFilter() {
        return sortFilterMediator;
    }

    @Override
    public void showSnackBar(String text, String action, View.OnClickListener listener) {
        // Anchored to the content holder view. The action and its colour are set only when both
        // the action text and the listener are non-null.
        Snackbar snack = Snackbar.make(contentHolderView, text, Snackbar.LENGTH_LONG);
        if (listener != null && action != null) {
            snack.setAction(action, listener);
            snack.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.blue_500));
        }
        snack.show();
    }

    @Override
    public void setSearchHeaderMenuItemIcon(int menuId, int drawableRes) {
        // This and the next menu setters forward to the header found by tag and do nothing when
        // none is present.
        Fragment oneWayReturnFragment = getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
        if (oneWayReturnFragment != null && oneWayReturnFragment instanceof DayViewHeaderCommonFragment) {
            DayViewHeaderCommonFragment dayViewHeaderCommonFragment = (DayViewHeaderCommonFragment) oneWayReturnFragment;
            dayViewHeaderCommonFragment.setMenuItemIcon(menuId, drawableRes);
        }
    }

    @Override
    public void setSearchHeaderMenuActionView(int menuId, int viewId) {
        Fragment oneWayReturnFragment = getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
        // Forwarded only when the header found under that tag is a OneWayReturnFragment.
        if (oneWayReturnFragment != null && oneWayReturnFragment instanceof OneWayReturnFragment) {
            DayViewHeaderCommonFragment dayViewHeaderCommonFragment = (DayViewHeaderCommonFragment) oneWayReturnFragment;
            dayViewHeaderCommonFragment.setMenuActionView(menuId, viewId);
        }
    }

    @Override
    public void setSearchHeaderMenuItemVisibility(int menuId, boolean visible) {
        Fragment oneWayReturnFragment = getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
        if (oneWayReturnFragment != null && oneWayReturnFragment instanceof DayViewHeaderCommonFragment) {
            DayViewHeaderCommonFragment dayViewHeaderCommonFragment = (DayViewHeaderCommonFragment) oneWayReturnFragment;
            dayViewHeaderCommonFragment.setMenuItemVisibility(menuId, visible);
        }
    }

    @Override
    public void setSearchHeaderMenuItemText(int menuId, String text) {
        Fragment oneWayReturnFragment = getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
        if (oneWayReturnFragment != null && oneWayReturnFragment instanceof DayViewHeaderCommonFragment) {
            DayViewHeaderCommonFragment dayViewHeaderCommonFragment = (DayViewHeaderCommonFragment) oneWayReturnFragment;
            dayViewHeaderCommonFragment.setMenuItemText(menuId, text);
        }
    }

    @Override
    public void onSearchHeaderMenuLoaded() {
        // Relays that the header menu is ready to the results fragment, if one is added.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DayViewFragment");
        if (fragment != null && fragment instanceof DayViewFragment) {
            DayViewFragment flightsSearchResultsFragment = (DayViewFragment) fragment;
            flightsSearchResultsFragment.onSearchHeaderMenuLoaded();
        }
    }

    @Override
    public View getMenuView(int menuId) {
        // Returns null when no header fragment is found.
        Fragment oneWayReturnFragment = getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
        if (oneWayReturnFragment != null && oneWayReturnFragment instanceof DayViewHeaderCommonFragment) {
            DayViewHeaderCommonFragment dayViewHeaderCommonFragment = (DayViewHeaderCommonFragment) oneWayReturnFragment;
            return dayViewHeaderCommonFragment.getMenuView(menuId);
        }
        return null;
    }

    /**
     * Adds each of the results, header and filter fragments only when no fragment with its tag
     * exists, so repeated calls from onCreateView and onPresentationChanged don't duplicate them.
     * The header and filter target the results fragment. Drawer listeners are removed before being
     * added so repeated calls register each only once.
     */
    private void initFragments(View view) {
        Bundle args = getArguments();
        DayViewFragment dayViewFragment;
        if (!hasChildFragmentWithTag("DayViewFragment")) {
            // With arguments present, a missing key means true; with no arguments the hint is off.
            boolean showPriceAlertHint = args != null && args.getBoolean("show_price_alert_hint", true);
            dayViewFragment = DayViewFragment.newInstance(searchConfig, showPriceAlertHint);
            addChildFragment(dayViewFragment, R.id.activityContent, "DayViewFragment");
        } else {
            dayViewFragment = (DayViewFragment) getChildFragmentManager().findFragmentByTag("DayViewFragment");
        }
        if (!hasChildFragmentWithTag(DayViewHeaderCommonFragment.TAG)) {
            // The header gets its own deep copy of the search config.
            DayViewHeaderCommonFragment headerFragment = DayViewHeaderCommonFragment.newInstance(searchConfig.deepCopy());
            headerFragment.setTargetFragment(dayViewFragment, 0);
            addChildFragment(headerFragment, R.id.dayViewToolbarHolder, DayViewHeaderCommonFragment.TAG);
        }
        if (getFilterFragment() == null) {
            Fragment filterFragment = FilterFragment.newInstance();
            filterFragment.setTargetFragment(dayViewFragment, 0);
            addChildFragment(filterFragment, R.id.filterDrawerContent, "FilterFragment");
        }
        // The filter drawer starts locked closed and is unlocked only through
        // onEnableFilterDrawer.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        this.drawerLayout.removeDrawerListener(filterDrawerListener);
        this.drawerLayout.removeDrawerListener(filterAnalyticsDrawerListener);
        this.drawerLayout.addDrawerListener(filterDrawerListener);
        this.drawerLayout.addDrawerListener(filterAnalyticsDrawerListener);
        // An AutoSuggestFragment that already exists is pointed at the current header (request
        // code 1) because the header may have just been replaced.
        getChildFragmentManager().executePendingTransactions();
        final AutoSuggestFragment autoSuggestFragment = (AutoSuggestFragment) getChildFragmentManager().findFragmentByTag("AutoSuggestFragment");
        if (autoSuggestFragment != null) {
            DayViewHeaderCommonFragment headerFragment = (DayViewHeaderCommonFragment) getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
            if (headerFragment != null) {
                autoSuggestFragment.setTargetFragment(headerFragment, 1);
            }
        }
    }

    @Override
    protected FlightsDayViewParentFragmentComponent createViewScopedComponent(
        CoreComponent coreComponent,
        ActivityComponentBase activityComponent) {
        // Builds the component from the arguments: the airline ids (null if not passed) and the
        // direct-only flag, which defaults to false. It needs the arguments set by newInstance.
        return DaggerFlightsDayViewParentFragment_FlightsDayViewParentFragmentComponent.builder()
                .dayViewComponent((DayViewComponent)coreComponent)
                .dayViewActivityModule(new DayViewActivityModule(getArguments().getStringArray("InitialAirlineId"), getArguments().getBoolean("key_is_direct_only_id", false)))
                .build();
    }

    public DayViewFragment getDayViewFragment() {
        // Null until the results fragment has been added.
        return (DayViewFragment) getChildFragmentManager().findFragmentByTag("DayViewFragment");
    }

    @Override
    protected int getNameId() {
        return R.string.analytics_name_screen_dayview;
    }

    private FilterFragment getFilterFragment() {
        // Guard for drawer callbacks that arrive when this fragment is not added, where the child
        // fragment manager can't be used.
        if(!isAdded()) {
            return null;
        }
        return (FilterFragment) getChildFragmentManager().findFragmentByTag("FilterFragment");
    }

    @Override
    public void tryToAddNpsFragment() {
        // Adds the screen-share fragment to the NPS holder only when none with its tag is found;
        // the add is committed asynchronously.
        if(getChildFragmentManager().findFragmentByTag("ScreenShareDayviewFragment") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.npsHolder, ScreenShareDayviewFragment.newInstance(), "ScreenShareDayviewFragment")
                    .commit();
        }
    }

    @Override
    public void onBackUpNavigationPressed() {
        // Up is handed to the host listener when there is one; otherwise this fragment navigates
        // up itself.
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        } else {
            navigateUp();
        }
    }

    @Override
    public String getShieldsUpId() {
        return "Flights:Apps:DayView";
    }

    @Override
    public boolean onUpNavigation() {
        // Up is not handled here.
        return false;
    }

    private void addChildFragment(Fragment fragment, int fragmentContainerId, String tag) {
        // commit is asynchronous; the fragment appears only after the manager runs it or after
        // executePendingTransactions.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(fragmentContainerId, fragment, tag);
        transaction.commit();
    }

    private boolean hasChildFragmentWithTag(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag) != null;
    }

    @Override
    public void onFilterPressed() {
        // Opens the end-side filter drawer.
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onEnableFilterDrawer() {
        // Unlocks the filter drawer so it can also be swiped open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
    }

    @Override
    public void onScreenShareFabTapped() {
        DayViewFragment dayviewFragment = getDayViewFragment();

        // Takes the results screenshot first, then logs the tap against the results fragment's
        // parent picker.
        dayviewFragment.takeScreenshot();
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, dayviewFragment.getSelfParentPicker(), "ScreenShareFab");
    }

    public interface FlightsDayViewParentFragmentComponent extends FragmentComponent<FlightsDayViewParentFragment> {
    }
}
