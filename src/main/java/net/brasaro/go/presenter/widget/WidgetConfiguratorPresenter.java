/*
 * Callbacks that a flight widget's configuration screen sends to its presenter: edits to the
 * search, taps that open the place and date pickers, result filtering and paging, saving,
 * retrying, and a few queries. WidgetConfiguratorPresenterImpl carries all of it out.
 */
package net.brasaro.go.presenter.widget;

import java.util.Map;

import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.fragment.widget.WidgetConfiguratorFragment;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;

public interface WidgetConfiguratorPresenter extends FragmentPresenterBase<WidgetConfiguratorFragment> {

    void onSearchConfigUpdated(SearchConfig searchConfig, boolean isDirectOnly);

    void onOriginPlaceClicked();

    void onDestinationPlaceClicked();

    void onDepartureDateClicked();

    void onReturnDateClicked();

    void onSaveWidget();

    void onRetourChanged(boolean isRetour);

    void onDirectChanged(boolean isDirect);

    void onRecentSearchSelected(GoFlightSearch goFlightSearch);

    void onResetClick();

    void onShowMoreClick(boolean isAllShown);

    void onCalendarCancelled();

    void onResultFilteredOut(String filterReason);

    void onRetryClicked();

    /**
     * The implementation returns the direct-only flag held in its current widget configuration.
     */
    boolean isDirect();

    /**
     * Adds entries describing the current search to the caller's map, along with whether the
     * widget is being created or edited.
     */
    void fillContext(Map<String, Object> contextData);
}
