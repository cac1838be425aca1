/*
 * Picks, from a sequence of open wrappers, the first one whose referenced provider is the provider
 * given at construction, compared by identity rather than equals, and returns null when none
 * matches.
 */
package net.brasaro.shell.coreanalytics.parentpicker;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public class SelfParentPicker implements ParentPicker {

    private AnalyticsDataProvider analyticsDataProvider;

    public SelfParentPicker(AnalyticsDataProvider analyticsDataProvider) {
        this.analyticsDataProvider = analyticsDataProvider;
    }

    @Override
    public WeakTreeItemWrapper getParent(Iterable<WeakTreeItemWrapper> openWrappers) {
        for (WeakTreeItemWrapper wrapper : openWrappers) {
            if (wrapper == null) {
                continue;
            }
            // Null entries and wrappers whose referenced provider is gone are skipped, so a null
            // provider passed to the constructor never matches.
            AnalyticsDataProvider owner = wrapper.getValue().get();
            if (owner != null && analyticsDataProvider == owner) {
                return wrapper;
            }
        }
        return null;
    }
}
