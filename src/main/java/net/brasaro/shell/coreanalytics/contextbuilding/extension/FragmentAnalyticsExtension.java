/*
 * Adapts the base lifecycle handling to a fragment. Each finalizing step receives the hosting
 * activity's extension, so that provider is registered while the fragment's exit event is logged.
 * Resume calls removeNavigationAnalytics on the navigation manager before the base resume. Pause
 * calls postNavigationAnalytics after the base pause, but only when a navigation name is set.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.extension;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;

public class FragmentAnalyticsExtension extends BaseAnalyticsExtension {
    public FragmentAnalyticsExtension(ParentPicker parentPicker,
                                      String enterText,
                                      String exitText,
                                      AnalyticsDataProvider dataProvider) {
        super(parentPicker, enterText, exitText, dataProvider);
    }

    public void onDestroy(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension activityAnalyticsExtension) {
        super.onDestroyBase(navigationAnalyticsManager, isFinishing, name, activityAnalyticsExtension);
    }

    public void onPause(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension activityAnalyticsExtension) {
        super.onPauseBase(navigationAnalyticsManager, isFinishing, name, activityAnalyticsExtension);

        // Fragments without a navigation name also add no page data on resume, so they skip this
        // call too.
        if (navigationName != null) {
            navigationAnalyticsManager.postNavigationAnalytics();
        }
    }

    public void onResume(NavigationAnalyticsManager navigationAnalyticsManager, String name, boolean isBack, Runnable loadedRunnable) {
        // Runs before the base resume adds this fragment's page data.
        navigationAnalyticsManager.removeNavigationAnalytics();

        super.onResumeBase(navigationAnalyticsManager, name, isBack, loadedRunnable);
    }

    public void onStop(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension activityAnalyticsExtension) {
        super.onStopBase(navigationAnalyticsManager, isFinishing, name, activityAnalyticsExtension);
    }
}
