/*
 * Finds the tree node for a fragment's analytics parent by trying four candidates in a fixed order
 * and returning the first match. The first candidate is the node whose provider's self id equals
 * this provider's parent id. Then come the target fragment, the parent fragment and the hosting
 * activity, each matched by identity when it implements AnalyticsDataProvider. Null nodes and
 * nodes whose weak provider has been collected are skipped, and null is returned when nothing
 * matches.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.parentpicker;

import androidx.fragment.app.Fragment;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;

public class FragmentParentPicker implements ParentPicker {

    private Fragment fragment;
    private AnalyticsDataProvider analyticsDataProvider;

    public FragmentParentPicker(Fragment fragment, AnalyticsDataProvider analyticsDataProvider) {
        this.fragment = fragment;
        this.analyticsDataProvider = analyticsDataProvider;
    }

    @Override
    public WeakTreeItemWrapper getParent(final Iterable<WeakTreeItemWrapper> allNodes) {
        // The id match wins over fragment links: a fragment with a parent id and a target fragment
        // gets the node with the matching self id, even if the target's node comes earlier.
        // allNodes may be iterated up to four times, so it must support repeated iteration.
        if (analyticsDataProvider != null && analyticsDataProvider.getParentId() != null) {
            for (WeakTreeItemWrapper node : allNodes) {
                if (node != null) {
                    AnalyticsDataProvider analyticsDataProvider = node.getValue().get();
                    if (analyticsDataProvider == null) {
                        continue;
                    }
                    if (this.analyticsDataProvider.getParentId().equals(analyticsDataProvider.getSelfId())) {
                        return node;
                    }
                }
            }
        }
        // Reference equality, not equals, ties a node to this exact target fragment instance.
        if (fragment.getTargetFragment() != null && fragment.getTargetFragment() instanceof AnalyticsDataProvider) {
            for (WeakTreeItemWrapper node : allNodes) {
                if (node != null) {
                    AnalyticsDataProvider analyticsDataProvider = node.getValue().get();
                    if (analyticsDataProvider == null) {
                        continue;
                    }
                    if (fragment.getTargetFragment() == analyticsDataProvider) {
                        return node;
                    }
                }
            }
        }
        if (fragment.getParentFragment() != null && fragment.getParentFragment() instanceof AnalyticsDataProvider) {
            for (WeakTreeItemWrapper node : allNodes) {
                if (node != null) {
                    AnalyticsDataProvider analyticsDataProvider = node.getValue().get();
                    if (analyticsDataProvider == null) {
                        continue;
                    }
                    if (fragment.getParentFragment() == analyticsDataProvider) {
                        return node;
                    }
                }
            }
        }
        // The activity is tried last, so a fragment nested in a provider fragment attaches to that
        // fragment rather than to the activity.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof AnalyticsDataProvider) {
            for (WeakTreeItemWrapper node : allNodes) {
                if (node != null) {
                    AnalyticsDataProvider analyticsDataProvider = node.getValue().get();
                    if (analyticsDataProvider == null) {
                        continue;
                    }
                    if (fragment.getActivity() == analyticsDataProvider) {
                        return node;
                    }
                }
            }
        }
        return null;
    }
}
