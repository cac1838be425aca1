/*
 * Adapts the shared lifecycle handling in the base class to an activity. Each callback forwards to
 * the matching base step with no other extension. Resume and pause also call the navigation
 * manager's transaction methods around that step.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.extension;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;

public class ActivityAnalyticsExtension extends BaseAnalyticsExtension {

    public ActivityAnalyticsExtension(ParentPicker parentPicker,
                                      String enterText,
                                      String exitText,
                                      AnalyticsDataProvider dataProvider) {
        super(parentPicker, enterText, exitText, dataProvider);
    }

    public void onDestroy(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name) {
        super.onDestroyBase(navigationAnalyticsManager, isFinishing, name, null);
    }

    public void onPause(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name) {
        super.onPauseBase(navigationAnalyticsManager, isFinishing, name, null);

        // Runs after the base pause, so any pending enter event, the exit event and the
        // unregistration all happen before the stop request from onResume is removed.
        navigationAnalyticsManager.removeStopNavigationTransaction();
    }

    public void onResume(NavigationAnalyticsManager navigationAnalyticsManager, String name, Runnable loadedRunnable) {
        // The transaction is started and its stop requested before the base resume, so the page
        // data and enter event from that resume come after the start.
        navigationAnalyticsManager.startNavigationTransaction();
        navigationAnalyticsManager.postStopNavigationTransaction();
        // Activities always pass false for isBack, while fragments get it from their caller.
        super.onResumeBase(navigationAnalyticsManager, name, false, loadedRunnable);
    }

    public void onStop(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name) {
        super.onStopBase(navigationAnalyticsManager, isFinishing, name, null);
    }
}
