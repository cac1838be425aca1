/*
 * Activity base whose two analytics hooks each log one EVENT through the AnalyticsDispatcher
 * singleton, tagged with getSelfParentPicker() and an event name read from string resources.
 */
package net.brasaro.app.presentation.rails.common;

import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

/**
 * Base {@link net.brasaro.go.core.activity.base.GoActivityBase} that logs the rail search
 * and results loaded analytics events.
 */
public abstract class RailsWithSearchResultsLoadedActivity extends GoActivityBase implements RailsSearchResultsLoadedEventAnalyticsView {

    @Override
    public void logSearchEvent() {
        // The search and results-loaded events differ only in the string resource used as the
        // event name.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_rail_search_event));
    }

    @Override
    public void logResultsLoadedEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_search_result_event));
    }
}
