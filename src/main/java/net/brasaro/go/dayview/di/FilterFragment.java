/*
 * Shows the day view's sort-and-filter screen and passes each control change to a
 * SortFilterPresenter, which sends state back through the public setters. onCreate builds a
 * component from the host's SortFilterViewModel and injects the presenter and two feature checks.
 * onCreateView finds the views, hides the eco and flexible-ticket rows when those features are
 * off, binds the view callbacks, and binds the presenter last. Switch listeners are held as final
 * fields so applyConfiguration can detach and reattach the same instances. The scroll position is
 * kept in the saved-state bundle and reapplied in a runnable posted to the scroll view.
 */
package net.brasaro.go.dayview.di;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.dayview.view.sortfilter.AirlinesAndAirportsView;
import net.brasaro.go.dayview.view.sortfilter.SortView;
import net.brasaro.go.dayview.view.sortfilter.StopsFilterView;
import net.brasaro.go.dayview.view.sortfilter.TimesView;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.go.dayview.factories2.PresenterProvider;
import net.brasaro.go.dayview.presenter.SortFilterPresenter;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.dialog.alert.DialogBuilder;
import net.brasaro.shell.dialog.alert.DialogFragmentListener;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * Of the DialogFragmentListener callbacks, only onDialogDismissed does any work.
 */
public class FilterFragment extends BaseFragment implements DialogFragmentListener {
    /**
     * presenter, ecoFilterConfig and flexTicketConfig are set by component.inject in onCreate and
     * read from onCreateView on, so nothing that uses them may run before onCreate.
     */
    SortFilterPresenter presenter;
    DayViewACGConfigurationRepository ecoFilterConfig;
    DayViewVisibilityChecker flexTicketConfig;
    /**
     * The Lazy is first read in onCreate, and that is when buildComponent runs.
     */
    Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(this, () -> {
        return this.buildComponent();
    });
    private TextView titleView;
    private TextView resultsCountView;
    private NestedScrollView scrollView;
    private StopsFilterView stopsView;
    private TimesView timesView;
    private AirlinesAndAirportsView airlinesAndAirportsView;
    private SwitchCompat nonguaranteedSwitch;
    private View nonguaranteedHolder;
    private View ecoFilterHolder;
    private SwitchCompat ecoFilterSwitch;
    private View flexTicketHolder;
    private CompoundButton flexTicketSwitch;
    private SwitchCompat rememberSwitch;
    private SortView sortView;
    /**
     * Holds {scrollX, scrollY} read from the saved bundle; it is null when there was no saved
     * state or no position was stored.
     */
    private int[] scrollPosition;

    /**
     * Reads the injected config on every call, so it needs onCreate's injection to have run;
     * onCreateView, setupListeners and applyConfiguration each ask again rather than caching the
     * answer.
     */
    private boolean isEcoFilterAvailable() {
        return this.ecoFilterConfig.isEcoFilterEnabled();
    }

    private boolean isFlexTicketAvailable() {
        return this.flexTicketConfig.shouldShowFlexibleTickets();
    }

    /**
     * If the activity has no SortFilterProvider host, a null view model goes to PresenterProvider.
     * The app component is cast to DayViewDependencies, so one lacking that type fails here with a
     * ClassCastException.
     */
    private ScopedViewModel buildComponent() {
        SortFilterProvider filterProvider = findHostOf(getActivity(), SortFilterProvider.class);

        SortFilterViewModel sortFilterModel = filterProvider != null ? filterProvider.getSortFilter() : null;

        AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getAppComponent();
        HeaderComponent.HeaderComponentBuilder builder = HeaderComponent.builder();
        builder.dayViewDependencies((DayViewDependencies) appComponent);
        builder.module(new PresenterProvider(sortFilterModel));
        return builder.build();
    }

