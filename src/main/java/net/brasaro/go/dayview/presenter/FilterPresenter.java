/*
 * Contract between the filter screen's fragment and its presenter. The fragment reports each
 * filter, sort and clear action through these callbacks, and the presenter turns each one into a
 * new sort/filter configuration.
 */
package net.brasaro.go.dayview.presenter;

import java.util.ArrayList;
import java.util.Set;

import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.dayview.fragment.FilterFragment;
import net.brasaro.go.dayview.pojo.enums.SortType;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.parameter.SearchConfig;

public interface FilterPresenter extends FragmentPresenterBase<FilterFragment> {
    void onFiltersOpened();

    void onClearClicked();

    void onMobileOnlyChecked(boolean isChecked);

    void onNonGuaranteedChecked(boolean isChecked);

    void onRememberMyFiltersChecked(boolean isChecked);

    /**
     * In FilterPresenterImpl only nullness counts: any non-null argument, even false, selects that
     * stop count, and three nulls clear the stop filter.
     */
    void onStopsChanged(Boolean direct, Boolean oneStop, Boolean twoOrMoreStops);

    void onLegTimeChanged(Integer minTime, Integer maxDeparture, Integer maxArrival);

    void onDurationChanged(Integer maxDuration);

    void onAirportsChanged(Set<String> airportCodes, ArrayList<AirlinesAndAirportsModel> airports);

    void onAirlinesChanged(Set<String> airlineCodes, ArrayList<AirlinesAndAirportsModel> airlines);

    void onClearAllFiltersApplied();

    void onSortConfigChanged(SortType sortType);

    SearchConfig getSearchConfig();

}
