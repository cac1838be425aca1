/*
 * Declares the presenter behind the day-view search header. The view attaches through attachView,
 * and the remaining calls edit, render, validate and commit one working SearchConfig, with
 * commitSearchConfig publishing it. DayViewHeaderCommonPresenterImpl below is the implementation
 * in this package, so its rules on a missing view and on pending overrides apply to callers here.
 */
package net.brasaro.go.dayview.presenter;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment;

public interface DayViewHeaderCommonPresenter {

    void attachView(DayViewHeaderCommonFragment view);

    void reloadSearchConfig();

    void openDestinationAutoSuggest(int destinationId, int yTranslation);

    void updateViewState();

    void setCabinClass(boolean shouldHighlight, CabinClass cabinClass);

    void resetOverride();

    void setLegs(List<SearchConfigLeg> legs);

    void refreshCabinClass();

    void commitSearchConfig();

    void restoreSearchConfig(SearchConfig searchConfig);

    void setTripType(TripType tripType);

    void updateSearchConfig(SearchConfig searchConfig, boolean search);

    void notifyViewUpdated();

    void toggleHighlight();

    SearchConfig getSearchConfig();

    void refreshState();

    void swapPlaces();

    void onTabSelected(TabLayout.Tab tab);

    /**
     * In the implementation, a pending override recorded by updateSearchConfig wins; otherwise the
     * navigator's expanded state is returned.
     */
    boolean isOverrideEnabled();
}
