/*
 * A stateless singleton that returns the first live node whose provider is a
 * RootAnalyticsDataProvider, or null if there is none.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.parentpicker;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;

public class RootParentPicker implements ParentPicker {
    private RootParentPicker() {
    }

    public static RootParentPicker getInstance() {
        return RootParentPicker.Holder.INSTANCE;
    }

    @Override
    public WeakTreeItemWrapper getParent(final Iterable<WeakTreeItemWrapper> allNodes) {
        for (WeakTreeItemWrapper node : allNodes) {
            if (node != null) {
                AnalyticsDataProvider analyticsDataProvider = node.getValue().get();
                // A cleared weak reference is skipped rather than ending the search.
                if (analyticsDataProvider == null) {
                    continue;
                }
                if (analyticsDataProvider instanceof RootAnalyticsDataProvider) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * The holder class delays creating the instance until getInstance first runs, and JVM class
     * initialization makes that creation happen only once.
     */
    private static class Holder {
        static final RootParentPicker INSTANCE = new RootParentPicker();
    }
}
