/*
 * Builds the sort-and-filter panel for a day view of flight results and passes user changes to an
 * injected presenter. The presenter pushes state back through the public bind, set and update
 * methods. onCreate injects the presenter and restores a saved scroll offset. onCreateView finds
 * the child views, wires their callbacks and hands the fragment to the presenter with takeView;
 * onDestroyView releases it with dropView. While setFilters writes state into the switches, their
 * listeners are detached, so updates from code do not come back as user changes. The airlines and
 * airports found by the last poll are kept so the selection callbacks can send them along with the
 * chosen codes.
 */
package net.brasaro.go.dayview.fragment;

import android.os.Bundle;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.appcompat.widget.SwitchCompat;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.fragment.dialog.AirlinesAndAirportsDialog;
import net.brasaro.go.dayview.model.sortfilter.ItineraryStateForFilter;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.module.FilterModule;
import net.brasaro.go.dayview.pojo.enums.SortType;
import net.brasaro.go.dayview.presenter.FilterPresenter;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.go.dayview.view.sortfilter.AirlinesAndAirportsView;
import net.brasaro.go.dayview.view.sortfilter.StopsView;
import net.brasaro.go.dayview.view.sortfilter.TimesView;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.parameter.TripType;
import net.brasaro.go.platform.list.cell.SimpleFilterSelectorCell;
import net.brasaro.go.platform.list.pojo.SimpleFilterSelectorItem;
import net.brasaro.go.platform.view.PopUpList;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class FilterFragment extends GoFragmentBase implements QuestionDialog.QuestionDialogListener, AirlinesAndAirportsDialog.AirlinesAndAirportsCallback {

    /**
     * Bundle key under which onSaveInstanceState stores the scroll offset as a two-element {x, y}
     * array, and from which onCreate reads it back.
     */
    private static final String KEY_SCROLL = "FilterFragmentScroll";

    /**
     * Left package-private because FilterFragment_MembersInjector assigns it directly. The
     * injection in onCreate must set it before onCreateView, which calls takeView on it.
     */
    FilterPresenter presenter;

    private ScrollView scrollView;

    private StopsView stopsView;

    private TimesView timesView;

    private AirlinesAndAirportsView airportsView;

    private TextView sortTextView;

    /**
     * Rows of the sort popup. bindUiToSortType rebuilds it, and the popup click handler reads it
     * by position. It is the same list given to setData, so positions line up. It is created in
     * initSortRecyclerView and is null before onCreateView.
     */
    private List<SimpleFilterSelectorItem<SortType>> sortAdapterItems;

    private SwitchCompat mobileSwitch;

    private SwitchCompat nonguaranteedSwitch;

    private SwitchCompat rememberSwitch;

    private View nonguaranteedHolder;

    private TextView toolbarTitle;

    /**
     * Copy of the found airlines from the last onPollComplete that reached the airports view. It
     * is null until then and is sent unchanged with airline selections.
     */
    private ArrayList<AirlinesAndAirportsModel> foundAirlines;

    /**
     * Copy of the found airports from the last onPollComplete that reached the airports view. It
     * is null until then and is sent with airport selections.
     */
    private ArrayList<AirlinesAndAirportsModel> foundAirports;

    /**
     * Holds {scrollX, scrollY} restored in onCreate. It is applied in the runnable posted from
     * onCreateView and stays null when nothing was saved.
     */
    int[] scrollPosition;

    /**
     * setFilters detaches this listener around its own setChecked call, so only user toggles, made
     * on the switch or on its holder row, reach the presenter.
     */
    private CompoundButton.OnCheckedChangeListener nonGuaranteedSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.onNonGuaranteedChecked(isChecked);
        }
    };

    /**
     * setFilters detaches and reattaches this listener in the same way, so restoring the
     * mobile-only state does not call the presenter.
     */
    private CompoundButton.OnCheckedChangeListener mobileSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.onMobileOnlyChecked(isChecked);
        }
    };

    /**
     * setFilters detaches this listener while it sets the switch from isRememberMyFilters, so only
     * user toggles are reported.
     */
    private CompoundButton.OnCheckedChangeListener rememberMyFiltersSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.onRememberMyFiltersChecked(isChecked);
        }
    };

    /**
     * Takes no arguments. The screen's data comes from the presenter and from the activity's
     * SortFilterProvider, which is read when the component is created.
     */
    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FilterFragmentComponent) getViewScopedComponent()).inject(this);
        setHasOptionsMenu(true);
        // On a fresh start savedInstanceState is null, so scrollPosition stays null and no scroll
        // is applied later.
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getIntArray(KEY_SCROLL);
        }
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        SearchConfig searchConfig = presenter.getSearchConfig();
        if (searchConfig != null) {
            searchConfig.fillContext(context);
        }
    }

    /**
     * Rebuilds the sort rows for tripType and marks the one whose type is identical to selected.
     * If selected is not among the types for that trip, no row is marked, foundItem stays null and
     * the label keeps its previous text. getTextForModel throws for a type with no text mapping.
     */
    public void bindUiToSortType(SortType selected, TripType tripType) {
        sortAdapterItems.clear();
        SimpleFilterSelectorItem<SortType> foundItem = null;
        for (SortType sortType : SortType.getSortTypes(tripType)) {
            SimpleFilterSelectorItem<SortType> currentItem;
            currentItem = new SimpleFilterSelectorItem<>(sortType, selected == sortType);
            sortAdapterItems.add(currentItem);
            if (currentItem.isSelected()) {
                foundItem = currentItem;
            }
        }
        if (foundItem != null) {
            sortTextView.setText(localizationManager.getLocalizedString(getTextForModel(foundItem.getItem())));
        }
    }

    /**
     * Only forwards to the presenter; nothing in the fragment changes here.
     */
    public void onNavDrawerOpening() {
        presenter.onFiltersOpened();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container supplies layout params, but attachToRoot is false because the fragment returns
        // the view and the framework attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_filter_sort, container, false);
        View toolbarHeaderRoot = view.findViewById(R.id.toolbarHeaderRoot);

        toolbarTitle = (TextView) view.findViewById(com.tianxun.android.zh.R.id.toolBarTitle);
        stopsView = (StopsView) view.findViewById(R.id.stopView);
        timesView = (TimesView) view.findViewById(R.id.timeView);
        airportsView = (AirlinesAndAirportsView) view.findViewById(R.id.airlinesAndAirportsView);
        mobileSwitch = (SwitchCompat) view.findViewById(R.id.mobileFriendlySwitch);
        nonguaranteedSwitch = (SwitchCompat) view.findViewById(R.id.nonguaranteedSwitch);
        rememberSwitch = (SwitchCompat) view.findViewById(R.id.rememberSwitch);
        scrollView = (ScrollView) view.findViewById(R.id.filterScroll);
        nonguaranteedHolder = view.findViewById(R.id.nonguaranteedHolder);
        final View mobileFriendlyHolder = view.findViewById(R.id.mobileFriendlyHolder);
        final View rememberFilterHolder = view.findViewById(R.id.rememberHolder);
        // Reset does not clear anything itself. presenter.onClearClicked decides, and a confirmed
        // clear returns through onQuestionDialogPositiveClick.
        View reset = view.findViewById(R.id.resetButton);
        reset.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onClearClicked();
            }
        });
        // Must follow the lookups above, because setCallbacks dereferences stopsView, timesView
        // and airportsView.
        setCallbacks();
        toolbarTitle.setText(localizationManager.getLocalizedString(R.string.common_filter_sortandfiltertitle));

        // Posted so that it runs after layout; scrolling before the content is measured would not
        // land on the saved offset. The switch listeners and row clicks are attached here;
        // setFilters attaches the switch listeners again after each update.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                rememberSwitch.setOnCheckedChangeListener(rememberMyFiltersSwitchListener);
                nonguaranteedSwitch.setOnCheckedChangeListener(nonGuaranteedSwitchListener);
                mobileSwitch.setOnCheckedChangeListener(mobileSwitchListener);
                // Tapping the row flips the switch. setChecked then fires the switch listener
                // attached just above, so row taps and switch taps reach the presenter by the same
                // path.
                nonguaranteedHolder.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        nonguaranteedSwitch.setChecked(!nonguaranteedSwitch.isChecked());
                    }
                });
                mobileFriendlyHolder.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        mobileSwitch.setChecked(!mobileSwitch.isChecked());
                    }
                });
                rememberFilterHolder.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        rememberSwitch.setChecked(!rememberSwitch.isChecked());
                    }
                });
                // This is the only place the restored offset is used. Running inside the post
                // means the content has been laid out first.
                if (scrollPosition != null) {
                    scrollView.scrollTo(scrollPosition[0], scrollPosition[1]);
                }
            }
        });
        // Creates sortTextView and sortAdapterItems. It runs before takeView so these fields exist
        // once the presenter holds the view.
        initSortRecyclerView(view);
        // For a full-bleed activity, the header's top padding is replaced by the system bar
        // height, while its start, end and bottom padding are kept.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int heightFromResources = UiUtil.getSystemBarSize(getContext());
            toolbarHeaderRoot.setPaddingRelative(toolbarHeaderRoot.getPaddingStart(),
                    heightFromResources,
                    toolbarHeaderRoot.getPaddingEnd(),
                    toolbarHeaderRoot.getPaddingBottom());
        }
        // Runs last, after every view field and callback is in place.
        presenter.takeView(this);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // scrollView is null when no view was ever created. Then no key is written and onCreate
        // restores nothing.
        if (scrollView != null) {
            outState.putIntArray(KEY_SCROLL, new int[]{scrollView.getScrollX(), scrollView.getScrollY()});
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the presenter stops addressing this view before the view is torn
        // down.
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        presenter.onClearAllFiltersApplied();
    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {
        // Do nothing
    }

    @Override
    public void onQuestionDialogDismissed(int requestCode) {
        // Do nothing
    }

    @Override
    public void onQuestionDialogBackPressed() {
        // Do nothing
    }

    /**
     * The built airlines and airports view holds its own selection lists and reports through its
     * callback, so this screen opens no selector dialog and has no dialog result to apply.
     */
    @Override
    public void onSelectionChanged(String selectorType, ArrayList<String> items) {
    }

    /**
     * Component type that onCreate casts to and injects through, and that
     * createViewScopedComponent builds.
     */
    public interface FilterFragmentComponent extends FragmentComponent<FilterFragment> {
    }

    /**
     * Wires the sort row. A tap opens a PopUpList anchored at the row, showing sortAdapterItems
     * with cells from getSortListPresenter.
     */
    private void initSortRecyclerView(View view) {
        sortTextView = (TextView) view.findViewById(R.id.sortTextView);
        View sortHolder = view.findViewById(R.id.sortHolder);
        sortAdapterItems = new ArrayList<>();

        sortHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PopUpList popUpList = PopUpList.create(v.getContext(), FilterFragment.this);
                popUpList.setUpList(getSortListPresenter(),
                        new RecyclerViewAdapter.OnItemClickedListener() {
                            @Override
                            public void onItemClicked(View itemView, Object data, int position) {
                                // The clicked position indexes sortAdapterItems directly, as that
                                // list is the popup's data.
                                final SortType sortType = sortAdapterItems.get(position).getItem();
                                if (sortType != null) {
                                    presenter.onSortConfigChanged(sortType);
                                    // Rebinds at once so the label and the marked row update
                                    // without waiting for the presenter. This needs a non-null
                                    // search config.
                                    bindUiToSortType(sortType, presenter.getSearchConfig().getTripType());
                                }
                            }
                        })
                        .setData(sortAdapterItems)
                        .show(v);
            }
        });
    }

    /**
     * Maps SimpleFilterSelectorItem rows to a cell that asks this fragment for each sort type's
     * label and analytics name, so both mappings are kept in the methods below.
     */
    private PresenterSelector getSortListPresenter() {
        ClassPresenterSelector itemPresenterSelector = new ClassPresenterSelector();
        itemPresenterSelector.addClassPresenter(SimpleFilterSelectorItem.class, new SimpleFilterSelectorCell<SortType>() {
            @Override
            protected int getAnalyticsNameForModel(SortType type) {
                return FilterFragment.this.getAnalyticsNameForModel(type);
            }

            @Override
            protected int getTextForModel(SortType type) {
                return FilterFragment.this.getTextForModel(type);
            }

        });
        return itemPresenterSelector;
    }

    /**
     * Covers exactly seven sort types. Any other value, including null, fails every comparison and
     * throws UnsupportedOperationException.
     */
    private int getAnalyticsNameForModel(SortType topFare) {
        if (topFare == SortType.DURATION) {
            return R.string.analytics_name_event_sort_by_duration;
        } else if (topFare == SortType.PRICE) {
            return R.string.analytics_name_event_sort_by_price;
        } else if (topFare == SortType.RATING) {
            return R.string.analytics_name_event_sort_by_rating;
        } else if (topFare == SortType.OUTBOUND_DEPARTURE) {
            return R.string.analytics_name_event_sort_by_outbound_departure;
        } else if (topFare == SortType.OUTBOUND_ARRIVAL) {
            return R.string.analytics_name_event_sort_by_outbound_arrival;
        } else if (topFare == SortType.INBOUND_DEPARTURE) {
            return R.string.analytics_name_event_sort_by_inbound_departure;
        } else if (topFare == SortType.INBOUND_ARRIVAL) {
            return R.string.analytics_name_event_sort_by_inbound_arrival;
        } else {
            throw new UnsupportedOperationException("No text for this sortType");
        }
    }

    /**
     * Uses the same seven types as getAnalyticsNameForModel, mapped to display strings. A type
     * without a branch here throws as soon as bindUiToSortType or the popup cell needs its label.
     */
    private int getTextForModel(SortType topFare) {
        if (topFare == SortType.DURATION) {
            return R.string.common_duration;
        } else if (topFare == SortType.PRICE) {
            return R.string.sort_price;
        } else if (topFare == SortType.RATING) {
            return R.string.sort_rating;
        } else if (topFare == SortType.OUTBOUND_DEPARTURE) {
            return R.string.sort_outbound_departure;
        } else if (topFare == SortType.OUTBOUND_ARRIVAL) {
            return R.string.sort_outbound_arrival;
        } else if (topFare == SortType.INBOUND_DEPARTURE) {
            return R.string.sort_inbound_departure;
        } else if (topFare == SortType.INBOUND_ARRIVAL) {
            return R.string.sort_inbound_arrival;
        } else {
            throw new UnsupportedOperationException("No text for this sortType");
        }
    }

    /**
     * Screen name resource used for analytics.
     */
    @Override
    public int getNameId() {
        return R.string.analytics_name_screen_filter;
    }

    /**
     * Replaces the plain title set in onCreateView with a two-line spannable of the fixed title
     * and subtitle, plus a warning when showWarning is true. toolbarTitle is used without a null
     * check, so onCreateView must have run.
     */
    public void updateTitle(String subtitle, boolean showWarning) {
        String title = localizationManager.getLocalizedString(R.string.common_filter_sortandfiltertitle);
        SpannableStringBuilder spannableStringBuilder =
                GoTextUtil.getTwoLineSpannableStringBuilderWithWarning(getContext(), title, subtitle, showWarning);
        toolbarTitle.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Calls made before the view exists are ignored. GONE also removes the row's space from the
     * layout.
     */
    public void updateNonGuaranteedVisibility(boolean show) {
        if (nonguaranteedHolder != null) {
            nonguaranteedHolder.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Posted to the scroll view, so it runs on the UI thread after the runnable posted earlier
     * from onCreateView. Runnables posted to one view run in posting order.
     */
    public void setFilters(final SortFilterConfiguration sortFilterConfiguration, final SearchConfig currentParameters, final boolean isRememberMyFilters) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (timesView != null) {
                    // The legs come from converting currentParameters to its contract form. The
                    // configuration supplies each leg's earliest departure and latest arrival.
                    timesView.setLegs(SearchConfigContractConverter.toContract(currentParameters).getLegs(),
                            sortFilterConfiguration.getMinDepartureTimes(),
                            sortFilterConfiguration.getMaxArrivalTimes());
                }
                if (mobileSwitch != null) {
                    // Detach, set, reattach: without the detach, this programmatic setChecked
                    // would call presenter.onMobileOnlyChecked and report back a state the
                    // presenter just sent.
                    mobileSwitch.setOnCheckedChangeListener(null);
                    // A null Boolean counts as unchecked.
                    mobileSwitch.setChecked(sortFilterConfiguration.isIsMobileFriendlyOnly() != null && sortFilterConfiguration.isIsMobileFriendlyOnly());
                    mobileSwitch.setOnCheckedChangeListener(mobileSwitchListener);
                }
                if (nonguaranteedSwitch != null) {
                    nonguaranteedSwitch.setOnCheckedChangeListener(null);
                    // A null nonguaranteed setting likewise leaves the switch unchecked.
                    nonguaranteedSwitch.setChecked(sortFilterConfiguration.isNonguaranteedEnabled() != null && sortFilterConfiguration.isNonguaranteedEnabled());
                    nonguaranteedSwitch.setOnCheckedChangeListener(nonGuaranteedSwitchListener);
                }
                if (rememberSwitch != null) {
                    rememberSwitch.setOnCheckedChangeListener(null);
                    rememberSwitch.setChecked(isRememberMyFilters);
                    rememberSwitch.setOnCheckedChangeListener(rememberMyFiltersSwitchListener);
                }
            }
        });
    }

    /**
     * Each stop option is on unless its StopType is in the filtered set, and a null set leaves all
     * three on. For example, filtered {ONESTOP} gives direct true, one stop false, two-or-more
     * true.
     */
    public void setStops(Double minPrice, Double maxPrice, Double cheapestPrice, SortFilterConfiguration sortFilterConfiguration) {
        if (stopsView != null) {
            stopsView.applyFilters(sortFilterConfiguration.getFilteredStopTypes() == null || !sortFilterConfiguration.getFilteredStopTypes().contains(StopType.DIRECT),
                    sortFilterConfiguration.getFilteredStopTypes() == null || !sortFilterConfiguration.getFilteredStopTypes().contains(StopType.ONESTOP),
                    sortFilterConfiguration.getFilteredStopTypes() == null || !sortFilterConfiguration.getFilteredStopTypes().contains(StopType.TWOORMORESTOPS),
                    minPrice,
                    maxPrice,
                    cheapestPrice);
        }
    }

    /**
     * Gives the airports view the found airports and airlines, the excluded airports, and the
     * airlines worked out by getFilteredOutAirlines. It then gives the times view the duration
     * range, the chosen maximum and whether the poll has finished.
     */
    public void onPollComplete(SortFilterConfiguration sortFilterConfiguration, ItineraryStateForFilter filterables) {
        if (airportsView != null) {
            Collection<AirlinesAndAirportsModel> foundAirports = filterables.getFoundAirports();
            Set<String> excludedAirports = sortFilterConfiguration.getExcludedAirports();
            Collection<AirlinesAndAirportsModel> foundAirlines = filterables.getFoundAirlines();
            Set<String> includedAirlines = sortFilterConfiguration.getIncludedAirlines();
            Set<String> excludedAirlines = sortFilterConfiguration.getExcludedAirlines();
            // Fields are refreshed only when airportsView exists. Otherwise they keep the previous
            // poll's lists.
            this.foundAirports = new ArrayList<>(foundAirports);
            this.foundAirlines = new ArrayList<>(foundAirlines);
            Set<String> excludedAirlinesInFoundAirlineSet = getFilteredOutAirlines(foundAirlines, includedAirlines, excludedAirlines);
            airportsView.setAirlinesAndAirports(foundAirports,
                    foundAirlines,
                    excludedAirports,
                    excludedAirlinesInFoundAirlineSet,
                    net.brasaro.flights.dayviewlegacy.contract.models.TripType.valueOf(filterables.getTripType().name()));
        }
        if (timesView != null) {
            timesView.setDuration(filterables.getMinDuration(), filterables.getMaxDuration(),
                    sortFilterConfiguration.getMaximumDuration(), filterables.isCompleted());
        }
    }

    public void popupClearConfirmationDialog() {
        // No title. Message and button labels are localized, while the analytics name is a plain
        // resource string; a positive answer arrives in onQuestionDialogPositiveClick.
        QuestionDialog dialog = QuestionDialog.newInstance(
                null,
                localizationManager.getLocalizedString(R.string.filter_clearallfiltersdialogmessage),
                localizationManager.getLocalizedString(R.string.common_clearcaps),
                localizationManager.getLocalizedString(R.string.common_cancelcaps),
                getContext().getString(R.string.analytics_name_filter_clear_filters_dialog));
        dialog.show(getChildFragmentManager(), "QuestionDialog");
    }

    /**
     * With found airlines A, B, C and include set {A}, the result is {B, C} whatever the exclude
     * set holds. With an empty include set and exclude {B, X}, it is {B}, since X was not found.
     * Repeated keys collapse in the immutable set.
     */
    private Set<String> getFilteredOutAirlines(Collection<AirlinesAndAirportsModel> foundAirlines, Set<String> includedAirlines, Set<String> excludedAirlines) {
        ImmutableSet.Builder<String> filteredOutAirlines = new ImmutableSet.Builder<>();
        // A non-empty include set wins; otherwise the exclude set decides
        for (AirlinesAndAirportsModel current : foundAirlines) {
            String currentKey = current.getKey();
            if (includedAirlines != null && includedAirlines.size() > 0) {
                if (!includedAirlines.contains(currentKey)) {
                    filteredOutAirlines.add(currentKey);
                }
            } else if (excludedAirlines != null && excludedAirlines.contains(currentKey)) {
                filteredOutAirlines.add(currentKey);
            }
        }
        return filteredOutAirlines.build();
    }

    /**
     * Must run after the view lookups in onCreateView, because it dereferences all three views.
     */
    private void setCallbacks() {
        stopsView.setStopsCallback(stopsCallback);
        timesView.setTimesViewCallback(timesViewCallback);
        airportsView.setAirlinesAndAirportsCallback(airlinesAndAirportsChanged);
    }

    /**
     * Forwards the three stop flags unchanged. Null means the view gave no value.
     */
    StopsView.StopsCallback stopsCallback = new StopsView.StopsCallback() {
        @Override
        public void onStopsChanged(Boolean nonStop, Boolean oneStop, Boolean multiStop) {
            presenter.onStopsChanged(nonStop, oneStop, multiStop);
        }
    };

    /**
     * legIndex refers to the legs as passed to timesView.setLegs in setFilters.
     */
    TimesView.TimesViewCallback timesViewCallback = new TimesView.TimesViewCallback() {
        @Override
        public void onTimesChanged(Integer legIndex, Integer fromTime, Integer arriveBefore) {
            presenter.onLegTimeChanged(legIndex, fromTime, arriveBefore);
        }

        @Override
        public void onDurationChanged(Integer maxDuration) {
            presenter.onDurationChanged(maxDuration);
        }
    };

    /**
     * The view reports the excluded codes; the found lists of the last completed poll go with
     * them, as the configuration keeps earlier exclusions only of codes no longer found.
     */
    AirlinesAndAirportsView.AirlinesAndAirportsCallback airlinesAndAirportsChanged = new AirlinesAndAirportsView.AirlinesAndAirportsCallback() {
        @Override
        public void onAirportsSelected(Set<String> operatorCodes) {
            // foundAirports is null if no poll has reached the airports view yet.
            presenter.onAirportsChanged(operatorCodes, foundAirports);
        }

        @Override
        public void onAirlinesSelected(Set<String> operatorCodes) {
            presenter.onAirlinesChanged(operatorCodes, foundAirlines);
        }
    };

    @Override
    protected FilterFragmentComponent createViewScopedComponent(CoreComponent coreComponent,
                                                                ActivityComponentBase activityComponent) {
        // When the activity provides no SortFilterProvider, FilterModule receives a null view
        // model. coreComponent must be a DayViewComponent, or the cast throws ClassCastException.
        SortFilterProvider fragmentListener = getFragmentListener(getActivity(), SortFilterProvider.class);
        SortFilterViewModel sortFilterMediator = fragmentListener == null ? null : fragmentListener.getSortFilter();

        return DaggerFilterFragment_FilterFragmentComponent.builder()
                .dayViewComponent((DayViewComponent) coreComponent)
                .filterModule(new FilterModule(sortFilterMediator))
                .build();
    }

    @Override
    protected String getNavigationName() {
        return null;
    }
}
