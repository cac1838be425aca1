/*
 * Assembles the day view's item list from itineraries and widgets through buildItems. With no
 * itineraries and no update in progress it returns 100 loading placeholders. Otherwise it reorders
 * sponsored itineraries, inserts the price alert banner, lets DayViewItemListBuilder shape the
 * list, swaps the first inline widget for a timetable item, and merges the remaining widgets at
 * their inline indexes through ItemMerger. The ExpandedStateStore passed in is updated for ad
 * widgets along the way, so a store reused across calls keeps their state.
 */
package net.brasaro.go.dayview.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import net.brasaro.ads.contract.R;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.inline.AdWidget;
import net.brasaro.go.dayview.model.inline.MultiImageWidget;
import net.brasaro.go.dayview.model.pricealert.AlertStateWidget;
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidgetFactory;
import net.brasaro.go.dayview.model.widget.inline.InlineWidget;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.LoadingPlaceholder;
import net.brasaro.go.dayview.pojo.TimetableDayViewItem;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase;
import net.brasaro.privacy.contract.PrivacyRepository;

public class DayViewItemsBuilder {

    /**
     * Index the banner aims for; in a list of 10 items the banner becomes the fourth element.
     */
    private static final int PRICE_ALERT_WIDGET_POSITION = 3;
    private final PriceAlertWidgetFactory sorter;
    private final ItemMerger uiDescriptor;
    private DayViewItemListBuilder listBuilder;
    private final DayViewACGConfigurationRepository configuration;
    private final PrivacyRepository privacyRepository;
    private final SponsoredItineraryOrdering label;

    public DayViewItemsBuilder(PriceAlertWidgetFactory sorter,
                               ItemMerger uiDescriptor,
                               DayViewItemListBuilder listBuilder,
                               DayViewACGConfigurationRepository configuration,
                               PrivacyRepository privacyRepository,
                               SponsoredItineraryOrdering sponsoredItineraryOrdering) {
        this.sorter = sorter;
        this.uiDescriptor = uiDescriptor;
        this.listBuilder = listBuilder;
        this.configuration = configuration;
        this.privacyRepository = privacyRepository;
        this.label = sponsoredItineraryOrdering;
    }

    /**
     * Inserts at min(3, size - 1), so the banner always lands before the current last item: with 2
     * items it goes to index 1, with 10 items to index 3. A null widget or an empty list adds
     * nothing.
     */
    private void insertBanner(List<Object> items, boolean bannerShown) {
        AlertStateWidget bannerWidget = sorter
                .createWidgetForAlertSet(bannerShown);
        if (bannerWidget != null && !items.isEmpty()) {
            int lastPosition = items.size() - 1;
            int position = Math.min(PRICE_ALERT_WIDGET_POSITION, lastPosition);
            items.add(position, bannerWidget);
        }
    }

    private List<WidgetBase> insertInlineWidget(TimetableWidgetDescriptor timetableWidgetDescriptor, List<WidgetBase> widgets, List<Object> items) {
        // Only the first InlineWidget is used; any further ones stay in the widget list.
        WidgetBase inlineWidget = CollectionsKt.firstOrNull(widgets,
                widgetBase -> widgetBase instanceof InlineWidget);
        if (inlineWidget != null) {
            if (configuration.isSortAndFilterPrimaryEnabled()) {
                WidgetBase inlineWidgetBase = inlineWidget;
                int position = inlineWidgetBase.getInlineWidgetIndex();

                if (timetableWidgetDescriptor != null) {
                    TimetableDayViewItem timetableDayViewItem = createInlineWidget(
                            position,
                            timetableWidgetDescriptor,
                            inlineWidgetBase.getId(),
                            inlineWidgetBase.getType(),
                            inlineWidgetBase.getAnalyticsProperties());
                    // The index must lie between 0 and items.size(), as List.add requires.
                    items.add(position, timetableDayViewItem);
                }

                // Copies before removing, so in this branch the caller's widget list keeps the
                // inline widget.
                widgets = new ArrayList<>(widgets);
                widgets.remove(inlineWidget);
            } else {
                // Removes from the list passed in, so that list must support removal.
                widgets.remove(inlineWidget);
            }
        }
        return widgets;
    }

