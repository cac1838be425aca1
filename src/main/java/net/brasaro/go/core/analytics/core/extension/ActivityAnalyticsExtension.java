/*
 * Activity-level wrapper over the base extension that also brackets each resume in a navigation
 * transaction.
 */
package net.brasaro.go.core.analytics.core.extension;

import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

import rx.functions.Action0;

public class ActivityAnalyticsExtension extends BaseAnalyticsExtension {

    public ActivityAnalyticsExtension(ParentPicker parentPicker, String enterText, String exitText, AnalyticsDataProvider dataProvider) {
        super(parentPicker, enterText, exitText, dataProvider);
    }

    /**
     * The stop is posted before the page is added, so it runs on a later looper turn. The page
     * added here and any pages added in the same turn are reported as one navigation.
     */
    public void onResume(NavigationAnalyticsManager navigationAnalyticsManager, String pageId, Action0 callback) {
        navigationAnalyticsManager.startNavigationTransaction();
        navigationAnalyticsManager.postStopNavigationTransaction();
        onResumeBase(navigationAnalyticsManager, pageId, false, callback);
    }

    /**
     * Cancels the transaction's stop if it has not run yet, which closes the transaction without
     * sending an event.
     */
    public void onPause(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId) {
        onPauseBase(navigationAnalyticsManager, shouldLog, pageId, null);
        navigationAnalyticsManager.removeStopNavigationTransaction();
    }

    public void onStop(final NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId) {
        onStopBase(navigationAnalyticsManager, shouldLog, pageId, null);
    }

    public void onDestroy(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId) {
        onDestroyBase(navigationAnalyticsManager, shouldLog, pageId, null);
    }
}
