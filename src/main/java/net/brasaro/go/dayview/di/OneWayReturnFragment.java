/*
 * Shows the search header for one-way and return trips: origin, destination, departure date and an
 * optional return date, with taps forwarded to the hosting DayviewView. Formatted text lives in
 * HeaderState, so setFromPlace, setToPlace and setSearchConfig can run before or after the view
 * exists, and updateViews copies that state into the views once they are inflated. The lifecycle
 * order matters: onAttach finds the controller, onCreate injects the presenter through a lazily
 * built component and creates the state, and onCreateView binds views and listeners. View
 * references are cleared in onDestroyView, which is why view updates are guarded by null checks.
 */
package net.brasaro.go.dayview.di;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;
import java.util.Map;

import kotlin.Lazy;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.dayview.view.HasExpandable;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.util.dates.LegDateFormatter;
import net.brasaro.go.dayview.factories2.SearchPresenterFactory;
import net.brasaro.go.dayview.presenter.SearchView2;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class OneWayReturnFragment extends BaseFragment {

    /**
     * Created in onCreate; the public setters write into it, so they must not be called before
     * then.
     */
    private HeaderState state;

    private TextView fromTextView;
    private TextView toTextView;
    private TextView departureTextView;
    private TextView returnText;

    private View swapImageHolder;
    private ViewGroup returnHolder;
    private ViewGroup calendarHolder;

    /**
     * The host found in onAttach. Date pickers, tooltips, the filter view, price refresh and the
     * current SearchConfig all come from it.
     */
    private DayviewView controller;

    SearchView2 presenter;
    /**
     * Built on the first getValue by buildInjector, which needs the activity; onCreate is the
     * first reader.
     */
    Lazy<ScopedViewModel> injector = ScopedComponentsKt.javaScopedComponents(this, this::buildInjector);

    /**
     * Stores the config as the bundle_key_searchconfig argument, while the header itself reads the
     * search config from the controller.
     */
    public static OneWayReturnFragment newInstance(SearchConfig searchConfig) {
        OneWayReturnFragment fragment = new OneWayReturnFragment();
        Bundle args = new Bundle();
        args.putParcelable("bundle_key_searchconfig", searchConfig);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Preselects the current departure date and passes OUTBOUND plus whether a search is active;
     * the last two arguments are fixed as false and null.
     */
    @SuppressLint("NoDateUsage")
    private void openDepartureDatePicker() {
        controller.openDateSelector(controller.getSearchConfig(), controller.getSearchConfig().getDepartureDate().getDate(), DateSelectorType.OUTBOUND, controller.hasActiveSearch(), false, null);
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    private void onFromClicked(View view) {
        // A null view is ignored rather than passed on to showTooltip.
        if (view == null) {
            return;
        }
        controller.showTooltip(view);
    }

    @SuppressLint("NoDateUsage")
    private void openReturnDatePicker() {
        // Stays null unless the trip is a return and a return date is set, so a one-way search or
        // an unset return date opens the INBOUND selector with a null date.
        Date date = null;
        boolean isReturnDateSet = controller.getSearchConfig().isReturnTrip() && controller.getSearchConfig().getReturnDate() != null;
        if (isReturnDateSet) {
            date = controller.getSearchConfig().getReturnDate().getDate();
        }

        controller.openDateSelector(controller.getSearchConfig(), date, DateSelectorType.INBOUND, controller.hasActiveSearch(), false, null);
    }

    private void showReturnHolder(boolean value) {
        // Enabling all five transition types on the calendar holder routes the return holder's
        // visibility change, and the resizing of its siblings, through the layout animation. If
        // the holder has no LayoutTransition, the change is applied without one.
        LayoutTransition transition = calendarHolder.getLayoutTransition();
        if(transition != null) {
            transition.enableTransitionType(LayoutTransition.CHANGING);
            transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
            transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
            transition.enableTransitionType(LayoutTransition.APPEARING);
            transition.enableTransitionType(LayoutTransition.DISAPPEARING);
        }

        // GONE rather than INVISIBLE, so the return field gives up its space when hidden.
        returnHolder.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    private void onToClicked(View view) {
        controller.showFilterView(view);
    }

    @Override
    protected void applyPresentationState(PresentationChange change) {
        // The presenter gets showSearchStateUpdate and then showSearchState for this fragment, the
        // same two calls that onDestroyView and onCreateView make separately.
        super.applyPresentationState(change);
        presenter.showSearchStateUpdate(this);
        presenter.showSearchState(this);
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
        // Re-syncs the presenter with the controller's current search config each time analytics
        // resume, then passes the presenter to consumeIntent.
        presenter.setSearchConfig(controller.getSearchConfig());
        consumeIntent(presenter);
    }

    /**
     * Only valid while views exist, between onCreateView and onDestroyView, since it writes to
     * every view field.
     */
    private void updateViews() {
        departureTextView.setText(state.departureText);
        returnText.setText(state.returnText);
        toTextView.setText(state.toText);
        fromTextView.setText(state.fromText);
        final boolean returnVisible = state.returnVisible;

        // Shows the swap control for a specific route and hides it otherwise; updateSwapVisibility
        // never hides it.
        swapImageHolder.setVisibility(controller.getSearchConfig().isSpecificRoute() ? View.VISIBLE : View.GONE);

        showReturnHolder(returnVisible);
    }

    public void setFromPlace(Place fromPlace) {
        // The state always keeps the text, but the view is updated now only if it exists;
        // otherwise updateViews applies the text in onCreateView.
        state.fromText = formatPlace(fromPlace);
        if (fromTextView != null) {
            fromTextView.setText(state.fromText);
        }
    }

    public void setToPlace(Place toPlace) {
        state.toText = formatPlace(toPlace);
        if (toTextView != null) {
            toTextView.setText(state.toText);
        }
    }

    public void setSearchConfig(SearchConfig searchConfig) {
        // Both date labels and the return visibility are derived here, and the presenter gets the
        // config whether or not a view exists. For example, a config whose return date is null
        // gets the key_calendar_choosereturndate string as returnText.
        state.departureText = formatOutboundDate(searchConfig);
        state.returnText = formatReturnDate(searchConfig);
        state.returnVisible = searchConfig.isReturnTrip();
        presenter.setSearchConfig(searchConfig);
        // getView is null before onCreateView and after onDestroyView, when the view fields are
        // null and updateViews must not run.
        if (getView() != null) {
            updateViews();
        }
    }

    private String formatPlace(Place place) {
        // A missing place, or one of type UNKNOWN, yields empty text, so the hint set in
        // onCreateView stays visible.
        if (place == null || place.getType() == PlaceType.UNKNOWN) {
            return "";
        }

        return PlaceFormatter.formatName(place, stringResources, commaProvider);
    }

    private String formatOutboundDate(SearchConfig searchConfig) {
        // The different-years flag is computed from both the departure and return dates, and
        // formatReturnDate computes the same flag, so both labels get the same setting.
        boolean isDifferentYear = LegDateFormatter.INSTANCE.areInDifferentYears(searchConfig.getDepartureDate(), searchConfig.getReturnDate());
        return LegDateFormatter.INSTANCE.formatSkyDate(dateTimeFormatter, searchConfig.getDepartureDate(), isDifferentYear, true, stringResources);
    }

    private String formatReturnDate(SearchConfig searchConfig) {
        boolean isDifferentYear = LegDateFormatter.INSTANCE.areInDifferentYears(searchConfig.getDepartureDate(), searchConfig.getReturnDate());
        // With no return date, the label falls back to the key_calendar_choosereturndate string
        // instead of a formatted date.
        if (searchConfig.getReturnDate() != null) {
            return LegDateFormatter.INSTANCE.formatSkyDate(dateTimeFormatter, searchConfig.getReturnDate(), isDifferentYear, true, stringResources);
        } else {
            return stringResources.getString(R.string.key_calendar_choosereturndate);
        }
    }

    private void bindClickListeners(View contentView) {
        // Both holder fields are assigned here, so this must run before updateSwapVisibility and
        // updateViews, which read them.
        swapImageHolder = contentView.findViewById(R.id.swap_image_holder);
        swapImageHolder.setOnClickListener(this::onSwapClicked);
        returnHolder = contentView.findViewById(R.id.returnHolder);
        contentView.findViewById(R.id.departureHolder).setOnClickListener(this::onDepartureClicked);
        returnHolder.setOnClickListener(this::onReturnClicked);
    }

    private void updateSwapVisibility() {
        // Only ever shows the swap control; hiding it for non-specific routes is left to
        // updateViews.
        if (isSwapEnabled()) {
            swapImageHolder.setVisibility(View.VISIBLE);
        }
    }

    private boolean isSwapEnabled() {
        return controller.getSearchConfig().isSpecificRoute();
    }

    private void onSwapClicked(View view) {
        controller.refreshPrices();
    }

    private void onDepartureClicked(View view) {
        openDepartureDatePicker();
    }

    private void onReturnClicked(View view) {
        openReturnDatePicker();
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        controller.getSearchConfig().fillContext(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolves the host by type from the context; every click handler and updateViews depend
        // on this field being set.
        controller = findHostOf(context, DayviewView.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base onCreate, reading injector triggers buildInjector on first access, and
        // the resulting component sets presenter before any view code uses it.
        super.onCreate(savedInstanceState);
        ((FragmentInjector) injector.getValue()).injectFragment(this);

        // A new empty HeaderState is created on every onCreate; nothing is restored from
        // savedInstanceState.
        state = new HeaderState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_phone_header_onewayreturn, container, false);

        fromTextView = result.findViewById(R.id.fromText);
        // The hints show while the place texts are empty, as they are for unset or UNKNOWN places.
        fromTextView.setHint(getString(R.string.key_home_departingfrom));
        toTextView = result.findViewById(R.id.toText);
        toTextView.setHint(getString(R.string.key_home_flyingto));
        departureTextView = result.findViewById(R.id.departureText);
        returnText = result.findViewById(R.id.returnText);

        calendarHolder = result.findViewById(R.id.calendarHolder);
        bindClickListeners(result);

        // Origin and destination taps go through DebouncedClickListener, while the date and swap
        // holders bound above use plain listeners.
        result.findViewById(R.id.fromHolder).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onFromClicked(v);
            }
        });
        result.findViewById(R.id.toHolder).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onToClicked(v);
            }
        });

        // Runs after all views are bound: the presenter is called first, then the swap visibility
        // and the stored HeaderState are applied, so text set before the view existed appears now.
        presenter.showSearchState(this);
        updateSwapVisibility();
        updateViews();

        return result;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view fields makes the setters skip direct view updates and drops the
        // references to the destroyed views; the presenter is called only after the base teardown.
        fromTextView = null;
        toTextView = null;
        departureTextView = null;
        returnText = null;
        swapImageHolder = null;
        returnHolder = null;
        calendarHolder = null;
        super.onDestroyView();
        presenter.showSearchStateUpdate(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved beyond what the base class saves, so HeaderState is not carried across
        // recreation.
        super.onSaveInstanceState(outState);

    }

    public void hideReturnIfOneWay(){
        // Only hides the holder; for a return trip it leaves the holder as it is. Needs the view
        // to exist, since showReturnHolder reads calendarHolder and returnHolder.
        if(!controller.getSearchConfig().isReturnTrip())
            showReturnHolder(false);
    }

    /**
     * Defaults to empty texts and a hidden return field until setSearchConfig and the place
     * setters fill it.
     */
    private static class HeaderState {
        String fromText = "";
        String toText = "";
        String departureText = "";
        String returnText = "";
        boolean returnVisible;
    }

    private ScopedViewModel buildInjector() {
        // Both collaborators come from activity hosts looked up by interface, and the app graph is
        // cast to DayViewDependencies, so the activity and the app graph must provide these types.
        // The local controller here is the sort-filter view model, not the DayviewView field.
        Expandable activityContext = findHostOf(getActivity(), HasExpandable.class).getExpandable();
        SortFilterViewModel controller = findHostOf(getActivity(), SortFilterProvider.class).getSortFilter();
        SearchPresenterFactory factory = new SearchPresenterFactory(controller, activityContext);
        DayViewDependencies deps = (DayViewDependencies) ComponentAccessorKt.fromFragment(this).getAppGraph();
        // The component is given the dependencies and the search presenter factory; onCreate casts
        // it to FragmentInjector and calls its injectFragment.
        return DaggerOneWayReturnFragment_FragmentInjector.builder()
                .dayViewDeps(deps)
                .search(factory)
                .build();
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_one_way_return;
    }

    /**
     * The type that onCreate casts the injector's value to; the fragment relies on injectFragment
     * to set presenter.
     */
    abstract static class FragmentInjector extends ScopedViewModel {
        abstract void injectFragment(OneWayReturnFragment fragment);
    }
}
