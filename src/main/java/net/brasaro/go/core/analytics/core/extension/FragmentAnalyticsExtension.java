/*
 * Fragment-level wrapper over the base extension that relies on the navigation manager's posted
 * back-navigation send instead of a transaction.
 */
package net.brasaro.go.core.analytics.core.extension;

import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

import rx.functions.Action0;

public class FragmentAnalyticsExtension extends BaseAnalyticsExtension {

    public FragmentAnalyticsExtension(ParentPicker parentPicker, String enterText, String exitText, AnalyticsDataProvider dataProvider) {
        super(parentPicker, enterText, exitText, dataProvider);
    }

    /**
     * Cancels a back-navigation send posted by a fragment paused in the same turn, so a fragment
     * swap is reported once, by the page added here.
     */
    public void onResume(NavigationAnalyticsManager navigationAnalyticsManager, String pageId, boolean isModal, Action0 callback) {
        navigationAnalyticsManager.removeNavigationAnalytics();
        onResumeBase(navigationAnalyticsManager, pageId, isModal, callback);
    }

    /**
     * After leaving, posts a send marked as back navigation. If no fragment resumes before it
     * runs, the manager reports the move to whichever page is then last, provided it differs from
     * the last reported one.
     */
    public void onPause(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId, BaseAnalyticsExtension baseAnalyticsExtension) {
        onPauseBase(navigationAnalyticsManager, shouldLog, pageId, baseAnalyticsExtension);
        if (navigationName != null) {
            navigationAnalyticsManager.postNavigationAnalytics();
        }
    }

    public void onStop(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId, BaseAnalyticsExtension baseAnalyticsExtension) {
        onStopBase(navigationAnalyticsManager, shouldLog, pageId, baseAnalyticsExtension);
    }

    public void onDestroy(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId, BaseAnalyticsExtension baseAnalyticsExtension) {
        onDestroyBase(navigationAnalyticsManager, shouldLog, pageId, baseAnalyticsExtension);
    }
}
