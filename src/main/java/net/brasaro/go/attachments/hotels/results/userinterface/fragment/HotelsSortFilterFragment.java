/*
 * Shows a large dialog where the user picks a sort order and a price display type, and ticks price
 * range and star rating filters for the hotel day view results. Every change is sent to the
 * HotelsDayviewStateMediator, which holds the current AccommodationConfig, filter groups, stats
 * and polling state. The dialog first fills itself from the mediator in onLayoutInflated. It then
 * redraws as the mediator calls the HotelsDayViewResultsListener methods with new results, polling
 * changes and price type changes. Filter checkboxes are created or removed to match each
 * FilterGroup and reused between results.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.platform.util.HotelsPluralUtil;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewComponentProvider;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.HotelsDayViewResultsListener;
import net.brasaro.go.attachments.hotels.results.userinterface.listener.HotelsDayviewStateMediator;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.platform.list.pojo.SimpleFilterSelectorItem;
import net.brasaro.go.platform.list.cell.SimpleFilterSelectorCell;
import net.brasaro.go.platform.util.PluralUtil;
import net.brasaro.go.platform.view.PopUpList;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Filter;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.FilterGroup;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.base.BaseActivity;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoCheckBox;
import net.brasaro.utilities.SLOG;

/**
 * Lets the user sort the hotel results and filter them by price and star rating.
 */
public class HotelsSortFilterFragment extends HotelDialogFragmentBase implements HotelsDayViewResultsListener {
    public static final String TAG = "HotelsSortFilterFragment";
    /**
     * The order of this array sets the order of the sort popup rows, and a clicked row's position
     * is used to index sortAdapterItems built from it.
     */
    private static final SortConfig[] AVAILABLE_SORTING_OPTIONS = {SortConfig.RELEVANCE_DESC, SortConfig.PRICE_ASC, SortConfig.RATING_DESC, SortConfig.DISTANCE_ASC};

    private TextView toolbarTitle;
    private View loadingIndicator;
    private ViewGroup priceRangeHolder;
    private ViewGroup starsHolder;
    private TextView starsTitle;
    private TextView priceTitle;
    private View root;

    private int paddingLarge;
    private int paddingSmall;
    private int checkBoxTextSize;

    private TextView sortButton;
    private TextView priceButton;
    private View sortHolder;
    private View priceHolder;

    /**
     * Supplies the separator placed between the result count and the minimum price in each star
     * filter's subtitle.
     */
    CommaProvider commaProvider;

    private HotelsPluralUtil hotelsPluralUtil;
    private LocalizationManager localizationManager;
    private PluralUtil pluralUtil;

    /**
     * Rebuilt by bindPriceType and bindSortConfig, and handed to PopUpList as its data, so the
     * selected flag in each item marks the current choice in the popup.
     */
    private List<SimpleFilterSelectorItem<PriceType>> priceAdapterItems;
    private List<SimpleFilterSelectorItem<SortConfig>> sortAdapterItems;

    private HotelsDayviewStateMediator hotelsDayviewStateMediator;

    private int selectedColor;
    private int unselectedColor;
    private int disabledColor;
    private int subtitleColor;