    /**
     * Always builds 100 fresh placeholders, regardless of how many results are expected.
     */
    private List<LoadingPlaceholder> createPlaceholders() {
        List<LoadingPlaceholder> loadingPlaceholders = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            loadingPlaceholders.add(new LoadingPlaceholder());
        }
        return loadingPlaceholders;
    }

    /**
     * Skips null widgets and turns each kept widget into a PositionedItem keyed by its inline
     * index.
     */
    private List<ItemMerger.PositionedItem> collectPositionedItems(List<WidgetBase> widgets, ExpandedStateStore expandedStateStore, int itemCount) {
        List<ItemMerger.PositionedItem> positionedItems = new ArrayList<>();

        for (WidgetBase widget : widgets) {
            if (widget == null) {
                continue;
            }

            if (widget instanceof AdWidget) {
                // Records false for an ad widget with no stored state and leaves existing states
                // alone, before giving the store to the widget.
                if (!expandedStateStore.isExpanded(widget.getId())) {
                    expandedStateStore.setExpanded(widget.getId(), false);
                }

                ((AdWidget) widget).setAdWidgetsTrackingPixelStates(expandedStateStore);
            }

            if (isWithinLimit(widget, itemCount)) {
                positionedItems.add(new ItemMerger.PositionedItem(widget.getInlineWidgetIndex(), widget));
            }
        }

        return positionedItems;
    }

    private boolean isNewSortingEnabled() {
        return configuration.getBoolean(R.string.dayview_new_sorting_enabled);
    }

    private TimetableDayViewItem createInlineWidget(int position,
                                                    TimetableWidgetDescriptor timetableWidgetDescriptor,
                                                    String id,
                                                    String type,
                                                    Map<String, Object> analyticsProperties) {
        return new TimetableDayViewItem(position,
                type,
                id,
                analyticsProperties,
                timetableWidgetDescriptor);
    }

    /**
     * Ad and multi-image widgets are kept only up to maxIndex: with maxIndex 5, index 5 is kept
     * and index 6 is dropped. All other widgets pass.
     */
    private boolean isWithinLimit(WidgetBase widget, int maxIndex) {
        boolean isAdsOrMerchandise = widget instanceof AdWidget || widget instanceof MultiImageWidget;
        if (isAdsOrMerchandise) {
            return widget.getInlineWidgetIndex() <= maxIndex;
        }

        return true;
    }

    public List<Object> buildItems(Collection<DayViewItinerary> itineraries, TimetableWidgetDescriptor timetableWidgetDescriptor,
                                   List<WidgetBase> widgets, boolean isUpdatingItineraries, int maxIndexForItems, Place originPlace, Place destinationPlace,
                                   CabinClass cabinClass, ExpandedStateStore expandedStateStore, Boolean priceAlertWidgetHasShown) {

        List<Object> items = new ArrayList<>(itineraries);

        // An empty list while an update is running skips the placeholders and takes the else
        // branch.
        boolean condition = items.isEmpty() && !isUpdatingItineraries;
        if (condition) {
            List<LoadingPlaceholder> loadingPlaceholders = createPlaceholders();
            items.addAll(loadingPlaceholders);
        } else {
            // The new ordering returns a fresh list; the old one reorders items in place.
            if (isNewSortingEnabled()) {
                items = label.placeSponsoredItineraries(items);
            } else {
                label.placeSponsoredItinerariesInPlace(items);
            }
            insertBanner(items, priceAlertWidgetHasShown);
            // Counted after the banner but before buildItemList; this is the bound isWithinLimit
            // uses.
            int itemCount = items.size();

            //Collection of items we will display later
            List<ItemMerger.PositionedItem> positionedItems = new ArrayList<>();

            // Receives the original itinerary count, not the count that includes the banner.
            items = listBuilder.buildItemList(items, maxIndexForItems, isUpdatingItineraries, itineraries.size());

            //this will add the timetable item if necessary and drop the inline widget
            widgets = insertInlineWidget(timetableWidgetDescriptor, widgets, items);

            positionedItems.addAll(collectPositionedItems(widgets, expandedStateStore, itemCount));
            // Sorts the positioned widgets by index and interleaves them: items A, B, C with a
            // widget at 1 give A, W, B, C.
            items = uiDescriptor.mergeAtPositions(items, positionedItems);
        }
        return items;
    }
}
