/*
 * Bundles a collection of items with widgets, an analytics context map and three flags (completed,
 * filter changed, dirty) into one value. newDirtyInstance derives a copy that starts with an empty
 * list, keeps the source's widgets, map and first two flags, and sets dirty to true.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;

/**
 * POJO wrapper for a list of {@link T} with additional state informations. Doesn't have any action inside.
 */
public class StatefulCollection<T> {
    private final Collection<T> collection;
    private final boolean isCompleted;
    private boolean hasFilterChanged;
    private boolean isDirty;
    private final List<WidgetBase> widgets;
    private final Map<String, Object> analyticsContext;

    /**
     * The widgets list and analytics map are the same objects as in the source, so a change to
     * either shows in both instances.
     */
    public static <TV> StatefulCollection<TV> newDirtyInstance(StatefulCollection<TV> fromCollection) {
        return new StatefulCollection<>(new ArrayList<TV>(), fromCollection.getWidgets(), fromCollection.getAnalyticsContext(),
                fromCollection.isCompleted(), fromCollection.isHasFilterChanged(), true);
    }

    /**
     * Stores each argument as given, without copying or null checks, so the caller's collection,
     * list and map stay shared with this instance.
     */
    public StatefulCollection(Collection<T> collection, List<WidgetBase> widgets, Map<String, Object> analyticsContext,
                              boolean isCompleted, boolean hasFilterChanged, boolean isDirty) {
        this.collection = collection;
        this.isCompleted = isCompleted;
        this.hasFilterChanged = hasFilterChanged;
        this.isDirty = isDirty;
        this.widgets = widgets;
        this.analyticsContext = analyticsContext;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * Returns the stored collection itself, so callers can change its contents.
     */
    public Collection<T> getCollection() {
        return collection;
    }

    public boolean isHasFilterChanged() {
        return hasFilterChanged;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public List<WidgetBase> getWidgets() {
        return widgets;
    }

    public Map<String, Object> getAnalyticsContext() {
        return analyticsContext;
    }
}
