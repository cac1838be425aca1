/*
 * Fragment counterpart of the activity base: both hooks send one EVENT through the
 * AnalyticsDispatcher singleton with getSelfParentPicker() and a name read from string resources.
 */
package net.brasaro.app.presentation.rails.common;

import net.brasaro.go.R;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

/**
 * Base Fragment that logs the rail search and results loaded analytics events.
 */

public abstract class RailsWithSearchResultsLoadedFragment extends GoFragmentBase implements RailsSearchResultsLoadedEventAnalyticsView {

    @Override
    public void logSearchEvent() {
        // On a fragment getResources() requires it to be attached to its host, so these hooks
        // should run only while it is attached.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_rail_search_event));
    }

    @Override
    public void logResultsLoadedEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_search_result_event));
    }
}