    // Re-attaches listeners and restores the saved scroll position once the view is laid out.
    private void setupListeners(View view, View rememberHolder) {
        // The posted runnable may run after the fragment is paused; the resume check skips all of
        // it then. The scroll position is restored only when one was saved.
        if (view != null && this.isResumed()) {
            // Eco and flex listeners are attached only for available features, matching the rows
            // hidden in onCreateView.
            if (this.isEcoFilterAvailable()) {
                this.ecoFilterSwitch.setOnCheckedChangeListener(this.ecoFilterListener);
            }

            if (this.isFlexTicketAvailable()) {
                this.flexTicketSwitch.setOnCheckedChangeListener(this.flexTicketListener);
            }

            this.rememberSwitch.setOnCheckedChangeListener(this.rememberListener);
            this.nonguaranteedSwitch.setOnCheckedChangeListener(this.nonguaranteedListener);
            // Tapping a row flips its switch, which fires that switch's listener and so reaches
            // the presenter exactly as a direct toggle does.
            this.nonguaranteedHolder.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    nonguaranteedSwitch.setChecked(!nonguaranteedSwitch.isChecked());
                }
            });
            rememberHolder.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    rememberSwitch.setChecked(!rememberSwitch.isChecked());
                }
            });
            if (this.scrollPosition != null) {
                this.scrollView.scrollTo(this.scrollPosition[0], this.scrollPosition[1]);
            }
        }
    }

    /**
     * Returns Unit.INSTANCE because it is handed to SortView as a method reference in
     * bindCallbacks, where a Kotlin callback returning Unit is expected.
     */
    private Unit onSortOptionTapped(SortType sortType) {
        this.presenter.setSortType(sortType);
        return Unit.INSTANCE;
    }


    // Listeners are detached while the switches are updated so the presenter isn't notified of these changes.
    private void applyConfiguration(SearchConfig searchConfig, SortFilterConfiguration configuration, boolean useDirectFlights) {
        // The null checks let this run from a posted runnable after onDestroyView has cleared the
        // views; searchConfig is only dereferenced inside the times check.
        if (this.timesView != null) {
            this.timesView.setLegs(searchConfig.getActiveLegs(), configuration.getMinDepartureTimes(), configuration.getMaxArrivalTimes());
        }
        if (this.ecoFilterSwitch != null && isEcoFilterAvailable()) {
            this.ecoFilterSwitch.setOnCheckedChangeListener(null);
            // A null Boolean counts as off: if isEcoFilterEnabled() returns null the switch is
            // left unchecked instead of failing on unboxing, and the nonguaranteed switch below
            // follows the same rule.
            this.ecoFilterSwitch.setChecked(configuration.isEcoFilterEnabled() != null && configuration.isEcoFilterEnabled());
            this.ecoFilterSwitch.setOnCheckedChangeListener(this.ecoFilterListener);
        }

        if (this.nonguaranteedSwitch != null) {
            this.nonguaranteedSwitch.setOnCheckedChangeListener(null);
            this.nonguaranteedSwitch.setChecked(configuration.isNonguaranteedEnabled() != null && configuration.isNonguaranteedEnabled());
            this.nonguaranteedSwitch.setOnCheckedChangeListener(this.nonguaranteedListener);
        }

        if (this.rememberSwitch != null) {
            this.rememberSwitch.setOnCheckedChangeListener(null);
            // The remember switch shows useDirectFlights, and its listener reports changes through
            // setDirectOnly.
            this.rememberSwitch.setChecked(useDirectFlights);
            this.rememberSwitch.setOnCheckedChangeListener(this.rememberListener);
        }

        if (this.flexTicketSwitch != null && isFlexTicketAvailable()) {
            this.flexTicketSwitch.setOnCheckedChangeListener(null);
            this.flexTicketSwitch.setChecked(configuration.isFlexibleTicketsOnly());
            this.flexTicketSwitch.setOnCheckedChangeListener(this.flexTicketListener);
        }
    }

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    /**
     * Called from onCreateView once every view is found; the callbacks are final fields, so each
     * recreated view gets the same instances.
     */
    private void bindCallbacks() {
        this.stopsView.setStopsCallback(this.stopsCallback);
        this.timesView.setTimesViewCallback(this.timesCallback);
        this.airlinesAndAirportsView.setAirlinesAndAirportsCallback(this.airlinesCallback);
        this.sortView.setOnTapCallback(this::onSortOptionTapped);
    }

    /**
     * scrollView is dereferenced right away, so this needs a live view; the posted work itself
     * copes with the view being destroyed before it runs. The argument order differs from
     * applyConfiguration, which takes searchConfig first.
     */
    public void applyConfigurationAsync(SortFilterConfiguration configuration, SearchConfig searchConfig, boolean useDirectFlights) {
        this.scrollView.post(() -> this.applyConfiguration(searchConfig, configuration, useDirectFlights));
    }

    public void updateStopsFilter(
        Double minPrice,
        Double maxPrice,
        Double flexPrice,
        SortFilterConfiguration configuration) {
        if (this.stopsView != null) {
            // Each stop option is enabled unless its StopType is in the filtered set, and a null
            // set enables all three; for a filtered set of {ONESTOP} the flags come out direct
            // true, one-stop false, two-or-more true.
            this.stopsView.applyFilters(configuration.getFilteredStopTypes() == null || !configuration.getFilteredStopTypes().contains(StopType.DIRECT),
                configuration.getFilteredStopTypes() == null || !configuration.getFilteredStopTypes().contains(StopType.ONESTOP),
                configuration.getFilteredStopTypes() == null || !configuration.getFilteredStopTypes().contains(StopType.TWOORMORESTOPS),
                minPrice, maxPrice, flexPrice);
        }

    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_name_screen_filter;
    }

    /**
     * The flag is passed to setLoading. This setter and the data setters below have no null check,
     * so they must only be called while the view exists.
     */
    public void setAirlinesFilterEnabled(boolean isAirlineFilterEnabled) {
        this.airlinesAndAirportsView.setLoading(isAirlineFilterEnabled);
    }

    public void setAirlinesAndAirportsData(Collection<AirlinesAndAirportsModel> airlines, Collection<AirlinesAndAirportsModel> airports, Set<String> excludedAirports, Set<String> excludedLocations, TripType type) {
        this.airlinesAndAirportsView.setAirlinesAndAirports(airlines, airports, excludedAirports, excludedLocations, type);
    }

    public void setTimesData(Integer minDuration, Integer maxDuration, Integer currentEnd, boolean useRangeBar) {
        this.timesView.setDuration(minDuration, maxDuration, currentEnd, useRangeBar);
    }


    public void setNonguaranteedVisible(boolean nonguaranteedVisible) {
        if (this.nonguaranteedHolder != null) {
            this.nonguaranteedHolder.setVisibility(nonguaranteedVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The title is reset on every call. The count text uses bpkPanjin when results were found and
     * bpkWhite otherwise, and it is hidden when the string is null or empty.
     */
    public void setTitleAndResultsCount(String resultsCount, boolean resultsFound) {
        String title = this.getString(R.string.key_common_filter_sortandfiltertitle);
        this.titleView.setText(title);
        this.resultsCountView.setText(resultsCount);
        int color = resultsFound ? R.color.bpkPanjin : R.color.bpkWhite;
        this.resultsCountView.setTextColor(ContextCompat.getColor(this.titleView.getContext(), color));
        int visibility = TextUtils.isEmpty(resultsCount) ? View.GONE : View.VISIBLE;
        this.resultsCountView.setVisibility(visibility);
    }

    @Override
    public void onDialogDismissed(String dialogId) {
        this.presenter.clearAllFilters();
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        // The base fields are filled first, and search-config context is added only when the
        // presenter has a config.
        SearchConfig searchConfig = this.presenter.getSearchConfig();
        if (searchConfig != null) {
            searchConfig.fillContext(context);
        }
    }

    public void setResults(List<SortType> sortTypes, SortType currentSort) {
        this.sortView.populate(sortTypes, currentSort);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because onCreateView and the listeners use the presenter and
        // both configs; the cast fails unless buildComponent produced a FilterFragmentComponent.
        FilterFragmentComponent component = (FilterFragmentComponent) this.componentLazy.getValue();
        component.inject(this);
        this.setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // The key must match the one in onSaveInstanceState; a missing key leaves
            // scrollPosition null, so no scroll is restored.
            this.scrollPosition = savedInstanceState.getIntArray("FilterFragmentScroll");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment returns the view and does not add it to
        // the container itself.
        View rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_filter, container, false);
        View headerHolder = rootView.findViewById(R.id.header_holder);
        this.titleView = (TextView) rootView.findViewById(R.id.toolBarTitle);
        this.resultsCountView = (TextView) rootView.findViewById(R.id.resultsCount);
        this.stopsView = (StopsFilterView) rootView.findViewById(R.id.stopView);
        this.timesView = (TimesView) rootView.findViewById(R.id.timeView);
        this.airlinesAndAirportsView = (AirlinesAndAirportsView) rootView.findViewById(R.id.airlinesAndAirportsView);
        this.nonguaranteedSwitch = (SwitchCompat) rootView.findViewById(R.id.nonguaranteedSwitch);
        this.rememberSwitch = (SwitchCompat) rootView.findViewById(R.id.rememberSwitch);
        this.scrollView = (NestedScrollView) rootView.findViewById(R.id.filterScroll);
        this.nonguaranteedHolder = rootView.findViewById(R.id.nonguaranteedHolder);
        this.ecoFilterHolder = rootView.findViewById(R.id.ecoFilterHolder);
        this.ecoFilterSwitch = (SwitchCompat) rootView.findViewById(R.id.ecoFilterSwitch);
        this.flexTicketHolder = rootView.findViewById(R.id.flexTicketFilterHolder);
        this.flexTicketSwitch = (CompoundButton) rootView.findViewById(R.id.flexTicketFilterSwitch);
        View rememberPwHolder = rootView.findViewById(R.id.rememberHolder);
        // Row visibility is decided once per view creation from the injected configs.
        this.ecoFilterHolder.setVisibility(this.isEcoFilterAvailable() ? View.VISIBLE : View.GONE);
        this.flexTicketHolder.setVisibility(this.isFlexTicketAvailable() ? View.VISIBLE : View.GONE);
        // This attaches the flex listener whether or not the feature is available; when it is off,
        // the row holding the switch is hidden.
        this.flexTicketSwitch.setOnCheckedChangeListener(this.flexTicketListener);
        rootView.findViewById(R.id.resetButton).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.applyFilters();
            }
        });
        this.sortView = (SortView) rootView.findViewById(R.id.sortView);
        this.bindCallbacks();
        this.titleView.setText(this.getString(R.string.key_common_filter_sortandfiltertitle));
        // Listener setup, and the scroll restore when a saved scroll position exists, are
        // scheduled for after layout.
        this.scrollView.post(() -> {
            this.setupListeners(rootView, rememberPwHolder);
        });

        // The cast throws if the host is not a GoActivityBase; a null activity skips the margin
        // change.
        GoActivityBase activity = (GoActivityBase) this.getActivity();
        if (activity != null && activity.isSystemBackEnabled()) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(this.getContext());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerHolder.getLayoutParams();
            // Adds the status bar height to the header's top margin: a top margin of 8 px with a
            // 24 px status bar becomes 32 px. The layout is inflated fresh for each view, so the
            // height is never added twice.
            params.setMargins(params.getMarginStart(), statusBarHeight + params.topMargin, params.getMarginEnd(), params.bottomMargin);
            headerHolder.setLayoutParams(params);
        }

        // Bound last, after every view field is set, because setters such as setTimesData
        // dereference their views without checks.
        this.presenter.bindView(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing these references makes the null-checked methods (applyConfiguration,
        // updateStopsFilter, setNonguaranteedVisible) skip their work once the view is gone.
        this.ecoFilterHolder = null;
        this.ecoFilterSwitch = null;
        this.flexTicketHolder = null;
        this.flexTicketSwitch = null;
        this.nonguaranteedSwitch = null;
        this.nonguaranteedHolder = null;
        this.rememberSwitch = null;
        this.resultsCountView = null;
        this.titleView = null;
        this.airlinesAndAirportsView = null;
        this.scrollView = null;
        this.stopsView = null;
        this.timesView = null;
        this.sortView = null;
        // The presenter is unbound after the references are cleared and before the base class
        // finishes destroying the view.
        this.presenter.unbindView(this);
        super.onDestroyView();
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If state is saved after onDestroyView, scrollView is null and no position is stored. On
        // restore, the scroll position is then not restored.
        if (this.scrollView != null) {
            outState.putIntArray("FilterFragmentScroll", new int[]{this.scrollView.getScrollX(), this.scrollView.getScrollY()});
        }
    }

    /**
     * Package-private; asks the presenter to recompute its filter state.
     */
    void notifyFiltersChanged() {
        this.presenter.refreshFilterState();
    }

    /**
     * The button and cancel callbacks do nothing; clearing is driven only by onDialogDismissed.
     */
    @Override
    public void onNeutralButtonClick(String dialogTag) {
    }

    @Override
    public void onPositiveButtonClick(String dialogTag) {
    }

    @Override
    public void onNegativeButtonClick(String dialogTag) {
    }

    @Override
    public void onDialogCancelled(String dialogTag) {
    }

    public void showClearAllDialog() {
        // Built under the id FilterFragment, with a clear-all message and Clear and Cancel
        // buttons, and shown in this fragment, which implements the dialog listener.
        DialogBuilder builder = MessageDialogFragment.create("FilterFragment").getMessage().withKeyId(
            R.string.key_filter_clearallfiltersdialogmessage).getPositiveButton().withKeyId(R.string.key_common_clearcaps)
            .getNegativeButton().withKeyId(R.string.key_common_cancelcaps);
        builder.setCancelable(true);
        builder.showInFragment(this);
    }

    /**
     * Each switch listener is a final field so applyConfiguration can remove it and restore the
     * very same instance; listeners read presenter only when fired, so creating them before
     * injection causes no problem.
     */
    private final CompoundButton.OnCheckedChangeListener ecoFilterListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            FilterFragment.this.presenter.setEcoFilterEnabled(isChecked);
        }
    };
    private final CompoundButton.OnCheckedChangeListener flexTicketListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            FilterFragment.this.presenter.setFlexibleTicketsOnly(isChecked);
        }
    };
    private final CompoundButton.OnCheckedChangeListener nonguaranteedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            FilterFragment.this.presenter.setNonguaranteedEnabled(isChecked);
        }
    };
    /**
     * The remember switch maps to setDirectOnly on the presenter.
     */
    private final CompoundButton.OnCheckedChangeListener rememberListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            FilterFragment.this.presenter.setDirectOnly(isChecked);
        }
    };
    /**
     * Forwards the three stop flags as given, including any null.
     */
    private final StopsFilterView.StopsCallback stopsCallback = new StopsFilterView.StopsCallback() {
        @Override
        public void onStopsChanged(Boolean nonstopFilterEnabled, Boolean onestopFilterEnabled, Boolean twostopFilterEnabled) {
            FilterFragment.this.presenter.setStopsFilter(nonstopFilterEnabled, onestopFilterEnabled, twostopFilterEnabled);
        }
    };
    /**
     * Time ranges are reported per leg, while a duration change carries only the new maximum.
     */
    private final TimesView.TimesViewCallback timesCallback = new TimesView.TimesViewCallback() {
        @Override
        public void onTimesChanged(Integer selectedDepartureMinimum, Integer selectedDepartureMaximum, Integer leg) {
            FilterFragment.this.presenter.setTimeRange(selectedDepartureMinimum, selectedDepartureMaximum, leg);
        }

        @Override
        public void onDurationChanged(Integer maxDuration) {
            FilterFragment.this.presenter.setMaximumDuration(maxDuration);
        }
    };
    /**
     * Each selection is handed on as is. Airline ids go to setExcludedAirlines and airport ids to
     * setExcludedAirports.
     */
    private final AirlinesAndAirportsView.AirlinesAndAirportsCallback airlinesCallback = new AirlinesAndAirportsView.AirlinesAndAirportsCallback() {
        @Override
        public void onAirlinesSelected(Set<String> airlineIds) {
            FilterFragment.this.presenter.setExcludedAirlines(airlineIds);
        }

        @Override
        public void onAirportsSelected(Set<String> airportsIds) {
            FilterFragment.this.presenter.setExcludedAirports(airportsIds);
        }
    };

    /**
     * onCreate casts the lazily built component to this type and calls inject with the fragment.
     */
    abstract static class FilterFragmentComponent extends ScopedViewModel {
        abstract void inject(FilterFragment activity);
    }
}
