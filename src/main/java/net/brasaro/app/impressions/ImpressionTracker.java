/*
 * Logs a "Widget_Shown" analytics event once per item as items become visible in a RecyclerView. A
 * subclass supplies the first and last visible positions from its layout manager.
 * trackVisibleItems checks that range against the adapter and collects the items in it that
 * implement ImpressionItem. It then drops those whose type-plus-id key is already in seenIds, logs
 * the rest and records their keys. seenIds is the only state kept between calls, and callers can
 * clear, read or pre-fill it.
 */
package net.brasaro.app.impressions;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

/**
 * Generic and interface agnostic Impression Tracker for RecyclerView.
 */

abstract public class ImpressionTracker<LayoutManager extends RecyclerView.LayoutManager> {

    /**
     * Implemented by adapter items that should be tracked; type and id together form the key that
     * suppresses repeat impressions, and fillContext supplies extra analytics fields.
     */
    public interface ImpressionItem extends ExtensionDataProvider {
        String getItemId();
        String getItemType();
    }
    private final LayoutManager layoutManager;
    private final ParentPicker parentPicker;
    private final RecyclerViewAdapter adapter;
    /**
     * Keys of items already logged, built by itemKey; a list, so lookup is linear and duplicates
     * are allowed.
     */
    private final ArrayList<String> seenIds = new ArrayList<>();

    ImpressionTracker(LayoutManager layoutManager, RecyclerViewAdapter adapter , ParentPicker parentPicker) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.parentPicker = parentPicker;;
    }

    public void clearSeenIds() { seenIds.clear(); }
    /**
     * Returns the live list rather than a copy, so changes made through it alter what counts as
     * seen.
     */
    public ArrayList<String> getSeenIds() { return seenIds; }
    public void addSeenIds(ArrayList<String> seenIds) {
        // A null list is ignored; entries are appended without removing duplicates.
        if (seenIds != null) {
            this.seenIds.addAll(seenIds);
        }
    }

    // Returns last visible position in recyclerView list
    protected abstract int findLastVisiblePosition(LayoutManager layoutManager);
    // Returns first visible position in recyclerView list
    protected abstract int findFirstVisiblePosition(LayoutManager layoutManager);

    // Do the logging of Impressions
    private void logImpressions(final ArrayList<ItemImpression> impressions) {
        for (final ItemImpression impression : impressions) {
            AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    parentPicker,
                    "Widget_Shown",
                    new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> context) {
                            // The item's own fields go in first, so the type and position written
                            // after replace any same-named keys it set.
                            impression.item.fillContext(context);
                            String itemType = impression.item.getItemType();
                            if (itemType != null) {
                                context.put("Widget_Appeared", itemType);
                            }
                            context.put("Widget_Position", impression.position);
                        }
                    }
            );
        }
    }

    private boolean isValidRange(int firstVisibleView, int lastVisibleView)
    {
        // Rejects -1 (no visible child), Integer.MAX_VALUE, negatives and positions at or past the
        // item count; e.g. with 5 items a last position of 5 is refused.
        return lastVisibleView != -1
               && firstVisibleView != Integer.MAX_VALUE
               && lastVisibleView < adapter.getItemCount()
               && firstVisibleView < adapter.getItemCount()
               && lastVisibleView >= 0
               && firstVisibleView >= 0;
    }

    // Logs impressions for visible items that were not seen before
    public void trackVisibleItems() {
        final int firstVisibleView = findFirstVisiblePosition(layoutManager);
        final int lastVisibleView = findLastVisiblePosition(layoutManager);

        if (!isValidRange(firstVisibleView, lastVisibleView)) return;

        // find ImpressionItems among visible items
        final List<ItemImpression> visibleItems = new ArrayList<>();
        // Both ends inclusive; items that are not ImpressionItems are skipped, but the index stays
        // the adapter position.
        for (int i = firstVisibleView; i <= lastVisibleView; i++) {
            final Object item = adapter.getItem(i);
            if (item instanceof ImpressionItem) {
                visibleItems.add(new ItemImpression((ImpressionItem) item, i));
            }
        }

        final ArrayList<ItemImpression> newItems = new ArrayList<>();
        for (final ItemImpression visibleItem : visibleItems) {
            // Two visible items with the same key in one pass are both kept, because seenIds is
            // only updated after this loop.
            final String key = itemKey(visibleItem);
            if (!seenIds.contains(key)) {
                newItems.add(visibleItem);
            }
        }

        if (!newItems.isEmpty()) {
            logImpressions(newItems);
            // Keys are recorded only after logging, so later calls skip these items until
            // clearSeenIds runs.
            seenIds.addAll(CollectionsKt.map(newItems, new Function1<ItemImpression, String>() {
                @Override
                public String invoke(ItemImpression impression) {
                    return itemKey(impression);
                }
            }));
        }
    }

    private String itemKey(ItemImpression impression) {
        // Plain concatenation, e.g. type "banner" and id "42" give "banner42"; a null type becomes
        // the text "null".
        return impression.item.getItemType() + impression.item.getItemId();
    }

    private class ItemImpression {
        ImpressionItem item;
        int position;

        ItemImpression(ImpressionItem item, int position) {
            this.item = item;
            this.position = position;
        }
    }
}
