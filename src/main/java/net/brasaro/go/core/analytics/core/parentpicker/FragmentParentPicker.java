/*
 * Picks, from candidate tree items, the one whose analytics data provider is this fragment's
 * analytics parent. getParent tries four rules in order and returns the first match: a candidate
 * whose self id equals this provider's parent id, then the fragment's target fragment, its parent
 * fragment and its activity, each matched by identity against the candidate's provider. Null
 * candidates and candidates whose value yields null are skipped, and null is returned when nothing
 * matches.
 */
package net.brasaro.go.core.analytics.core.parentpicker;

import androidx.fragment.app.Fragment;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public class FragmentParentPicker implements ParentPicker {

    private Fragment fragment;
    private AnalyticsDataProvider analyticsDataProvider;

    public FragmentParentPicker(Fragment fragment, AnalyticsDataProvider analyticsDataProvider) {
        this.fragment = fragment;
        this.analyticsDataProvider = analyticsDataProvider;
    }

    @Override
    public WeakTreeItemWrapper getParent(Iterable<WeakTreeItemWrapper> potentials) {
        // The id rule runs only when a provider and its parent id are both set. potentials may be
        // iterated up to four times, so it must be re-iterable.
        if (analyticsDataProvider != null &&
                analyticsDataProvider.getParentId() != null) {
            for (WeakTreeItemWrapper potential : potentials) {
                if (potential == null) continue;
                AnalyticsDataProvider potentialDataProvider = potential.getValue().get();
                if (potentialDataProvider == null)
                    continue;

                if (analyticsDataProvider.getParentId().equals(potentialDataProvider.getSelfId())) {
                    return potential;
                }
            }
        }
        // fragment is dereferenced without a check, so it must be non-null. The == test needs the
        // target fragment itself to be the candidate's provider, not an equal object.
        if (fragment.getTargetFragment() != null && fragment.getTargetFragment() instanceof AnalyticsDataProvider) {
            for (WeakTreeItemWrapper potential : potentials) {
                if (potential == null) continue;
                AnalyticsDataProvider potentialValue = potential.getValue().get();

                if (potentialValue == null) continue;
                if (fragment.getTargetFragment() == potentialValue) {
                    return potential;
                }
            }
        }
        if (fragment.getParentFragment() != null && fragment.getParentFragment() instanceof AnalyticsDataProvider) {
            for (WeakTreeItemWrapper potential : potentials) {
                if (potential == null) continue;
                AnalyticsDataProvider potentialValue = potential.getValue().get();

                if (potentialValue == null) continue;
                if (fragment.getParentFragment() == potentialValue) {
                    return potential;
                }
            }
        }
        // The activity is the last fallback, so a provider parent fragment takes precedence over
        // it.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof AnalyticsDataProvider) {
            for (WeakTreeItemWrapper potential : potentials) {
                if (potential == null) continue;
                AnalyticsDataProvider potentialValue = potential.getValue().get();

                if (potentialValue == null) continue;
                if (fragment.getActivity() == potentialValue) {
                    return potential;
                }
            }
        }
        return null;
    }
}
