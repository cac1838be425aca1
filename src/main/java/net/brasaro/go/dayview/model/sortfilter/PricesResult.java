/*
 * Holds one batch of priced items together with widgets, metadata and three flags: complete,
 * pending and flagged. All values are set in the constructor and no setters exist. withCompletion
 * derives an emptied copy from an existing result.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase;

public class PricesResult<T> {

    private final Collection<T> items;
    private final boolean complete;
    private boolean pending;
    private boolean flagged;
    private final List<WidgetBase> widgets;
    private final Map<String, Object> metadata;

    public PricesResult(Collection<T> items, List<WidgetBase> widgets, Map<String, Object> metadata, boolean complete, boolean pending, boolean flagged) {
        this.items = items;
        this.complete = complete;
        this.pending = pending;
        this.flagged = flagged;
        this.widgets = widgets;
        this.metadata = metadata;
    }

    /**
     * Keeps the source's widgets, metadata, complete and pending values but swaps the items for a
     * new empty list and forces flagged to true. The mediator uses it to clear the shown
     * itineraries when search parameters change, without losing the result's flags.
     */
    public static <TV> PricesResult<TV> withCompletion(PricesResult<TV> pricesResult) {
        return new PricesResult<>(
                new ArrayList<>(),
                pricesResult.getWidgets(),
                pricesResult.getMetadata(),
                pricesResult.isComplete(),
                pricesResult.isPending(),
                true
        );
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public Collection<T> getItems() {
        return items;
    }

    public List<WidgetBase> getWidgets() {
        return widgets;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isPending() {
        return pending;
    }
}