    /**
     * One listener is shared by every price checkbox; it knows which filter was toggled only from
     * the id stored as the checkbox tag in bindFilterCheckBox.
     */
    private CompoundButton.OnCheckedChangeListener priceCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            changeFilter(isChecked, FilterType.PRICE, compoundButton.getTag().toString());
        }
    };

    /**
     * Shared by every star checkbox in the same way, but records the change under
     * FilterType.CATEGORY.
     */
    private CompoundButton.OnCheckedChangeListener starCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            changeFilter(isChecked, FilterType.CATEGORY, compoundButton.getTag().toString());
        }
    };

    /**
     * Orders star filters by name, ignoring case; if either filter or name is null the pair counts
     * as equal, and because Collections.sort is stable such entries keep their incoming order.
     */
    private Comparator<Filter> categoryComparator = new Comparator<Filter>() {
        @Override
        public int compare(Filter filter, Filter otherFilter) {
            if (filter != null && otherFilter != null && filter.getName() != null && otherFilter.getName() != null) {
                return String.CASE_INSENSITIVE_ORDER.compare(filter.getName(), otherFilter.getName());
            }

            return 0;
        }
    };
    /**
     * Orders price filters by their id strings as text, ignoring case, with the same null handling
     * as the category comparator.
     */
    private Comparator<Filter> priceComparator = new Comparator<Filter>() {
        @Override
        public int compare(Filter filter, Filter otherFilter) {
            if (filter != null && otherFilter != null && filter.getId() != null && otherFilter.getId() != null) {
                return String.CASE_INSENSITIVE_ORDER.compare(filter.getId(), otherFilter.getId());
            }

            return 0;
        }
    };

    /**
     * The argument bundle is empty; all state comes from the mediator after attach.
     */
    public static HotelsSortFilterFragment newInstance() {

        Bundle args = new Bundle();

        HotelsSortFilterFragment fragment = new HotelsSortFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject() {
        ((HotelsAttachmentDayViewComponent) getViewScopedComponent()).inject(this);
    }

    /**
     * Caches the localization helpers, the mediator from the host, and the paddings, text size and
     * colours used later when checkboxes are created and bound.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.localizationManager = SystemServiceUtil.getLocalizationManager(context);
        this.pluralUtil = new PluralUtil(localizationManager);
        this.hotelsPluralUtil = new HotelsPluralUtil(localizationManager);
        // Every later binding and every user change goes through this mediator, so it must be
        // found here before the layout is inflated.
        hotelsDayviewStateMediator = getFragmentListener(context, HotelsDayviewStateMediator.class);

        paddingLarge = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        paddingSmall = getResources().getDimensionPixelSize(R.dimen.default_padding);
        checkBoxTextSize = getResources().getDimensionPixelSize(R.dimen.TextSize_Default);

        selectedColor = getResources().getColor(R.color.bpkBlue500);
        unselectedColor = getResources().getColor(R.color.gray_primary);
        disabledColor = getResources().getColor(R.color.gray_tertiary);
        subtitleColor = getResources().getColor(R.color.gray_secondary);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getInflatedView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_hotels_sort_filter, null);
    }

    /**
     * Order matters: initSortRecyclerView and initPriceClickListeners create the item lists that
     * bindSortConfig and bindPriceType clear and fill, so both must run before those binds.
     */
    @Override
    public void onLayoutInflated(View dialog) {
        root = dialog.findViewById(R.id.toolbarHeaderRoot);
        starsTitle = (TextView) dialog.findViewById(R.id.starsTitle);
        priceTitle = (TextView) dialog.findViewById(R.id.priceTitle);
        priceRangeHolder = (ViewGroup) dialog.findViewById(R.id.priceRangeHolder);
        starsHolder = (ViewGroup) dialog.findViewById(R.id.starsHolder);
        loadingIndicator = dialog.findViewById(R.id.loadingIndicator);
        toolbarTitle = (TextView) dialog.findViewById(R.id.toolBarTitle);

        sortButton = (TextView) dialog.findViewById(R.id.sortButton);
        priceButton = (TextView) dialog.findViewById(R.id.priceButton);
        priceHolder = dialog.findViewById(R.id.priceHolder);
        sortHolder = dialog.findViewById(R.id.sortHolder);

        initSortRecyclerView();

        dialog.findViewById(R.id.resetButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset replaces the filters with an empty map through changeFilters and passes
                // the new config to the mediator; the checkboxes are redrawn when results for it
                // arrive.
                hotelsDayviewStateMediator.onSortAndFilterConfigChanged(hotelsDayviewStateMediator.getAccommodationConfig().getSortAndFilterConfig().changeFilters(new HashMap<FilterType, Set<String>>()));
            }
        });

        // Takes the starting spinner state from the mediator, since a polling start may have
        // happened before this dialog existed.
        loadingIndicator.setVisibility(hotelsDayviewStateMediator.isPolling() ? View.VISIBLE : View.GONE);


        initPriceClickListeners();

        bindPriceType(hotelsDayviewStateMediator.getPriceType());
        bindSortConfig(hotelsDayviewStateMediator.getAccommodationConfig().getSortAndFilterConfig().getSortConfig());
        // The filters map and stats can be null before any results have been received, in which
        // case the checkbox groups and title are left as inflated.
        if (hotelsDayviewStateMediator.getFiltersMap() != null) {
            bindPriceFilters(hotelsDayviewStateMediator.getFiltersMap().get(FilterType.PRICE.getValue()));
            bindStarFilters(hotelsDayviewStateMediator.getFiltersMap().get(FilterType.CATEGORY.getValue()));
        }
        if (hotelsDayviewStateMediator.getLastStats() != null) {
            bindTitle(hotelsDayviewStateMediator.getLastStats().getPrimaryCount() + hotelsDayviewStateMediator.getLastStats().getSecondaryCount(),
                    hotelsDayviewStateMediator.getLastStats().getTotalCount());
        }

        // In a full-bleed activity the header is pushed down by the status bar height so its
        // content is not drawn under it, keeping the other three paddings.
        if (((BaseActivity) getActivity()).isFullBleed()) {
            int topPaddingOfStatusBar = LayoutUtils.getStatusBarHeight(getContext());
            root.setPaddingRelative(root.getPaddingStart(), topPaddingOfStatusBar, root.getPaddingEnd(), root.getPaddingBottom());
        }
    }

    /**
     * The popup is built fresh on each click, using the current sortAdapterItems for its rows.
     */
    private void initSortRecyclerView() {
        sortAdapterItems = new ArrayList<>();


        sortHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopUpList.create(view.getContext(), HotelsSortFilterFragment.this)
                        .setUpList(getSortListPresenter(), new ResultsAdapter.ItemClickListener() {
                            @Override
                            public void onItemClicked(View view, Object o, int position) {
                                // Row position maps straight into sortAdapterItems, which follows
                                // AVAILABLE_SORTING_OPTIONS, so position 2 gives RATING_DESC.
                                SortConfig newSortConfig = sortAdapterItems.get(position).getItem();
                                if (newSortConfig != null) {
                                    // The new sort is sent to the mediator and the button is
                                    // rebound at once, without waiting for results.
                                    hotelsDayviewStateMediator.onSortAndFilterConfigChanged(hotelsDayviewStateMediator.getAccommodationConfig().getSortAndFilterConfig().changeSortConfig(newSortConfig));
                                    bindSortConfig(newSortConfig);
                                }
                            }
                        })
                        .setData(sortAdapterItems)
                        .show(view);
            }
        });
    }

    private void initPriceClickListeners() {
        priceAdapterItems = new ArrayList<>();

        priceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopUpList.create(view.getContext(), HotelsSortFilterFragment.this)
                        .setUpList(getPriceListPresenter(), new ResultsAdapter.ItemClickListener() {
                            @Override
                            public void onItemClicked(View view, Object o, int position) {
                                // This relies on bindPriceType having added items in
                                // PriceType.values() order, so row position equals the enum
                                // ordinal.
                                PriceType priceType = PriceType.values()[position];
                                if (priceType != null) {
                                    hotelsDayviewStateMediator.onPriceTypeChanged(priceType);
                                    bindPriceType(priceType);
                                }
                            }
                        })
                        .setData(priceAdapterItems)
                        .show(view);
            }
        });
    }

    /**
     * Marks only the option equal to sortConfig as selected; the button text lookup throws for any
     * value outside the four supported options, null included.
     */
    private void bindSortConfig(SortConfig sortConfig) {
        sortAdapterItems.clear();
        for (SortConfig sortType : AVAILABLE_SORTING_OPTIONS) {
            SimpleFilterSelectorItem<SortConfig> item = new SimpleFilterSelectorItem<>(sortType, sortType == sortConfig);
            sortAdapterItems.add(item);
        }

        sortButton.setText(localizationManager.getLocalizedString(getTextForModel(sortConfig)));
    }

    /**
     * Adds one item per PriceType constant in declaration order, which the price popup click
     * handler depends on.
     */
    private void bindPriceType(PriceType priceType) {
        priceAdapterItems.clear();
        for (PriceType priceTypeItem : PriceType.values()) {
            SimpleFilterSelectorItem<PriceType> item = new SimpleFilterSelectorItem<>(priceTypeItem, priceTypeItem == priceType);
            priceAdapterItems.add(item);
        }

        priceButton.setText(localizationManager.getLocalizedString(getTextForModel(priceType)));
    }

    /**
     * The title shows the filter heading over a results summary; showError is set when results
     * exist but none pass the filters, for example 0 shown of 120 total.
     */
    private void bindTitle(int filteredCount, int pendingCount) {
        String filtersTitle = localizationManager.getLocalizedString(R.string.key_common_filter_sortandfiltertitle);
        boolean showError = pendingCount > 0 && filteredCount == 0;
        SpannableStringBuilder title = GoTextUtil.getTwoLineSpannableStringBuilderWithWarning(getContext(), filtersTitle, pluralUtil.getResultsSummary(filteredCount, pendingCount), showError);
        toolbarTitle.setText(title, TextView.BufferType.SPANNABLE);
    }

    /**
     * A null group clears the price checkboxes but leaves the title text as it was.
     */
    private void bindPriceFilters(FilterGroup priceFilters) {
        if (priceFilters == null) {
            priceRangeHolder.removeAllViews();
            return;
        }
        priceTitle.setText(priceFilters.getTitle());
        // After this call the holder has exactly one checkbox per filter, so child i can be paired
        // with sorted filter i below.
        fillUpWithViews(priceFilters, priceRangeHolder, R.string.analytics_name_hotels_pricecheckbox);
        List<Filter> priceFilterList = new ArrayList<>(priceFilters.getFilters().size());
        priceFilterList.addAll(priceFilters.getFilters());
        Collections.sort(priceFilterList, priceComparator);

        for (int i = 0; i < priceFilterList.size(); i++) {
            Filter filterItem = priceFilterList.get(i);
            GoCheckBox checkBox = (GoCheckBox) priceRangeHolder.getChildAt(i);

            // An open-ended range has no max price, so it is shown as "min +"
            String label;
            if (filterItem.getMaxPrice() == null) {
                // For an open-ended range the minimum may carry a leading ">", which is stripped
                // before parsing, so ">200" becomes the formatted amount 200 followed by " + ".
                label = localizationManager.formatCurrencyAmount(Double.parseDouble(filterItem.getMinPrice().replace(">", ""))) + " + ";
            } else {
                // A closed range formats both ends as currency and joins them with the common
                // separator string.
                label = localizationManager.getLocalizedString(R.string.common_separator, localizationManager.formatCurrencyAmount(Double.parseDouble(filterItem.getMinPrice())),
                        localizationManager.formatCurrencyAmount(Double.parseDouble(filterItem.getMaxPrice())));
            }

            // The count is passed as both arguments, so the subtitle is the plain number of hotels
            // in this range.
            String subtitle = pluralUtil.getResultsSummary(filterItem.getCount(), filterItem.getCount());

            bindFilterCheckBox(checkBox, filterItem.getId(), filterItem.isSelected(), filterItem.getCount(), label, subtitle,
                    priceCheckedChangeListener);
        }
    }

    /**
     * Same flow as bindPriceFilters, but for star rating filters sorted by name.
     */
    private void bindStarFilters(FilterGroup starFilters) {
        if (starFilters == null) {
            starsHolder.removeAllViews();
            return;
        }
        starsTitle.setText(starFilters.getTitle());
        fillUpWithViews(starFilters, starsHolder, R.string.analytics_name_hotels_starscheckbox);

        List<Filter> starFilterList = new ArrayList<>(starFilters.getFilters().size());
        starFilterList.addAll(starFilters.getFilters());
        Collections.sort(starFilterList, categoryComparator);

        for (int i = 0; i < starFilterList.size(); i++) {
            Filter filterItem = starFilterList.get(i);
            GoCheckBox checkBox = (GoCheckBox) starsHolder.getChildAt(i);
            String label = hotelsPluralUtil.getStars(String.valueOf(filterItem.getStarCount()), filterItem.getName());

            // A minimum price is shown only when the string is neither empty nor the literal text
            // "null".
            boolean hasPrice = !TextUtils.isEmpty(filterItem.getMinPrice()) && !"null".equalsIgnoreCase(filterItem.getMinPrice());

            String prefix = pluralUtil.getResultsSummary(filterItem.getCount(), filterItem.getCount());
            // The suffix adds a comma and a localized "from" price, again stripping a leading ">"
            // before parsing; with no price the subtitle is the count alone.
            String suffix = hasPrice ? commaProvider.getComma() + localizationManager.getLocalizedString(R.string.key_label_results_filters_price_min, localizationManager.formatCurrencyAmount(Double.parseDouble(filterItem.getMinPrice().replace(">", "")))) : "";

            String subtitle = prefix + suffix;

            bindFilterCheckBox(checkBox, filterItem.getId(), filterItem.isSelected(), filterItem.getCount(), label, subtitle,
                    starCheckedChangeListener);
        }
    }

    /**
     * Grows or shrinks the holder to the filter count, reusing existing children; with 3 children
     * and 5 filters two are added, with 5 children and 2 filters the last three are removed.
     */
    private void fillUpWithViews(FilterGroup filters, ViewGroup holder, int analyticsName) {
        while (holder.getChildCount() < filters.getFilters().size()) {
            holder.addView(createCheckBox(holder, analyticsName));
        }

        while (holder.getChildCount() > filters.getFilters().size()) {
            holder.removeView(holder.getChildAt(holder.getChildCount() - 1));
        }
    }

    /**
     * Every checkbox gets the cached paddings, a pixel text size and an analytics name for its
     * group.
     */
    private GoCheckBox createCheckBox(ViewGroup holder, int analyticsNameRes) {
        GoCheckBox checkBox = new GoCheckBox(holder.getContext());
        checkBox.setPaddingRelative(paddingLarge, paddingSmall, paddingLarge, paddingSmall);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkBoxTextSize);
        checkBox.setAnalyticsName(getContext().getString(analyticsNameRes));
        return checkBox;
    }

    /**
     * A filter with a zero count is greyed out and made unclickable, but its checked state is
     * still shown.
     */
    private void bindFilterCheckBox(GoCheckBox checkBox, String id, boolean isSelected, int count, String label, String subtitle, CompoundButton.OnCheckedChangeListener listener) {
        boolean active = count != 0;
        checkBox.setTextColor(active ? unselectedColor : disabledColor);
        // The listener is removed while the checked state is set, so binding from results does not
        // fire changeFilter and send a new config back to the mediator.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isSelected);
        checkBox.setOnCheckedChangeListener(listener);
        // The id set here is what the shared listeners read back to know which filter changed.
        checkBox.setTag(id);
        checkBox.setClickable(active);
        checkBox.setText(GoTextUtil.createToolbarTwoLineTitle(label, subtitle, active ? subtitleColor : disabledColor));
    }

    /**
     * Builds a new filter map instead of editing the current one: each set is copied so the
     * existing config is left untouched, the set for this type is created if absent, and the id is
     * added or removed.
     */
    private void changeFilter(boolean isChecked, FilterType type, String id) {
        SLOG.d(TAG, "changeFilter isChecked=" + isChecked + "; filterType=" + type + "; filterId=" + id);
        SortAndFilterConfig filterConfig = hotelsDayviewStateMediator.getAccommodationConfig().getSortAndFilterConfig();
        Map<FilterType, Set<String>> newFilters = new HashMap<>();
        // Example: current filters {PRICE: {a}} and CATEGORY "3" checked gives {PRICE: {a},
        // CATEGORY: {3}}; checking an id already present changes nothing, as the value is a set.
        for (Map.Entry<FilterType, Set<String>> entry : filterConfig.getFilters().entrySet()) {
            newFilters.put(entry.getKey(), new HashSet<>(entry.getValue()));
        }
        if (!newFilters.containsKey(type)) {
            newFilters.put(type, new HashSet<String>());
        }
        if (isChecked) {
            newFilters.get(type).add(id);
        } else {
            newFilters.get(type).remove(id);
        }
        hotelsDayviewStateMediator.onSortAndFilterConfigChanged(filterConfig.changeFilters(newFilters));
    }

    /**
     * Views may not exist yet if polling starts before inflation, hence the null check.
     */
    @Override
    public void onPollingStarted(AccommodationConfig accommodationConfig, boolean isResumingPolling) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHotelResults(AccommodationsResult data, AccommodationConfig config) {
        // Before the layout is inflated there is nothing to bind; onLayoutInflated reads the
        // latest state from the mediator.
        if (sortAdapterItems == null) {
            return;
        }
        // Rebinds every section from the new results; the sort config comes from the config these
        // results were made for.
        bindPriceFilters(data.getFilters().get(FilterType.PRICE.getValue()));
        bindStarFilters(data.getFilters().get(FilterType.CATEGORY.getValue()));
        bindTitle(data.getStats().getPrimaryCount() + data.getStats().getSecondaryCount(), data.getStats().getTotalCount());
        bindSortConfig(config.getSortAndFilterConfig().getSortConfig());
    }

    @Override
    public void onHotelError(Throwable e) {

    }

    /**
     * Hides the spinner when polling ends, guarded the same way as onPollingStarted.
     */
    @Override
    public void onPollingComplete(AccommodationConfig accommodationConfig) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the price button and popup selection in step when the price type is changed elsewhere.
     */
    @Override
    public void onPriceTypeChanged(PriceType priceType) {
        bindPriceType(priceType);
    }

    /**
     * Asks the base dialog for its large layout; no dialog buttons, extra details or navigation
     * name are provided.
     */
    @Override
    protected boolean isBigDialog() {
        return true;
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return null;
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder dialogBuilder) {

    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    /**
     * Supplies the day view component that inject() casts and injects into this fragment.
     */
    @Override
    protected HotelsAttachmentDayViewComponent createViewScopedComponent(ShellAppComponent shellAppComponent) {
        return HotelsDayViewComponentProvider.getHotelsAttachmentDayViewComponent();
    }

    @Override
    public int getNameId() {
        return R.string.analytics_name_sort_filter;
    }

    /**
     * Registers one cell presenter for SimpleFilterSelectorItem, whose text and analytics name for
     * each PriceType are delegated to the fragment's mappings.
     */
    private PresenterSelector getPriceListPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(SimpleFilterSelectorItem.class, new SimpleFilterSelectorCell<PriceType>() {
            @Override
            protected int getAnalyticsNameForModel(PriceType priceType) {
                return HotelsSortFilterFragment.this.getAnalyticsNameForModel(priceType);
            }

            @Override
            protected int getTextForModel(PriceType priceType) {
                return HotelsSortFilterFragment.this.getTextForModel(priceType);
            }
        });
        return presenterSelector;
    }

    /**
     * Same as the price presenter but for SortConfig values, so popup rows and the sort button use
     * the same text mapping.
     */
    private PresenterSelector getSortListPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(SimpleFilterSelectorItem.class, new SimpleFilterSelectorCell<SortConfig>() {
            @Override
            protected int getAnalyticsNameForModel(SortConfig sortType) {
                return HotelsSortFilterFragment.this.getAnalyticsNameForModel(sortType);
            }

            @Override
            protected int getTextForModel(SortConfig sortType) {
                return HotelsSortFilterFragment.this.getTextForModel(sortType);
            }
        });
        return presenterSelector;
    }

    /**
     * Maps each supported sort option to its analytics name and throws for any other value.
     */
    private int getAnalyticsNameForModel(SortConfig sortType) {
        if (sortType == SortConfig.RELEVANCE_DESC) {
            return R.string.analytics_name_sortbypopularity;
        } else if (sortType == SortConfig.PRICE_ASC) {
            return R.string.analytics_name_sortbyprice;
        } else if (sortType == SortConfig.RATING_DESC) {
            return R.string.analytics_name_sortbyreviews;
        } else if (sortType == SortConfig.DISTANCE_ASC) {
            return R.string.analytics_name_sortbydistance;
        } else {
            throw new UnsupportedOperationException("No text for this sortType");
        }
    }

    /**
     * Maps the two price types to analytics names and throws for any other value.
     */
    private int getAnalyticsNameForModel(PriceType PriceType) {
        if (PriceType == PriceType.TotalPrice) {
            return R.string.analytics_name_totalprice;
        } else if (PriceType == PriceType.PricePerRoomPerNight) {
            return R.string.analytics_name_pricepernight;
        } else {
            throw new UnsupportedOperationException("No text for this sortType");
        }
    }

    /**
     * Gives the label string key for each supported sort option, used by both the button and the
     * popup rows.
     */
    private int getTextForModel(SortConfig sortType) {
        if (sortType == SortConfig.RELEVANCE_DESC) {
            return R.string.key_label_results_filters_best;
        } else if (sortType == SortConfig.PRICE_ASC) {
            return R.string.key_label_results_filters_price;
        } else if (sortType == SortConfig.RATING_DESC) {
            return R.string.key_label_results_filters_reviews;
        } else if (sortType == SortConfig.DISTANCE_ASC) {
            return R.string.key_label_results_filters_distance;
        } else {
            throw new UnsupportedOperationException("No text for this sortType");
        }
    }

    /**
     * Gives the label string key for each price type, shared by the price button and the popup
     * rows.
     */
    private int getTextForModel(PriceType priceType) {
        if (priceType == PriceType.TotalPrice) {
            return R.string.key_label_details_roomoptions_totalpricesfor_updated;
        } else if (priceType == PriceType.PricePerRoomPerNight) {
            return R.string.key_label_details_roomoptions_priceperroom_updated;
        } else {
            throw new UnsupportedOperationException("No text for this priceType");
        }
    }
}
