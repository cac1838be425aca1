/*
 * Shows one car hire search's results as a grid list, with a sort/filter bar and a flipper that
 * swaps between the list and a no-results pane. onAttach injects the dependencies and looks up the
 * host's ListCallbacks. onCreate builds the presenter from those dependencies, and onCreateView
 * attaches presenterListener as the presenter's view. Through that listener the presenter starts a
 * new poll (placeholder list and restarted timer), delivers items into a reused DayViewAdapter,
 * and reports counts that the filter bar shows against a 30-second timeout. pollStartTime is
 * shared by those callbacks and survives recreation through the saved state.
 */
package net.brasaro.carhire.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.carhire.R;
import net.brasaro.carhire.base.CarHireBaseFragment;
import net.brasaro.carhire.accessibility.UiHelper;
import net.brasaro.carhire.filters.CarHireResultsRegistry;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.filters.ResultsProvider;
import net.brasaro.carhire.dayview.presenter.CarHireDayView;
import net.brasaro.carhire.dayview.presenter.CarHireDayViewPresenter;
import net.brasaro.carhire.dayview.presenter.inlinefilter.InlineFilterPresenter;
import net.brasaro.carhire.dayview.userinterface.view.CarHireDayViewFiltersBar;
import net.brasaro.carhire.dayview.util.AttachmentViewFlipper;
import net.brasaro.carhire.dayview.util.CubanWarningPolicy;
import net.brasaro.carhire.dayview.util.TouchInterceptBlocker;
import net.brasaro.carhire.dayview.util.WarningActionListener;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.carhire.domain.model.Group;
import net.brasaro.carhire.analytics.DayViewTrackerImpl;
import net.brasaro.carhire.listitems.CarHireListItem;
import net.brasaro.carhire.listitems.InlineFilterType;
import net.brasaro.carhire.listitems.Refreshable;
import net.brasaro.carhire.dayview.adapter.DayViewAdapter;
import net.brasaro.carhire.dayview.adapter.PlaceholderAdapter;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.util.log.LogUtils;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class CarHireDayViewListFragment extends CarHireBaseFragment implements WarningActionListener {

    /**
     * Log tag for the debug message in restartPoll.
     */
    private final static String TAG = "CarHireDayViewListFragment";
    /**
     * This and the fields down to analyticsDispatcher are package-private so that
     * CarHireDayViewListFragmentMembersInjector can assign them from onAttach before onCreate
     * reads them.
     */
    CubanWarningPolicy refreshHandler;

    CommaProvider commaProvider2;

    CarHireResultsRegistry carHireRepository;

    ResultTracker pollingManager;

    ResultsProvider searchConfigStore;

    ACGConfigurationRepository acgConfigurationRepository;

    CarHireStateHolder localizationCache;

    AnalyticsDispatcher analyticsDispatcher;

    /**
     * 30,000 ms, the scale of the filter bar's progress: it is passed as the maximum, and also as
     * the current value once a search reports finished.
     */
    private static final int POLL_TIMEOUT_MS = 30 * 1000; //30 sec

    private RecyclerView recyclerView;
    /**
     * Wall-clock millis when the current poll began, set by restartPoll and resetList. Elapsed
     * poll time is System.currentTimeMillis() minus this value.
     */
    private long pollStartTime;
    private CarHireDayViewFiltersBar filtersBar;
    private AttachmentViewFlipper flipper;

    private ListCallbacks callbacks;

    private CarHireDayViewPresenter presenter;

    private View rootView;

    /**
     * Kept as a single instance so the remove calls in resetList and showResults detach exactly
     * what was added while placeholders are showing.
     */
    private RecyclerView.OnItemTouchListener scrollListener = new TouchInterceptBlocker();

    private View.OnClickListener filterButtonListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // presenter exists by then, because the filter bar only gets this listener in
            // onCreateView, which runs after onCreate built the presenter.
            presenter.onLoadingRequested();
        }
    };

    /**
     * The presenter's view, set in onCreateView and cleared in onDestroyView, so its callbacks
     * line up with the lifetime of rootView, flipper and filtersBar.
     */
    private CarHireDayView presenterListener = new CarHireDayView() {

        @Override
        public void showSearchConfig(CarHireSearchFormData searchConfig) {

            // A new search config restarts timing, clears the base fragment's background time and
            // puts placeholders back in the list.
            restartPoll();
            clearBackgroundTime();
            resetList();

        }

        @Override
        public void showItems(List<? extends CarHireListItem> items) {
            showResults(items);
            // Child 0 holds the results list and child 1 the no-results pane (see showEmptyState),
            // so arriving items always bring the list back into view.
            flipper.showChild(0);
        }

        @Override
        public void showResultCount(int resultCount, int totalResultCount, boolean finished) {
            // Example: unfinished, with a poll started 12,000 ms ago, the bar gets 12000 of 30000.
            // Once finished it gets 30000 of 30000 whatever the real elapsed time. The long
            // difference is cast to int.
            filtersBar.updateState(resultCount, totalResultCount, finished, finished ? POLL_TIMEOUT_MS : (int) (System.currentTimeMillis() - pollStartTime), POLL_TIMEOUT_MS);
        }

        @Override
        public void showLoading() {
            // Opening filters and the accessibility announcement both happen only when the host
            // implements ListCallbacks.
            if (callbacks != null) {
                callbacks.openFilters();
                rootView.announceForAccessibility(getString(R.string.key_carhire_filters_opened_announcement));
            }
        }

        @Override
        public void showEmptyState() {
            flipper.showChild(1);
        }

        @Override
        public void showSearchError() {
            showNetworkErrorDialog();
        }

        @Override
        public void showSearching() {
            // getString below needs an attached activity, so a detached fragment shows no
            // snackbar.
            if (getActivity() == null) return;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onRefresh();
                }
            };
            net.brasaro.backpack.snackbar.BpkSnackbar snackbar = net.brasaro.backpack.snackbar.BpkSnackbar.make(rootView, getString(R.string.key_dayview_polltimeoutdesc), 0);
            // The retry action re-runs the search through presenter.onRefresh. The lambda returns
            // kotlin.Unit because the snackbar's action takes a Kotlin function type.
            snackbar.setAction(getString(R.string.key_dayview_polltimeoutretrycaps), v -> { onClickListener.onClick(v); return kotlin.Unit.INSTANCE; });
            snackbar.show();
        }

        @Override
        public void setProgressVisible(boolean enabled) {
            // The flag drives the sort/filter button's enabled state. When it already matches,
            // nothing is updated.
            if (enabled == filtersBar.isFilterButtonEnabled()) {
                return;
            }
            filtersBar.setSortFilterBtnEnabled(enabled);
        }
    };

    public static CarHireDayViewListFragment newInstance(String sessionId) {
        Bundle arguments = new Bundle();
        // The session id travels in the fragment arguments, which Android restores when the
        // fragment is recreated.
        arguments.putString("KEY_SESSION_ID", sessionId);
        CarHireDayViewListFragment listFragment = new CarHireDayViewListFragment();
        listFragment.setArguments(arguments);
        return listFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must come before onCreate, because initPresenter there passes the injected
        // fields into the presenter.
        CarHireComponent carHireComponent = (CarHireComponent) ComponentAccessorKt.fromFragment(this).getComponent();
        carHireComponent.injectCarHireDayViewList(this);

        // May be null when no host implements ListCallbacks; each use below checks for null first.
        callbacks = findHostOf(getActivity(), ListCallbacks.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the presenter in onCreate rather than onCreateView lets it outlive view
        // destruction; the view is attached and detached separately.
        initPresenter(getActivity());

        // Restoring the start time lets the progress shown by showResultCount continue from the
        // original poll start after recreation.
        if (savedInstanceState != null) {
            pollStartTime = savedInstanceState.getLong("key_poll_start");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.carhire_fragment_dayview_list, container, false);

        initRecyclerView(rootView);
        initFiltersBar(rootView);
        initNoResultsView(rootView);

        View toolbarSizedSpace = rootView.findViewById(R.id.toolbarSizedSpace);
        // The host activity must be a GoActivityBase. When system back is enabled, the spacer
        // grows by the status bar height.
        if (((GoActivityBase) getActivity()).isSystemBackEnabled()) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());
            if (toolbarSizedSpace != null) {
                toolbarSizedSpace.getLayoutParams().height += statusBarHeight;
            }
        }

        // Attached last, after the recycler view, filter bar and flipper exist, because
        // presenterListener's callbacks use them.
        presenter.setView(presenterListener);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detached before super so that the presenter stops calling into views that are being torn
        // down.
        presenter.clearView();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Paired with the restore in onCreate.
        outState.putLong("key_poll_start", pollStartTime);
    }

    private void initNoResultsView(View rootView) {
        flipper = rootView.findViewById(R.id.carhireDayViewMainFlipper);
        // Fade animations play whenever showChild switches between the list and the no-results
        // pane.
        flipper.setInAnimation(getActivity(), android.R.anim.fade_in);
        flipper.setOutAnimation(getActivity(), android.R.anim.fade_out);

        TextView noResultsMessageText = rootView.findViewById(R.id.carHireDayViewNoResultMessage);
        noResultsMessageText.setText(getString(R.string.key_carhire_noresults));
        Button newSearchButton = rootView.findViewById(R.id.carHireDayViewNoResultButton);
        newSearchButton.setText(getString(R.string.key_carhire_results_newsearch));
        newSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new search is left to the host; with no ListCallbacks host the tap
                // does nothing.
                if (callbacks != null) {
                    callbacks.openNewSearch();
                }
            }
        });
    }

    private void initRecyclerView(View rootView) {
        // The column count sets how many grid columns the vertical GridLayoutManager lays out.
        int columnCount = UiHelper.getColumnCount(getActivity());

        recyclerView = rootView.findViewById(R.id.groupList);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Placeholders stay until the first showResults swaps in a DayViewAdapter.
        PlaceholderAdapter adapter = new PlaceholderAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initFiltersBar(View rootView) {
        filtersBar = rootView.findViewById(R.id.sortFilterLoadingView);
        // Disabled until the presenter enables it through setProgressVisible(true).
        filtersBar.setSortFilterBtnEnabled(false);
        filtersBar.setOnFilterButtonClickedListener(filterButtonListener);
    }

    private void initPresenter(Context context) {
        // The Refreshable is looked up on the host activity and may be null if the host does not
        // implement it.
        presenter = new CarHireDayViewPresenter(
                carHireRepository,
                findHostOf(getActivity(), Refreshable.class),
                new DayViewTrackerImpl(context, getSelfParentPicker(), analyticsDispatcher),
                new InlineFilterPresenter(acgConfigurationRepository),
                refreshHandler,
                localizationCache,
                searchConfigStore
        );
    }

    private void resetList() {
        pollStartTime = System.currentTimeMillis();
        // A fresh PlaceholderAdapter drops any DayViewAdapter, so the next showResults builds a
        // new adapter instead of updating the old one.
        recyclerView.setAdapter(new PlaceholderAdapter());
        // Removing before adding keeps the listener registered at most once across repeated
        // resets.
        recyclerView.removeOnItemTouchListener(scrollListener);
        recyclerView.addOnItemTouchListener(scrollListener);

        flipper.showChild(0);
        // Zero results of zero, zero elapsed, not finished: the bar starts the new poll empty.
        filtersBar.updateState(0, 0, false, 0, POLL_TIMEOUT_MS);
    }

    private void restartPoll() {
        LogUtils.debug(TAG, "onRestartPoll");
        pollStartTime = System.currentTimeMillis();
    }

    private void showResults(List<? extends CarHireListItem> items) {
        // Called on every results delivery, including updates to an existing adapter.
        pollingManager.finish();

        // An existing DayViewAdapter is updated in place. Otherwise a new one is built, with this
        // fragment as its WarningActionListener and listeners routing group taps to the host and
        // inline filter taps to the presenter.
        if (recyclerView.getAdapter() instanceof DayViewAdapter) {
            DayViewAdapter adapter = (DayViewAdapter) recyclerView.getAdapter();
            adapter.setItems(items);
        } else {
            DayViewAdapter adapter = new DayViewAdapter(getContext(), items, this, commaProvider2, currencyFormatter, localeProvider);
            DayViewAdapter.OnGroupSelectedListener onGroupSelectedListener = new DayViewAdapter.OnGroupSelectedListener() {
                @Override
                public void onGroupClicked(Group group) {
                    openGroupDetails(group);
                }

                @Override
                public void onFilterClicked(InlineFilterType filterType) {
                    presenter.onFilterToggled(filterType);
                }
            };

            adapter.setOnItemSelectedListener(onGroupSelectedListener);
            recyclerView.setAdapter(adapter);
        }

        // Once real results are shown, touches reach the list again.
        recyclerView.removeOnItemTouchListener(scrollListener);
    }

    private void openGroupDetails(Group item) {
        if (callbacks != null) {
            callbacks.onGroupSelected(item);
        }
    }

    @Override
    public void onWarningAccepted() {
        // Accepting the warning is recorded on the injected refreshHandler.
        refreshHandler.markWarningShown();
    }


    /**
     * Contract the host activity implements to receive new search, filter and group selection
     * requests.
     */
    public interface ListCallbacks {
        void openNewSearch();

        void openFilters();

        void onGroupSelected(Group group);
    }
}
